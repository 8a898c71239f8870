/*
 * Shows activities as a vertical list using SimpleListFragment. The fragment supplies an
 * ActivityAdapter over the inherited mDataList, an empty-list message and two data hooks. Both
 * hooks call ActivityListPresenter.getActivityList: refresh passes null, and load-more passes the
 * inherited mLastID. The presenter is created in onCreateView and detached in onDestroy.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ActivityAdapter;
import com.lannovia.panda_android.model.api.bean.circle.ActivityX;
import com.lannovia.panda_android.presenter.imp.ActivityListPresenter;
import com.lannovia.panda_android.ui.imp.base.SimpleListFragment;

/**
 * 功能：获取活动列表
 */
public class ActivityListFragment extends SimpleListFragment<ActivityX> {

    private ActivityListPresenter presenter;

    @Override
    protected int getLinearOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    protected int getEmptyDescription() {
        return R.string.description_empty_activity_list;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before delegating to the base view setup, so presenter is already set when any
        // of the data hooks below can run.
        presenter = new ActivityListPresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <A extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> A getAdapter() {
        // The unchecked cast lets the caller choose the adapter type A; the adapter is handed the
        // same mDataList field the base class works with.
        return (A) new ActivityAdapter(getContext(), mDataList);
    }

    @Override
    protected void getRefreshData() {
        presenter.getActivityList(null);
    }

    @Override
    protected void getLoadMoreData() {
        presenter.getActivityList(mLastID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
