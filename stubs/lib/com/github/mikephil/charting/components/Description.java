/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry serves: the
 * chart's description text, kept.
 */
package com.github.mikephil.charting.components;

public class Description {
    /**
     * The text is only kept here. MPAndroidChart's Description also gives it back through getText,
     * which this stub lacks.
     */
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
