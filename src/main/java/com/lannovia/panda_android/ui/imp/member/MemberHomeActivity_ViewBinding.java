/*
 * ButterKnife view binding for MemberHomeActivity. The constructor finds each bound id under the
 * given root view, checks its type and assigns it to the activity's field, then routes
 * tv_bottom_receive clicks to onViewClicked. unbind undoes this by nulling every field and
 * detaching the click listener.
 */
package com.lannovia.panda_android.ui.imp.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.ShadowContainer;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Holds the activity until unbind. A non-null target means the bindings are live.
 */
public class MemberHomeActivity_ViewBinding implements Unbinder {
  private MemberHomeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View bottomReceiveClickView;

  @UiThread
  public MemberHomeActivity_ViewBinding(MemberHomeActivity target) {
    // For an activity, the window's decor view is the search root. The content view must already
    // be set, which is why onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberHomeActivity_ViewBinding(final MemberHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
    // description string names the field in that error.
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.topLayoutActivityMember = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_member, "field 'topLayoutActivityMember'", TopLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMemberTime = Utils.findRequiredViewAsType(source, R.id.tv_member_time, "field 'tvMemberTime'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.recyclerEquity = Utils.findRequiredViewAsType(source, R.id.recycler_equity, "field 'recyclerEquity'", RecyclerView.class);
    target.shadowService = Utils.findRequiredViewAsType(source, R.id.shadow_service, "field 'shadowService'", ShadowContainer.class);
    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerService'", RecyclerView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.recyclerMoreGrade = Utils.findRequiredViewAsType(source, R.id.recycler_more_grade, "field 'recyclerMoreGrade'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so the error description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_bottom_receive, "field 'tvBottomReceive' and method 'onViewClicked'");
    target.tvBottomReceive = Utils.castView(view, R.id.tv_bottom_receive, "field 'tvBottomReceive'", TextView.class);
    bottomReceiveClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been cleared.
    // A quick double tap therefore normally calls onViewClicked once.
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
    MemberHomeActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative = null;
    target.topLayoutActivityMember = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvMemberTime = null;
    target.tvLiveTime = null;
    target.ivLabel = null;
    target.recyclerEquity = null;
    target.shadowService = null;
    target.recyclerService = null;
    target.linearBottom = null;
    target.tvLabel = null;
    target.tvInfo = null;
    target.recyclerMoreGrade = null;
    target.tvBottomReceive = null;

    // The anonymous listener references target, so detaching it releases the activity from the
    // view.
    bottomReceiveClickView.setOnClickListener(null);
    bottomReceiveClickView = null;
  }
}
