/*
 * Shows an order's room and lease data and collects the tenant details needed to continue to
 * payment. onCreate binds the views, reads order_id and room_id from the intent, builds the
 * start-date and tenancy dialogs, and then asks WriteInfoPresenter to load the order. The result
 * arrives in getHomeData, which fills the screen, preselects the housekeeper, relationship and
 * channel the server flags, and builds a wheel picker for each nonempty list. The next button
 * validates the collected choices and passes them to AddTenantInfoPresenter; a success opens the
 * payment screen. The cotenant screen returns a lease id through onActivityResult.
 */
package com.lannovia.panda_android.ui.imp.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.rent.TenantDetails;
import com.lannovia.panda_android.presenter.imp.lease.AddTenantInfoPresenter;
import com.lannovia.panda_android.presenter.imp.lease.WriteInfoPresenter;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.ISimpleView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.view.TimePickerDialog.TimePickerDialog;
import com.lannovia.panda_android.view.TimePickerDialog.data.Type;
import com.lannovia.panda_android.view.TimePickerDialog.listener.OnDateSetListener;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.dialog.RZTimeDialog;
import com.lannovia.panda_android.view.pop.WheelPop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 填写租客信息
 */

public class WriteTenantInfoActivity extends LoadingActivity implements IDetailsView<TenantDetails>,
    ISimpleView {

  @BindView(R.id.top_layout_activity_write_tenant)
  TopLayout topLayoutActivityWriteTenant;
  @BindView(R.id.iv_pic)
  ImageView ivPic;
  @BindView(R.id.tv_project)
  TextView tvProject;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_decimal)
  TextView tvDecimal;
  @BindView(R.id.tv_startTime)
  TextView tvStartTime;
  @BindView(R.id.tv_tenancyTime)
  TextView tvTenancyTime;
  @BindView(R.id.tv_housekeeperName)
  TextView tvHousekeeperName;
  @BindView(R.id.tv_housekeeperPhone)
  TextView tvHousekeeperPhone;
  @BindView(R.id.edit_name)
  EditText editName;
  @BindView(R.id.edit_phone)
  EditText editPhone;
  @BindView(R.id.tv_relation)
  TextView tvRelation;
  @BindView(R.id.tv_channel)
  TextView tvChannel;
  @BindView(R.id.tv_cotenant)
  TextView tvCotenant;

  private WheelPop housekeeperWheelPop;
  private WheelPop relationWheelPop;
  private WheelPop channelWheelPop;
  private RZTimeDialog rzTimeDialog;

  private AddTenantInfoPresenter addTenantInfoPresenter;
  private WriteInfoPresenter presenter;

  /**
   * Formats picked dates as year-month-day text, and that text becomes start_time. It has no time
   * fields, so any time of day is dropped.
   */
  private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

  /**
   * start_time, order_type and lease_id start as empty strings, so the emptiness checks and the
   * submit call see "" rather than null before anything is chosen.
   */
  private String order_id, room_id, start_time = "", order_type = "", lease_id = "";
  private TimePickerDialog startTimePickerDialog;

  /**
   * Null until getHomeData runs. The click guards use this to ignore picker taps before the data
   * has loaded.
   */
  private TenantDetails.DataBean tenantDetails;
  /**
   * Each of these three holds the current housekeeper, relationship or channel choice. Each starts
   * null and is set either from the server's preselected entry or from a picker confirm.
   */
  private TenantDetails.DataBean.AgentlistBean agentlistBean;
  private TenantDetails.DataBean.RelationshipBean relationshipBean;
  private TenantDetails.DataBean.DealChannelBean dealChannelBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_write_tenant_info);
    ButterKnife.bind(this);
    initView();
    initDialog();
    // Must run after initView, because orderDetailsInit needs the order_id and room_id read from
    // the intent.
    initPresenter();
  }

  @Override
  protected View getBackgroundView() {
    return findViewById(R.id.view_background);
  }

  private void initPresenter() {
    presenter = new WriteInfoPresenter(this);
    addTenantInfoPresenter = new AddTenantInfoPresenter(this);
    presenter.orderDetailsInit(order_id, room_id);
  }

  private void initView() {
    Intent intent = getIntent();
    order_id = intent.getStringExtra("order_id");
    room_id = intent.getStringExtra("room_id");

    topLayoutActivityWriteTenant.init(this);
  }

  private void initDialog() {
    setStartTimePickerDialog();
    rzTimeDialog = new RZTimeDialog(this);
    rzTimeDialog.setMyTypeListener(new RZTimeDialog.MyTypeListener() {
      @Override
      public void onType(String type, String order_type) {
        // The dialog returns both the label to show and the order_type code that is later sent on
        // submit.
        tvTenancyTime.setText(type);
        WriteTenantInfoActivity.this.order_type = order_type;
      }
    });
  }

  @OnClick({R.id.tv_startTime, R.id.tv_next, R.id.tv_channel, R.id.tv_cotenant,
      R.id.tv_relation, R.id.tv_housekeeperName, R.id.tv_tenancyTime})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_startTime:
        // A canupdate of "0" marks the data as read-only. A tap before the data arrives, when
        // tenantDetails is still null, is ignored too.
        if (tenantDetails == null || "0".equals(tenantDetails.getCanupdate())) return;
        //写入时间
        startTimePickerDialog.show(getSupportFragmentManager(), "all");
        break;
      case R.id.tv_housekeeperName:
        if (tenantDetails == null || "0".equals(tenantDetails.getCanupdate())) return;
        //管家
        if (housekeeperWheelPop != null) {
          housekeeperWheelPop.showPicker();
        }
        break;
      case R.id.tv_relation:
        if (tenantDetails == null || "0".equals(tenantDetails.getCanupdate())) return;
        //关系
        if (relationWheelPop != null) {
          relationWheelPop.showPicker();
        }
        break;
      case R.id.tv_channel:
        if (tenantDetails == null || "0".equals(tenantDetails.getCanupdate())) return;
        //渠道
        if (channelWheelPop != null) {
          channelWheelPop.showPicker();
        }
        break;
      case R.id.tv_cotenant:
        Intent intent = new Intent(this, CotenantActivityV2.class)
            .putExtra("order_id", order_id);
        // onActivityResult checks only the result code, not this request code 1000.
        startActivityForResult(intent, 1000);
        break;
      case R.id.tv_next:
        // Submit requires a start time, an order_type, a housekeeper and a channel. The
        // relationship is optional and is sent as "" when unset. Name and phone are sent trimmed,
        // with no further checks.
        if (tenantDetails == null) return;
        if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(order_type)) {
          showToast("请选择开始时间和租住时长");
          return;
        }
        if (agentlistBean == null) {
          showToast("请选择管家信息");
          return;
        }
        if (dealChannelBean == null) {
          showToast("请您选择获知渠道");
          return;
        }
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String rlationShipId = relationshipBean == null ? "" : relationshipBean.getId();
        addTenantInfoPresenter.addOrderInfo(
            order_id,
            start_time,
            order_type,
            agentlistBean.getInner_nickname(),
            agentlistBean.getUid(),
            name,
            phone,
            rlationShipId,
            dealChannelBean.getId(),
            lease_id
        );
        break;
      case R.id.tv_tenancyTime:
        if (tenantDetails == null || "0".equals(tenantDetails.getCanupdate())) return;
        rzTimeDialog.showPop(view);
        break;
    }
  }

  @Override
  public void getHomeData(TenantDetails data) {
    // Runs with the result of orderDetailsInit. Everything below reads from this bean.
    tenantDetails = data.getData();
    Glide.with(this)
        .load(tenantDetails.getImg())
        .asBitmap()
        .into(ivPic);
    tvProject.setText(tenantDetails.getProject_title() + " " + tenantDetails.getRoom_num());
    tvArea.setText(tenantDetails.getHousetype_code() + " I " + tenantDetails.getTowards() + " I " + tenantDetails.getArea());
    // The rent is split at the decimal point so the integer part and the fraction show in separate
    // views. For example, "1999.50" shows "1999" and ".50".
    if (tenantDetails.getQuarter_rental().contains(".")) {
      String rent = tenantDetails.getQuarter_rental();
      String[] split = rent.split("\\.");
      tvPrice.setText(split[0]);
      tvDecimal.setText("." + split[1]);
    } else {
      tvPrice.setText(tenantDetails.getQuarter_rental());
    }
    // A server start date preloads start_time, so submit can pass without a date being picked.
    if (!TextUtils.isEmpty(tenantDetails.getExpire_start())) {
      start_time = tenantDetails.getExpire_start();
      tvStartTime.setText(tenantDetails.getExpire_start());
    }
    // order_type is always taken from the server here, which also satisfies the submit check.
    order_type = tenantDetails.getOrder_type();
    // create_way "2" shows the server's start~end range. Any other value shows a fixed one-year
    // (12 months) label.
    if ("2".equals(tenantDetails.getCreate_way())) {
      tvTenancyTime.setText(tenantDetails.getExpire_start() + "~" + tenantDetails.getExpire_endtime());
    } else {
      tvTenancyTime.setText("一年(12个月)");
    }
    // The sales name and phone prefill the housekeeper views. A flagged agent in the loop below
    // overwrites them.
    if (!TextUtils.isEmpty(tenantDetails.getSales_name())) {
      tvHousekeeperName.setText(tenantDetails.getSales_name());
    }
    if (!TextUtils.isEmpty(tenantDetails.getSales_phone())) {
      tvHousekeeperPhone.setText(tenantDetails.getSales_phone());
    }
    if (!TextUtils.isEmpty(tenantDetails.getEmergency_contact_name())) {
      editName.setText(tenantDetails.getEmergency_contact_name());
    }
    if (!TextUtils.isEmpty(tenantDetails.getEmergency_contact_phone())) {
      editPhone.setText(tenantDetails.getEmergency_contact_phone());
    }
    if (!TextUtils.isEmpty(tenantDetails.getRelationship_selected())) {
      tvRelation.setText(tenantDetails.getRelationship_selected());
    }
    if (!TextUtils.isEmpty(tenantDetails.getDeal_channel_selected())) {
      tvChannel.setText(tenantDetails.getDeal_channel_selected());
    }
    // A nonempty lease id means a cotenant is already linked. The id is kept so submit sends it.
    if (!TextUtils.isEmpty(tenantDetails.getLease_id())) {
      lease_id = tenantDetails.getLease_id();
      tvCotenant.setText(tenantDetails.getLease_name());
    }
    //管家
    final List<TenantDetails.DataBean.AgentlistBean> agentlist = tenantDetails.getAgentlist();
    // Each agent is listed as "nickname-mobile". The entry whose select is "1" fills the views and
    // its uid and nickname are copied into agentlistBean. If several entries are flagged, the last
    // one wins.
    if (agentlist.size() > 0) {
      List<String> housekeeperList = new ArrayList<>();
      for (int i = 0; i < agentlist.size(); i++) {
        housekeeperList.add(agentlist.get(i).getInner_nickname() + "-" + agentlist.get(i).getMobile());
        if ("1".equals(agentlist.get(i).getSelect())) {
          tvHousekeeperName.setText(agentlist.get(i).getInner_nickname());
          tvHousekeeperPhone.setText(agentlist.get(i).getMobile());
          if (agentlistBean == null) {
            agentlistBean = new TenantDetails.DataBean.AgentlistBean();
          }
          agentlistBean.setUid(agentlist.get(i).getUid());
          agentlistBean.setInner_nickname(agentlist.get(i).getInner_nickname());
        }
      }
      housekeeperWheelPop = new WheelPop(this, housekeeperList);
      housekeeperWheelPop.setTitle("姓名-电话");
      housekeeperWheelPop.setOnConfirmClickListener(new WheelPop.OnConfirmClickListener() {
        @Override
        public void onConfirmClick(@Nullable String selItem) {
          if (agentlistBean == null) {
            agentlistBean = new TenantDetails.DataBean.AgentlistBean();
          }
          // housekeeperList was built in agentlist's order, so the picker index maps straight to
          // the agent. The chosen element then replaces agentlistBean entirely.
          agentlistBean = agentlist.get(housekeeperWheelPop.getCurrentItem());
          tvHousekeeperName.setText(agentlistBean.getInner_nickname());
          tvHousekeeperPhone.setText(agentlistBean.getMobile());
        }
      });
    }
    //关系
    final List<TenantDetails.DataBean.RelationshipBean> relationship = tenantDetails.getRelationship();
    // Same pattern as the housekeepers. Names are listed in order, and the entry whose selected is
    // "1" sets the label and the copied id and name.
    if (relationship.size() > 0) {
      List<String> releationList = new ArrayList<>();
      for (int i = 0; i < relationship.size(); i++) {
        releationList.add(relationship.get(i).getName());
        if ("1".equals(relationship.get(i).getSelected())) {
          tvRelation.setText(relationship.get(i).getName());
          if (relationshipBean == null) {
            relationshipBean = new TenantDetails.DataBean.RelationshipBean();
          }
          relationshipBean.setId(relationship.get(i).getId());
          relationshipBean.setName(relationship.get(i).getName());
        }
      }
      relationWheelPop = new WheelPop(this, releationList);
      relationWheelPop.setTitle("关系");
      relationWheelPop.setOnConfirmClickListener(new WheelPop.OnConfirmClickListener() {
        @Override
        public void onConfirmClick(@Nullable String selItem) {
          if (relationshipBean == null) {
            relationshipBean = new TenantDetails.DataBean.RelationshipBean();
          }
          // The index maps back through the same ordering. relationshipBean becomes the list
          // element itself.
          relationshipBean = relationship.get(relationWheelPop.getCurrentItem());
          tvRelation.setText(relationshipBean.getName());
        }
      });
    }
    //渠道
    final List<TenantDetails.DataBean.DealChannelBean> channelBeanList = tenantDetails.getDeal_channel();
    // Channels follow the same pattern. A preselected channel lets submit pass without opening
    // this picker.
    if (channelBeanList.size() > 0) {
      List<String> channelList = new ArrayList<>();
      for (int i = 0; i < channelBeanList.size(); i++) {
        channelList.add(channelBeanList.get(i).getName());
        if ("1".equals(channelBeanList.get(i).getSelected())) {
          tvChannel.setText(channelBeanList.get(i).getName());
          if (dealChannelBean == null) {
            dealChannelBean = new TenantDetails.DataBean.DealChannelBean();
          }
          dealChannelBean.setId(channelBeanList.get(i).getId());
          dealChannelBean.setName(channelBeanList.get(i).getName());
        }
      }
      channelWheelPop = new WheelPop(this, channelList);
      channelWheelPop.setTitle("成交渠道");
      channelWheelPop.setOnConfirmClickListener(new WheelPop.OnConfirmClickListener() {
        @Override
        public void onConfirmClick(@Nullable String selItem) {
          if (dealChannelBean == null) {
            dealChannelBean = new TenantDetails.DataBean.DealChannelBean();
          }
          // The picker index maps to channelBeanList's order. The chosen element's id is what
          // submit sends.
          dealChannelBean = channelBeanList.get(channelWheelPop.getCurrentItem());
          tvChannel.setText(dealChannelBean.getName());
        }
      });
    }

    // Any canupdate other than "1" disables name and phone. The picker guards above block only
    // "0", so other values still leave the pickers usable.
    if (!"1".equals(tenantDetails.getCanupdate())) {
      editName.setEnabled(false);
      editPhone.setEnabled(false);
    }
  }

  @Override
  public void reqSuccess() {
    // A successful submit opens the payment screen with the same order and room ids. This screen
    // stays on the back stack.
    Intent intent = new Intent(this, PayRentActivityV2.class)
        .putExtra("order_id", order_id)
        .putExtra("room_id", room_id);
    startActivity(intent);
  }

  @Override
  public void onError() {

  }

  @Override
  public void reqError() {

  }

  private void setStartTimePickerDialog() {
    if (startTimePickerDialog == null) {
      // Built once. The allowed range is 200 years of 365 days either side of now. The math is
      // done in long because 200*365*86,400,000 = 6,307,200,000,000 ms, which overflows an int.
      startTimePickerDialog = new TimePickerDialog.Builder()
          .setCallBack(onStartDateSetListener)
          .setCyclic(false)
          .setMinMillseconds(System.currentTimeMillis() - (long) 200 * 365 * 24 * 60 * 60 * 1000)
          .setMaxMillseconds(System.currentTimeMillis() + (long) 200 * 365 * 24 * 60 * 60 * 1000)
          .setCurrentMillseconds(System.currentTimeMillis())
          .setType(Type.ALL)
          .setTitleStringId("开始时间")
          .setThemeColor(ContextCompat.getColor(this, R.color.text_color_level_two))
          .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.text_color_level_four))
          .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.text_color_level_two))
          .setWheelItemTextSize(12)
          .build();
    }
  }


  /**
   * date选定监听
   */
  private OnDateSetListener onStartDateSetListener = new OnDateSetListener() {
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
      // Stores the picked date as start_time, which submit sends, and shows it in the start-time
      // view.
      start_time = getDateToString(millseconds);
      tvStartTime.setText(start_time);
    }
  };

  public String getDateToString(long time) {
    return sf.format(new Date(time));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any OK result, whatever the request code, replaces lease_id. An empty returned name resets
    // the cotenant label to its placeholder.
    if (resultCode == RESULT_OK) {
      lease_id = data.getStringExtra("lease_id");
      String lease_name = data.getStringExtra("lease_name");
      if (TextUtils.isEmpty(lease_name)) {
        tvCotenant.setText("请选择");
      } else {
        tvCotenant.setText(lease_name);
      }
    }
  }
}
