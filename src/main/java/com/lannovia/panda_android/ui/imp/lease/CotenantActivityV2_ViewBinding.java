/*
 * Connects CotenantActivityV2 to its layout: the constructor finds each view by id in the source
 * view, stores it in the activity's fields, and routes clicks on relative_add and tv_confirm to
 * onViewClicked. unbind reverses this by clearing the fields and the two click listeners, and it
 * may run only once per binding.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

public class CotenantActivityV2_ViewBinding implements Unbinder {
    private CotenantActivityV2 target;

    /**
     * The two clickable views are kept only so that unbind can remove their listeners later.
     */
    private View relativeAddView;
    private View tvConfirmView;

    @UiThread
    public CotenantActivityV2_ViewBinding(CotenantActivityV2 target) {
        // Without an explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CotenantActivityV2_ViewBinding(final CotenantActivityV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout that lacks any of these views fails at bind time rather than later.
        target.topLayoutActivityCotenant = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_cotenant, "field 'topLayoutActivityCotenant'", TopLayout.class);
        target.recyclerCotenant = Utils.findRequiredViewAsType(source, R.id.recycler_cotenant, "field 'recyclerCotenant'", SwipeRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.relative_add, "field 'relativeAdd' and method 'onViewClicked'");
        target.relativeAdd = Utils.castView(view, R.id.relative_add, "field 'relativeAdd'", RelativeLayout.class);
        relativeAddView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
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
        CotenantActivityV2 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayoutActivityCotenant = null;
        target.recyclerCotenant = null;
        target.relativeAdd = null;
        target.tvConfirm = null;

        // Removing the listeners drops the references from the views back to the activity.
        relativeAddView.setOnClickListener(null);
        relativeAddView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
