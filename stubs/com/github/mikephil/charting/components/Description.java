/*
 * Stand-in for MPAndroidChart's Description, which no package registry here serves: the text that
 * BarChart draws under its bars.
 */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
