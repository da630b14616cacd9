/*
 * Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting), which no registry serves: the data
 * set and the value text settings, kept.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    private PieDataSet dataSet;
    private PercentFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(PercentFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }
}
