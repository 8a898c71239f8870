/*
 * Shows the details of one order as three sections of label and value rows. onCreate reads
 * order_sn from the launch intent, then shows a loading state and asks OrderDetailsPresenterV2 for
 * the details; getHomeData or onError later closes the loading state. getHomeData passes each of
 * the response's three KeyValue lists to updateMessage, which rebuilds the matching LinearLayout
 * row by row.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.KeyValue;
import com.lannovia.panda_android.model.api.bean.lease.OrderDetailsRes;
import com.lannovia.panda_android.presenter.imp.lease.OrderDetailsPresenterV2;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.view.TopLayout;

import java.util.List;

/* 核租订单详情 */
public class OrderDetailsActivityV2 extends LoadingActivity implements IDetailsView<OrderDetailsRes> {
    @BindView(R.id.top_layout_activity_order_details)
    TopLayout topLayout;
    @BindView(R.id.linear_basic)
    LinearLayout linearBasic;
    @BindView(R.id.linear_order)
    LinearLayout linearOrder;
    @BindView(R.id.linear_renter)
    LinearLayout linearRenter;

    private String mOrderID;
    /* 订单编号 */
    private String order_sn;

    private OrderDetailsPresenterV2 presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_v2);
        ButterKnife.bind(this);
        // initView must run first because it sets order_sn, which initPresenter sends in the
        // request.
        initView();
        initPresenter();
    }

    /* 初始化Presenter */
    private void initPresenter() {
        presenter = new OrderDetailsPresenterV2(this);
        showLoading();
        // Pairs with closeLoading in getHomeData and onError, so either callback ends the loading
        // state.
        presenter.orderDetails(order_sn);
    }

    private void initView() {
        Intent intent = getIntent();
        mOrderID = intent.getStringExtra("orderID");
        order_sn = intent.getStringExtra("order_sn");

        topLayout.init(this);
    }

    /* 更新列表 */
    private void updateMessage(List<KeyValue> list, LinearLayout linearLayout) {
        // Existing rows are removed first, so a repeated call replaces the section instead of
        // adding duplicates.
        linearLayout.removeAllViews();
        View inflate;
        TextView tv_title;
        TextView tv_price;
        KeyValue mKeyValue;
        String title;
        String value;
        // The list must be non-null, since size() is called on it; an empty list leaves the
        // section empty.
        for (int i = 0; i < list.size(); i++) {
            mKeyValue = list.get(i);
            title = mKeyValue.getTitle();
            value = mKeyValue.getValue();

            // Rows without a title are skipped: an entry with an empty title adds no view, while
            // one titled Rent with value 100 adds a single row.
            if (title != null && !TextUtils.isEmpty(title)) {
                inflate = View.inflate(this, R.layout.item_rent, null);
                tv_title = inflate.findViewById(R.id.tv_title);
                tv_price = inflate.findViewById(R.id.tv_price);
                tv_title.setText(title);
                tv_price.setTextColor(getResources().getColor(R.color.textDark));
                tv_price.setText(value);

                linearLayout.addView(inflate);
            }
        }
    }

    /* 获取数据 */
    @Override
    public void getHomeData(OrderDetailsRes res) {
        closeLoading();
        // res and its data must be non-null; each of the three sections below is filled from its
        // own list.
        OrderDetailsRes.DataBean data = res.getData();

        /* 基本信息 */
        List<KeyValue> information = data.getInformation();
        updateMessage(information, linearBasic);

        /* 订单信息 */
        List<KeyValue> order_message = data.getOrder_message();
        updateMessage(order_message, linearOrder);

        /* 用户信息 */
        List<KeyValue> user_data = data.getUser_data();
        updateMessage(user_data, linearRenter);
    }

    @Override
    public void onError() {
        closeLoading();
    }
}
