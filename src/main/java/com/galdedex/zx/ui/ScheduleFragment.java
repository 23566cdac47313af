/*
 * Shows a calendar above a list of TimeBean records for one date. onCreateView sets up the
 * calendar listener and an empty adapter. onActivityCreated gets ScheduleViewModel, subscribes the
 * adapter to its LiveData and requests today's records with the flag true, while each later date
 * pick requests that date with false. Every list the ViewModel publishes replaces the adapter's
 * contents wholesale.
 */
package com.galdedex.zx.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.TimeBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleFragment extends Fragment implements CalendarView.OnDateChangeListener {
    private RecyclerView mRecyclerView;
    private ScheduleViewModel mViewModel;
    private MyAdapter mAdapter;
    private CalendarView mCalendarView;


    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.schedule_fragment, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarView.setOnDateChangeListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyAdapter(R.layout.item_schedule_fragment, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
        mViewModel.getData().observe(this, new Observer<List<TimeBean>>() {
            @Override
            public void onChanged(List<TimeBean> timeBeans) {
                // setNewData swaps in the whole list, so the rows always match the last published
                // result.
                mAdapter.setNewData(timeBeans);
            }
        });
        Calendar instance = Calendar.getInstance();

        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DATE);
        // Date(int,int,int) counts year from 1900, and the set calls then overwrite the fields
        // with the same raw values. This leaves getYear() equal to year and getMonth() zero-based,
        // as Calendar gives it.
        Date date = new Date(year, month, day);
        date.setYear(year);
        date.setMonth(month);
        date.setDate(day);
        mViewModel.setData((MyApplication) getActivity().getApplication(),date,true);

    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView also passes a zero-based month, so this Date is built the same way as the
        // one for today in onActivityCreated.
        Date date = new Date(year, month, dayOfMonth);
        date.setYear(year);
        date.setMonth(month);
        date.setDate(dayOfMonth);
        mViewModel.setData((MyApplication) getActivity().getApplication(), date, false);
    }

    class MyAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<TimeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimeBean item) {
            // Each row shows date and time joined by a space, then content. Rows with state "0"
            // get white_color and any other state gets out_time_color; state must be non-null, or
            // equals throws.
            helper.setText(R.id.time,item.date+" "+item.time)
                    .setBackgroundColor(R.id.item,item.state.equals("0")?
                            mContext.getResources().getColor(R.color.white_color):
                            mContext.getResources().getColor(R.color.out_time_color))
                    .setText(R.id.content,item.content);
        }
    }
}
