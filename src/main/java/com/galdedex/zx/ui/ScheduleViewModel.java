/*
 * Loads one day's schedule tasks from ObjectBox and publishes them through LiveData. When isUpdate
 * is true, setData first sets state "1" on every task whose state is "0" and whose millisecond is
 * already past. It then reads all TimeBeans and keeps those whose date text has the same year,
 * month and day as currentDate. It sorts them by millisecond and posts the list on the main
 * thread. getData exposes the same MutableLiveData that setData writes.
 */
package com.galdedex.zx.ui;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galdedex.zx.MyApplication;
import com.galdedex.zx.ui.db.bean.TimeBean;
import com.galdedex.zx.ui.db.bean.TimeBean_;

import io.objectbox.Box;
import io.objectbox.query.QueryFilter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class ScheduleViewModel extends ViewModel {

    /**
     * Stays null until the first setData call delivers a list.
     */
    MutableLiveData<List<TimeBean>> mutableLiveData = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void setData(MyApplication application, final Date currentDate, final boolean isUpdate) {
        // Schedulers.single runs every setData call on one shared thread in turn, so each call's
        // update and query finish before the next call starts.
        Observable.just(application)
                .subscribeOn(Schedulers.single())
                .doOnNext(new Consumer<MyApplication>() {
                    @Override
                    public void accept(MyApplication app) throws Exception {
                        // doOnNext runs before map, so tasks rewritten here already read back with
                        // state "1" in the query below.
                        if (isUpdate) {
                            // 将时间早于当前时间且状态为"0"的任务状态置为"1"
                            Box<TimeBean> timeBeanBox = app.getBoxStore().boxFor(TimeBean.class);
                            List<TimeBean> unFinishList = timeBeanBox.query().less(TimeBean_.millisecond, System.currentTimeMillis()).equal(TimeBean_.state, "0").build().find();
                            for (int i = 0; i < unFinishList.size(); i++) {
                                TimeBean timeBean = unFinishList.get(i);
                                timeBean.state = "1";
                                timeBeanBox.put(timeBean);
                            }
                        }
                    }
                })
                .map(new Function<MyApplication, List<TimeBean>>() {
                    @Override
                    public List<TimeBean> apply(MyApplication app) throws Exception {
                        return app.getBoxStore().boxFor(TimeBean.class).query()
                                .filter(new QueryFilter<TimeBean>() {
                                    @Override
                                    public boolean keep(TimeBean entity) {
                                        String date = entity.date;
                                        int yearEnd= date.indexOf("年");
                                        int monthEnd=date.indexOf("月");
                                        int dayEnd=date.indexOf("日");
                                        // Example: "2019年5月3日" gives yearEnd 4, monthEnd 6 and
                                        // dayEnd 8, so year 2019, month 5 and day 3.
                                        int year = Integer.valueOf(date.substring(0,yearEnd));
                                        int month = Integer.valueOf(date.substring(yearEnd+1,monthEnd));
                                        int day = Integer.valueOf(date.substring(monthEnd+1,dayEnd));
                                        int currentYear = currentDate.getYear();
                                        // Date.getMonth counts from 0, so 1 is added to match the
                                        // month number written in the text.
                                        int currentMonth = currentDate.getMonth() + 1;
                                        int currentDay = currentDate.getDate();
                                        return year == currentYear && month == currentMonth && day == currentDay;
                                    }
                                })
                                .order(TimeBean_.millisecond)
                                .build().find();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TimeBean>>() {
                    @Override
                    public void accept(List<TimeBean> list) throws Exception {
                        mutableLiveData.setValue(list);
                    }
                });
    }

    public LiveData<List<TimeBean>> getData(){
        return mutableLiveData;
    }
}
