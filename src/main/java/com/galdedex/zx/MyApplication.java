/*
 * Builds the app's single ObjectBox BoxStore lazily with the application context and hands it to
 * every screen and test through getBoxStore, so they all read and write the same store.
 */
package com.galdedex.zx;

import android.app.Application;

import com.galdedex.zx.ui.db.bean.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * Holds the app's one ObjectBox store, opened on first use.
 */
public class MyApplication extends Application {
    private BoxStore boxStore;

    /**
     * Synchronized because ScheduleViewModel reaches the store from a background thread.
     */
    public synchronized BoxStore getBoxStore() {
        if (boxStore == null)
            boxStore = MyObjectBox.builder().androidContext(this).build();
        return boxStore;
    }
}
