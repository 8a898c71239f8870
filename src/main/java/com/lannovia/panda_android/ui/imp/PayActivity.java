/*
 * Collects payment for one order and reports the result. The caller passes the order in intent
 * extras: number, type, item amounts, total and optional price lists. initOrder uses the order
 * type to choose between a single amount card, an itemized price list and a block of rent,
 * deposit, service and earnest rows. The user then picks exactly one channel: WeChat, Alipay or
 * panda currency. A currency payment goes through payPresenter after a balance check and a
 * confirmation prompt; the other channels go through currencyPresenter. Each route ends in
 * paySuccess, which shows a dialog for the order type that finishes the screen, usually with
 * RESULT_OK.
 */
package com.lannovia.panda_android.ui.imp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.manager.TTActivityManager;
import com.lannovia.panda_android.model.api.bean.PriceType;
import com.lannovia.panda_android.model.api.bean.function.PayRentInitRes;
import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.PayCurrencyPresenter;
import com.lannovia.panda_android.presenter.imp.PayPresenter;
import com.lannovia.panda_android.ui.IPayCurrencyView;
import com.lannovia.panda_android.ui.IPayView;
import com.lannovia.panda_android.ui.imp.lease.adapter.PayPriceAdapter;
import com.lannovia.panda_android.ui.imp.member.MemberActivity;
import com.lannovia.panda_android.ui.imp.member.MemberHomeActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.util.MakeLog;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.PFRegularTextView;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.TotalCardView;
import com.lannovia.panda_android.view.pop.ConfirmDialog;
import com.lannovia.panda_android.view.pop.NormalDialog;
import com.lannovia.panda_android.view.pop.ReserveDialog;
import com.lannovia.panda_android.view.pop.TipDialog;
import com.pingplusplus.android.Pingpp;

import java.util.ArrayList;
import java.util.List;

/**
 * Both view interfaces are implemented so each presenter can call back into this screen.
 * onPayCurrencySuccess forwards to paySuccess, so both payment routes share the same success
 * handling for each order type.
 */
public class PayActivity extends LoadingActivity implements IPayView, IPayCurrencyView {

    /**
     * Used as the tag for the MakeLog calls in onActivityResult.
     */
    private static final String TAG = "PayActivity";

    @BindView(R.id.top_layout_activity_pay)
    TopLayout topLayout;
    @BindView(R.id.text_order_number_activity_pay)
    PFRegularTextView tvOrderNumber;
    /**
     * Holds the rent, deposit, service, earnest and weiyue rows. It is shown for deposit and rent
     * orders and hidden by the other order types in initOrder.
     */
    @BindView(R.id.linear_pay_deposit)
    LinearLayout payDepositLinear;
    /**
     * Each of the three dividers is hidden together with the deposit, service or earnest card when
     * that amount is blank.
     */
    @BindView(R.id.divider_between_rent_and_deposit)
    View payDepositDivider1;
    @BindView(R.id.divider_between_deposit_and_service)
    View payDepositDivider2;
    @BindView(R.id.divider_between_service_and_earnest)
    View payDepositDivider3;
    /**
     * A one-line amount used by order types that have a single charge; its title is set for each
     * type in initOrder.
     */
    @BindView(R.id.text_pay_single_item)
    SimpleTextCard paySingleItemCard;
    @BindView(R.id.text_rent_activity_pay)
    SimpleTextCard payDepositRentCard;
    @BindView(R.id.text_deposit_activity_pay)
    SimpleTextCard payDepositDepositCard;
    @BindView(R.id.text_service_activity_pay)
    SimpleTextCard payDepositServiceCard;
    @BindView(R.id.text_earnest_activity_pay)
    SimpleTextCard payDepositEarnestCard;
    @BindView(R.id.text_weiyue_activity_pay)
    SimpleTextCard textWeiyue;
    /**
     * An itemized price list, shown only for deposit, rent and member orders.
     */
    @BindView(R.id.recycler_price)
    ScrollRecyclerView priceRecycler;
    /**
     * The three channel checks act as one radio group through the listeners set in initCheckPay.
     */
    @BindView(R.id.check_alipay_activity_pay)
    SimpleCheck checkAliPay;
    @BindView(R.id.check_weixin_activity_pay)
    SimpleCheck checkWeChat;
    @BindView(R.id.check_panda_currency_activity_pay)
    SimpleCheck checkPandaCurrency;
    @BindView(R.id.linear_pay_by_alipay_activity_pay)
    LinearLayout payByAliPayLinear;
    @BindView(R.id.linear_pay_by_we_chat_activity_pay)
    LinearLayout payByWeChatLinear;
    /**
     * Hidden for top-ups, which leaves only WeChat and Alipay selectable.
     */
    @BindView(R.id.relative_pay_by_panda_currency_activity_pay)
    RelativeLayout payByCurrencyRelative;
    /**
     * Shows mTotalPrice; a click on the same view id runs onCommitPayClick.
     */
    @BindView(R.id.text_confirm_pay_activity_pay)
    TotalCardView payTotalCard;

    // 支付结果弹窗
    private ConfirmDialog confirmDialog;
    /**
     * Shown after an earnest payment succeeds; confirming it opens the rent list for this order.
     */
    private ReserveDialog reserveDialog;
    /**
     * Shown after a bill payment succeeds and dismissed automatically one second later; its
     * dismissal finishes the screen.
     */
    private TipDialog tipDialog;
    // 余额不足弹窗
    private NormalDialog normalDialog;

    // 微信支付
    public static final String PAY_BY_WECHAT = "1";
    // 支付宝支付
    public static final String PAY_BY_ALIPAY = "2";
    // 熊猫币
    public static final String PAY_BY_CURRENCY = "3";

    /**
     * Carries out panda-currency payments through pay(orderType, orderNumber) and reports back
     * through paySuccess, payFail or needTopUp.
     */
    private PayPresenter payPresenter;
    /**
     * Requests charges for WeChat and Alipay and queries the charge status after the external
     * payment returns. It is detached in onDestroy together with payPresenter.
     */
    private PayCurrencyPresenter currencyPresenter;

    /**
     * All three come from intent extras. mTotalPrice starts as the "total" extra, but deposit and
     * rent orders replace it with the last price-list entry. orderType must not be null, because
     * switching on a null String throws NullPointerException.
     */
    private String orderNumber, orderType, mTotalPrice;
    /**
     * Is 1 until a breakfast payment succeeds and sets it to 2. The confirm button then opens
     * LiveOrderActivity instead of MainActivity; the value is read only when that button is
     * clicked.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Must run after setContentView so the @BindView ids are found in the inflated layout, and
        // before initView, which uses every bound field.
        ButterKnife.bind(this);
        payPresenter = new PayPresenter(this);
        currencyPresenter = new PayCurrencyPresenter(this);
        initView();
    }

    /**
     * Order matters here. initCheckPay selects WeChat first, so a zero total in initOrder can then
     * select currency and clear WeChat; in the reverse order the default would override that
     * choice.
     */
    private void initView() {
        // 初始化头部view
        initTopLayout();
        // 初始化支付方式选择
        initCheckPay();
        // 初始化订单
        initOrder();
        // 初始化弹窗
        initDialog();
    }

    /**
     * 初始化头部view
     */
    private void initTopLayout() {
        topLayout.init(this);
    }

    /**
     * 初始化支付方式选择
     */
    private void initCheckPay() {
        // Each listener clears the other two only when its own check turns on. Turning a check off
        // clears nothing, so clearing one check does not cascade into the others.
        checkAliPay.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    checkWeChat.setChecked(false);
                    checkPandaCurrency.setChecked(false);
                }
            }
        });
        checkWeChat.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    checkAliPay.setChecked(false);
                    checkPandaCurrency.setChecked(false);
                }
            }
        });
        checkPandaCurrency.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    checkWeChat.setChecked(false);
                    checkAliPay.setChecked(false);
                }
            }
        });
        checkAliPay.setSingleCheck(true);
        checkWeChat.setSingleCheck(true);
        checkPandaCurrency.setSingleCheck(true);

        // A currency top-up is not paid with the currency itself.
        if (getIntent().getBooleanExtra("isTopUp", false)) {
            payByCurrencyRelative.setVisibility(View.GONE);
        }
        // Makes WeChat the default channel; its listener clears Alipay and currency.
        checkWeChat.setChecked(true);
    }

    /**
     * 初始化订单
     */
    private void initOrder() {
        // Which extras must be present depends on orderType; the dev-only assertions below name
        // the ones required for each type.
        orderNumber = getIntent().getStringExtra("orderNumber");
        orderType = getIntent().getStringExtra("orderType");
        String subType = getIntent().getStringExtra("subType");
        String payRent = getIntent().getStringExtra("rent");
        String payDeposit = getIntent().getStringExtra("deposit");
        String payEarnest = getIntent().getStringExtra("earnest");
        String payService = getIntent().getStringExtra("service");
        String payWeiyue = getIntent().getStringExtra("weiyue");
        mTotalPrice = getIntent().getStringExtra("total");

        // Runs before the switch, so the weiyue row stays visible only if the order type does not
        // hide payDepositLinear. For example, an earnest order with weiyue "50" shows the block
        // here and then hides it again in its case.
        if (!TextUtils.isEmpty(payWeiyue)){
            payDepositLinear.setVisibility(View.VISIBLE);
            textWeiyue.setVisibility(View.VISIBLE);
            textWeiyue.setContent(payWeiyue);
        }

        // Each case decides which of the single card, the price list and the deposit block are
        // visible, and which amount appears in them.
        switch (orderType) {
            case Constant.ORDER_EARNEST: {
                paySingleItemCard.setVisibility(View.VISIBLE);
                payDepositLinear.setVisibility(View.GONE);
                // These checks throw AssertionError only when PandaApp.isDev() is true. Otherwise
                // the screen carries on and shows whatever the extras held, including null.
                if (PandaApp.isDev())
                    if (TextUtils.isEmpty(orderNumber) || TextUtils.isEmpty(payEarnest) || TextUtils.isEmpty(orderType))
                        throw new AssertionError("get data from intent error");
                paySingleItemCard.setContent(payEarnest);
                break;
            }
            case Constant.ORDER_DEPOSIT:
            case Constant.ORDER_RENT: {
                // The serialized priceList extra must end with the total entry. For example,
                // entries Rent 3000.00, Deposit 3000.00 and Total 6000.00 list two rows and set
                // mTotalPrice to "6000.00". A null list throws in the loop, and an empty list
                // makes remove(-1) throw IndexOutOfBoundsException.
                List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> priceEntityList = (List<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType>) getIntent().getSerializableExtra("priceList");
                List<PriceType> priceTypeList = new ArrayList<>();
                for (PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType priceType : priceEntityList) {
                    priceTypeList.add(new PriceType(priceType.getTitle(), priceType.getVal(), "0"));
                }
                // 最后一项为合计
                priceTypeList.remove(priceTypeList.size() - 1);
                mTotalPrice = priceEntityList.get(priceEntityList.size() - 1).getVal();
                // The comparison is on the exact string, so "0" or "0.0" does not match. A match
                // hides both external channels and selects currency; the balance check then passes
                // for any non-negative balance and the payment goes through payPresenter.
                if ("0.00".equals(mTotalPrice)) {
                    payByWeChatLinear.setVisibility(View.GONE);
                    payByAliPayLinear.setVisibility(View.GONE);
                    checkPandaCurrency.setChecked(true);
                }
                priceRecycler.setVisibility(View.VISIBLE);
                priceRecycler.setLayoutManager(new LinearLayoutManager(this));
                PayPriceAdapter priceAdapter = new PayPriceAdapter(this, priceTypeList, orderType);
                priceRecycler.setAdapter(priceAdapter);

                payDepositLinear.setVisibility(View.VISIBLE);
                paySingleItemCard.setVisibility(View.GONE);
                if (PandaApp.isDev())
                    if (payRent == null || payRent.trim().length() <= 0)
                        throw new AssertionError("get data from intent error, rent is empty");
                payDepositRentCard.setVisibility(View.GONE);
                payDepositRentCard.setContent(payRent);
                // Each optional amount follows the same rule: a non-blank value shows its card
                // with that text, while null or blank hides the card and the divider above it.
                if (payDeposit != null && payDeposit.trim().length() > 0) {
                    payDepositDepositCard.setVisibility(View.VISIBLE);
                    payDepositDepositCard.setContent(payDeposit);
                } else {
                    payDepositDepositCard.setVisibility(View.GONE);
                    payDepositDivider1.setVisibility(View.GONE);
                }
                if (payService != null && payService.trim().length() > 0) {
                    payDepositServiceCard.setVisibility(View.VISIBLE);
                    payDepositServiceCard.setContent(payService);
                } else {
                    payDepositServiceCard.setVisibility(View.GONE);
                    payDepositDivider2.setVisibility(View.GONE);
                }
                if (payEarnest != null && payEarnest.trim().length() > 0) {
                    payDepositEarnestCard.setVisibility(View.VISIBLE);
                    payDepositEarnestCard.setContent(payEarnest);
                } else {
                    payDepositEarnestCard.setVisibility(View.GONE);
                    payDepositDivider3.setVisibility(View.GONE);
                }
                break;
            }
            case Constant.ORDER_BILL: { // 支付热水费和电费
                if (PandaApp.isDev())
                    if (subType == null || subType.trim().length() <= 0 || mTotalPrice == null || mTotalPrice.trim().length() <= 0)
                        throw new AssertionError("get data from intent error, subType or total is empty");
                payDepositLinear.setVisibility(View.GONE);
                paySingleItemCard.setVisibility(View.VISIBLE);
                // A subType that matches neither constant leaves the card with its existing title
                // but still shows the total.
                switch (subType) {
                    case Constant.PAY_BILL_WATER: {
                        paySingleItemCard.setTitle(R.string.text_pay_type_water);
                        break;
                    }
                    case Constant.PAY_BILL_ELECTRICITY: {
                        paySingleItemCard.setTitle(R.string.text_pay_type_electricity);
                        break;
                    }
                }
                paySingleItemCard.setContent(mTotalPrice);
                break;
            }
            case Constant.ORDER_TOP_UP: { // 熊猫币充值
                if (PandaApp.isDev())
                    if (mTotalPrice == null || mTotalPrice.trim().length() <= 0)
                        throw new AssertionError("get data from intent error, amount is empty");
                payDepositLinear.setVisibility(View.GONE);
                paySingleItemCard.setVisibility(View.VISIBLE);
                paySingleItemCard.setTitle(R.string.text_pay_type_top_up);
                paySingleItemCard.setContent(mTotalPrice);
                break;
            }
            case Constant.ORDER_ACTIVITY: {
                if (PandaApp.isDev())
                    if (mTotalPrice == null || mTotalPrice.trim().length() <= 0)
                        throw new AssertionError("get data from intent error, amount is empty");
                payDepositLinear.setVisibility(View.GONE);
                paySingleItemCard.setVisibility(View.VISIBLE);
                paySingleItemCard.setTitle(R.string.text_pay_type_order);
                paySingleItemCard.setContent(mTotalPrice);
                break;
            }
            case Constant.ORDER_CLEAN: {
                if (PandaApp.isDev())
                    if (mTotalPrice == null || mTotalPrice.trim().length() <= 0)
                        throw new AssertionError("get data from intent error, amount is empty");
                payDepositLinear.setVisibility(View.GONE);
                paySingleItemCard.setVisibility(View.VISIBLE);
                paySingleItemCard.setTitle(R.string.text_pay_type_order);
                paySingleItemCard.setContent(mTotalPrice);
                break;
            }
            // Member orders take their rows from the memberPriceList extra, with is_color as each
            // row's third field. They hide the order number, and the total stays the "total"
            // extra.
            case Constant.ORDER_MEMBER: { // 会员购买
                topLayout.setTitle("购买");
                List<MemberOrderRes.DataBean.OrderInfoBean> memberPriceList = (List<MemberOrderRes.DataBean.OrderInfoBean>) getIntent().getSerializableExtra("memberPriceList");
                List<PriceType> priceTypeList = new ArrayList<>();
                for (MemberOrderRes.DataBean.OrderInfoBean orderPrice : memberPriceList) {
                    priceTypeList.add(new PriceType(orderPrice.getTitle(), orderPrice.getName(), orderPrice.getIs_color()));
                }
                tvOrderNumber.setVisibility(View.GONE);
                payDepositLinear.setVisibility(View.GONE);
                paySingleItemCard.setVisibility(View.GONE);
                priceRecycler.setVisibility(View.VISIBLE);
                priceRecycler.setLayoutManager(new LinearLayoutManager(this));
                PayPriceAdapter priceAdapter = new PayPriceAdapter(this, priceTypeList, orderType);
                priceRecycler.setAdapter(priceAdapter);
                break;
            }
            default: {
                if (PandaApp.isDev())
                    if (mTotalPrice == null || mTotalPrice.trim().length() <= 0)
                        throw new AssertionError("get data from intent error, amount is empty");
                payDepositLinear.setVisibility(View.GONE);
                paySingleItemCard.setVisibility(View.VISIBLE);
                paySingleItemCard.setTitle(R.string.text_pay_type_order);
                paySingleItemCard.setContent(mTotalPrice);
                break;
            }
        }

        if (PandaApp.isDev())
            if (mTotalPrice == null || mTotalPrice.trim().length() <= 0)
                throw new AssertionError("get data from intent error, total is empty");
        // The total card is set for every order type after the switch, so each type must have
        // produced a non-blank mTotalPrice by this point.
        payTotalCard.setTotal(mTotalPrice);
        // Top-ups use the top-up-number label, and every other type uses the order-number label.
        // Member orders hid tvOrderNumber in their case, so the text set here is not shown for
        // them.
        if (!Constant.ORDER_TOP_UP.equals(orderType)) {
            tvOrderNumber.setText(getString(R.string.text_order_number_activity_pay, orderNumber));
        }else if (Constant.ORDER_MEMBER.equals(orderType)) {
            tvOrderNumber.setVisibility(View.GONE);
        } else
            tvOrderNumber.setText(getString(R.string.text_top_up_number_activity_oay, orderNumber));
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        // 支付成功弹窗
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is 2 only after a successful breakfast payment, which sends the user to the
                // live-order list. Every other confirm returns RESULT_OK and opens MainActivity.
                if (type == 2){
                    Intent intent = new Intent(PayActivity.this, LiveOrderActivity.class);
                    startActivity(intent);
                }else {
                    setResult(RESULT_OK);
                    Intent intent = new Intent(PayActivity.this, MainActivity.class);
                    startActivity(intent);
                }

                onBackPressed();
                finish();
            }
        });
        // Closing the success dialog without confirming still reports RESULT_OK to the caller
        // before leaving.
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        // 支付成功弹窗
        reserveDialog = new ReserveDialog(this);
        reserveDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same orderNumber so the rent screen can show the order that was just
                // paid.
                Intent intent = new Intent(PayActivity.this, MyRentActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                startActivity(intent);
                finish();
            }
        });
        // The reserve dialog closes only through its confirm button, which opens MyRentActivity
        // for this order; the dismissal finishes with RESULT_OK.
        reserveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(RESULT_OK);
                finish();
            }
        });

        // 支付成功弹窗
        tipDialog = new TipDialog(this);
        tipDialog.setTitle(R.string.text_pay_success);
        tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reports RESULT_OK with no data intent; the dismissal is triggered by the
                // one-second timer posted in paySuccess for bill orders.
                setResult(RESULT_OK, null);
                finish();
            }
        });
    }

    /**
     * Checking WeChat here fires its listener, which clears the other two channels; the Alipay row
     * below works the same way.
     */
    @OnClick(R.id.linear_pay_by_we_chat_activity_pay)
    public void onWeChatClick() {
        checkWeChat.setChecked(true);
    }

    @OnClick(R.id.linear_pay_by_alipay_activity_pay)
    public void onAlipayClick() {
        checkAliPay.setChecked(true);
    }

    /**
     * Runs on a click of the total card. It resolves the channel in the order WeChat, then Alipay,
     * then currency, so with nothing checked the payment falls through to currency.
     */
    @OnClick(R.id.text_confirm_pay_activity_pay)
    public void onCommitPayClick() {
        if (PandaApp.isDev())
            if (!PandaApp.isLogin())
                throw new AssertionError("user is not login at pay");

        String payChannel;
        if (checkWeChat.isChecked()) {
            payChannel = PAY_BY_WECHAT;
        } else if (checkAliPay.isChecked()) {
            payChannel = PAY_BY_ALIPAY;
        } else {
            payChannel = PAY_BY_CURRENCY;
            // Both strings are parsed as doubles, so a non-numeric balance or total throws
            // NumberFormatException. For example, qc_coin "20.5" with total "30.00" gives 20.5 <
            // 30, which opens the top-up prompt and returns without paying.
            double balance = Double.valueOf(UserInfoModel.getUserInfo().getQc_coin());
            double total = Double.valueOf(mTotalPrice);
            if (balance < total) {
                if (normalDialog == null)
                    normalDialog = new NormalDialog(this);
                // normalDialog is shared with needTopUp, and the buttons set here stay on that
                // instance for later uses.
                normalDialog.setButton(R.string.cancel, R.string.confirm);
                normalDialog.show(R.string.balance_empty, R.string.text_message_dialog_top_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(PayActivity.this, TopUpActivity.class));
                    }
                });
                return;
            }
        }

        // Currency payments spend the user's balance, so they need an explicit confirmation and
        // payPresenter.pay runs only from the positive button. The external channels pass this
        // activity to currencyPresenter along with the channel code.
        if (PAY_BY_CURRENCY.equals(payChannel)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("确认支付？");
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    payPresenter.pay(orderType, orderNumber);
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            currencyPresenter.getChargeObject(payChannel, orderType, orderNumber, this);
        }
    }

    /**
     * Returns two styled strings: the tip text, coloured textPrimary throughout, and a rent
     * message, or null when rent is blank. In the message, characters 0 to 7 are textPrimary and 7
     * to 18 are colorPrimary, so the formatted message must be at least 18 characters long or
     * setSpan throws IndexOutOfBoundsException.
     */
    private SpannableStringBuilder[] getRentSpannable(@Nullable String rent) {
        int textPrimaryColor = getResources().getColor(R.color.textPrimary);
        int hintColor = getResources().getColor(R.color.colorPrimary);
        String tipPlainText = getString(R.string.text_tip_pay_rent_dialog);
        SpannableStringBuilder tipBuilder = new SpannableStringBuilder(tipPlainText);
        ForegroundColorSpan tipColorSpan = new ForegroundColorSpan(textPrimaryColor);
        tipBuilder.setSpan(tipColorSpan, 0, tipPlainText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder[] spannableStringBuilders = new SpannableStringBuilder[2];
        spannableStringBuilders[0] = tipBuilder;
        if (rent != null && rent.trim().length() > 0) {
            String messagePlainText = getString(R.string.text_message_pay_rent_dialog, rent);
            SpannableStringBuilder messageBuilder = new SpannableStringBuilder(messagePlainText);
            ForegroundColorSpan tipSpan = new ForegroundColorSpan(textPrimaryColor);
            messageBuilder.setSpan(tipSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan numberSpan = new ForegroundColorSpan(hintColor);
            messageBuilder.setSpan(numberSpan, 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilders[1] = messageBuilder;
        } else {
            spannableStringBuilders[1] = null;
        }
        return spannableStringBuilders;
    }

    /**
     * Chooses the success feedback from orderType, which was set in initOrder. Most types show
     * confirmDialog; earnest, bill and member orders take their own paths.
     */
    @Override
    public void paySuccess(@Nullable String title, @Nullable String desc, @Nullable String extra) {
        switch (orderType) {
            case Constant.ORDER_EARNEST: {
                // The description is passed first and the title second, each falling back to a
                // fixed text when empty.
                reserveDialog.show(TextUtils.isEmpty(desc) ? "七天内" : desc, TextUtils.isEmpty(title) ? "此款项为定金，不予退还!" : title);
                break;
            }
            case Constant.ORDER_DEPOSIT:
            case Constant.ORDER_RENT: {
                confirmDialog.show(getString(R.string.text_pay_goods_order_success), null);
                break;
            }
            case Constant.ORDER_BILL: {
                tipDialog.show(R.string.text_pay_success);
                // Posts the dismissal 1000 ms later; the tipDialog dismiss listener then finishes
                // the screen with RESULT_OK.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                    }
                }, 1000);
                break;
            }
            case Constant.ORDER_BREAKFAST: {
                confirmDialog.show(getString(R.string.text_reserve_breakfast_success), null);
                // Set after show, which still works because the confirm listener reads type only
                // when it is clicked.
                type = 2;
                break;
            }
            case Constant.ORDER_MARKET:
            case Constant.ORDER_FRUIT:
            case Constant.ORDER_MIDNIGHT: {
                confirmDialog.show(getString(R.string.text_pay_goods_order_success), null);
                break;
            }
            case Constant.ORDER_ACTIVITY: {
                if (!TextUtils.isEmpty(title))
                    confirmDialog.show(title, null);
                else
                    confirmDialog.show(getString(R.string.text_pay_goods_order_success), null);
                break;
            }
            case Constant.ORDER_MEMBER: {
                TTActivityManager manager = TTActivityManager.getInstance();
                Intent intent = new Intent(this, MemberHomeActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("desc", desc);
                // If a MemberActivity is still on the stack, it is popped and MemberHomeActivity
                // is started with FLAG_ACTIVITY_CLEAR_TOP, carrying the title and desc. Otherwise
                // the same intent is returned as the result data. The screen finishes in both
                // cases.
                if (manager.hasActivityInstance(MemberActivity.class)) {
                    manager.popActivity(manager.getActivityInstanceByClass(MemberActivity.class));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else
                    setResult(RESULT_OK, intent);
                finish();
                break;
            }
            default: {
                confirmDialog.show(getString(R.string.text_pay_goods_order_success), null);
                break;
            }
        }
    }

    @Override
    public void payFail(String status, String erroMsg) {
        // Shows only erroMsg; the status argument is not used.
        MakeToast.create(this, erroMsg);
    }

    @Override
    public void needTopUp() {
        // The dialog is created lazily and reused. This path does not call setButton, so the
        // buttons are whatever the instance already holds.
        if (normalDialog == null)
            normalDialog = new NormalDialog(this);
        normalDialog.show(R.string.balance_empty, R.string.text_message_dialog_top_up, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayActivity.this, TopUpActivity.class));
            }
        });
    }

    @Override
    public void onPayCurrencySuccess(@Nullable String title, @Nullable String desc, @Nullable String extra) {
        paySuccess(title, desc, extra);
    }

    @Override
    public void onPayCurrencyFail() {
        MakeToast.create(this, R.string.text_pay_fail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so they stop calling back into this destroyed activity.
        payPresenter.detachView(this);
        currencyPresenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the Ping++ payment result delivered under Pingpp.REQUEST_CODE_PAYMENT with
        // RESULT_OK, reading pay_result, error_msg and extra_msg from the extras. A null
        // pay_result ends the handling.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
                if (result == null)
                    return;
                MakeLog.create(0, TAG, "onActivityResult", "pay currency status", result);
                Log.d("TAG", "微信支付回掉：" + result);
                // Both "success" and "fail" trigger a charge-status query, so the final outcome
                // comes from currencyPresenter rather than from the client result. "fail" is also
                // logged with its error details, "invalid" shows a toast, and any other value does
                // nothing.
                if ("success".equals(result) || "fail".equals(result)) {
                    currencyPresenter.getChargeStatus(orderNumber, orderType);
                }
                if ("invalid".equals(result)) {
                    MakeToast.create(this, R.string.text_can_not_find_we_chat);
                }
                if ("fail".equals(result)) {
                    MakeLog.create(2, TAG, "onActivityResult", "pay currency error", errorMsg + ", " + extraMsg);
                }
            }
        }
        // Request code 10002 with result code 2000 runs the same charge-status query.
        if (requestCode == 10002) {
            if (resultCode == 2000) {// 支付宝回调
                currencyPresenter.getChargeStatus(orderNumber, orderType);
            }
        }
    }
}
