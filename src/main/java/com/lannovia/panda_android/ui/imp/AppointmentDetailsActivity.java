/*
 * Shows one appointment's details for the "orderID" extra and lets the user go on to reserve. If
 * logged in, onCreate asks AppointmentDetailsPresenter for the details, and the root layout stays
 * hidden until the first closeLoading. updateDetails fills every card and then requests the room
 * list for the returned house, so rooms always load after details. updateRoomList refills the list
 * shown by RoomListPop. onReserve either opens ReserveActivity directly with the house ID or shows
 * the room picker, whose confirm opens ReserveActivity with the chosen roomID.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.mine.AppointmentDetailsRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes.RoomMessage;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.AppointmentDetailsPresenter;
import com.lannovia.panda_android.ui.IAppointmentDetailsView;
import com.lannovia.panda_android.view.SimpleTextCard;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.pop.NormalDialog;
import com.lannovia.panda_android.view.pop.RoomListPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：约看详情
 */
public class AppointmentDetailsActivity extends LoadingActivity implements IAppointmentDetailsView {

    @BindView(R.id.top_layout_activity_appointment_details)
    TopLayout topLayout;

    @BindView(R.id.card_appointment_time_activity_appointment_details)
    SimpleTextCard cardAppointmentTime;
    @BindView(R.id.card_live_time_activity_appointment_details)
    SimpleTextCard cardLiveTime;
    @BindView(R.id.card_create_time_activity_appointment_details)
    SimpleTextCard cardCreateTime;
    @BindView(R.id.text_content_message_activity_appointment_details)
    TextView messageText;

    @BindView(R.id.card_user_name_activity_appointment_details)
    SimpleTextCard cardUserName;
    @BindView(R.id.card_user_phone_activity_appointment_details)
    SimpleTextCard cardUserPhone;
    @BindView(R.id.card_user_industry_activity_appointment_details)
    SimpleTextCard cardUserIndustry;

    @BindView(R.id.card_manager_name_activity_appointment_details)
    SimpleTextCard cardManagerName;
    @BindView(R.id.card_manager_phone_activity_appointment_details)
    SimpleTextCard cardManagePhone;

    @BindView(R.id.text_project_and_model_type_activity_appointment_details)
    TextView projectText;
    @BindView(R.id.text_direction_activity_appointment_details)
    TextView directionText;
    @BindView(R.id.text_area_activity_appointment_details)
    TextView areaText;
    @BindView(R.id.image_room_picture_activity_appointment_details)
    ImageView modelImage;
    @BindView(R.id.text_price_activity_appointment_details)
    TextView priceText;

    private AppointmentDetailsPresenter presenter;
    /**
     * Only updateDetails assigns this, so it stays null until the details have loaded.
     */
    private AppointmentDetailsRes.AppointmentDetails.AppointmentData data;

    /**
     * Passed to RoomListPop when the pop is built. updateRoomList refills this same object in
     * place and then calls roomListPop.updateView().
     */
    private ArrayList<RoomMessage> roomList;
    private RoomListPop roomListPop;
    /**
     * Created only in onReserve's picker branch. The picker's confirm listener adds roomID to it
     * and starts it.
     */
    private Intent skipIntent;
    /**
     * Read from the intent in onCreate and forwarded by onRoomClick to ModelDetailsActivity.
     */
    private String modelID;

    // 首次加载完成前隐藏页面内容
    private boolean isFirstIn = true;
    @BindView(R.id.activity_appointment_details)
    RelativeLayout rootRelative;

    /**
     * 弹出框
     */
    private NormalDialog normalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_details);
        ButterKnife.bind(this);

        presenter = new AppointmentDetailsPresenter(this);
        // isFirstIn is always true at creation, so the content starts hidden until closeLoading
        // reveals it.
        if (isFirstIn) {
            rootRelative.setVisibility(View.INVISIBLE);
        }
        initView();

        String orderID = getIntent().getStringExtra("orderID");
        modelID = getIntent().getStringExtra("modelID");
        // Missing extras are asserted only in dev builds; other builds go on with whatever values
        // the intent holds.
        if (PandaApp.isDev() && (TextUtils.isEmpty(orderID) || TextUtils.isEmpty(modelID))) {
            throw new AssertionError("no intent with orderID or modelID");
        }

        // Without a login, the details are not requested and needLogin is called instead.
        if (PandaApp.isLogin()) {
            presenter.getAppointmentDetails(orderID);
        } else {
            needLogin();
        }
    }

    private void initView() {
        initTopLayout();
        initRoomList();
    }

    private void initTopLayout() {
        topLayout.init(this);
    }

    private void initRoomList() {
        roomList = new ArrayList<>();
        roomListPop = new RoomListPop(this, roomList);
        // If the confirm returns no room, nothing happens. Because the same skipIntent is reused,
        // a later confirm overwrites the earlier roomID extra.
        roomListPop.setOnConfirmClickListener(new RoomListPop.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(@Nullable RoomMessage room) {
                if (room != null) {
                    skipIntent.putExtra("roomID", room.getId());
                    startActivity(skipIntent);
                }
            }
        });
    }

    @OnClick(R.id.text_reserve_activity_appointment_details)
    public void onReserve() {
        // Reads data, which only updateDetails sets: until the details have arrived, a tap does
        // nothing.
        if (PandaApp.isLogin()) {
            if (data == null) {
                return;
            }
            // 是否已绑定证件（结果未使用）
            "1".equals(UserInfoModel.getUserInfo().getIs_bind_cert());
            // An is_dispersion value of "2" goes straight to booking and passes the appointment's
            // house_id as "roomID". Any other value shows the picker listing the rooms fetched
            // after the details.
            if ("2".equals(data.getIs_dispersion())) {// 直接进入预定流程
                Intent intent = new Intent(AppointmentDetailsActivity.this, ReserveActivity.class);
                intent.putExtra("roomID", data.getHouse_id());
                startActivity(intent);
            } else {// 弹出房间选择框
                roomListPop.showPicker();
                // Assigned in the same UI-thread call that shows the picker, so it exists before
                // any confirm tap is handled.
                skipIntent = new Intent(this, ReserveActivity.class);
            }
        } else {
            needLogin();
        }
    }

    @OnClick(R.id.relative_room_message_activity_appointment_details)
    public void onRoomClick() {
        // modelID comes straight from the intent and is not checked here.
        Intent intent = new Intent(this, ModelDetailsActivity.class);
        intent.putExtra("modelID", modelID);
        startActivity(intent);
    }

    /**
     * 加载数据
     * {@link IAppointmentDetailsView#updateDetails(AppointmentDetailsRes.AppointmentDetails)}
     * @param details 数据
     */
    @Override
    public void updateDetails(@NonNull AppointmentDetailsRes.AppointmentDetails details) {
        // From this point data is non-null, which enables onReserve.
        data = details.getReserve();
        AppointmentDetailsRes.AppointmentDetails.ModelData model = details.getHouse_data();
        AppointmentDetailsRes.AppointmentDetails.ManagerData manager = details.getPro_manager();

        // 约看信息数据
        cardAppointmentTime.setContent(data.getReserve_date());
        cardLiveTime.setContent(data.getIn_date());
        cardCreateTime.setContent(data.getInputtime());
        messageText.setText(data.getMessage());

        // 租客信息数据
        cardUserName.setContent(data.getUname());
        cardUserPhone.setContent(data.getPhone());
        cardUserIndustry.setContent(data.getIndusty());

        // 管家信息数据
        cardManagerName.setContent(manager.getManager_name());
        cardManagePhone.setContent(manager.getManager_phone());

        // 房间信息数据
        projectText.setText(String.format("%s %s", model.getProjects_title(), model.getHouse_number()));
        directionText.setText(model.getHousetype_code());
        // The area value is passed as the format argument of R.string.symbol_area.
        areaText.setText(getString(R.string.symbol_area, model.getArea()));
        priceText.setText(model.getQuarter_rental());
        Glide.with(this)
                .load(model.getPic_img())
                .asBitmap()
                .into(modelImage);

        // 加载房间列表
        presenter.getRoomList(data.getHouse_id());
    }

    /**
     * 更新房间列表
     * {@link IAppointmentDetailsView#updateRoomList(List)}
     * @param list 数据
     */
    @Override
    public void updateRoomList(@NonNull List<RoomMessage> list) {
        // The list is refilled in place rather than replaced, so roomListPop still holds the same
        // list object.
        roomList.clear();
        roomList.addAll(list);
        roomListPop.updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
        // Only the first closeLoading makes the content visible; isFirstIn then stays false and
        // later calls leave visibility alone.
        if (isFirstIn) {
            rootRelative.setVisibility(View.VISIBLE);
            isFirstIn = false;
        }
    }
}
