/*
 * Lists apartment projects of one type in a swipe list with pull-to-refresh and load-more; the
 * type is given when the fragment is created. onCreateView binds the views, creates the presenter,
 * reads the type and sets up the list before it requests the first page, because loadData sends
 * the type. The presenter reports back through the IListView callbacks: onRefreshData replaces
 * liveList, onUpdateData appends to it and advances page, and onComplete stops the spinners. A
 * header tap opens the project details and a child tap opens the model details.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.home.ApartmentListInfo;
import com.lannovia.panda_android.presenter.imp.ApartmentListPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.ModelDetailsActivity;
import com.lannovia.panda_android.ui.imp.ProjectDetailsActivity;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.home.adapter.ApartmentAdapterV2;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LiveFragmentV2 extends BaseFragment implements IListView<ApartmentListInfo.DataBean> {

    @BindView(R.id.recycler_fragment_list)
    SwipeRecyclerView rcLiveRecycler;

    /**
     * Shared with the adapter and rebuilt for each new view; the callbacks change it in place.
     */
    private List<ApartmentListInfo.DataBean> liveList;
    private ApartmentAdapterV2 apartmentAdapterV2;

    private ApartmentListPresenter apartmentListPresenter;

    private String type;

    /**
     * Last page that arrived; load-more requests the next one.
     */
    private int page = 1;
    /**
     * Sent unchanged with every request.
     */
    private String limit = "10";

    /**
     * 获取实例，并传参数
     */
    public static LiveFragmentV2 newInstance(String type) {
        // The type goes into the arguments bundle, which Android restores when it recreates the
        // fragment.
        LiveFragmentV2 fragment = new LiveFragmentV2();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_v2, container, false);
        ButterKnife.bind(this, root);
        apartmentListPresenter = new ApartmentListPresenter(this);
        // Must run before loadData: initView reads type from the arguments, and without that the
        // first request would send null.
        initView();
        loadData(page, type);

        return root;

    }

    private void initView() {
        // Relies on newInstance having set the arguments; a fragment created any other way has
        // none here.
        type = getArguments().getString("type");

        initSwipe();
        initLiveList();
    }

    private void loadData(int page, String type) {
        apartmentListPresenter.getProjectsList(page, limit, "", type);
    }

    private void initSwipe() {
        rcLiveRecycler.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
    }

    private void initLiveList() {
        // A new view starts a new list, so paging starts again from the first page.
        liveList = new ArrayList<>();
        page = 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcLiveRecycler.getRecyclerView().setLayoutManager(linearLayoutManager);

        apartmentAdapterV2 = new ApartmentAdapterV2(getActivity(), liveList);
        rcLiveRecycler.setAdapter(apartmentAdapterV2);

        rcLiveRecycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1, and onRefreshData then replaces the list.
                page = 1;
                loadData(page, type);
            }

            @Override
            public void onLoadMore() {
                // Counted in onUpdateData once the page arrives: a failed page is asked for again.
                loadData(page + 1, type);
            }
        });

        // Header taps carry a project id and child taps carry a model id; each id is passed to its
        // details screen under the matching extra key.
        apartmentAdapterV2.setOnItemClickListener(new ApartmentAdapterV2.OnItemClick() {
            @Override
            public void onHeaderClick(String projectID) {
                Intent toproject = new Intent(getActivity(), ProjectDetailsActivity.class);
                toproject.putExtra("projectID", projectID);
                startActivity(toproject);
            }

            @Override
            public void onChildClick(String modelID) {
                Intent toModel = new Intent(getActivity(), ModelDetailsActivity.class);
                toModel.putExtra("modelID", modelID);
                startActivity(toModel);
            }
        });
    }

    @Override
    public void onRefreshData(@NonNull List<ApartmentListInfo.DataBean> data, String msg) {
        // Replaced in place, because the adapter keeps this same list.
        liveList.clear();
        liveList.addAll(data);
        apartmentAdapterV2.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ApartmentListInfo.DataBean> data, String msg) {
        // With page at 2, load-more requested 3, and this raises page to 3 now that it has
        // arrived.
        page++;
        liveList.addAll(data);
        apartmentAdapterV2.notifyDataSetChanged();
        rcLiveRecycler.stopLoadingMore();

    }

    @Override
    public void onNoMoreData() {
        rcLiveRecycler.stopLoadingMore();
        // Loading stops before the end-of-list text is shown.
        rcLiveRecycler.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        // Only a running refresh spinner is stopped.
        if (rcLiveRecycler.getSwipeRefreshLayout().isRefreshing()) {
            rcLiveRecycler.getSwipeRefreshLayout().setRefreshing(false);
        }
        // A failed page ends its load-more too, so paging can go on.
        rcLiveRecycler.stopLoadingMore();
    }
}
