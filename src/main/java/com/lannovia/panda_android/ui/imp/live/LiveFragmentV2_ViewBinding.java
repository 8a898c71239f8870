/*
 * Binds LiveFragmentV2's swipe list from the fragment's inflated root and throws at once if the id
 * is missing or is not a SwipeRecyclerView. unbind can run only once and clears that field.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;

public class LiveFragmentV2_ViewBinding implements Unbinder {
  private LiveFragmentV2 target;

  @UiThread
  public LiveFragmentV2_ViewBinding(LiveFragmentV2 target, View source) {
    this.target = target;

    target.rcLiveRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_list, "field 'rcLiveRecycler'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcLiveRecycler = null;
  }
}
