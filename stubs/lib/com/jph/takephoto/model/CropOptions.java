/*
 * Stand-in for TakePhoto's CropOptions (com.jph.takephoto), which no registry serves: how TakePhoto crops a
 * picture (a centred cut to aspectX:aspectY, then scaled to outputX x outputY when they are set).
 */
package com.jph.takephoto.model;

public class CropOptions {
    int aspectX;
    int aspectY;
    int outputX;
    int outputY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
