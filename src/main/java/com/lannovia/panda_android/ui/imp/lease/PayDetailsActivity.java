/*
 * Shows the payment details of one order. The launch intent supplies the order number for the
 * request, plus the project title and time, which are shown at once; onCreate then shows a loading
 * state and asks PayDetailsPresenter for the details. getHomeData closes the loading state and
 * fills in the order number, pay time, rent type rows, optional member discount and total price,
 * while onError only closes the loading state. Rent type rows live in rentTypeBeans, which
 * RentTypeAdapter displays.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.lease.PaymentDetailsRes;
import com.lannovia.panda_android.presenter.imp.lease.PayDetailsPresenter;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.lease.adapter.RentTypeAdapter;
import com.lannovia.panda_android.util.DateUtils;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

public class PayDetailsActivity extends LoadingActivity implements IDetailsView<PaymentDetailsRes> {
    @BindView(R.id.top_layout_activity_payment_details)
    TopLayout topLayout;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.recycler_rent_details)
    ScrollRecyclerView rentDetailsRecycler;
    @BindView(R.id.linear_discount)
    LinearLayout linear_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Key of the payment request, read from the launch intent under qc_order_sn.
     */
    private String qc_order_sn;

    private PayDetailsPresenter presenter;
    private List<PaymentDetailsRes.DataBean.RentTypeBean> rentTypeBeans;
    private RentTypeAdapter rentTypeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        ButterKnife.bind(this);
        // initView runs first so that qc_order_sn is set and the adapter exists before the request
        // is sent.
        initView();
        initPresenter();
    }

    /* 初始化Presenter */
    private void initPresenter() {
        presenter = new PayDetailsPresenter(this);
        showLoading();
        presenter.paymentDetails(qc_order_sn);
    }

    private void initView() {
        Intent intent = getIntent();
        qc_order_sn = intent.getStringExtra("qc_order_sn");
        String projectTitle = intent.getStringExtra("projectTitle");
        String time = intent.getStringExtra("time");

        topLayout.init(this);

        tv_project.setText(projectTitle);
        tv_time.setText(time);

        // The adapter keeps this same list, so later updates must change rentTypeBeans in place
        // rather than reassign it.
        rentTypeBeans = new ArrayList<>();
        rentDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        rentTypeAdapter = new RentTypeAdapter(this, rentTypeBeans);
        rentDetailsRecycler.setAdapter(rentTypeAdapter);
    }

    @Override
    public void getHomeData(PaymentDetailsRes res) {
        closeLoading();
        PaymentDetailsRes.DataBean data = res.getData();

        tv_orderNumber.setText(data.getO_sn());
        // The raw pay time goes through DateUtils.stringToTime with the yyyy-MM-dd HH:mm:ss
        // pattern before it is displayed.
        String paydtime = DateUtils.stringToTime("yyyy-MM-dd HH:mm:ss", data.getPaydtime());
        tv_payTime.setText(paydtime);

        rentTypeBeans.clear();
        // getRent_type must return a non-null list, as ArrayList.addAll throws on a null
        // collection.
        rentTypeBeans.addAll(data.getRent_type());
        rentTypeAdapter.notifyDataSetChanged();

        // The discount row is shown only for a member with a discount: member id 12 with discount
        // 9.5 shows 会员折扣9.5折, member id 0 leaves the row untouched, and a null member id counts as
        // a member because "0".equals(null) is false.
        if (!"0".equals(data.getMember_id()) && data.getMember_discount() != null) {
            linear_discount.setVisibility(View.VISIBLE);
            tv_discount.setText("会员折扣" + data.getMember_discount() + "折");
            tv_discount_price.setText(data.getDec_price());
        }
        tv_price.setText(data.getPayd_count());
    }

    @Override
    public void onError() {
        closeLoading();
    }
}
