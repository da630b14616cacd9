/*
 * Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting), which no registry serves: it
 * only marks that values show as percentages; nothing is drawn.
 */
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
