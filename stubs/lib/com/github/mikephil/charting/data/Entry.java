/*
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting), which no registry serves: what a chart's
 * values are.
 */
package com.github.mikephil.charting.data;

public class Entry {
}
