/*
 * A keyword search over a project's goods that sets how many of each goods are chosen. A search
 * asks GoodsListPresenter for the whole list, and getListInfo keeps only the titles that contain
 * the keyword. Each kept goods is swapped for the matching object in selectList, so plus and minus
 * change the same objects that Confirm returns. selectList arrives in the caller's intent and also
 * gains every goods whose count is raised here. Confirm passes on only the goods whose count is
 * above zero.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.presenter.imp.GoodsListPresenter;
import com.lannovia.panda_android.ui.ISimpleListView;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品: lists the project's market goods (type 1) whose name holds the keyword, each with plus
 * and minus on its amount, starting from the goods already chosen ("selectList"). Confirm returns
 * the chosen goods as "SelectGoods" and closes.
 */
public class SearchGoodsActivity extends LoadingActivity implements ISimpleListView<List<Goods>> {

    @BindView(R.id.top_layout_activity_search_goods)
    TopLayout topLayout;
    @BindView(R.id.edit_keyword_activity_search_goods)
    EditText keywordEdit;
    @BindView(R.id.recycler_activity_search_goods)
    RecyclerView goodsRecycler;

    /**
     * Rebuilt on every result; the adapter shows this list.
     */
    private final List<Goods> goodsList = new ArrayList<>();
    /** The chosen goods; a listed goods already chosen is shown through its item here. */
    private ArrayList<Goods> selectList;
    private String projectID;
    /**
     * Stored by each search click and read when the result arrives, so the filter uses the keyword
     * of the latest click.
     */
    private String keyword;

    private GoodsListPresenter presenter;
    private RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);

        projectID = getIntent().getStringExtra("projectID");
        selectList = getIntent().getParcelableArrayListExtra("selectList");
        presenter = new GoodsListPresenter(this);

        topLayout.init(this);
        topLayout.setMenuText(R.string.confirm, getResources().getColor(R.color.textDark), 32, 30);
        topLayout.setOnMenuClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirm();
            }
        });
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter();
        goodsRecycler.setAdapter(adapter);
    }

    @OnClick(R.id.image_search_activity_search_goods)
    public void onSearchClick() {
        keyword = keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.toast_keyword_is_empty_activity_search_goods));
            return;
        }
        // The request carries no keyword; filtering happens locally in getListInfo.
        presenter.getGoodsList(projectID, Constant.LIVE_ORDER_MARKET, null);
    }

    /**
     * Goods lowered back to zero stay in selectList, so they are dropped here. For example, plus
     * then minus on one goods leaves it in selectList with count 0, and it is not returned.
     */
    private void onConfirm() {
        ArrayList<Goods> select = new ArrayList<>();
        for (Goods goods : selectList) {
            if (goods.getCount() > 0) {
                select.add(goods);
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("SelectGoods", select));
        finish();
    }

    @Override
    public void getListInfo(List<Goods> data) {
        goodsList.clear();
        for (Goods goods : data) {
            // String.contains is case-sensitive and matches anywhere in the title, so "tea" keeps
            // "Green tea" but not "Tea set".
            if (goods.getTitle().contains(keyword)) {
                goodsList.add(chosen(goods));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
    }

    /** The chosen item of the same goods, else the goods itself. */
    private Goods chosen(Goods goods) {
        // Matching by id rather than by object finds a goods chosen in an earlier search or by the
        // caller, so its count shows again. With no match, the fresh goods keeps whatever count
        // the presenter gave it.
        for (Goods select : selectList) {
            if (select.getId().equals(goods.getId())) {
                return select;
            }
        }
        return goods;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    /**
     * Reads goodsList directly. Every change calls notifyDataSetChanged, which rebinds all rows.
     */
    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SearchGoodsActivity.this).inflate(R.layout.item_goods_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Goods goods = goodsList.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.text_title_item_goods_list)).setText(goods.getTitle());
            ((TextView) view.findViewById(R.id.text_price_item_goods_list)).setText(goods.getGood_price());
            ((TextView) view.findViewById(R.id.text_count_item_goods_list)).setText(String.valueOf(goods.getCount()));
            // Binding sets new listeners each time, so a recycled row always acts on the goods at
            // its current position.
            view.findViewById(R.id.text_plus_item_goods_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goods.setCount(goods.getCount() + 1);
                    // The first plus on a goods not yet chosen adds this object to selectList, so
                    // later searches and Confirm see it.
                    if (!selectList.contains(goods)) {
                        selectList.add(goods);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            view.findViewById(R.id.text_minus_item_goods_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count never goes below zero; minus at zero does nothing and does not
                    // refresh the list.
                    if (goods.getCount() > 0) {
                        goods.setCount(goods.getCount() - 1);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
        }
    }
}
