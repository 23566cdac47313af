/*
 * Binds GameActivity's recyclerView and btFloating from the root view. Clicks on the floating
 * button are routed to onViewClicked through a DebouncingOnClickListener, and unbind() reverses
 * both.
 */
package com.galdedex.zx.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galdedex.zx.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  /**
   * Holds the floating button so unbind can detach its click listener after the target's field is
   * nulled.
   */
  private View view7f080051;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_floating, "field 'btFloating' and method 'onViewClicked'");
    target.btFloating = Utils.castView(view, R.id.bt_floating, "field 'btFloating'", FloatingActionButton.class);
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btFloating = null;

    view7f080051.setOnClickListener(null);
    view7f080051 = null;
  }
}
