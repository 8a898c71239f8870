/*
 * Shows the paid reservation records in a swipe-to-refresh list that
 * MyReservePresenter.myDepositList fills one page at a time, answering through the IListView
 * callbacks. A pull-to-refresh asks with a null cursor, and onRefreshData replaces the list. A
 * load-more passes the stored lastID, and onUpdateData appends. mList and lastID are the state
 * shared between the load listener and those callbacks, and onComplete ends the refresh animation.
 */
package com.lannovia.panda_android.ui.imp.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.ReserveRecord;
import com.lannovia.panda_android.presenter.imp.MyReservePresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.mine.adapter.PaidAdapter;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预定 已支付
 */
public class PaidFragment extends BaseFragment implements IListView<ReserveRecord> {
    /**
     * Assigned by ButterKnife.bind in onCreateView, so it is null until then and initView must run
     * after the bind.
     */
    @BindView(R.id.recycler_fragment_list)
    SwipeRecyclerView recyclerPaid;

    private MyReservePresenter presenter;

    private PaidAdapter paidAdapter;
    /**
     * Handed to PaidAdapter in initView; the callbacks change it in place and then notify the
     * adapter, and it is never reassigned.
     */
    private List<ReserveRecord> mList = new ArrayList<>();
    /**
     * Paging cursor from the latest presenter callback; it stays null until the first page
     * arrives, so an early load-more sends the same null as a refresh.
     */
    private String lastID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, v);
        // The presenter is created before initView because the load listener installed there calls
        // it.
        presenter = new MyReservePresenter(this);
        initView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the list into its refreshing state on every resume, so coming back to this fragment
        // shows the refresh indicator again.
        recyclerPaid.setRefreshing(true);
    }

    private void initView() {
        recyclerPaid.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        recyclerPaid.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        paidAdapter = new PaidAdapter(getActivity(), mList);
        recyclerPaid.setAdapter(paidAdapter);

        recyclerPaid.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A null cursor asks for the list from the start; the answer comes back through
                // onRefreshData.
                presenter.myDepositList(null);
            }

            @Override
            public void onLoadMore() {
                // Continues from the cursor kept by the last onRefreshData or onUpdateData; the
                // answer comes back through onUpdateData or onNoMoreData.
                presenter.myDepositList(lastID);
            }
        });

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_list, null, false);
        TextView tv = (TextView) emptyView.findViewById(R.id.text_description_view_empty_list);
        tv.setText(R.string.text_blank_hint_activity_my_reserve);
        // SwipeRecyclerView is given this inflated view, carrying the reservation hint text, for
        // its empty state.
        recyclerPaid.setEmptyView(emptyView);
    }

    @Override
    public void onRefreshData(@NonNull List<ReserveRecord> list, String lastID) {
        this.lastID = lastID;
        // Clearing first makes a refresh replace the rows rather than add the same records a
        // second time.
        mList.clear();
        mList.addAll(list);
        paidAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ReserveRecord> list, String lastID) {
        this.lastID = lastID;
        mList.addAll(list);
        paidAdapter.notifyDataSetChanged();
        // The load-more footer is stopped only after the new rows are added and the adapter is
        // notified.
        recyclerPaid.stopLoadingMore();
    }

    @Override
    public void onNoMoreData() {
        recyclerPaid.stopLoadingMore();
        // Ends loading and shows the fixed end-of-list text instead of asking for more.
        recyclerPaid.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        // Turns the spinner off only if it is still showing, so a completed load-more leaves the
        // layout untouched.
        if (recyclerPaid.getSwipeRefreshLayout().isRefreshing()) {
            recyclerPaid.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

}
