/*
 * Binds DispersionSearchActivity's search box, history panel, history flow layout and result list.
 * It also sends clicks on the cancel, clean and search views to the activity's onViewClicked. Each
 * lookup throws at bind time if an id is missing or has the wrong type. unbind can run only once;
 * it nulls the four fields and removes the three listeners.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;

public class DispersionSearchActivity_ViewBinding implements Unbinder {
  private DispersionSearchActivity target;

  /**
   * Click views are held only so unbind can detach their listeners; the activity has no fields for
   * them.
   */
  private View cancelClickView;

  private View cleanClickView;

  private View searchClickView;

  @UiThread
  public DispersionSearchActivity_ViewBinding(DispersionSearchActivity target) {
    // Searches from the window's decor view, so the ids must be present once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispersionSearchActivity_ViewBinding(final DispersionSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linearRecord = Utils.findRequiredViewAsType(source, R.id.linear_record, "field 'linearRecord'", LinearLayout.class);
    target.flowRecord = Utils.findRequiredViewAsType(source, R.id.flow_record, "field 'flowRecord'", FlowLayout.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelClickView = view;
    // All three listeners call the same onViewClicked, which switches on the clicked view's id;
    // debouncing drops a click that arrives while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    cleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispersionSearchActivity target = this.target;
    // Stops a second unbind before it reaches the click views, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.linearRecord = null;
    target.flowRecord = null;
    target.recyclerSearch = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    cleanClickView.setOnClickListener(null);
    cleanClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
