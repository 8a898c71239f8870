/*
 * Binds the tenant-information activity's views to its fields and sends clicks from seven views to
 * its one onViewClicked handler, which gets the clicked view so it can tell them apart. The first
 * constructor looks views up from the activity's window decor view. The second takes any root
 * view, assigns the fields in one pass, and keeps each clickable view so unbind can later remove
 * its listener. unbind nulls every field and listener once and throws if it is called again.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

public class WriteTenantInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private WriteTenantInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other click-view fields
   * below follow the same pattern.
   */
  private View startTimeClickView;

  private View tenancyTimeClickView;

  private View housekeeperNameClickView;

  private View relationClickView;

  private View nextClickView;

  private View channelClickView;

  private View cotenantClickView;

  @UiThread
  public WriteTenantInfoActivity_ViewBinding(WriteTenantInfoActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteTenantInfoActivity_ViewBinding(final WriteTenantInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into a field where the activity has
    // one, stored, and given a listener.
    View view;
    // Required lookups throw if the layout lacks the id or the view is of another type, so a
    // layout change that drops one of these ids fails at bind time rather than later.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDecimal = Utils.findRequiredViewAsType(source, R.id.tv_decimal, "field 'tvDecimal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    // The debounced listener suppresses rapid repeat taps, so a quick double tap on the start-time
    // view produces one handler call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tenancyTime, "field 'tvTenancyTime' and method 'onViewClicked'");
    target.tvTenancyTime = Utils.castView(view, R.id.tv_tenancyTime, "field 'tvTenancyTime'", TextView.class);
    tenancyTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_housekeeperName, "field 'tvHousekeeperName' and method 'onViewClicked'");
    target.tvHousekeeperName = Utils.castView(view, R.id.tv_housekeeperName, "field 'tvHousekeeperName'", TextView.class);
    housekeeperNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHousekeeperPhone = Utils.findRequiredViewAsType(source, R.id.tv_housekeeperPhone, "field 'tvHousekeeperPhone'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_relation, "field 'tvRelation' and method 'onViewClicked'");
    target.tvRelation = Utils.castView(view, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    relationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'tvChannel' and method 'onViewClicked'");
    target.tvChannel = Utils.castView(view, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    channelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLayoutActivityWriteTenant = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_write_tenant, "field 'topLayoutActivityWriteTenant'", TopLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cotenant, "field 'tvCotenant' and method 'onViewClicked'");
    target.tvCotenant = Utils.castView(view, R.id.tv_cotenant, "field 'tvCotenant'", TextView.class);
    cotenantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only view here that is bound just for its click, with no field on the activity. It is
    // still stored so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteTenantInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.ivPic = null;
    target.tvProject = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvDecimal = null;
    target.tvStartTime = null;
    target.tvTenancyTime = null;
    target.tvHousekeeperName = null;
    target.tvHousekeeperPhone = null;
    target.editName = null;
    target.editPhone = null;
    target.tvRelation = null;
    target.tvChannel = null;
    target.topLayoutActivityWriteTenant = null;
    target.tvCotenant = null;

    // Removing each listener takes the anonymous listener objects, which capture target, off the
    // views.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    tenancyTimeClickView.setOnClickListener(null);
    tenancyTimeClickView = null;
    housekeeperNameClickView.setOnClickListener(null);
    housekeeperNameClickView = null;
    relationClickView.setOnClickListener(null);
    relationClickView = null;
    channelClickView.setOnClickListener(null);
    channelClickView = null;
    cotenantClickView.setOnClickListener(null);
    cotenantClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
