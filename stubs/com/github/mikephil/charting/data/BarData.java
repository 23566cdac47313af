/*
 * Stand-in for MPAndroidChart's BarData, which no package registry here serves: the data sets that
 * a BarChart draws.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        // This list is fixed-size, whereas MPAndroidChart copies the sets into a growable list.
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
