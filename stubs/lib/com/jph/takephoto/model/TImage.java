/*
 * Stand-in for TakePhoto's TImage (com.jph.takephoto), which no registry serves: the picture taken, by path.
 */
package com.jph.takephoto.model;

public class TImage {
    private final String path;

    public TImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
