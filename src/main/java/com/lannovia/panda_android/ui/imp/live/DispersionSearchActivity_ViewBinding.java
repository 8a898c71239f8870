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

/**
 * Binds four fields and three click targets. A missing id or a view of the wrong type throws while
 * this is built.
 */
public class DispersionSearchActivity_ViewBinding implements Unbinder {
  private DispersionSearchActivity target;

  private View view2131232510;

  private View view2131232512;

  private View view2131231380;

  @UiThread
  public DispersionSearchActivity_ViewBinding(DispersionSearchActivity target) {
    // Searches the decor view, so setContentView must have run first.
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
    view2131232510 = view;
    // All three clicks go to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    view2131232512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131231380 = view;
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
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.linearRecord = null;
    target.flowRecord = null;
    target.recyclerSearch = null;

    // Detaching the listeners drops their reference to the activity.
    view2131232510.setOnClickListener(null);
    view2131232510 = null;
    view2131232512.setOnClickListener(null);
    view2131232512 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
  }
}
