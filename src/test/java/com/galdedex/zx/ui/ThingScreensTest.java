/*
 * Drives CreateThingsActivity and DetailsActivity under Robolectric against the ObjectBox store
 * that the test application opens. The create tests fill the form, answer the picture request with
 * a content URI, and check what a save puts in the box or refuses. The details tests put a thing
 * in the box first and open the screen on its id. All tests share the box field and the store,
 * which is closed after each test.
 */
package com.galdedex.zx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.ThingsBean;

import io.objectbox.Box;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * CreateThingsActivity saves a thing; DetailsActivity shows one.
 */
@RunWith(RobolectricTestRunner.class)
public class ThingScreensTest {
    /**
     * Both fields are set for each test instance, so each test reads the store of the application
     * that Robolectric gives that test.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final Box<ThingsBean> box = app.getBoxStore().boxFor(ThingsBean.class);

    @After
    public void closeStore() {
        // The store is closed after every test, so no test leaves it open for the next one.
        app.getBoxStore().close();
    }

    @Test
    public void createSavesTheFilledThingWithItsPicture() {
        CreateThingsActivity activity = Robolectric.setupActivity(CreateThingsActivity.class);
        ((EditText) activity.findViewById(R.id.etName)).setText("apple");
        ((EditText) activity.findViewById(R.id.etType)).setText("fruit");
        ((EditText) activity.findViewById(R.id.etDesc)).setText("red");
        activity.findViewById(R.id.btPicture).performClick();
        // The click must start an activity for result whose intent asks for content. receiveResult
        // then hands that request back with a content URI, as if the user had picked one.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // This is taken before the save, and the stored time must lie within 60 000 ms of it.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.btSave).performClick();

        List<ThingsBean> things = box.getAll();
        assertEquals(1, things.size());
        ThingsBean thing = things.get(0);
        assertEquals("apple", thing.name);
        assertEquals("fruit", thing.type);
        assertEquals("red", thing.desc);
        // The picked URI is stored as text in position.
        assertEquals("content://media/1", thing.position);
        assertTrue(Math.abs(thing.time - before) < 60_000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createRefusesAnEmptyName() {
        CreateThingsActivity activity = Robolectric.setupActivity(CreateThingsActivity.class);
        ((EditText) activity.findViewById(R.id.etDesc)).setText("red");
        // With only a description filled in, the save must store nothing, show the toast and keep
        // the screen open.
        activity.findViewById(R.id.btSave).performClick();
        assertEquals(0, box.count());
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private DetailsActivity details(String position) {
        ThingsBean thing = new ThingsBean();
        thing.name = "apple";
        thing.desc = "red and round";
        thing.position = position;
        box.put(thing);
        // put gives thing its Id, which the intent passes as EXTRA_ID so the screen loads this
        // record.
        Intent intent = new Intent(app, DetailsActivity.class).putExtra(DetailsActivity.EXTRA_ID, thing.Id);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void detailsShowTheThingAndItsPicture() {
        DetailsActivity activity = details("content://media/1");
        assertEquals("apple", activity.getSupportActionBar().getTitle().toString());
        assertEquals("red and round", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, activity.img.getVisibility());
    }

    @Test
    public void detailsHideTheImageOfAThingWithoutPicture() {
        // A null position must leave the image hidden and without a drawable.
        DetailsActivity activity = details(null);
        assertEquals(View.GONE, activity.img.getVisibility());
        assertNull(activity.img.getDrawable());
    }
}
