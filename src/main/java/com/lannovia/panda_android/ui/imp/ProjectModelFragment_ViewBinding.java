/*
 * ButterKnife binding for ProjectModelFragment. It finds the RecyclerView by ID in the inflated
 * root, checks its type and stores it in rcModelList. unbind clears that field, and a second call
 * throws.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;

public class ProjectModelFragment_ViewBinding implements Unbinder {
  private ProjectModelFragment target;

  @UiThread
  public ProjectModelFragment_ViewBinding(ProjectModelFragment target, View source) {
    this.target = target;

    target.rcModelList = Utils.findRequiredViewAsType(source, R.id.recycler_model_fragment_project_model, "field 'rcModelList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectModelFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcModelList = null;
  }
}
