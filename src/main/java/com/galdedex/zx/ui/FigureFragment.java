/*
 * Shows this month's per-day record counts as a bar chart. onCreateView inflates the layout and
 * keeps the chart and header. onActivityCreated then gets FigureViewModel, registers an observer
 * on its LiveData and styles the chart. Only last does it ask the ViewModel to count records into
 * a fresh list, and that value reaches the observer, which turns it into bar data.
 */
package com.galdedex.zx.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;

import java.util.ArrayList;
import java.util.Calendar;

public class FigureFragment extends Fragment {
    private BarChart mBarChart;
    private FigureViewModel mViewModel;
    private TextView mHead;



    public static FigureFragment newInstance() {
        return new FigureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.figure_fragment, container, false);
        mBarChart = view.findViewById(R.id.barChart);
        mHead = view.findViewById(R.id.head);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(FigureViewModel.class);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, hence the +1: in September get() returns 8 and the header
        // reads 9月.
        mHead.setText("日程条形图"+(month+1)+"月:");
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        mViewModel.getData().observe(this, new Observer<ArrayList<BarEntry>>() {
            @Override
            public void onChanged(ArrayList<BarEntry> barEntries) {
                // An empty list leaves the chart without data, so it keeps showing the no-data
                // text set below.
                if(barEntries.size()!=0){
                    BarDataSet barDataSet = new BarDataSet(barEntries, "几次/天");
                    BarData barData = new BarData(barDataSet);
                    mBarChart.setData(barData);
                    // Lets the chart recompute its ranges from the newly set data.
                    mBarChart.notifyDataSetChanged();
                }

            }
        });
        mBarChart.setNoDataText("暂无数据");
        Description des = new Description();
        des.setText("几号/月");
        mBarChart.setDescription(des);
        mBarChart.setScaleEnabled(false);
        mBarChart.getXAxis().setDrawGridLines(false);
        YAxis rightYAxis = mBarChart.getAxisRight();
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setDrawGridLines(false);
        // setData fills barEntries with one entry per day that has records (x = day of month, y =
        // record count) and publishes it, which reaches the observer registered above.
        mViewModel.setData((MyApplication) getActivity().getApplication(),barEntries);
    }
}
