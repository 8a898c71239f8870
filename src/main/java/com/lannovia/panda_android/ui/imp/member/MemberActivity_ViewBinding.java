/*
 * Assigns the member screen's views to MemberActivity's fields by id and sends clicks on
 * tv_receive to onViewClicked. unbind nulls those fields and detaches the click listener; it may
 * run only once, because target is cleared on the first call and a second call throws
 * IllegalStateException.
 */
package com.lannovia.panda_android.ui.imp.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.ShadowContainer;
import com.lannovia.panda_android.view.TopLayout;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Held so that unbind can remove the click listener from the same view it was set on.
   */
  private View receiveClickView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // The one-argument form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.topLayoutActivityMember = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_member, "field 'topLayoutActivityMember'", TopLayout.class);
    target.recyclerGrade = Utils.findRequiredViewAsType(source, R.id.recycler_grade, "field 'recyclerGrade'", RecyclerView.class);
    target.recyclerEquity = Utils.findRequiredViewAsType(source, R.id.recycler_equity, "field 'recyclerEquity'", RecyclerView.class);
    target.shadowService = Utils.findRequiredViewAsType(source, R.id.shadow_service, "field 'shadowService'", ShadowContainer.class);
    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onViewClicked'");
    receiveClickView = view;
    // The debouncing listener drops further taps until its re-enable, posted to the main thread,
    // has run, so a burst of quick taps calls onViewClicked once.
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
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative = null;
    target.topLayoutActivityMember = null;
    target.recyclerGrade = null;
    target.recyclerEquity = null;
    target.shadowService = null;
    target.recyclerService = null;

    // Clearing the listener drops the anonymous listener's reference to target along with the
    // field.
    receiveClickView.setOnClickListener(null);
    receiveClickView = null;
  }
}
