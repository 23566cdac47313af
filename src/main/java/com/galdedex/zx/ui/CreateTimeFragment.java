/*
 * Form fragment that builds a TimeBean from a shared Calendar and a content field and puts it in
 * the ObjectBox store. The date and time dialogs only change calendar and then call showDateTime.
 * save later copies those button texts into date and time, while millisecond comes from calendar
 * itself. The fragment stays open after saving and clears only the content for the next plan.
 */
package com.galdedex.zx.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.TimeBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Saves a new plan at a picked date and time (now unless picked). date is written as
 * "yyyy年M月d日", the form that ScheduleViewModel and FigureViewModel parse.
 */
public class CreateTimeFragment extends Fragment implements View.OnClickListener {
    /**
     * Created with the fragment, so the current moment's seconds and milliseconds remain until a
     * time is picked.
     */
    private final Calendar calendar = Calendar.getInstance();
    private Button btDate;
    private Button btTime;
    private EditText etContent;

    /**
     * Factory taking no arguments.
     */
    public static CreateTimeFragment newInstance() {
        return new CreateTimeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_time_fragment, container, false);
        btDate = view.findViewById(R.id.btDate);
        btTime = view.findViewById(R.id.btTime);
        etContent = view.findViewById(R.id.etContent);
        btDate.setOnClickListener(this);
        btTime.setOnClickListener(this);
        view.findViewById(R.id.btSave).setOnClickListener(this);
        // Fills both buttons before first display, because save reads their text even when nothing
        // was picked.
        showDateTime();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btDate:
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // Hour and minute stay as they were.
                        calendar.set(year, month, dayOfMonth);
                        showDateTime();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.btTime:
                new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                        // Seconds and milliseconds are reset so millisecond holds exactly the
                        // chosen minute: picking 14:30 gives a value at 14:30:00.000.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        showDateTime();
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                break;
            case R.id.btSave:
                save();
                break;
        }
    }

    private void showDateTime() {
        // The button text itself is the stored date, so this pattern and the parsers must change
        // together.
        btDate.setText(new SimpleDateFormat("yyyy年M月d日").format(calendar.getTime()));
        btTime.setText(new SimpleDateFormat("HH:mm").format(calendar.getTime()));
    }

    private void save() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        TimeBean timeBean = new TimeBean();
        // Read from the buttons rather than formatted again, so the stored date and time equal
        // what the user saw.
        timeBean.date = btDate.getText().toString();
        timeBean.time = btTime.getText().toString();
        timeBean.millisecond = calendar.getTimeInMillis();
        // New plans start in state "0"; PlannerTest shows the schedule writing "1" once a plan's
        // time has passed.
        timeBean.state = "0";
        timeBean.content = content;
        ((MyApplication) getActivity().getApplication()).getBoxStore().boxFor(TimeBean.class).put(timeBean);
        // Only content is cleared; date and time keep the last pick for the next plan.
        etContent.setText("");
        Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
    }
}
