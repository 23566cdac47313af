/*
 * Stand-in for MPAndroidChart's BarChart, which no package registry here serves. A chart is a
 * renderer, so this is a plain view: it holds its BarData and draws one plain bar per entry, or its
 * no-data text when it has no data, with only the members this app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisRight = new YAxis();
    private BarData mData;
    private String mNoDataText = "";
    private Description mDescription = new Description();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    /**
     * This stand-in neither zooms nor scrolls, so there is nothing to switch.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textSize = mPaint.getTextSize();
        mPaint.setColor(Color.DKGRAY);
        if (mData == null) {
            // The no-data text starts at the left edge, whereas MPAndroidChart centres it in the
            // view.
            canvas.drawText(mNoDataText, 0, getHeight() / 2f, mPaint);
            return;
        }
        float maxX = 1, maxY = 1;
        for (BarDataSet set : mData.getDataSets()) {
            canvas.drawText(set.getLabel(), 0, textSize, mPaint);
            for (BarEntry entry : set.getValues()) {
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        canvas.drawText(mDescription.getText(), 0, getHeight(), mPaint);
        // Bars stand on a base line above the description, scaled to the highest bar.
        float base = getHeight() - 2 * textSize, top = 2 * textSize, slot = getWidth() / (maxX + 1);
        mPaint.setColor(Color.rgb(63, 81, 181));
        for (BarDataSet set : mData.getDataSets())
            for (BarEntry entry : set.getValues())
                canvas.drawRect(entry.getX() * slot + slot / 4, base - (base - top) * entry.getY() / maxY,
                        entry.getX() * slot + slot * 3 / 4, base, mPaint);
    }
}
