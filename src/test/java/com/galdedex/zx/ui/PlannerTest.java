/*
 * Robolectric tests of TimeManagementActivity's bottom-navigation tabs, whose fragments carry the
 * tags "1", "2" and "3", against the real store. plan writes a TimeBean with date and time in the
 * same forms CreateTimeFragment uses, so the schedule and chart find it. open starts the activity
 * once, selects a tab and idles the main looper to commit the fragment. scheduleList waits on
 * Schedulers.single and idles again, because ScheduleViewModel loads off the main thread and posts
 * back.
 */
package com.galdedex.zx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.TimeBean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.objectbox.Box;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * TimeManagementActivity's tabs: schedule, chart and new plan.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Taken from the same store the activity uses, so the test's writes are visible to it.
     */
    private final Box<TimeBean> box = app.getBoxStore().boxFor(TimeBean.class);
    private TimeManagementActivity activity;

    @After
    public void closeStore() {
        app.getBoxStore().close();
    }

    private TimeBean plan(Calendar at, String content) {
        TimeBean plan = new TimeBean();
        // Unpadded like CreateTimeFragment: a plan on the fifth of a month is stored with 5日, not
        // 05日.
        plan.date = new SimpleDateFormat("yyyy年M月d日").format(at.getTime());
        plan.time = new SimpleDateFormat("HH:mm").format(at.getTime());
        plan.millisecond = at.getTimeInMillis();
        plan.state = "0";
        plan.content = content;
        box.put(plan);
        return plan;
    }

    private static Calendar daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year, so -1 on the first of a month gives the previous
        // month's last day.
        calendar.add(Calendar.DATE, days);
        return calendar;
    }

    private Fragment open(int item, String tag) {
        // Starts the activity only on first use, so later calls switch tabs in the same activity.
        if (activity == null)
            activity = Robolectric.setupActivity(TimeManagementActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Waits for ScheduleViewModel's work on Schedulers.single(), then delivers its result.
     */
    private RecyclerView scheduleList() {
        // Schedulers.single runs its tasks in order on one thread, so this blocking get returns
        // only after work queued earlier has finished.
        Single.just(0).subscribeOn(Schedulers.single()).blockingGet();
        // Delivers the result the background work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    private static String text(RecyclerView list, int position, int id) {
        // The row must already be laid out, or the view holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheirFragmentsAndBackCloses() {
        assertTrue(open(R.id.navigation_home, "1") instanceof ScheduleFragment);
        assertTrue(open(R.id.navigation_dashboard, "2") instanceof FigureFragment);
        assertTrue(open(R.id.navigation_notifications, "3") instanceof CreateTimeFragment);
        // The third tab's fragment is the one inside frameLayout, so it is shown and not merely
        // added.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof CreateTimeFragment);
        activity.onBackPressed();
        // Back finishes the activity rather than stepping back through tabs.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scheduleListsTodayMarksPastPlansAndFollowsTheCalendar() {
        TimeBean past = plan(daysFromNow(0), "today");
        // Still dated today but one second in the past, so it counts as past while the day
        // matches.
        past.millisecond = System.currentTimeMillis() - 1000;
        box.put(past);
        // Yesterday's plan is not listed, since the schedule shows the selected day only.
        plan(daysFromNow(-1), "yesterday");
        TimeBean future = plan(daysFromNow(2), "later");

        open(R.id.navigation_home, "1");
        RecyclerView list = scheduleList();
        // Only today's plan is listed at first.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("today", text(list, 0, R.id.content));
        // A plan whose time has passed gets the out_time_color background.
        assertEquals(app.getResources().getColor(R.color.out_time_color),
                ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).getBackground()).getColor());
        // Loading also writes state "1" to every plan whose time has passed, yesterday's included,
        // and leaves the future plan at "0".
        for (TimeBean plan : box.getAll())
            assertEquals(plan.Id == future.Id ? "0" : "1", plan.state);

        Calendar day = daysFromNow(2);
        ScheduleFragment fragment = (ScheduleFragment) activity.getSupportFragmentManager().findFragmentByTag("1");
        // Calls the calendar listener directly for the day two days ahead; the month is
        // zero-based, as CalendarView passes it.
        fragment.onSelectedDayChange(activity.findViewById(R.id.calendarView), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        list = scheduleList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("later", text(list, 0, R.id.content));
        // A plan still ahead keeps the white background.
        assertEquals(app.getResources().getColor(R.color.white_color),
                ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).getBackground()).getColor());
    }

    @Test
    public void chartCountsEveryDayOfThisMonthWithPlansTheLastIncluded() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DATE, 1);
        Calendar last = Calendar.getInstance();
        // The month's final day, between 28 and 31 depending on the month.
        last.set(Calendar.DATE, last.getActualMaximum(Calendar.DATE));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        plan(first, "a");
        plan(first, "b");
        plan(last, "c");
        // lastYear shares this month but not the year, so the chart must not count it.
        plan(lastYear, "d");

        Fragment fragment = open(R.id.navigation_dashboard, "2");
        List<BarEntry> bars = ((BarChart) fragment.getView().findViewById(R.id.barChart)).getData().getDataSets().get(0).getValues();
        // Two bars: day 1 with 2 plans and the last day with 1; the plan from a year ago adds
        // nothing.
        assertEquals(2, bars.size());
        assertEquals(1f, bars.get(0).getX(), 0);
        assertEquals(2f, bars.get(0).getY(), 0);
        // Each bar's x is the day number, so the month's last day is counted.
        assertEquals(last.get(Calendar.DATE), bars.get(1).getX(), 0);
        assertEquals(1f, bars.get(1).getY(), 0);
    }

    @Test
    public void chartWithoutPlansHasNoData() {
        Fragment fragment = open(R.id.navigation_dashboard, "2");
        // With no plans the chart has null data rather than an empty data set.
        assertNull(((BarChart) fragment.getView().findViewById(R.id.barChart)).getData());
    }

    @Test
    public void newPlanIsSavedAndListedBySchedule() {
        Fragment fragment = open(R.id.navigation_notifications, "3");
        EditText content = fragment.getView().findViewById(R.id.etContent);
        // Saving with empty content stores nothing and shows the empty-content toast.
        fragment.getView().findViewById(R.id.btSave).performClick();
        assertEquals(0, box.count());
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        long before = System.currentTimeMillis();
        content.setText("read");
        fragment.getView().findViewById(R.id.btSave).performClick();
        List<TimeBean> plans = box.getAll();
        assertEquals(1, plans.size());
        TimeBean plan = plans.get(0);
        assertEquals("read", plan.content);
        assertEquals("0", plan.state);
        // millisecond comes from the calendar the fragment made when it was created, so it lies
        // within a minute of now.
        assertTrue(Math.abs(plan.millisecond - before) < 60_000);
        // date and time must be the formatted text of the same instant as millisecond.
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(plan.millisecond), plan.date);
        assertEquals(new SimpleDateFormat("HH:mm").format(plan.millisecond), plan.time);

        open(R.id.navigation_home, "1");
        // Today's schedule lists the plan just saved through the form.
        RecyclerView list = scheduleList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("read", text(list, 0, R.id.content));
    }
}
