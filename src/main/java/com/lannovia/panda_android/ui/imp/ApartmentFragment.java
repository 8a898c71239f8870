/*
 * Drives the home tab. On creation and on each pull-to-refresh it records the login state, and
 * when the user is logged in it asks three presenters for the user info, a first page of manager
 * messages and the unread count; the answers come back through the view callbacks below. The
 * service grid is rebuilt from comma-separated codes: first from the cached user info, then from
 * fresh user info and from the services editor's result. A tapped service passes login, lease and
 * special-case checks before its screen opens. Calling the manager keeps the cached service phone,
 * shows a dialog and dials only after the CALL_PHONE permission is granted.
 */
package com.lannovia.panda_android.ui.imp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.indicator.PointIndicator;
import com.lannovia.panda_android.model.api.bean.mine.ManagerMessageRes;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.presenter.imp.ManagerMessagePresenter;
import com.lannovia.panda_android.presenter.imp.NoticeMsgTipsPresenter;
import com.lannovia.panda_android.presenter.imp.SettingsPresenter;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.ISettingsView;
import com.lannovia.panda_android.ui.imp.ammeter.AmmeterActivity;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.function.FunctionBreakfastActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionCleanActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionFixActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionLeaveMessageActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionOtherLiveBillActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionSearchActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.value.FunctionMessage;
import com.lannovia.panda_android.view.AutoScrollHorizontalViewPager;
import com.lannovia.panda_android.view.AutoScrollVerticalViewPager;
import com.lannovia.panda_android.view.FunctionItemView;
import com.lannovia.panda_android.view.FunctionSimpleListView;
import com.lannovia.panda_android.view.pop.CallManagerDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionYes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 首页: the login status, search, the picture banner, the user's services (the codes of the user
 * info's nav, then "more"), the manager's messages with the unread count, and calling the manager.
 */
public class ApartmentFragment extends BaseFragment implements ISettingsView, INoticeMsgTipsView,
        IListView<ManagerMessageRes.ManagerMessage>, CallManagerDialog.CallPhone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Marks the services editor's result in onActivityResult.
     */
    private static final int REQUEST_CODE_FUNCTION_LIST = 1;
    private static final int REQUEST_CODE_PERMISSION_PHONE = PermissionActivity.REQUEST_CALL_PERMISSION_CODE;

    /** Screens only a logged-in user may open. */
    private static final List<Class<?>> LOGIN_SCREENS = Arrays.<Class<?>>asList(WebActivity.class,
            FunctionCleanActivity.class, FunctionFixActivity.class, MyRentActivity.class, AmmeterActivity.class,
            CurrencyActivity.class, FunctionLeaveMessageActivity.class, FunctionBreakfastActivity.class,
            FunctionWashActivity.class);

    @BindView(R.id.swipe_fragment_apartment)
    SwipeRefreshLayout swipeRoot;
    @BindView(R.id.scroll_fragment_apartment)
    NestedScrollView scrollRoot;
    @BindView(R.id.relative_scroll_insider_fragment_apartment)
    RelativeLayout rlInsiderRoot;
    @BindView(R.id.relative_log_and_user_status_fragment_apartment)
    RelativeLayout rlStatus;
    @BindView(R.id.image_log_status_fragment_apartment)
    ImageView ivLogStatus;
    @BindView(R.id.image_user_status_fragment_apartment)
    ImageView ivUserStatus;
    @BindView(R.id.relative_search_fragment_apartment)
    RelativeLayout rlSearch;
    @BindView(R.id.image_search_fragment_apartment)
    ImageView searchImage;
    @BindView(R.id.function_list_card_fragment_apartment)
    FunctionSimpleListView viewFunctionList;
    @BindView(R.id.view_pager_display_card_fragment_apartment)
    AutoScrollHorizontalViewPager vpDisplay;
    @BindView(R.id.indicator_display_card_fragment_apartment)
    PointIndicator displayIndicator;
    @BindView(R.id.relative_message_card_fragment_apartment)
    RelativeLayout rlMessage;
    @BindView(R.id.view_pager_message_fragment_apartment)
    AutoScrollVerticalViewPager vpMessage;
    @BindView(R.id.image_call_service_card_fragment_apartment)
    ImageView ivCallMessage;
    @BindView(R.id.image_noticexiaoxi_fragment_apartment)
    TextView imageNoticexiaoxi;
    @BindView(R.id.frame_recommend_fragment_apartment)
    FrameLayout frameLayout;

    /**
     * The shown services in grid order, always ending with FunctionMessage.MORE, so a grid
     * position indexes straight into this list.
     */
    private final List<FunctionMessage> functions = new ArrayList<>();
    /** Whether the page shows a logged-in user's data; a change of login reloads it. */
    private boolean shownLogin;
    /**
     * Set each time the call dialog opens and dialled once permission is granted, so the call uses
     * the cached number read on that tap.
     */
    private String servicePhone;

    private SettingsPresenter settingsPresenter;
    private ManagerMessagePresenter messagePresenter;
    private NoticeMsgTipsPresenter msgTipsPresenter;
    private CallManagerDialog callManagerDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apartment, container, false);
        ButterKnife.bind(this, view);
        // Each presenter takes this fragment as its view; all three are detached in onDestroy.
        settingsPresenter = new SettingsPresenter(this);
        messagePresenter = new ManagerMessagePresenter(this);
        msgTipsPresenter = new NoticeMsgTipsPresenter(this);
        initView();
        // The first load runs here, before the fragment resumes, so shownLogin is set before
        // onResume compares against it.
        onRefresh();
        return view;
    }

    private void initView() {
        swipeRoot.setOnRefreshListener(this);
        swipeRoot.setColorSchemeResources(R.color.colorPrimary);
        // The banner pager holds one fixed image from the resources, not server data.
        ImageView banner = new ImageView(getContext());
        banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        banner.setImageResource(R.mipmap.home_banner);
        vpDisplay.setAdapter(new ViewListAdapter(Arrays.<View>asList(banner)));
        displayIndicator.setupWithViewPager(vpDisplay);
        viewFunctionList.setOnItemClickListener(new FunctionSimpleListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FunctionItemView view) {
                onFunctionClick(functions.get(position));
            }
        });
        // Services from the user info cached on the device show at once; initUserInfo replaces
        // them when fresh info arrives.
        showFunctionList(UserInfoModel.getUserInfo().getNav());
        callManagerDialog = new CallManagerDialog(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the user has logged in or out since the last load, such as on return
        // from a login screen; otherwise the shown data stays as it is.
        if (shownLogin != PandaApp.isLogin()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Snapshot of the login state the page is drawn for.
        shownLogin = PandaApp.isLogin();
        ivLogStatus.setVisibility(shownLogin ? View.GONE : View.VISIBLE);
        ivUserStatus.setVisibility(shownLogin ? View.VISIBLE : View.GONE);
        if (shownLogin) {
            settingsPresenter.getUserInfo();
            // Asks for the first page with "10" and a null last ID; the answer arrives in
            // onRefreshData.
            messagePresenter.getMessageList("10", null);
            msgTipsPresenter.updataNoticeMsgTips();
        } else {
            // No request is made when logged out, so nothing else would stop the pull-to-refresh
            // spinner.
            onRefreshComplete();
        }
    }

    /** Shows the services of these codes (comma separated), then "more". */
    private void showFunctionList(String codes) {
        functions.clear();
        Map<String, FunctionMessage> functionMap = PandaApp.getFunctionMap();
        // Null or empty codes yield no entries, so only MORE shows; codes missing from the map are
        // dropped, e.g. "a,b" with only "a" known gives [A, MORE].
        for (String code : TextUtils.isEmpty(codes) ? new String[0] : codes.split(",")) {
            FunctionMessage function = functionMap.get(code);
            // MORE is skipped here so it appears exactly once, at the end.
            if (function != null && function != FunctionMessage.MORE) {
                functions.add(function);
            }
        }
        functions.add(FunctionMessage.MORE);
        viewFunctionList.setDataList(functions);
    }

    private void onFunctionClick(FunctionMessage function) {
        Class<?> cls = function.getFunctionActivity();
        BaseActivity activity = (BaseActivity) getActivity();
        Intent intent = new Intent(activity, cls);
        // MORE is handled before the login check, so the editor opens even when the user is logged
        // out.
        if (function == FunctionMessage.MORE) {
            // The services screen edits the shown services; they are marked as chosen.
            ArrayList<String> codes = new ArrayList<>();
            // The shared choose map is cleared and refilled, so the editor sees exactly the
            // services shown now as chosen.
            Map<String, Boolean> chooseMap = PandaApp.getFunctionChooseMap();
            chooseMap.clear();
            // subList leaves out the trailing MORE.
            for (FunctionMessage service : functions.subList(0, functions.size() - 1)) {
                codes.add(service.getCode());
                chooseMap.put(service.getCode(), true);
            }
            intent.putStringArrayListExtra("MyService", codes);
            // The edited codes come back in onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_FUNCTION_LIST);
            return;
        }
        // Login is checked before the lease checks, so a logged-out user is asked to log in first.
        if (!PandaApp.isLogin() && LOGIN_SCREENS.contains(cls)) {
            activity.needLogin();
            return;
        }
        // The market opens the Constant.URL_JD page in HtmlActivity instead of its own screen.
        if (cls.equals(FunctionMarketActivity.class)) {
            HtmlActivity.Start(activity, Constant.URL_JD);
            return;
        }
        // Without a current lease, the meter screen is swapped for the other-bills screen, while
        // cleaning and repair are refused with a dialog.
        if (cls.equals(AmmeterActivity.class) && !PandaApp.isLiveIn()) {
            intent.setClass(activity, FunctionOtherLiveBillActivity.class);
        } else if (!PandaApp.isLiveIn() && (cls.equals(FunctionCleanActivity.class) || cls.equals(FunctionFixActivity.class))) {
            new AlertDialog.Builder(activity).setTitle("您没有正在租期中的租约").setPositiveButton(R.string.confirm, null).show();
            return;
        }
        // Breakfast and dinner share the "type" extra: "4" for breakfast, "5" for dinner.
        if (function == FunctionMessage.BREAKFAST || function == FunctionMessage.DINNER) {
            intent.putExtra("type", function == FunctionMessage.BREAKFAST ? "4" : "5");
        } else if (cls.equals(MyRentActivity.class)) {
            intent.putExtra("chooseRoom", true);
        } else if (cls.equals(WebActivity.class)) {
            // Web services take their title from the service's name; only the guide also gets a
            // fixed url.
            intent.putExtra("title", getString(function.getNameRes()));
            if (function == FunctionMessage.GUIDE) {
                intent.putExtra("url", "http://guide-host.example/index.php?s=/Home/Guide/index.html");
            }
        }
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result replaces the services; a cancelled editor leaves them unchanged.
        if (requestCode == REQUEST_CODE_FUNCTION_LIST && resultCode == Activity.RESULT_OK) {
            showFunctionList(data.getStringExtra("myServices"));
        }
    }

    @OnClick(R.id.relative_log_and_user_status_fragment_apartment)
    public void onStatusClick() {
        // When the user is logged in, tapping the status area does nothing.
        if (!PandaApp.isLogin()) {
            ((BaseActivity) getActivity()).needLogin();
        }
    }

    @OnClick(R.id.relative_search_fragment_apartment)
    public void onSearchClick() {
        startActivity(new Intent(getActivity(), DispersionSearchActivity.class));
    }

    @OnClick(R.id.relative_message_card_fragment_apartment)
    public void onMessageClick() {
        if (PandaApp.isLogin()) {
            startActivity(new Intent(getActivity(), ManagerMessageActivity.class));
        } else {
            ((BaseActivity) getActivity()).needLogin();
        }
    }

    @OnClick(R.id.text_call_service_fragment_apartment)
    public void onCallManager() {
        // Read from the app cache on each tap and kept for requestPermissionSuccess.
        servicePhone = AppCacheModel.getValue("service_phone");
        callManagerDialog.setPhoneNumber(servicePhone);
        callManagerDialog.setPhoneTitle(getString(R.string.text_call_service_fragment_apartment));
        callManagerDialog.setServiceTime(AppCacheModel.getValue("service_phone_time"));
        callManagerDialog.show();
    }

    /** Dials once the phone permission is granted. */
    @Override
    public void call(String number) {
        // The answer comes back to this fragment's @PermissionYes method with the same request
        // code; the call itself is made only there.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .callback(this)
                .send();
    }

    @PermissionYes(REQUEST_CODE_PERMISSION_PHONE)
    public void requestPermissionSuccess(List<String> grantPermissions) {
        callManagerDialog.dismiss();
        // ACTION_CALL places the call directly, which is why CALL_PHONE is requested first; the
        // number is the servicePhone from the last onCallManager.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone)));
    }

    @Override
    public void initUserInfo(@NonNull UserInfo userInfo) {
        // Fresh user info replaces the services shown from the cache.
        showFunctionList(userInfo.getNav());
    }

    /** The home page changes no avatar. */
    @Override
    public void updateAvatarSuccess(@NonNull String headUrl) {
    }

    @Override
    public void onRefreshComplete() {
        // Reached when a load ends and from onRefresh when logged out; it stops the spinner only
        // while it is running.
        if (swipeRoot != null && swipeRoot.isRefreshing()) {
            swipeRoot.setRefreshing(false);
        }
    }

    /**
     * The host activity must be a LoadingActivity, or the cast throws ClassCastException; the same
     * holds for closeLoading.
     */
    @Override
    public void showLoading() {
        ((LoadingActivity) getActivity()).showLoading();
    }

    @Override
    public void closeLoading() {
        ((LoadingActivity) getActivity()).closeLoading();
    }

    @Override
    public void updateNoticeMsgTips(String count) {
        // The badge is hidden for null, empty or "0"; any other value, e.g. "3", is shown as its
        // text.
        boolean none = TextUtils.isEmpty(count) || "0".equals(count);
        imageNoticexiaoxi.setVisibility(none ? View.GONE : View.VISIBLE);
        imageNoticexiaoxi.setText(count);
    }

    /** The newest messages, by title, one a page. */
    @Override
    public void onRefreshData(List<ManagerMessageRes.ManagerMessage> data, String lastID) {
        // Each message becomes one single-line title on its own page, and every refresh builds a
        // new adapter; an empty list leaves the pager with no pages.
        List<View> pages = new ArrayList<>();
        for (ManagerMessageRes.ManagerMessage message : data) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setSingleLine();
            title.setText(message.getTitle());
            pages.add(title);
        }
        vpMessage.setAdapter(new ViewListAdapter(pages));
    }

    /** The home page shows the first page of messages only. */
    @Override
    public void onUpdateData(List<ManagerMessageRes.ManagerMessage> data, String lastID) {
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the three presenters made in onCreateView.
        settingsPresenter.detachView(this);
        messagePresenter.detachView(this);
        msgTipsPresenter.detachView(this);
    }

    /** Pages made of the given views. */
    private static class ViewListAdapter extends PagerAdapter {

        /**
         * The views are their own page keys: instantiateItem adds a view and returns it,
         * isViewFromObject compares identity, and destroyItem removes the view so it can be added
         * again later.
         */
        private final List<View> views;

        ViewListAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
