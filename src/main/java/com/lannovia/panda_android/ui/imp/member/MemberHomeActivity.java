/*
 * Shows the signed-in user's membership page: profile, level badge, granted benefits, services,
 * and a horizontal strip of other levels that can be bought. On every resume the activity shows
 * the loading view and asks MemberInfoPresenter for data. onMemberInfo refills the three lists in
 * place, notifies their adapters and preselects the first other level. Tapping the bottom button
 * sends the selected member_id to MemberOrderPresenter, and getHomeData turns the resulting order
 * into a PayActivity launch. A successful payment result stores title and desc, and the reload on
 * the next resume turns them into a one-off upgrade dialog.
 */
package com.lannovia.panda_android.ui.imp.member;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.MemberInfo;
import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.model.api.bean.member.ServiceRes;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.member.MemberInfoPresenter;
import com.lannovia.panda_android.presenter.imp.member.MemberOrderPresenter;
import com.lannovia.panda_android.ui.IDetailsMemberView;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.member.adapter.EquityAdapter;
import com.lannovia.panda_android.ui.imp.member.adapter.MoreGradeAdapter;
import com.lannovia.panda_android.ui.imp.member.adapter.ServiceAdapter;
import com.lannovia.panda_android.util.GlideCutTool;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.ShadowContainer;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.dialog.NoticeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberHomeActivity extends LoadingActivity implements IDetailsMemberView<MemberInfo>, IDetailsView<MemberOrderRes> {
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.top_layout_activity_member)
    TopLayout topLayoutActivityMember;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_member_time)
    TextView tvMemberTime;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.recycler_equity)
    RecyclerView recyclerEquity;
    @BindView(R.id.shadow_service)
    ShadowContainer shadowService;
    @BindView(R.id.recycler_service)
    RecyclerView recyclerService;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.recycler_more_grade)
    RecyclerView recyclerMoreGrade;
    @BindView(R.id.tv_bottom_receive)
    TextView tvBottomReceive;

    /**
     * Each list is created once in its init method and handed to its adapter. Later loads use
     * clear and addAll, so the adapter keeps reading the same list object.
     */
    private List<ServiceRes> powerList;
    private List<ServiceRes> serviceList;
    private List<MemberInfo.DataBean.MoreMemberInfoBean> gradeList;

    private EquityAdapter equityAdapter;
    private ServiceAdapter serviceAdapter;
    private MoreGradeAdapter moreGradeAdapter;

    private MemberInfoPresenter memberInfoPresenter;
    private MemberOrderPresenter memberOrderPresenter;
    //    购买会员的id
    private String member_id;
    //    提示的dialog
    private Dialog dialog;

    /**
     * Text for the upgrade-success dialog, taken from the launching intent or from a RESULT_OK pay
     * result. The dialog needs both values to be non-null, while the notice dialog needs both to
     * be null.
     */
    private String title;
    private String desc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_home);
        ButterKnife.bind(this);
        // The page stays hidden until the first onMemberInfo call makes it visible, so empty
        // placeholders are never shown.
        relative.setVisibility(View.GONE);
        initView();
        // The presenters must exist before onResume, which always follows onCreate and fires the
        // first request.
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after returning from PayActivity or
        // GradeListActivity. This is also when a pending title/desc pair is turned into the
        // upgrade dialog.
        showLoading();
        memberInfoPresenter.userMemberInfo();
    }

    private void initView() {
        Intent intent = getIntent();

         // Either value may be null when the caller did not supply it.
         title = intent.getStringExtra("title");
         desc = intent.getStringExtra("desc");

        initTop();
        initEquity();
        initService();
        initMoreGrade();
    }

    private void initPresenter() {
        memberInfoPresenter = new MemberInfoPresenter(this);
        memberOrderPresenter = new MemberOrderPresenter(this);
    }

    @OnClick(R.id.tv_bottom_receive)
    public void onViewClicked() {
        showLoading();
        // member_id is set only by selectGrade. When no other levels are listed the button is
        // hidden, so it cannot be tapped before a selection exists.
        memberOrderPresenter.createOrders(member_id);
    }

    private void initTop() {
        topLayoutActivityMember.init(this);
        topLayoutActivityMember.setMenuText(R.string.text_title_right_activity_member,
                getResources().getColor(R.color.colorPrimary), 26, 26);
        topLayoutActivityMember.setDividerLine(8);
        // The title-bar menu opens GradeListActivity. Coming back triggers a reload through
        // onResume.
        topLayoutActivityMember.setOnMenuClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MemberHomeActivity.this, GradeListActivity.class));
            }
        });
    }

    private void initEquity() {
        powerList = new ArrayList<>();
        // Four benefit icons per row; the service grid below uses the same layout.
        recyclerEquity.setLayoutManager(new GridLayoutManager(this, 4));
        equityAdapter = new EquityAdapter(this, powerList);
        recyclerEquity.setAdapter(equityAdapter);
    }

    private void initService() {
        serviceList = new ArrayList<>();
        recyclerService.setLayoutManager(new GridLayoutManager(this, 4));
        serviceAdapter = new ServiceAdapter(this, serviceList);
        recyclerService.setAdapter(serviceAdapter);
    }

    private void initMoreGrade() {
        gradeList = new ArrayList<>();
        recyclerMoreGrade.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        moreGradeAdapter = new MoreGradeAdapter(this, gradeList);
        recyclerMoreGrade.setAdapter(moreGradeAdapter);
        moreGradeAdapter.setOnItemClickListener(new MoreGradeAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The checked mark is updated before the labels. The same pair of calls selects
                // index 0 after each load.
                moreGradeAdapter.setChecked(position);
                selectGrade(position);
            }
        });
    }

    /**
     * 设置更多等级
     *
     * @param position 选中等级的位置
     */
    private void selectGrade(int position) {
        // Updates member_id and the bottom labels from gradeList, so position must be in range.
        MemberInfo.DataBean.MoreMemberInfoBean bean = gradeList.get(position);
        member_id = bean.getMember_id();
        tvLabel.setText(bean.getMember_name());
        tvInfo.setText(bean.getInfo());
    }

    @Override
    public void onMemberInfo(MemberInfo memberInfo) {
        closeLoading();
        relative.setVisibility(View.VISIBLE);
        MemberInfo.DataBean dataBean = memberInfo.getData();

//        0 表示未入住熊猫公寓 并且不是小笼包会员  并且 是会员等级增加提示框 不显示
        if ("0".equals(UserInfoModel.getUserInfo(AppCacheModel.getValue("token")).getIs_occu())
                && !"1".equals(dataBean.getMember_id())
                && title == null && desc == null) {
            // The dialog is built on the first qualifying load and kept in the field. Later
            // qualifying loads only call show() on it again.
            if (dialog == null) {
                dialog = NoticeDialog.showGiveUpMember(this, "您目前没有正在履行中的租约",
                        "会员有效期内未住满90天会员等级会降级，快入住熊猫公寓保留当前会员吧",
                        new NoticeDialog.TwoBtnClick() {
                            @Override
                            public void onTwoBtnClick() {
                                // Raises the global Constant.IS_SWITCH flag, then closes this
                                // page.
                                Constant.IS_SWITCH = true;
                                finish();
                            }

                            @Override
                            public void onOneBtnClick() {

                            }
                        });
            } else {
                dialog.show();
            }
        }

        // Example: PayActivity returns RESULT_OK with both extras. onActivityResult stores them,
        // and onResume reloads the data. This branch then shows the dialog and clears the pair,
        // which also lets the notice check above run on later loads.
        if (title != null && desc != null) {
            NoticeDialog.showUpgradeSuccessDialog(this, title, desc, new NoticeDialog.OneBtnClick() {
                @Override
                public void onConfirmClick() {

                }
            });
            // Shown once: later loads (every resume) do not show it again.
            title = null;
            desc = null;
        }

        Glide.with(this).load(dataBean.getAvatar())
                .transform(new GlideCutTool(this))
                .placeholder(R.mipmap.personal_head_default)
                .error(R.mipmap.personal_head_default).into(ivHeader);
        tvName.setText(dataBean.getNickname());
        tvMemberTime.setText(dataBean.getMember_time());
        tvLiveTime.setText(dataBean.getDay());
        // Ids "1" to "5" pick a badge. Any other id leaves ivLabel showing its previous image.
        switch (dataBean.getMember_id()) {
            case "1":
                ivLabel.setImageResource(R.mipmap.member_little_dumpling);
                break;
            case "2":
                ivLabel.setImageResource(R.mipmap.member_primary);
                break;
            case "3":
                ivLabel.setImageResource(R.mipmap.member_intermediate);
                break;
            case "4":
                ivLabel.setImageResource(R.mipmap.member_senior);
                break;
            case "5":
                ivLabel.setImageResource(R.mipmap.member_rare);
                break;
        }
//        我的会员权益
        powerList.clear();
        // The benefit list is replaced in full on each load.
        powerList.addAll(dataBean.getPower());
        equityAdapter.notifyDataSetChanged();

        // A null or empty service list hides the whole card. Otherwise the adapter also receives
        // the current member id along with the items.
        if (dataBean.getService() != null && dataBean.getService().size() > 0) {
            shadowService.setVisibility(View.VISIBLE);
            serviceList.clear();
            serviceList.addAll(dataBean.getService());
            serviceAdapter.setMemberId(dataBean.getMember_id());
            serviceAdapter.notifyDataSetChanged();
        } else {
            shadowService.setVisibility(View.GONE);
        }
//        更多会员等级
        if (dataBean.getMore_member_info() != null && dataBean.getMore_member_info().size() > 0) {
            gradeList.clear();
            gradeList.addAll(dataBean.getMore_member_info());
            moreGradeAdapter.notifyDataSetChanged();
            // After a refill the first entry is selected by default. For example, with three
            // levels, member_id and the labels take the values at index 0 until the user taps
            // another one.
            moreGradeAdapter.setChecked(0);
            selectGrade(0);
        } else {
            // With no other levels to buy, the purchase row and its button are both hidden.
            linearBottom.setVisibility(View.GONE);
            tvBottomReceive.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHomeData(MemberOrderRes memberOrderRes) {
        closeLoading();
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderNumber", memberOrderRes.getData().getO_sn());
        intent.putExtra("orderType", memberOrderRes.getData().getO_type());
        intent.putExtra("total", memberOrderRes.getData().getPrice());
        // The cast compiles for any List. putExtra still needs the runtime object to be
        // Serializable.
        intent.putExtra("memberPriceList", (Serializable) memberOrderRes.getData().getOrder_info());
        // onActivityResult checks only resultCode, not this request code.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onError() {
        closeLoading();
        // Any reported failure closes the loading view and leaves the page.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reads the extras. Android delivers this callback before onResume, so the
        // reload that follows sees the new title and desc.
        if (resultCode == RESULT_OK) {
            title = data.getStringExtra("title");
            desc = data.getStringExtra("desc");
        }
    }
}
