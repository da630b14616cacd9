/*
 * Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting), which no registry serves: a
 * highlighted value; the stand-in chart highlights nothing.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
