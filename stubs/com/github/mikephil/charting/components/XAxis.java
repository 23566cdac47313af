/*
 * Stand-in for MPAndroidChart's XAxis, which no package registry here serves. The stand-in
 * BarChart draws no grid, so there is nothing to switch.
 */
package com.github.mikephil.charting.components;

public class XAxis {

    /**
     * This ignores its argument, whereas MPAndroidChart's XAxis turns its grid lines on or off.
     */
    public void setDrawGridLines(boolean enabled) {
    }
}
