/*
 * Lets the user pick a membership grade and claim it. onCreate binds the views, hides the content
 * container, registers the activity with TTActivityManager, builds three grid lists and requests
 * the grades; getListInfo fills them and selects the first. Selecting a grade, by default or by a
 * tap, records its member_id and copies its power and service lists into the two lower grids.
 * Claiming calls ReceiveMemberPresenter when member_id is "1" and MemberOrderPresenter otherwise;
 * the first reports through reqSuccess, the second through getHomeData, which opens PayActivity.
 */
package com.lannovia.panda_android.ui.imp.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.manager.TTActivityManager;
import com.lannovia.panda_android.model.api.bean.member.MemberListRes;
import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.model.api.bean.member.ServiceRes;
import com.lannovia.panda_android.presenter.imp.member.MemberListPresenter;
import com.lannovia.panda_android.presenter.imp.member.MemberOrderPresenter;
import com.lannovia.panda_android.presenter.imp.member.ReceiveMemberPresenter;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.ISimpleListView;
import com.lannovia.panda_android.ui.ISimpleView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.member.adapter.EquityAdapter;
import com.lannovia.panda_android.ui.imp.member.adapter.GradeAdapter;
import com.lannovia.panda_android.ui.imp.member.adapter.ServiceAdapter;
import com.lannovia.panda_android.view.ShadowContainer;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.pop.SuccessDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends LoadingActivity implements ISimpleListView<List<MemberListRes.DataBean>>, ISimpleView, IDetailsView<MemberOrderRes> {

    /* 控件 */
    @BindView(R.id.top_layout_activity_member)
    TopLayout topLayoutActivityMember;
    @BindView(R.id.recycler_grade)
    RecyclerView recyclerGrade;
    @BindView(R.id.recycler_equity)
    RecyclerView recyclerEquity;
    @BindView(R.id.shadow_service)
    ShadowContainer shadowService;
    @BindView(R.id.recycler_service)
    RecyclerView recyclerService;
    @BindView(R.id.relative)
    RelativeLayout relative;

    /**
     * Each adapter holds the list object it was given, so these three lists are only cleared and
     * refilled, never reassigned.
     */
    private List<MemberListRes.DataBean> gradeList = new ArrayList<>();
    private List<ServiceRes> equityList = new ArrayList<>();
    private List<ServiceRes> serviceList = new ArrayList<>();
    private GradeAdapter gradeAdapter;
    private EquityAdapter equityAdapter;
    private ServiceAdapter serviceAdapter;

    private MemberListPresenter memberListPresenter;
    private ReceiveMemberPresenter receiveMemberPresenter;
    private MemberOrderPresenter memberOrderPresenter;
    /**
     * Id of the selected grade, written by getListInfo (first entry) and by item taps, and read
     * when the claim button is pressed.
     */
    private String member_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        ButterKnife.bind(this);
        // Kept hidden until getListInfo receives at least one grade.
        relative.setVisibility(View.GONE);
        // Pushed here and popped in onDestroy, so the manager holds the activity only while it
        // exists.
        TTActivityManager.getInstance().pushActivity(this);
        initView();
        initPresenter();

    }

    private void initView() {
        initTop();
        initGrade();
        initEquity();
        initService();
    }

    private void initPresenter() {
        memberListPresenter = new MemberListPresenter(this);
        receiveMemberPresenter = new ReceiveMemberPresenter(this);
        memberOrderPresenter = new MemberOrderPresenter(this);
        showLoading();
        memberListPresenter.memberList();
    }

    private void initTop() {
        topLayoutActivityMember.init(this);
        topLayoutActivityMember.setMenuText(R.string.text_title_right_activity_member,
                getResources().getColor(R.color.colorPrimary), 26, 26);
        topLayoutActivityMember.setDividerLine(8);
        topLayoutActivityMember.setOnMenuClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MemberActivity.this, GradeListActivity.class));
            }
        });
    }


    private void initGrade() {
        recyclerGrade.setLayoutManager(new GridLayoutManager(this, 2));
        gradeAdapter = new GradeAdapter(this, gradeList);
        recyclerGrade.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemClickListener(new GradeAdapter.OnItemClick() {
            @Override
            public void onItemClick(int i) {
                // member_id, the checked mark and the lower grids are all updated for the same
                // index, keeping them in step.
                member_id = gradeList.get(i).getMember_id();
                gradeAdapter.setChecked(i);
                notifyData(i);
            }
        });
    }

    /**
     * The equity grid always takes grade i's power list; the service card is shown and refilled
     * only when grade i has at least one service, otherwise it is hidden and serviceList keeps its
     * old contents.
     */
    private void notifyData(int i) {
        //根据左边项变化，调整权益数据
        equityList.clear();
        equityList.addAll(gradeList.get(i).getPower());
        equityAdapter.notifyDataSetChanged();

        if (gradeList.get(i).getService().size() > 0) {
            shadowService.setVisibility(View.VISIBLE);
            serviceList.clear();
            serviceList.addAll(gradeList.get(i).getService());
            serviceAdapter.notifyDataSetChanged();
        } else {
            shadowService.setVisibility(View.GONE);
        }

    }

    private void initEquity() {
        recyclerEquity.setLayoutManager(new GridLayoutManager(this, 4));
        equityAdapter = new EquityAdapter(this, equityList);
        recyclerEquity.setAdapter(equityAdapter);
    }

    private void initService() {
        recyclerService.setLayoutManager(new GridLayoutManager(this, 4));
        serviceAdapter = new ServiceAdapter(this, serviceList);
        recyclerService.setAdapter(serviceAdapter);
    }


    @OnClick(R.id.tv_receive)
    public void onViewClicked() {
        //领取
        showLoading();
        // Example: member_id "1" is claimed directly through buyMember; any other id, such as "2",
        // first creates an order. Each path's callback closes the loading state.
        if (member_id.equals("1")) {
            receiveMemberPresenter.buyMember(member_id);
        } else {
            memberOrderPresenter.createOrders(member_id);
        }

    }

    @Override
    public void getListInfo(List<MemberListRes.DataBean> list) {
        closeLoading();
        // An empty list changes nothing: the container stays hidden and member_id is left as it
        // was.
        if (list.size() > 0) {
            relative.setVisibility(View.VISIBLE);
            gradeList.clear();
            gradeList.addAll(list);
            gradeAdapter.notifyDataSetChanged();
            member_id = gradeList.get(0).getMember_id();
            gradeAdapter.setChecked(0);
            notifyData(0);
        }
    }

    @Override
    public void reqSuccess() {
        closeLoading();
        // Tapping the success dialog opens MemberHomeActivity and finishes this screen.
        new SuccessDialog(this).show("领取熊猫小团子成功", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MemberActivity.this, MemberHomeActivity.class));
                finish();
            }
        });
    }

    @Override
    public void reqError() {
        // Failures only close the loading state; the current selection and lists stay as they
        // were.
        closeLoading();
    }

    @Override
    public void getHomeData(MemberOrderRes memberOrderRes) {
        //获取订单号
        closeLoading();
        // The order number, type, total price and price detail list from the created order are
        // passed to PayActivity.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderNumber", memberOrderRes.getData().getO_sn());
        intent.putExtra("orderType", memberOrderRes.getData().getO_type());
        intent.putExtra("total", memberOrderRes.getData().getPrice());
        intent.putExtra("memberPriceList", (Serializable) memberOrderRes.getData().getOrder_info());
        startActivity(intent);
    }

    @Override
    public void onError() {
        closeLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popped after super.onDestroy, matching the push in onCreate.
        TTActivityManager.getInstance().popActivity(this);
    }

    @Override
    public void onComplete() {

    }
}
