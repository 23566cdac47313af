/*
 * Hosts the time-management screens: a toolbar with an up arrow and a bottom navigation bar that
 * swaps one of three fragments into frameLayout. onCreate wires the listener and selects the home
 * item, which runs the listener once so the schedule fragment appears first. Each tab looks up its
 * fragment by a fixed tag ("1", "2" or "3") and creates it only when none is found. Both the up
 * arrow and the back key end the activity.
 */
package com.galdedex.zx.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdedex.zx.R;

public class TimeManagementActivity extends AppCompatActivity {

    private FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_management);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        mFrameLayout = findViewById(R.id.frameLayout);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The listener field is initialised when the activity object is constructed, before
        // onCreate, so it is already set here.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Changing the selected item fires the listener, so this line loads the schedule fragment.
        navView.setSelectedItemId(R.id.navigation_home);
    }

    //重写onOptionsItemSelected方法来控制返回箭头
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping fragment transactions, so entries added with
        // addToBackStack are never undone by the back key.
        finish();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the tapped item as selected; an id outside the three cases
            // returns false and the selection stays as it was.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // 显示日程安排
                    Fragment scheduleFragment = getSupportFragmentManager()
                            .findFragmentByTag("1");
                    if (scheduleFragment == null) {
                        scheduleFragment = ScheduleFragment.newInstance();
                    }
                    // replace removes whatever fragment is in frameLayout and adds this one under
                    // its tag, so the next tap on the same tab finds and reuses it.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frameLayout, scheduleFragment, "1")
                            .addToBackStack(null)
                            .commit();
                    return true;
                case R.id.navigation_dashboard:
                    // 显示图表
                    Fragment figureFragment = getSupportFragmentManager()
                            .findFragmentByTag("2");
                    if (figureFragment == null) {
                        figureFragment = FigureFragment.newInstance();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frameLayout, figureFragment, "2")
                            .addToBackStack(null)
                            .commit();
                    return true;
                case R.id.navigation_notifications:
                    // 显示添加时间计划界面
                    Fragment timeFragment = getSupportFragmentManager()
                            .findFragmentByTag("3");
                    if (timeFragment == null) {
                        timeFragment = CreateTimeFragment.newInstance();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.frameLayout, timeFragment, "3")
                            .addToBackStack(null)
                            .commit();
                    return true;
            }
            return false;
        }
    };
}
