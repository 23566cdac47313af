/*
 * Stand-in for MPAndroidChart's BarDataSet, which no package registry here serves: a labelled list
 * of bars.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> values;
    private final String label;

    public BarDataSet(List<BarEntry> values, String label) {
        // A null list stays null here, whereas MPAndroidChart substitutes an empty list.
        this.values = values;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }
}
