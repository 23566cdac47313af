/*
 * Robolectric smoke test that starts MainActivity through create, start and resume. It then walks
 * the window's view tree recursively to gather the non-empty text of every visible TextView.
 * Finally it checks that the app name and 功能 are among those texts.
 */
package com.galdedex.zx;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start under Robolectric: launches MainActivity with MyApplication, as the manifest
 * does, and prints the texts its screen shows. Run with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Robolectric gives each test a new application whose getBoxStore opens a new store, so this
     * one is closed here.
     */
    @After
    public void closeStore() {
        ((MyApplication) RuntimeEnvironment.getApplication()).getBoxStore().close();
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Main screen shows: " + texts);
        assertTrue(texts.contains(activity.getString(R.string.app_name)));
        assertTrue(texts.contains("功能"));
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped with all its children, so the hidden search field
        // adds nothing.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
