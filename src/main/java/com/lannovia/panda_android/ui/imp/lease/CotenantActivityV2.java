/*
 * Shows a paged list of co-tenants for one order and lets the user add co-tenants or tick some and
 * return them to the caller. Page requests go to CotenantListPresenter, and results come back
 * through the IListView callbacks: onRefreshData replaces the rows with page 1, onUpdateData
 * appends a further page, and onNoMoreData and onComplete end the loading indicators. mList is the
 * one list shared with CotenantAdapter, so every change is made in place and then announced with
 * notifyData. On confirm, the ticked rows are joined into an id string and a name string and sent
 * back as the activity result.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.lease.CotenantListRes;
import com.lannovia.panda_android.presenter.imp.lease.CotenantListPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.AddCotenantActivity;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.lease.adapter.CotenantAdapter;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CotenantActivityV2 extends LoadingActivity implements IListView<CotenantListRes.DataBean> {
    @BindView(R.id.top_layout_activity_cotenant)
    TopLayout topLayoutActivityCotenant;
    @BindView(R.id.recycler_cotenant)
    SwipeRecyclerView recyclerCotenant;
    @BindView(R.id.relative_add)
    RelativeLayout relativeAdd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Order id read from the launch intent under order_id; it keys every list request and is
     * passed on to AddCotenantActivity.
     */
    private String order_id;
    /**
     * Number of the last page added to mList; a refresh resets it to 1 and only a page that
     * arrives through onUpdateData raises it.
     */
    private int page = 1;
    private CotenantListPresenter presenter;
    private CotenantAdapter cotenantAdapter;
    /**
     * Backing list handed to CotenantAdapter; it is only cleared and refilled, never reassigned,
     * so the adapter and the confirm handler read the same rows.
     */
    private List<CotenantListRes.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenant);
        ButterKnife.bind(this);
        // Created before initView so that the load listener's calls to loadData find a presenter.
        presenter = new CotenantListPresenter(this);
        initView();
    }


    /* 获取房租合租人列表 */
    private void loadData(int option) {
        // The option argument is the page number: 1 on refresh, page + 1 on load-more.
        presenter.leaseList(order_id, option);
    }

    private void initView() {
        order_id = getIntent().getStringExtra("order_id");

        topLayoutActivityCotenant.init(this);
        // The top bar's menu opens the same add screen as the relative_add panel, passing the
        // order id under the key orderID.
        topLayoutActivityCotenant.setOnMenuClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CotenantActivityV2.this, AddCotenantActivity.class);
                intent.putExtra("orderID", order_id);
                startActivity(intent);
            }
        });
        recyclerCotenant.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        recyclerCotenant.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        cotenantAdapter = new CotenantAdapter(this, mList);
        recyclerCotenant.setAdapter(cotenantAdapter);
        recyclerCotenant.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from page 1, and onRefreshData then replaces the rows
                // rather than appending to them.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                // Counted in onUpdateData once the page arrives: a failed page is asked for again.
                loadData(page + 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only sets the view's refreshing state each time the screen returns; within this class,
        // loadData is reached only through the load listener.
        recyclerCotenant.setRefreshing(true);
    }

    @Override
    public void onRefreshData(@NonNull List<CotenantListRes.DataBean> list, String lastID) {
        // An empty first page is ignored: the old rows, the add panel and the confirm button keep
        // whatever state they already had.
        if (list.size() > 0) {
            topLayoutActivityCotenant.setMenuImage(R.mipmap.add_cotenant, 41, 41, 30);
            relativeAdd.setVisibility(View.GONE);

            recyclerCotenant.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);

            mList.clear();
            mList.addAll(list);
            cotenantAdapter.notifyData();
        }
    }

    @Override
    public void onUpdateData(@NonNull List<CotenantListRes.DataBean> list, String lastID) {
        // Counting happens here so that only pages that arrived are counted: after a refresh page
        // is 1, load-more asks for 2, on arrival page becomes 2, and the next load-more asks for
        // 3.
        page++;
        mList.addAll(list);
        cotenantAdapter.notifyData();
        recyclerCotenant.stopLoadingMore();
    }

    @Override
    public void onNoMoreData() {
        recyclerCotenant.stopLoadingMore();
        recyclerCotenant.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        if (recyclerCotenant.getSwipeRefreshLayout().isRefreshing()) {
            recyclerCotenant.getSwipeRefreshLayout().setRefreshing(false);
        }
        // A failed page ends its load-more too, so paging can go on.
        recyclerCotenant.stopLoadingMore();
    }

    @OnClick({R.id.relative_add, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_add:
                /* 添加合租人 */
                Intent intent = new Intent(CotenantActivityV2.this, AddCotenantActivity.class);
                intent.putExtra("orderID", order_id);
                startActivity(intent);
                break;

            case R.id.tv_confirm:
                /* 确定选中的合租人 */
                Map<Integer, Boolean> checked = cotenantAdapter.getChecked();
                Iterator<Integer> iterator = checked.keySet().iterator();
                int position;
                StringBuffer entiIdBuffer = new StringBuffer();
                StringBuffer nameBuffer = new StringBuffer();
                // Example: positions 0 and 2 ticked, with ids 5 and 9 and names A and C, build
                // "5-9-" and ",A,C"; the order follows the map's key iteration.
                while (iterator.hasNext()) {
                    position = iterator.next();
                    if (checked.get(position)) {
                        entiIdBuffer.append(mList.get(position).getId());
                        entiIdBuffer.append("-");

                        nameBuffer.append("," + mList.get(position).getReal_name());
                    }
                }
                String substring_id;
                String substring_name;
                // Dropping the trailing dash and the leading comma turns the example into 5-9 and
                // A,C; with nothing ticked both buffers stay empty and both results are empty
                // strings.
                if (entiIdBuffer.length() > 1) {
                    substring_id = entiIdBuffer.substring(0, entiIdBuffer.length() - 1);
                    substring_name = nameBuffer.substring(1, nameBuffer.length());
                } else {
                    substring_id = "";
                    substring_name = "";
                }
                Log.d("substring", substring_id);
                Log.d("substring", substring_name);
                Intent intentName = new Intent();
                intentName.putExtra("lease_id", substring_id);
                intentName.putExtra("lease_name", substring_name);
                // The result is set before leaving, since the caller receives it only when this
                // activity finishes.
                setResult(RESULT_OK, intentName);
                onBackPressed();
                break;
        }
    }
}
