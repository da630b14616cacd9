/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), which no registry serves: the legend's
 * settings, kept; nothing is drawn.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        NONE
    }

    private int textColor;
    private LegendForm form;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
