/*
 * Robolectric tests of MainActivity against the real ObjectBox store. Before each test, pear and
 * apple are saved and then the activity is started. The tests check ordering by time, the function
 * menu, search filtering, reloading on resume and opening details. The things must be saved before
 * setup because the list loads on resume. nameAt idles the main looper so RecyclerView lays out
 * its rows before a view holder is looked up. menuItem taps the menu button and reads the newest
 * popup window.
 */
package com.galdedex.zx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdedex.zx.ui.CreateThingsActivity;
import com.galdedex.zx.ui.DetailsActivity;
import com.galdedex.zx.ui.GameActivity;
import com.galdedex.zx.ui.TimeManagementActivity;
import com.galdedex.zx.ui.db.bean.ThingsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MyApplication app;
    private ThingsBean apple;
    private ThingsBean pear;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void saveThingsAndStart() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // pear is saved first but with the later time, so the list's order proves sorting by time
        // rather than by insertion.
        pear = thing("pear", 2000L);
        apple = thing("apple", 1000L);
        // setup runs create, start and resume, so loadThings has already filled the adapter.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
    }

    @After
    public void closeStore() {
        app.getBoxStore().close();
    }

    private ThingsBean thing(String name, long time) {
        ThingsBean thing = new ThingsBean();
        thing.name = name;
        thing.time = time;
        app.getBoxStore().boxFor(ThingsBean.class).put(thing);
        return thing;
    }

    private String nameAt(int position) {
        // Pending layout runs first; without it findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    private TextView menuItem(int id) {
        activity.findViewById(R.id.menu).performClick();
        // The newest popup is the one the tap just showed.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void listsSavedThingsByDate() {
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("apple", nameAt(0));
        assertEquals("pear", nameAt(1));
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        // Checks that the name is drawn fully opaque.
        assertEquals(0xFF, Color.alpha(name.getCurrentTextColor()));
    }

    @Test
    public void functionMenuOpensEachScreenAndTogglesSearch() {
        Class<?>[] screens = {CreateThingsActivity.class, TimeManagementActivity.class, GameActivity.class};
        int[] items = {R.id.add, R.id.time, R.id.game};
        for (int i = 0; i < items.length; i++) {
            menuItem(items[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its item started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        EditText search = activity.findViewById(R.id.etSearch);
        // MainActivity reuses one FunctionPop, so searchItem is still the shown view after the
        // second tap and its label can be read then.
        TextView searchItem = menuItem(R.id.search);
        searchItem.performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals("关闭搜索", searchItem.getText().toString());
        menuItem(R.id.search).performClick();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals("搜索", searchItem.getText().toString());
    }

    @Test
    public void searchNarrowsTheListAndClosingRestoresIt() {
        activity.showSearch();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("ea");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("pear", nameAt(0));
        // Hiding clears the text, and the reload lists both things again.
        activity.showSearch();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void thingSavedElsewhereShowsWhenBackInFront() {
        // fig at 500 ms is older than both others, so it must come first once resume reloads.
        thing("fig", 500L);
        controller.pause().resume();
        assertEquals("fig", nameAt(0));
    }

    @Test
    public void tappingAThingOpensItsDetails() {
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is pear, because apple's earlier time puts it at 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(pear.Id, intent.getLongExtra(DetailsActivity.EXTRA_ID, 0));
    }
}
