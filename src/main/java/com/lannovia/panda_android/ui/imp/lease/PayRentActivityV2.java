/*
 * Shows the rent payment page for one order, lets the user pick a billing period and deselect
 * extra fees, then creates the payment and routes the user to identity checks, contract signing,
 * offline-payment instructions or the online pay screen. onCreate reads the order and room ids and
 * asks RentPayInfoPresenter for prices, which come back in getHomeData. Checking a radio button
 * fires onCheckedChanged, which stores payType and redraws the amounts. The fee adapter's callback
 * adjusts unSelectPrice and the checked id list. Submitting sends these to PayRentPresenter;
 * commitSuccess keeps the result in fields that reqSuccess and reqError later read after the ID
 * check.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.IndefyActivity;
import com.lannovia.panda_android.model.api.bean.coupons.Coupons;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;
import com.lannovia.panda_android.model.api.bean.function.PayRentInitRes;
import com.lannovia.panda_android.model.api.bean.function.PayRentRes;
import com.lannovia.panda_android.model.api.bean.lease.RentPayInfoRes;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.presenter.imp.PayRentPresenter;
import com.lannovia.panda_android.presenter.imp.SubmitIDCardPresenter;
import com.lannovia.panda_android.presenter.imp.lease.RentPayInfoPresenter;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.IPayRentView;
import com.lannovia.panda_android.ui.ISimpleViewTwo;
import com.lannovia.panda_android.ui.imp.HtmlActivity2;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.UploadCredentialsActivity;
import com.lannovia.panda_android.ui.imp.lease.adapter.OtherPriceAdapter;
import com.lannovia.panda_android.util.NumberUtils;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.dialog.NoticeDialog;
import com.lannovia.panda_android.view.pop.OfflineDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters: the price query (IDetailsView), payment creation
 * (IPayRentView) and the ID/nationality check (ISimpleViewTwo).
 */
public class PayRentActivityV2 extends LoadingActivity implements IDetailsView<RentPayInfoRes>,
        RadioGroup.OnCheckedChangeListener, IPayRentView, ISimpleViewTwo {

    /**
     * Request code for PayActivity, matched in onActivityResult.
     */
    private static final int REQUEST_PAY = 0;
    @BindView(R.id.tv_rent)
    TextView tv_rent;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_earnest_money)
    TextView tv_earnest_money;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_decimal)
    TextView tv_decimal;
    @BindView(R.id.group_payType)
    RadioGroup group_payType;
    @BindView(R.id.top_layout_activity_pay_rent)
    TopLayout topLayoutActivityPayRent;
    @BindView(R.id.radio_payMonth)
    RadioButton radioPayMonth;
    @BindView(R.id.radio_payQuarter)
    RadioButton radioPayQuarter;
    @BindView(R.id.radio_payHalfYear)
    RadioButton radioPayHalfYear;
    @BindView(R.id.radio_payYear)
    RadioButton radioPayYear;
    @BindView(R.id.recycler_rent_details)
    RecyclerView rentRecycler;
    @BindView(R.id.relative_discount)
    RelativeLayout relativeDiscount;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    private CredentialsInfo credentialsInfo;                                             //实体类
    private RentPayInfoRes.DataBean.PriceBean.PayTypeBean quarterlyPayment;             //按季
    private RentPayInfoRes.DataBean.PriceBean.PayTypeBean monthlyPayment;                //按月
    private RentPayInfoRes.DataBean.PriceBean.PayTypeBean halfYearPayment;               //半年
    private RentPayInfoRes.DataBean.PriceBean.PayTypeBean yearPayment;                   //按年
    private List<RentPayInfoRes.DataBean.OtherPriceBean> otherPriceList = new ArrayList<>();    //其他费用清单
    private String order_id;                                                        //订单id
    private String payType;                                                         //支付方式
    private String o_type;                                                          //支付单类型
    private String room_id;                                                         //房屋id
    /**
     * "1" means the user sees a dialog before going to the signing screen; it is set only in
     * commitSuccess and read in reqSuccess.
     */
    private String upidcard;
    private OtherPriceAdapter otherPriceAdapter;
    /**
     * Sent unchanged with every createPayment call.
     */
    private String order_type = "1";
    private String orderNumber;                                                     //订单号
    private String url;                                                             //签章网页的url
    private List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> priceList;  //多项支付金额
    /**
     * Stays empty because onUpdateData does not apply coupons, so createPayment always receives
     * "".
     */
    private String bonus_id = "";                                                   //使用优惠券ID
    private OfflineDialog offlineDialog;                                            //线下还款提示框
    private String totalPrice;                                                      //总的租金
    //实例化接口
    private RentPayInfoPresenter presenter;
    private PayRentPresenter payRentPresenter;
    private SubmitIDCardPresenter submitIDCardPresenter;                            //判断身份证信息，国籍信息，所处中国境内外
    /**
     * Running sum of the prices of extra fees the user has unchecked; it is subtracted from the
     * chosen period's count, so 0 means every extra is included.
     */
    private double unSelectPrice = 0.00;
    /**
     * Ids of the extra fees still selected; all ids start here in getHomeData and are joined with
     * "-" on submit.
     */
    private List<String> checkedOtherPriceIds = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView touches the views, and initView must read order_id
        // and room_id before initPresenter sends them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_payment);
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new RentPayInfoPresenter(this);
        payRentPresenter = new PayRentPresenter(this);
        submitIDCardPresenter = new SubmitIDCardPresenter(this);
        //展示加载动画
        showLoading();
        presenter.rentPayment(order_id, room_id);
    }

    private void initView() {
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        room_id = intent.getStringExtra("room_id");
        topLayoutActivityPayRent.init(this);
        group_payType.setOnCheckedChangeListener(this);
        rentRecycler.setLayoutManager(new LinearLayoutManager(this));
        otherPriceAdapter = new OtherPriceAdapter(otherPriceList);
        rentRecycler.setAdapter(otherPriceAdapter);
        // Each toggle moves the fee's price into or out of unSelectPrice and recomputes the total
        // for the current payType, so it relies on getHomeData having set the payment beans and
        // payType.
        otherPriceAdapter.setOnBtnClickListener(new OtherPriceAdapter.OnBtnClick() {
            @Override
            public void onBtnClickListener(int position, boolean isChecked) {
                String otherPrice = otherPriceList.get(position).getPrice();
                if (isChecked) {
                    checkedOtherPriceIds.add(otherPriceList.get(position).getId());
                    // Example: count "3000.00" with an unchecked fee "200" gives unSelectPrice 200
                    // and a total of 2800.00; checking it again brings it back to 0.
                    unSelectPrice -= Double.parseDouble(otherPrice);
                } else {
                    checkedOtherPriceIds.remove(otherPriceList.get(position).getId());
                    unSelectPrice += Double.parseDouble(otherPrice);
                }
                double totaldouble = NumberUtils.retainTwoPlaceDouble(unSelectPrice);
                // Codes map as in onCheckedChanged: "1" quarter, "2" month, "3" half year, "4"
                // year; an unknown code leaves totalPrice unchanged.
                switch (payType) {
                    case "1":
                        totalPrice = NumberUtils.retainTwoPlaceStr(Double.parseDouble(quarterlyPayment.getCount()) - totaldouble);
                        break;
                    case "2":
                        totalPrice = NumberUtils.retainTwoPlaceStr(Double.parseDouble(monthlyPayment.getCount()) - totaldouble);
                        break;
                    case "3":
                        totalPrice = NumberUtils.retainTwoPlaceStr(Double.parseDouble(halfYearPayment.getCount()) - totaldouble);
                        break;
                    case "4":
                        totalPrice = NumberUtils.retainTwoPlaceStr(Double.parseDouble(yearPayment.getCount()) - totaldouble);
                        break;
                }
                setPrice(totalPrice);
            }
        });
    }

    /**
     * Splits at the dot so the integer part goes to tv_count and ".xx" to tv_decimal, e.g.
     * "2800.00" gives "2800" and ".00"; without a dot only tv_count is set.
     */
    private void setPrice(String price) {
        if (price.contains(".")) {
            String[] split = price.split("\\.");
            tv_count.setText(split[0]);
            tv_decimal.setText("." + split[1]);
        } else {
            tv_count.setText(price);
        }
    }

    private void setRent(String rent, String deposit, String serviceCharge, String countRent, String decPrice) {
        tv_rent.setText(rent);
        tv_deposit.setText(deposit);
        tv_service.setText(serviceCharge);
        tvDiscountPrice.setText(decPrice);
        // Subtracts unSelectPrice so fees the user unchecked stay excluded when they switch
        // billing period.
        setPrice(NumberUtils.retainTwoPlaceStr(Double.parseDouble(countRent) - unSelectPrice));
    }

    @Override
    public void getHomeData(RentPayInfoRes paymentDetails) {
        closeLoading();
        RentPayInfoRes.DataBean data = paymentDetails.getData();
        // The beans must be stored before any radio button is checked, because setChecked triggers
        // onCheckedChanged, which reads them.
        quarterlyPayment = data.getPrice().getPay_type1();
        monthlyPayment = data.getPrice().getPay_type2();
        halfYearPayment = data.getPrice().getPay_type3();
        yearPayment = data.getPrice().getPay_type4();
        // Canupdate "0" fixes the period to the server's pay_type and disables all four buttons;
        // any other value defaults to monthly and leaves them selectable.
        if ("0".equals(data.getCanupdate())) {
            switch (data.getPay_type()) {
                case "1":
                    radioPayQuarter.setChecked(true);
                    break;
                case "2":
                    radioPayMonth.setChecked(true);
                    break;
                case "3":
                    radioPayHalfYear.setChecked(true);
                    break;
                case "4":
                    radioPayYear.setChecked(true);
                    break;
            }
            radioPayMonth.setEnabled(false);
            radioPayQuarter.setEnabled(false);
            radioPayHalfYear.setEnabled(false);
            radioPayYear.setEnabled(false);
        } else {
            radioPayMonth.setChecked(true);
        }
        // An empty fee list hides the list; otherwise every fee starts selected, matching
        // unSelectPrice at 0.
        if (data.getOther_price().size() == 0) {
            rentRecycler.setVisibility(View.GONE);
        } else {
            for (RentPayInfoRes.DataBean.OtherPriceBean otherPriceBean : data.getOther_price()) {
                checkedOtherPriceIds.add(otherPriceBean.getId());
            }
            otherPriceList.clear();
            otherPriceList.addAll(data.getOther_price());
            otherPriceAdapter.notifyDataSetChanged();
        }
        // The discount row is shown only for a member_id other than "0" with a non-null discount;
        // otherwise it keeps its layout visibility.
        if (!"0".equals(data.getMember_id()) && data.getMember_discount() != null) { //是会员
            relativeDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText("会员折扣" + data.getMember_discount() + "折");
        }
        tv_earnest_money.setText(data.getDeposit());
    }

    @Override
    public void onError() {
        // A failed price query closes the page, since nothing can be paid without prices.
        closeLoading();
        finish();
    }

    @Override
    public void onUpdateData(@NonNull List<Coupons> coupons) {
        //使用优惠券更新界面的租金，目前没有
    }

    @Override
    public void initForm(@NonNull PayRentInitRes.PayRentInit init) {
        //生成订单后预付定金前获取支付表单
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Stores the period code sent on submit and redraws rent, deposit, service fee, discount
        // and total from that period's bean.
        switch (checkedId) {
            case R.id.radio_payMonth:
                payType = "2";
                setRent(monthlyPayment.getRent(), monthlyPayment.getDeposit(), monthlyPayment.getService_price(),
                        monthlyPayment.getCount(), monthlyPayment.getDec_price());
                break;
            case R.id.radio_payQuarter:
                payType = "1";
                setRent(quarterlyPayment.getRent(), quarterlyPayment.getDeposit(), quarterlyPayment.getService_price(),
                        quarterlyPayment.getCount(), quarterlyPayment.getDec_price());
                break;
            case R.id.radio_payHalfYear:
                payType = "3";
                setRent(halfYearPayment.getRent(), halfYearPayment.getDeposit(), halfYearPayment.getService_price(),
                        halfYearPayment.getCount(), halfYearPayment.getDec_price());
                break;
            case R.id.radio_payYear:
                payType = "4";
                setRent(yearPayment.getRent(), yearPayment.getDeposit(), yearPayment.getService_price(),
                        yearPayment.getCount(), yearPayment.getDec_price());
                break;
        }
    }

    @OnClick(R.id.tv_submission)
    public void onViewClicked() {
        // Joins the selected fee ids with "-", e.g. ["12","15"] becomes "12-15"; the substring
        // drops the trailing dash, and no selection sends "".
        String otherPriceId = "";
        if (checkedOtherPriceIds.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String str : checkedOtherPriceIds) {
                Log.d("StringBuffer", str);
                stringBuffer.append(str);
                stringBuffer.append("-");
            }
            otherPriceId = stringBuffer.substring(0, stringBuffer.length() - 1);
            Log.d("StringBuffer", otherPriceId);
        }
        // The server answer arrives in commitSuccess.
        payRentPresenter.createPayment(order_id, room_id, order_type, otherPriceId, payType, bonus_id);
    }

    @Override
    public void commitSuccess(@NonNull PayRentRes.PayRent payRent) {
        //成功获取支付对象
        credentialsInfo = new CredentialsInfo();
        credentialsInfo.setO_sn(payRent.getO_sn());
        // The deposit is the value of the last money entry, so money must hold at least one entry.
        credentialsInfo.setDeposit(payRent.getMoney().get(payRent.getMoney().size() - 1).getVal());
        credentialsInfo.setOfflinepay(payRent.getOfflinepay());
        credentialsInfo.setBankname(payRent.getBankname());
        credentialsInfo.setOpenbank(payRent.getOpenbank());
        credentialsInfo.setZfbpic(payRent.getZfbpic());
        credentialsInfo.setWxpic(payRent.getWxpic());
        credentialsInfo.setYhpic(payRent.getYhpic());
        credentialsInfo.setBankcode(payRent.getBankcode());
        credentialsInfo.setNote(payRent.getNote());
        orderNumber = payRent.getO_sn();
        o_type = payRent.getO_type();
        priceList = payRent.getMoney();
        PayRentRes.Contractdata contractdata = payRent.getContractdata();
        String orderSN = contractdata.getOsn();
        String qian = contractdata.getQian();
        upidcard = contractdata.getUpidcard();
        // Signing page address built from the contract's order sn, the cached token and
        // fromsystem=2; reqSuccess passes it on.
        url = "https://rental.example//xmapi.php?s=/Contract/created_zqhetong&order_sn=" + orderSN +
                "&access_token=" + AppCacheModel.getValue("token") + "&fromsystem=2";
        Log.i("TAG", "osn：" + orderSN);
        //qian 为 1 时先校验身份证及国籍信息
        if (qian.equals("1")) {
            submitIDCardPresenter.limitAreaNationality("2");
        } else {
            //如果为线下交易，弹出线下还款提示框
            if ("1".equals(credentialsInfo.getOfflinepay())) {
                // The offline dialog is created once and reused; confirming opens the credential
                // upload screen with credentialsInfo.
                if (offlineDialog == null) {
                    offlineDialog = new OfflineDialog(this);
                    offlineDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(PayRentActivityV2.this, UploadCredentialsActivity.class)
                                    .putExtra("Reserve", credentialsInfo));
                        }
                    });
                }
                offlineDialog.show(credentialsInfo);
            } else {
                // Online payment passes the order number, type and amount list to PayActivity and
                // closes this page.
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                intent.putExtra("orderType", o_type);
                intent.putExtra("priceList", (Serializable) priceList);
                startActivityForResult(intent, REQUEST_PAY);
                finish();
            }
        }
    }

    @Override
    public void reqSuccess() {
        //校验通过的回调
        if (upidcard.equals("1")) {
            AlertDialog alertDialogr = new AlertDialog.Builder(this).
                    setView(R.layout.wanshan)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(PayRentActivityV2.this, IndefyActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("orderNumber", orderNumber);
                                    intent.putExtra("orderType", o_type);
                                    intent.putExtra("credentialsInfo", credentialsInfo);
                                    intent.putExtra("priceList", (Serializable) priceList);
                                    startActivity(intent);
                                    finish();
                                }
                            })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
            // getButton returns the buttons only after show(), so recoloring must come after it.
            alertDialogr.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            alertDialogr.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        } else {
            // Without the upidcard step, the signing page opens directly and this page closes.
            HtmlActivity2.StartV2(this, url, orderNumber, o_type, credentialsInfo, priceList);
            finish();
        }
    }

    @Override
    public void reqError(String code, String err) {
        // Code "405" sends the user to IndefyActivity with IntentType "1"; any other failure shows
        // the server message in a one-button dialog.
        if ("405".equals(code)) {
            Intent intent = new Intent(this, IndefyActivity.class);
            intent.putExtra("IntentType", "1");
            startActivity(intent);
        } else {
            NoticeDialog.showOneBtnDialog(PayRentActivityV2.this, err);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付成功后返回
        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_PAY)) {
            onBackPressed();
        }
    }
}
