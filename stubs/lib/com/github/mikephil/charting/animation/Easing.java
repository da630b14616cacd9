/*
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting), which no registry serves: the easing
 * names the chart's animations take.
 */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}
