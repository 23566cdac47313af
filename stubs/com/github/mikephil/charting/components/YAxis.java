/*
 * Stand-in for MPAndroidChart's YAxis, which no package registry here serves. The stand-in
 * BarChart draws no axis line or grid, so there is nothing to switch.
 */
package com.github.mikephil.charting.components;

public class YAxis {

    /**
     * Both setters ignore their argument, whereas MPAndroidChart's YAxis toggles its axis line and
     * grid.
     */
    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
