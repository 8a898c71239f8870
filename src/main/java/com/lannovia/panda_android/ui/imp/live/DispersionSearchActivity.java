/*
 * Runs a keyword search over the room list. The edit box, the search icon and the history chips
 * each set key_words and start the list's refresh, and the actual loading happens in loadData.
 * loadData records the keyword in a history list of up to fifteen entries, saves that list as JSON
 * in preferences, hides the history panel and asks the presenter for a page. The presenter answers
 * through the IListView callbacks: onRefreshData replaces roomList, onUpdateData appends to it and
 * advances page, and onComplete ends the spinners. roomList is shared with the adapter, so it is
 * only changed in place.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionListRes;
import com.lannovia.panda_android.presenter.imp.dispersion.DispersionListPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.live.adapter.DispersionAdapter;
import com.lannovia.panda_android.util.JsonUtil;
import com.lannovia.panda_android.util.SpUtil;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 分散式公寓-搜索页
 */
public class DispersionSearchActivity extends LoadingActivity implements IListView<DispersionListRes.DataBean.RoomBean> {

    @BindView(R.id.flow_record)
    FlowLayout flowRecord;
    @BindView(R.id.recycler_search)
    SwipeRecyclerView recyclerSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.linear_record)
    LinearLayout linearRecord;

    /**
     * Keywords in the order they were first searched, oldest first; the same list is saved to
     * preferences under historyJson.
     */
    private List<String> historyList = new ArrayList<>();
    private DispersionListPresenter dispersionListPresenter;
    private List<DispersionListRes.DataBean.RoomBean> roomList = new ArrayList<>();//房间列表
    private DispersionAdapter dispersionAdapter;

    /**
     * Last page that arrived; load-more asks for the one after it.
     */
    private int page = 1;
    /**
     * Keyword sent with every request; it is set just before a refresh starts.
     */
    private String key_words = "";
    private InputMethodManager manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispersion_search);
        ButterKnife.bind(this);
        dispersionListPresenter = new DispersionListPresenter(this);

        initView();
    }

    private void initView() {
        recyclerSearch.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        recyclerSearch.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets roomList itself, so the callbacks only need to change the list and
        // notify the adapter.
        dispersionAdapter = new DispersionAdapter(this, roomList);
        recyclerSearch.setAdapter(dispersionAdapter);
        recyclerSearch.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1, and onRefreshData then replaces the
                // whole list.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                // Counted in onUpdateData once the page arrives: a failed page is asked for again.
                loadData(page + 1);
            }
        });

        dispersionAdapter.setOnItemClickListener(new DispersionAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes roomList, the same list the adapter shows, so the room id
                // belongs to the tapped row.
                startActivity(new Intent(DispersionSearchActivity.this, DispersionDetailActivity.class)
                .putExtra("roomId",roomList.get(position).getRooms_id()));
            }
        });

        initHistory();
        search();
    }

    /**
     * 获取搜索历史
     */
    private void initHistory() {
        String historyJson = SpUtil.getString("historyJson");
        // With nothing saved, the history list stays empty and no chips are added.
        if (!TextUtils.isEmpty(historyJson)) {
            List<String> list = JsonUtil.parseJsonToList(historyJson, new TypeToken<ArrayList<String>>() {
            }.getType());
            historyList.clear();
            historyList.addAll(list);
            setHistoryCache(historyList);
        }
    }

    /**
     * 设置搜索历史缓存，并实现点击事件
     */
    private void setHistoryCache(List<String> historyList) {
        // Walks from the end so the newest keyword gets the first chip; with history [a, b, c] the
        // chips read c, b, a.
        for (int i = historyList.size() - 1; i >= 0; i--) {
            TextView tv = (TextView) LayoutInflater.
                    from(this).inflate(R.layout.flow_search_record, flowRecord, false);
            tv.setText(historyList.get(i));

            // Copied into a final local so each chip's listener keeps its own word.
            final String historyWord = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    key_words = historyWord;
                    etSearch.setText(historyWord);
                    // The chip only fills the box and starts the refresh; loadData records the
                    // keyword again, and a duplicate is ignored there.
                    recyclerSearch.setRefreshing(true);//自动刷新
                }
            });
            flowRecord.addView(tv);
        }
    }

    /**
     * 搜索并存入到缓存
     */
    private void search() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Search action is handled; returning false for any other action lets the
                // edit box treat it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key_words = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key_words)) {
                        showToast("请输入搜索内容");
                        // The action is consumed even when the box is empty, so a blank search
                        // shows the hint and starts nothing.
                        return true;
                    }
                    hideKeyBoard();
                    recyclerSearch.setRefreshing(true);//自动刷新
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyBoard() {
        // The input manager is fetched on the first search and reused for later ones.
        if (manager == null) {
            manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        manager.hideSoftInputFromWindow(etSearch.getApplicationWindowToken(), 0);
    }

    private void loadData(int page) {
        // A keyword already in history is neither added again nor moved, so the order reflects
        // first use.
        if (!historyList.contains(key_words)) {
            historyList.add(key_words);
        }
        // Drops the oldest entry once the list passes fifteen: with 15 saved and a new keyword
        // added, index 0 goes and 15 remain.
        if (historyList.size() > 15) {
            historyList.remove(0);
        }
        // History is saved on every load, including load-more, even when it has not changed.
        SpUtil.putString("historyJson", JsonUtil.listToJson(historyList));

        linearRecord.setVisibility(View.GONE);
        recyclerSearch.setVisibility(View.VISIBLE);

        // Only the page and the keyword carry values; every other argument is passed empty.
        dispersionListPresenter.dispersionList("","","",
                "","","","","",
                "","","",page,key_words);

    }

    @OnClick({R.id.tv_clean, R.id.iv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean://清空缓存
                // Clearing deletes the saved history and hides the chip row; the chips themselves
                // stay in the layout.
                if (historyList.size() > 0) {
                    historyList.clear();
                    SpUtil.remove("historyJson");
                    flowRecord.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_search://搜索
                key_words = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key_words)) {
                    showToast("请输入搜索内容");
                    return;
                }
                hideKeyBoard();
                recyclerSearch.setRefreshing(true);//自动刷新
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefreshData(@NonNull List<DispersionListRes.DataBean.RoomBean> data, String msg) {
        // Replaces the contents in place, because the adapter holds this same list.
        roomList.clear();
        roomList.addAll(data);
        dispersionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<DispersionListRes.DataBean.RoomBean> data, String msg) {
        // With page at 3, load-more asked for 4, and this raises page to 4 now that it has
        // arrived.
        page++;
        roomList.addAll(data);
        dispersionAdapter.notifyDataSetChanged();
        recyclerSearch.stopLoadingMore();
    }

    @Override
    public void onNoMoreData() {
        recyclerSearch.stopLoadingMore();
        // Ends load-more first, then shows the end-of-list text.
        recyclerSearch.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        // The spinner is stopped only when a refresh had started it.
        if (recyclerSearch.getSwipeRefreshLayout().isRefreshing()) {
            recyclerSearch.getSwipeRefreshLayout().setRefreshing(false);
        }
        // A failed page ends its load-more too, so paging can go on.
        recyclerSearch.stopLoadingMore();
    }
}
