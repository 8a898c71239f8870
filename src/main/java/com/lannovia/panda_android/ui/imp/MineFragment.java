/*
 * Shows the "mine" tab: the user's avatar, nickname, member name and unread-notice badge, a grid
 * of personal functions, and entries for settings, feedback, about, bank card and the service
 * phone. onCreateView binds the views, creates the settings and notice-tip presenters and builds
 * the grid. The presenters report back through initUserInfo, updateAvatarSuccess,
 * updateNoticeMsgTips and onRefreshComplete. initUserInfo fills userInfo, headUrl and amount, and
 * the click handlers read them later. A service call runs from the phone dialog to call(), then a
 * CALL_PHONE permission request, then callWhenPermissionSuccess. Many handlers cast the host to
 * MainActivity.
 */
package com.lannovia.panda_android.ui.imp;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.PersonalFuncListAdapter;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.NoticeMsgTipsPresenter;
import com.lannovia.panda_android.presenter.imp.SettingsPresenter;
import com.lannovia.panda_android.ui.ISettingsView;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.function.FunctionLeaveMessageActivity;
import com.lannovia.panda_android.ui.imp.home.HousekeeperActivity;
import com.lannovia.panda_android.ui.imp.member.MemberActivity;
import com.lannovia.panda_android.ui.imp.member.MemberHomeActivity;
import com.lannovia.panda_android.ui.imp.mine.MyAppointmentActivity;
import com.lannovia.panda_android.ui.imp.mine.MyFavoriteActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.ui.imp.mine.MyReserveActivityV2;
import com.lannovia.panda_android.util.GlideCutTool;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.value.PersonalFunctionMessage;
import com.lannovia.panda_android.view.EnterCard;
import com.lannovia.panda_android.view.ItemDivider;
import com.lannovia.panda_android.view.pop.CallManagerDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements ISettingsView,
		CallManagerDialog.CallPhone, SwipeRefreshLayout.OnRefreshListener, INoticeMsgTipsView {


	/**
	 * A settings result with this code carries the edited user info under the "userInfo" key.
	 */
	private static final int REQUEST_CODE_SETTINGS = 0;
	// 编辑好后的图片
	private final static int REQUEST_EDIT_IMAGE = 5;
	private static final int REQUEST_CODE_PERMISSION_PHONE = 161;
	/**
	 * Request code for the system app-settings screen that opens when the call permission is
	 * always denied.
	 */
	private static final int REQUEST_SETTING = 176;

	@BindView(R.id.swipe_fragment_mine)
	SwipeRefreshLayout swipe;
	@BindView(R.id.text_name_fragment_mine)
	TextView tvName;
	@BindView(R.id.text_service_phone_fragment_mine)
	EnterCard tvPhoneNumber;
	@BindView(R.id.image_message_fragment_mine)
	ImageView messageImg;
	@BindView(R.id.image_head_fragment_mine)
	ImageView ivHead;
	@BindView(R.id.recycler_function_list_fragment_mine)
	RecyclerView rcFunction;
	@BindView(R.id.enter_card_about_panda_fragment_mine)
	EnterCard ecAbout;
	@BindView(R.id.enter_card_report_suggestion_fragment_mine)
	EnterCard ecSuggestion;
	@BindView(R.id.frame_settings_fragment_mine)
	FrameLayout flSettings;
	@BindView(R.id.text_version_activity_setting)
	TextView versionText;
	@BindView(R.id.text_developer_hint)
	TextView developerHintText;
	@BindView(R.id.relative_message_fragment_mine)
	RelativeLayout rlMessage;
	@BindView(R.id.image_noticexiaoxi_fragment_mine)
	TextView imageNoticexiaoxi;
	@BindView(R.id.tv_member_name)
	TextView tvMemberName;

	/**
	 * Coin balance from getQc_coin, sent to CurrencyActivity as the "amount" extra; it is null
	 * until user info arrives.
	 */
	private String amount;
    private String servicePhone;
    /**
     * Filled from the app cache on each service-phone click. call() only proceeds when this is
     * "1".
     */
    private String is_phone;
	/**
	 * The number that callWhenPermissionSuccess dials.
	 */
	private String service_phone;
	private String headUrl;
	/**
	 * onResume loads user info only while this is null. After that it changes only through
	 * pull-to-refresh, the settings result or the bank card result.
	 */
	private UserInfo userInfo;
	private SettingsPresenter settingsPresenter;
	private CallManagerDialog callManagerDialog;// 拨打电话

	private NoticeMsgTipsPresenter msgTipsPresenter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// Binding has to come before initView, which uses the bound views. The presenters are
		// created here so that onResume can use them.
		View view = inflater.inflate(R.layout.fragment_mine, container, false);
		ButterKnife.bind(this, view);
		settingsPresenter = new SettingsPresenter(this);
		msgTipsPresenter = new NoticeMsgTipsPresenter(this);
		initView();
		return view;
	}


	@Override
	public void onResume() {
		super.onResume();
		if (servicePhone == null || servicePhone.trim().length() == 0) {
		}
		// On the first resume while logged in, the locally stored copy is shown at once. Fresh
		// data is then requested from the server and comes back through initUserInfo.
		if (PandaApp.isLogin() && userInfo == null) {
			initUserInfo(UserInfoModel.getUserInfo());
			settingsPresenter.getUserInfo();
		}
		// IS_SWITCH is a one-shot flag. It is cleared before the switch to the rent page so that
		// the next resume does not switch again.
		if (Constant.IS_SWITCH) {
			Constant.IS_SWITCH = !Constant.IS_SWITCH;
			((MainActivity) getActivity()).setCurrentItem(MainActivity.PAGE_RENT, 0);
		}
	}

	public void initServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
		if (this.servicePhone == null || this.servicePhone.trim().length() == 0) {
		}
	}

	private void initView() {

		messageImg.setColorFilter(getResources().getColor(R.color.white));
		// The developer hint is visible only when PandaApp.isDev is true.
		developerHintText.setVisibility(PandaApp.isDev() ? View.VISIBLE : View.GONE);

		versionText.setText(getString(R.string.text_current_version_activity_settings, "4.0.6"));

		initSwipe();
		initFunction();
		initDialog();
	}

	private void initSwipe() {
		swipe.setOnRefreshListener(this);
		swipe.setColorSchemeResources(R.color.colorPrimary);
	}

	/**
	 * List order is display order. With ten entries and four columns the grid fills two full rows
	 * and a third row with two cells.
	 */
	private void initFunction() {
		ArrayList<PersonalFunctionMessage> list = new ArrayList<>();
		list.add(PersonalFunctionMessage.LIVE_ORDER);
		list.add(PersonalFunctionMessage.RENT);
		list.add(PersonalFunctionMessage.APPOINTMENT);
		list.add(PersonalFunctionMessage.CURRENCY);
		list.add(PersonalFunctionMessage.EARNEST);
		list.add(PersonalFunctionMessage.PANDA_CIRCLE);
		list.add(PersonalFunctionMessage.FAVORITES);
		list.add(PersonalFunctionMessage.COUPONS);
		list.add(PersonalFunctionMessage.HOUSEKEEPER);
		list.add(PersonalFunctionMessage.SERVICE);

		GridLayoutManager manager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
		rcFunction.setLayoutManager(manager);
		PersonalFuncListAdapter rcAdapter = new PersonalFuncListAdapter(getContext(), list);

		rcAdapter.setOnItemClickListener(new PersonalFuncListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(PersonalFunctionMessage function) {
				// An entry whose name is R.string.empty is a blank cell, and clicking it does
				// nothing. Any other entry without an activity shows a dialog that has only a
				// title and a confirm button.
				Class activity = function.getActivity();
				if (activity == null) {
					if (function.getNameRes() != R.string.empty) {
						// 功能尚未开放
						AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
						builder.setTitle("敬请期待");
						builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();

					}
					return;
				}

				// Targets in this list need a login, so a logged-out click calls needLogin instead
				// of starting them. Any target not listed opens even when logged out.
				if (!PandaApp.isLogin() && (
						activity.equals(SettingsActivity.class) ||
						activity.equals(ManagerMessageActivity.class) ||
						activity.equals(MyRentActivity.class) ||
						activity.equals(MyAppointmentActivity.class) ||
						activity.equals(MyFavoriteActivity.class) ||
						activity.equals(MyReserveActivityV2.class) ||
						activity.equals(CurrencyActivity.class) ||
						activity.equals(CouponsActivity.class) ||
								activity.equals(LiveOrderActivity.class)  ||
								activity.equals(MyLiveCircleActivity.class) ||
								activity.equals(HousekeeperActivity.class) ||
								activity.equals(FunctionListActivity.class) || activity.equals(MemberHomeActivity.class))) {
					((BaseActivity)getActivity()).needLogin();
				} else {

					Intent intent = new Intent(getActivity(), activity);


					// The intent already names the clicked class. Each branch either adds extras
					// or replaces the class; the last branch sets the same class again.
					if (activity.equals(CurrencyActivity.class)) {
						intent.putExtra("amount", amount);
					} else if (activity.equals(FunctionListActivity.class)) {
						ArrayList<String> list = new ArrayList<>();
						// getNav is comma-separated, so "a,b" gives two entries; trailing empty
						// parts are dropped by split. Before the user info has loaded there is no
						// nav, and the list goes empty.
						String[] strLis = userInfo.getNav() == null ? new String[0] : userInfo.getNav().split(",");
						for (String str : strLis) {
							list.add(str);
						}
						// FunctionListActivity reads "MyService" as its list of service names and
						// "isFromMine" as the flag that it was opened from this tab.
						intent.putStringArrayListExtra("MyService", list);
						intent.putExtra("isFromMine", true);
					}

					else if (activity.equals(MemberHomeActivity.class)) {
						// A member_id of "0" routes to the sign-up screen (MemberActivity); any
						// other id, or none yet, opens MemberHomeActivity.
						if ("0".equals(userInfo.getMember_id())) {
							intent.setClass(getActivity(), MemberActivity.class);
						} else {
							intent.setClass(getActivity(), MemberHomeActivity.class);
						}
					} else {
						intent.setClass(getActivity(), activity);
					}
					startActivity(intent);
				}
			}
		});
		rcFunction.setAdapter(rcAdapter);
		// Draws 1-width lines in the dividerLine color between grid cells.
		ItemDivider divider = new ItemDivider();
		divider.setDividerColor(getResources().getColor(R.color.dividerLine));
		divider.setDividerWidth(1);
		rcFunction.addItemDecoration(divider);
	}

	/**
	 * One dialog is made and reused. onServicePhoneClick sets its number, title and service time
	 * before each show.
	 */
	private void initDialog() {
		callManagerDialog = new CallManagerDialog(getContext(), this);
	}

	@Override
	public void onRefresh() {
		// When logged in, this reloads user info and the unread count, and initUserInfo stops the
		// spinner. When logged out there is nothing to load, so the spinner stops at once.
		if (PandaApp.isLogin()) {
			settingsPresenter.getUserInfo();
			msgTipsPresenter.updataNoticeMsgTips();//刷新消息个数
		} else {
			onRefreshComplete();
		}
	}

	@OnClick({R.id.enter_card_report_suggestion_fragment_mine})
	public void onSuggestionClick() {
		if (PandaApp.isLogin()) {
			Intent mIntent = new Intent(getContext(),
					FunctionLeaveMessageActivity.class);
			mIntent.putExtra("title", getString(R.string.text_card_report_suggestion_fragment_mine));
			mIntent.putExtra("hint", getString(R.string.text_hint_activity_function_feedback));
			startActivity(mIntent);
		} else {
			((MainActivity) getActivity()).needLogin();
		}
	}

	@OnClick({R.id.frame_settings_fragment_mine})
	public void onSettingsClick() {
		if (PandaApp.isLogin() ) {
			// The current userInfo goes to settings, and the edited copy comes back under the same
			// key in onActivityResult.
			Intent mIntent = new Intent(getActivity(), SettingsActivity.class);
			mIntent.putExtra("userInfo", userInfo);
			startActivityForResult(mIntent, REQUEST_CODE_SETTINGS);

		} else {
			((MainActivity) getActivity()).needLogin();
		}
	}

	@OnClick({R.id.relative_message_fragment_mine})
	public void onMyMessageClick() {
		if (PandaApp.isLogin()) {
			startActivity(new Intent(getActivity(), MyUserMessageActivity.class));
		} else {
			((MainActivity) getActivity()).needLogin();
		}
	}
	/**
	 * A bank card result with this code (16) makes the fragment fetch user info from the server
	 * again.
	 */
	private static final int REQUEST_CODE_BANKCARD = 0x10;
	@OnClick({R.id.image_head_fragment_mine})
	public void onUserHeadClick() {
		if (PandaApp.isLogin()) {
			// Photo permission is asked for only when no avatar is set. With an avatar, the click
			// does nothing.
			if (headUrl == null || headUrl.trim().length() <= 0) {
				((MainActivity) getActivity()).needPhotoPermission();
			}

		} else {
			((MainActivity) getActivity()).needLogin();
		}
	}

	@OnClick({R.id.enter_card_bank_card_fragment_mine})
	public void onBankCardClick() {
		if (PandaApp.isLogin()) {
			Intent intent = new Intent(getActivity(), MyBankCardActivity.class);
			// The binding flag, bank type text and card number all come from the last loaded
			// userInfo.
			intent.putExtra("is_bind_bank", userInfo.getIs_bind_bank());
			intent.putExtra("bank", userInfo.getBank_type_desc());
			intent.putExtra("number", userInfo.getBank_number());
			startActivityForResult(intent, REQUEST_CODE_BANKCARD);
		} else {
			((MainActivity) getActivity()).needLogin();
		}
	}
	@OnClick({R.id.enter_card_about_panda_fragment_mine})
	public void onAboutUsClick() {
		Intent intent = new Intent(getActivity(), WebActivity.class);
		intent.putExtra("title",
				getString(R.string.text_card_about_panda_fragment_mine));
		intent.putExtra("url", "http://app.example/" + "xmapi.php?s=/User/about_us.html");
		startActivity(intent);
	}

	@OnClick({R.id.text_service_phone_fragment_mine})
	public void onServicePhoneClick() {
		// These values are read from the app cache at each click, so the dialog shows whatever is
		// cached at that moment.
		service_phone = AppCacheModel.getValue("service_phone");
		String service_phone_time = AppCacheModel.getValue("service_phone_time");
		is_phone = AppCacheModel.getValue("is_phone");
		callManagerDialog.setPhoneNumber(service_phone);
		callManagerDialog.setPhoneTitle("联系客服");
		callManagerDialog.setServiceTime(service_phone_time);
		callManagerDialog.show();
	}

	@Override
	public void call(String number) {
		// For any other is_phone value nothing happens. AndPermission sends the outcome to this
		// fragment's methods annotated with the same request code, and the rationale listener
		// shows the library's default explanation dialog.
		if ("1".equals(is_phone))
			AndPermission.with(this)
					.requestCode(REQUEST_CODE_PERMISSION_PHONE)
					.permission(Manifest.permission.CALL_PHONE)
					.callback(this)
					.rationale(new RationaleListener() {
						@Override
						public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
							AndPermission.rationaleDialog(getContext(), rationale).show();
						}
					}).send();
	}



	@Override
	public void initUserInfo(@NonNull UserInfo userInfo) {
		// Arriving user info also ends a pull-to-refresh, so the spinner stops here.
		if (swipe != null && swipe.isRefreshing()) {
			swipe.setRefreshing(false);
		}

		this.userInfo = userInfo;
		headUrl = userInfo.getAvatar();
		// A non-blank avatar URL loads through Glide and is cut into a circle by GlideCutTool,
		// with the default head shown while loading and on error. A null or blank URL shows the
		// default head directly.
		if (headUrl != null && headUrl.trim().length() > 0) {
			((MainActivity) getActivity()).getScaleImage();
			// 剪切成圆形图片
			Glide.with(getContext()).load(headUrl).transform(new BitmapTransformation[]{new GlideCutTool(getActivity())}).
					placeholder(R.mipmap.personal_head_default).error(R.mipmap.personal_head_default).into(ivHead);
		}else {
			ivHead.setImageResource(R.mipmap.personal_head_default);
		}

			String nickName = userInfo.getNickname();
		// A blank nickname falls back to the "not logged in" text.
		if (nickName != null && nickName.trim().length() > 0) {
			tvName.setText(userInfo.getNickname());
		} else {
			tvName.setText(R.string.text_not_log_in_fragment_mine);
		}
		tvMemberName.setText(userInfo.getMember_name());
		amount = userInfo.getQc_coin();

		// Every user info load also refreshes the unread badge.
		msgTipsPresenter.updataNoticeMsgTips();//刷新消息个数
	}

	@Override
	public void updateAvatarSuccess(@NonNull String headUrl) {
		// The presenter calls this after the upload. The new URL is stored, and the avatar is
		// reloaded only when the URL is not blank.
		MakeToast.create(getContext(), R.string.toast_update_success);
		this.headUrl = headUrl;
		if (this.headUrl.trim().length() > 0) {
			// 剪切成圆形图片
			Glide.with(getContext()).load(this.headUrl).transform(new BitmapTransformation[]{new GlideCutTool(getActivity())}).
					placeholder(R.mipmap.personal_head_default).error(R.mipmap.personal_head_default).into(ivHead);
		}
	}
	@Override
	public void onRefreshComplete() {
		if (swipe.isRefreshing()) {
			swipe.setRefreshing(false);
		}
	}

	@Override
	public void updateNoticeMsgTips(String count) {
		// A value of null, empty or "0" hides the badge, while a value such as "3" shows the badge
		// with the text 3. The null check comes before count.length().
		if ("0".equals(count) || count == null || count.length() == 0) {
			imageNoticexiaoxi.setVisibility(View.GONE);
		} else {
			imageNoticexiaoxi.setVisibility(View.VISIBLE);
			imageNoticexiaoxi.setText(count);
		}
	}

	/**
	 * The host passes a new avatar path here, and the result returns through updateAvatarSuccess.
	 */
	public void updateAvatar(String headUrl) {
		settingsPresenter.updateAvatar(headUrl);
	}

	@Override
	public void showLoading() {
		((MainActivity) getActivity()).showLoading();
	}

	@Override
	public void closeLoading() {
		((MainActivity) getActivity()).closeLoading();
	}

	/**
	 * ACTION_CALL dials directly without the dialer's confirmation, which is why the CALL_PHONE
	 * permission is needed. For example, a service_phone of "123" becomes the URI "tel:123".
	 */
	private void callWhenPermissionSuccess() {
		callManagerDialog.dismiss();
		Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + service_phone));
		startActivity(intent);
	}

	@PermissionYes(REQUEST_CODE_PERMISSION_PHONE)
	public void requestPermissionSuccess(List<String> grantPermissions) {
		callWhenPermissionSuccess();
	}

	/**
	 * Only a permanent denial opens the dialog that leads to the system app settings under
	 * REQUEST_SETTING. An ordinary denial leaves things as they are.
	 */
	@PermissionNo(REQUEST_CODE_PERMISSION_PHONE)
	public void requestPermissionFail(List<String> deniedPermissions) {
		// （可选）再次判断权限。
		if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
			// 弹出框提示用户已经禁止了权限，并引导到系统应用权限设置页开启权限。
			AndPermission.defaultSettingDialog(this, REQUEST_SETTING)
					.setTitle(R.string.title_dialog)
					.setMessage(R.string.dialog_permission_denied_need_call)
					.setPositiveButton(R.string.confirm)
					.setNegativeButton(R.string.cancel, null)
					.show();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches this view from the settings presenter.
		settingsPresenter.detachView(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results are handled. A settings result re-renders the returned userInfo, an
		// edit-image result uploads the first path in the list, and a bank card result fetches
		// user info again without reading the returned data.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_SETTINGS:
					if (data != null) {
						UserInfo userInfo = data.getParcelableExtra("userInfo");
						this.initUserInfo(userInfo);
					}
					break;
				case REQUEST_EDIT_IMAGE:
					if (data != null){
						ArrayList<String> list = data.getStringArrayListExtra("bitmapSrcList");
						if (list != null && list.size() > 0){
							settingsPresenter.updateAvatar(list.get(0));
						}
					}
					break;

				case REQUEST_CODE_BANKCARD:
					settingsPresenter.getUserInfo();
					break;
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
