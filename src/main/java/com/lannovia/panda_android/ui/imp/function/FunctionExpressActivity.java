/*
 * Shows a pull-to-refresh, page-by-page list of express entries and opens a tapped entry's link in
 * WebActivity. ExpressPresenter fetches a page number and reports back through the IListView
 * callbacks. onRefreshData replaces the list and onUpdateData appends to it. Both change
 * dataBeanList, the list the adapter was built with, and then notify the adapter. The page counter
 * changes only when a refresh starts or a load-more result arrives.
 */
package com.lannovia.panda_android.ui.imp.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ExpressAdapter;
import com.lannovia.panda_android.model.api.bean.function.ExpressRes;
import com.lannovia.panda_android.presenter.imp.ExpressPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.WebActivity;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.value.FunctionMessage;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

public class FunctionExpressActivity extends BaseActivity implements IListView<ExpressRes.DataBean> {
    @BindView(R.id.top_layout_activity_function_express)
    TopLayout topLayout;
    @BindView(R.id.recycler_express)
    SwipeRecyclerView recyclerExpress;

    private ExpressPresenter expressPresenter;

    private ExpressAdapter expressAdapter;
    private List<ExpressRes.DataBean> dataBeanList;
    /**
     * Number of the last page shown; a refresh resets it to 1 and each appended page raises it by
     * one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_express);
        // Binding has to come before initView, which uses topLayout and recyclerExpress straight
        // away.
        ButterKnife.bind(this);

        expressPresenter = new ExpressPresenter(this);
        initView();
    }

    private void loadData(int page) {
        expressPresenter.express(page);
    }

    private void initView(){
        initTopLayout();
        recyclerExpress.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);

        // Created before the adapter and given to it. The callbacks below only change this list in
        // place, never assign a new one.
        dataBeanList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerExpress.getRecyclerView().setLayoutManager(manager);
        expressAdapter = new ExpressAdapter(this, dataBeanList);
        recyclerExpress.setAdapter(expressAdapter);

        recyclerExpress.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Reset before the request, so the next load-more asks for page 2.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                // Counted in onUpdateData once the page arrives: a failed page is asked for again.
                loadData(page + 1);
            }
        });
        // Shows the refresh indicator at start-up; onComplete turns it off.
        recyclerExpress.setRefreshing(true);

        expressAdapter.setOnItemClickListener(new ExpressAdapter.OnItemClick() {
            @Override
            public void onItemClickListener(int position) {
                // The adapter position indexes dataBeanList directly, so both must stay in the
                // same order.
                ExpressRes.DataBean dataBean = dataBeanList.get(position);
                Intent toWeb = new Intent(FunctionExpressActivity.this, WebActivity.class);
                // The screen title and the item's URL travel as the "title" and "url" extras.
                toWeb.putExtra("title", getString(R.string.function_text_express));
                toWeb.putExtra("url", dataBean.getUrl());
                startActivity(toWeb);
            }
        });

    }

    private void initTopLayout(){
        topLayout.init(this);
        topLayout.setTitle(FunctionMessage.EXPRESS.getNameRes());
    }

    @Override
    public void onRefreshData(@NonNull List<ExpressRes.DataBean> list, String lastID) {
        // Replaces rather than appends. page is not touched, since onRefresh already set it to 1.
        dataBeanList.clear();
        dataBeanList.addAll(list);
        expressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ExpressRes.DataBean> list, String lastID) {
        // Example: with page at 1, load-more asks for page 2; when it arrives page becomes 2, so
        // the next request is for page 3.
        page++;
        dataBeanList.addAll(list);
        // Load-more state is ended here, in onNoMoreData, and in onComplete for a failed page.
        recyclerExpress.stopLoadingMore();
        expressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreData() {
        recyclerExpress.stopLoadingMore();
        // Besides ending the load-more state, shows the given end-of-list text as the footer.
        recyclerExpress.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        // Checked first so the indicator is only switched off when a refresh is showing.
        if (recyclerExpress.getSwipeRefreshLayout().isRefreshing()) {
            recyclerExpress.getSwipeRefreshLayout().setRefreshing(false);
        }
        // A failed page ends its load-more too, so paging can go on.
        recyclerExpress.stopLoadingMore();
    }
}
