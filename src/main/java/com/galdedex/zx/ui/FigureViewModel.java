package com.galdedex.zx.ui;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.data.BarEntry;
import com.galdedex.zx.MyApplication;
import com.galdedex.zx.ui.db.bean.TimeBean;
import com.galdedex.zx.ui.db.bean.TimeBean_;

import io.objectbox.Box;
import io.objectbox.query.QueryFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Counts TimeBean records per day of the current month for the bar chart.
 */
public class FigureViewModel extends ViewModel {
    MutableLiveData<ArrayList<BarEntry>> mutableLiveData = new MutableLiveData<>();
    List<Integer> monthsWith31Days = Arrays.asList(1, 3, 5, 7, 8, 10, 12);

    public void setData(MyApplication myApplication,ArrayList<BarEntry> barEntries){
        Calendar instance = Calendar.getInstance();

        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        Box<TimeBean> timeBeanBox = myApplication.getBoxStore().boxFor(TimeBean.class);
        // month+1 turns the zero-based Calendar month into 1..12; months 1, 3, 5, 7, 8, 10 and 12
        // get 31 iterations, all others 30.
        int days = 30;
        if (monthsWith31Days.contains(month+1))
            days = 31;
        for(int i=1;i<=days;i++){
            int finalI = i;
            // One filtered query per day of the month i; only the result count is kept, so the
            // ordering does not affect it.
            long size = timeBeanBox.query().filter(new QueryFilter<TimeBean>() {
                @Override
                public boolean keep(TimeBean entity) {
                    String date = entity.date;
                    int yearIndex = date.indexOf("年");//2020年9月9日
                    int monthIndex = date.indexOf("月");//2020年9月9日
                    int dayIndex = date.indexOf("日");//2020年9月9日
                    // A date lacking 年, 月 or 日, or with non-numeric parts, throws here and aborts
                    // the query; "2020年9月9日" parses to 2020, 9, 9.
                    int year1 = Integer.valueOf(date.substring(0,yearIndex));
                    int month1 = Integer.valueOf(date.substring(yearIndex+1,monthIndex));
                    int day1 = Integer.valueOf(date.substring(monthIndex+1,dayIndex));

                    if (year1==year&&month1== month+1 &&day1== finalI){
                        return true;
                    }else {
                        return false;
                    }
                }  // include only results matching this condition
            }).order(TimeBean_.millisecond).build()
                    .find().size();
            // Days without records add no entry, so the list can stay empty; the bar's x is the
            // day of the month.
            if (size!=0)
                barEntries.add(new BarEntry(i,size));
            Log.i("123456","X: "+i+",Y:"+size);
        }
        // LiveData.setValue must be called on the main thread.
        mutableLiveData.setValue(barEntries);
    }

    public LiveData<ArrayList<BarEntry>> getData() {
        return mutableLiveData;
    }
}
