/*
 * Shows unpaid reservation records in a swipe-to-refresh list and lets the user pay for one.
 * Listing works like the paid list: MyReservePresenter.myDepositListNo gets a null cursor on
 * refresh or the stored lastID on load-more, and answers through the IListView callbacks. A pay
 * click sends the record's reservation details to ReservePresenter. On success, reserveSuccess
 * either shows an offline-payment dialog that leads to credential upload or opens PayActivity for
 * the deposit. The pay flow casts the host activity to MyReserveActivityV2 to show and hide
 * loading, so the fragment must be hosted there.
 */
package com.lannovia.panda_android.ui.imp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;
import com.lannovia.panda_android.model.api.bean.mine.ReserveRecord;
import com.lannovia.panda_android.model.api.bean.rent.ReserveInitRes;
import com.lannovia.panda_android.model.api.bean.rent.ReserveRes;
import com.lannovia.panda_android.presenter.imp.MyReservePresenter;
import com.lannovia.panda_android.presenter.imp.ReservePresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.IReserveView;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.UploadCredentialsActivity;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.mine.adapter.UnPaidAdapter;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.pop.OfflineDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预定 未支付
 */
public class UnPaidFragment extends BaseFragment implements IListView<ReserveRecord>, IReserveView {
    @BindView(R.id.recycler_fragment_list)
    SwipeRecyclerView recyclerUnPaid;

    private MyReservePresenter presenter;
    /**
     * Used only for the pay flow; its results arrive through the IReserveView methods below.
     */
    private ReservePresenter reservePresenter;

    private UnPaidAdapter unPaidAdapter;
    private List<ReserveRecord> mList = new ArrayList<>();
    /**
     * Paging cursor from the latest presenter callback; it is null before the first page.
     */
    private String lastID;

    /**
     * Created on the first offline payment and reused afterwards.
     */
    private OfflineDialog offlineDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, v);
        presenter = new MyReservePresenter(this);
        // Both presenters must exist before initView installs listeners that call them.
        reservePresenter = new ReservePresenter(this);
        initView();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the refresh indicator on every resume so the unpaid list is reloaded after
        // returning, for example from a payment screen.
        recyclerUnPaid.setRefreshing(true);
    }

    private void initView() {
        recyclerUnPaid.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        recyclerUnPaid.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) recyclerUnPaid.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        unPaidAdapter = new UnPaidAdapter(getActivity(), mList);
        recyclerUnPaid.setAdapter(unPaidAdapter);

        recyclerUnPaid.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A null cursor requests the first page; results come back through onRefreshData.
                presenter.myDepositListNo(null);
            }

            @Override
            public void onLoadMore() {
                // Continues from the last cursor; results come back through onUpdateData or
                // onNoMoreData.
                presenter.myDepositListNo(lastID);
            }
        });

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_list, null, false);
        TextView tv = (TextView) emptyView.findViewById(R.id.text_description_view_empty_list);
        tv.setText(R.string.text_blank_hint_activity_my_reserve);
        recyclerUnPaid.setEmptyView(emptyView);

        unPaidAdapter.setOnPayClickListener(new UnPaidAdapter.OnPayClick() {
            @Override
            public void onPayClick(ReserveRecord reserve) {
                ((MyReserveActivityV2)getActivity()).showLoading();
                // Sends the record's room id, name, sex, phone, check-in date and industry as a
                // new reservation form; reserveSuccess closes the loading indicator shown just
                // before.
                reservePresenter.commitReserveForm(reserve.getRooms_id(), reserve.getUname(), reserve.getSex(),
                        reserve.getPhone(), reserve.getIn_date(), reserve.getIndustry());
            }
        });
    }

    @Override
    public void onRefreshData(@NonNull List<ReserveRecord> list, String lastID) {
        this.lastID = lastID;
        mList.clear();
        // Clearing first makes a refresh replace the rows rather than add duplicates.
        mList.addAll(list);
        unPaidAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateData(@NonNull List<ReserveRecord> list, String lastID) {
        this.lastID = lastID;
        // Unlike the paid list, appending is left to the adapter's notifyData instead of adding to
        // mList here.
        unPaidAdapter.notifyData(list);
        recyclerUnPaid.stopLoadingMore();
    }

    @Override
    public void onNoMoreData() {
        recyclerUnPaid.stopLoadingMore();
        // Ends loading and shows the fixed end-of-list text.
        recyclerUnPaid.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        // Turns the spinner off only if it is still showing.
        if (recyclerUnPaid.getSwipeRefreshLayout().isRefreshing()) {
            recyclerUnPaid.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void initForm(@NonNull ReserveInitRes.ReserveInit data) {
    }

    @Override
    public void reserveSuccess(@NonNull ReserveRes.Reserve data) {
        ((MyReserveActivityV2)getActivity()).closeLoading();
        // The order number, deposit, offline flag and payment account and picture fields are
        // copied into one CredentialsInfo. It is final so the confirm listener can pass it to
        // UploadCredentialsActivity.
        final CredentialsInfo info = new CredentialsInfo();
        info.setO_sn(data.getO_sn());
        info.setDeposit(data.getDeposit());
        info.setOfflinepay(data.getOfflinepay());
        info.setBankname(data.getBankname());
        info.setOpenbank(data.getOpenbank());
        info.setZfbpic(data.getZfbpic());
        info.setWxpic(data.getWxpic());
        info.setYhpic(data.getYhpic());
        info.setBankcode(data.getBankcode());
        info.setNote(data.getNote());
        // The literal is compared first, so a null offlinepay does not throw; null or any value
        // other than "1" takes the online branch.
        if ("1".equals(data.getOfflinepay())) {
            if (offlineDialog == null) {
                offlineDialog = new OfflineDialog(getActivity());
            }
            // Re-bind the listener so confirming uses the current order's credentials
            offlineDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), UploadCredentialsActivity.class)
                            .putExtra("Reserve", info));
                }
            });
            // The dialog receives the same info that the confirm button later forwards.
            offlineDialog.show(info);
        } else {
            Intent intent = new Intent(getActivity(), PayActivity.class);
            // Total and earnest both carry the deposit amount, and orderType marks the order as
            // Constant.ORDER_EARNEST.
            intent.putExtra("total", data.getDeposit());
            intent.putExtra("earnest", data.getDeposit());
            intent.putExtra("orderNumber", data.getO_sn());
            intent.putExtra("orderType", Constant.ORDER_EARNEST);
            startActivity(intent);
        }
    }

    @Override
    public void reserveFail(String message) {
    }

}
