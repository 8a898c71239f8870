/*
 * Shows the detail page of one room. On creation it reads a room id from the intent and asks
 * DispersionDetailPresenter for the detail, and getHomeData fills the banner, grouped image tabs,
 * price, floor, features, facilities, roommates, introduction, favorite state and map tabs. The
 * banner's flat image list and two position maps are rebuilt on each load; they let a tab click
 * jump to a group's first image and let a page change highlight the matching group tab. The
 * buttons toggle favorites through FavoritePresenter, open the appointment screen, reserve or sign
 * (signing goes through ModelDetailsPresenter's sign-type callback), or open the full map, and
 * favorites and appointments need a login. Opening a roommate's room swaps roomId and reloads the
 * same activity, clearing isLoad so the map tabs are rebuilt for the new coordinates.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.DisplayViewPagerAdapter;
import com.lannovia.panda_android.adapter.SimpleFragmentAdapter;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.indicator.NumberIndicator;
import com.lannovia.panda_android.model.api.bean.Share;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionDetailRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelDisplayRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelPostSign;
import com.lannovia.panda_android.presenter.imp.FavoritePresenter;
import com.lannovia.panda_android.presenter.imp.ModelDetailsPresenter;
import com.lannovia.panda_android.presenter.imp.dispersion.DispersionDetailPresenter;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.IFavoriteView;
import com.lannovia.panda_android.ui.IModelDetailsView;
import com.lannovia.panda_android.ui.imp.LoadingActivity;
import com.lannovia.panda_android.ui.imp.MakeAppointmentActivity;
import com.lannovia.panda_android.ui.imp.ReserveActivity;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.lease.WriteTenantInfoActivity;
import com.lannovia.panda_android.ui.imp.live.adapter.FurnitureListAdapter;
import com.lannovia.panda_android.ui.imp.live.adapter.RoommateAdapter;
import com.lannovia.panda_android.ui.imp.map.MapActivityV2;
import com.lannovia.panda_android.ui.imp.map.MapFragment;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.util.MakeLog;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.AutoScrollHorizontalViewPager;
import com.lannovia.panda_android.view.LabelTextView;
import com.lannovia.panda_android.view.ScrollRecyclerView;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.pop.SharePopupWindow;
import com.lannovia.panda_android.view.tabLayout.TabLayout;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 分散式详细
 */
public class DispersionDetailActivity extends LoadingActivity implements IDetailsView<DispersionDetailRes>, IFavoriteView, SwipeRefreshLayout.OnRefreshListener,IModelDetailsView {
    @BindView(R.id.activity_decentralized_details)
    RelativeLayout rootRelative;
    @BindView(R.id.view_pager_display)
    AutoScrollHorizontalViewPager vpDisplay;
    @BindView(R.id.indicator_display)
    NumberIndicator displayIndicator;
    @BindView(R.id.text_make_appointment)
    TextView tvAppoint;
    @BindView(R.id.text_reserve)
    TextView tvReserve;
    @BindView(R.id.linear_feature_group)
    LinearLayout llFeatureGroup;
    @BindView(R.id.recycler_furniture_activity_decentralized_details)
    RecyclerView rcFurniture;
    @BindView(R.id.text_introduction)
    TextView tvIntroduction;
    @BindView(R.id.recycler_roommate)
    ScrollRecyclerView recyclerRoommate;

    @BindView(R.id.linear_roommate)
    LinearLayout linearRoommate;
    @BindView(R.id.top_layout_activity_decentralized_details)
    TopLayout topLayout;
    @BindView(R.id.scroll_root)
    NestedScrollView scrollRoot;

    @BindView(R.id.tv_long_rent)
    TextView tvLongRent;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_modelType)
    TextView tvModelType;
    @BindView(R.id.tabLayout_map)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_map)
    ViewPager viewPager;
    @BindView(R.id.image_favorites)
    ImageView ivFavorites;


    @BindView(R.id.flow_tab)
    FlowLayout flowTab;

    /**
     * Room whose detail is shown. It is read from the launching intent's "roomId" extra and
     * replaced when a roommate entry is opened, and it is passed to every presenter call and to
     * the appointment and reserve screens.
     */
    private String roomId;

    /**
     * The coordinates are kept as the strings received in getHomeData and parsed with
     * Double.valueOf only when the map tabs or the full map screen are opened, so those paths rely
     * on a detail having loaded.
     */
    private String longitude;
    private String latitude;
    private int radius;
    private String projectsTitle;
    private List<String> tabList;
    private List<BaseFragment> fragments;
    private String houseType;

    /**
     * Banner page index captured when a user drag starts; onPageScrolled compares against it to
     * tell the swipe direction.
     */
    private int mViewPagerIndex;
    private List<String> bannerUrlList;
    private List<String> bannerTabList;

    /**
     * Both maps are keyed by image-group index, the same index used by bannerTabList and the flow
     * tabs. The left map holds the index of each group's first image in bannerUrlList, and the
     * right map holds the index of its last image. getHomeData rebuilds both.
     */
    private Map<Integer,Integer> positionLeftMap;
    private Map<Integer,Integer> positionRightMap;
    /**
     * isLeft is true while the pager's leftmost visible page is the one where the drag began,
     * meaning the swipe moves toward a higher index. It decides which position map onPageSelected
     * consults. isLoad records whether the map tabs exist for the current room.
     */
    private boolean isLeft=false;
    private boolean isLoad =false;

    /**
     * Mirrors the server's favorite flag and decides whether a tap removes or adds the favorite.
     */
    private boolean isFavorites = false;

    private DispersionDetailPresenter dispersionDetailPresenter;
    private ModelDetailsPresenter modelDetailsPresenter;
    private FavoritePresenter favoritePresenter;

    private SharePopupWindow sharePopupWindow;
    private Share share;

    private static final String TAG = "DispersionDetailActivity";
    private static final int FURNITURE_COUNT = 5;

    private ArrayList<DispersionDetailRes.DataBean.FacilitiesBean> furnitureList;
    private FurnitureListAdapter furnitureListAdapter;
    private RoommateAdapter roommateAdapter;
    private List<DispersionDetailRes.DataBean.RoommateBean> roommateBeanList;
    private DisplayViewPagerAdapter displayAdapter;

    //分享
    private UMShareListener shareListener;
    private String projectName;
    /**
     * Sign mode from the detail response. "1" sends the reserve button straight to ReserveActivity
     * and gives it the reservation label. Any other value, including null before the first load,
     * asks the server for sign info first.
     */
    private String sign_type;

    /**
     * Copied from the response and forwarded unchanged to MakeAppointmentActivity.
     */
    private String is_dispersion;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decentralized_details);
        // Views are bound before initPresenter and initView because initView touches them.
        // Presenters are created before initView because initView ends with onRefresh, which calls
        // the detail presenter.
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    @Override
    protected View getBackgroundView() {
        return findViewById(R.id.view_background);
    }

    private void initPresenter() {
        dispersionDetailPresenter = new DispersionDetailPresenter(this);
        modelDetailsPresenter = new ModelDetailsPresenter(this);
        favoritePresenter = new FavoritePresenter(this);
    }

    private void initView() {
        // roomId must be read before onRefresh below sends it. showBackground covers the content
        // until getHomeData calls hideBackground.
        roomId = getIntent().getStringExtra("roomId");
        showBackground();
        initTopLayout();
        initBanner();
        initPopup();
        initRefresh();
        initFurniture();
        initRoommate();
        // First load. The scroll listener added next only reads fields, so it is safe to register
        // after the request starts.
        onRefresh();
        scrollRoot.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The threshold is 202 passed through DisplayUtils.dip2px on every scroll event.
                // Past it the bar turns white, with the dark back arrow and projectName as title.
                // At or below it the bar is transparent, with the white arrow and no title.
                // projectName stays null until the first load.
                int scrollY = scrollRoot.getScrollY();
                int height = (int) DisplayUtils.dip2px(DispersionDetailActivity.this, 202);
                if (scrollY > height) {
                    topLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
                    topLayout.setNavigationImage(R.mipmap.arrow_back, 22, 37, 30);
                    topLayout.setTitle(projectName);
                } else {
                    topLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    topLayout.setNavigationImage(R.mipmap.arrow_back_white, 22, 37, 30);
                    topLayout.setTitle(null);
                }
            }
        });
    }


    @OnClick({R.id.linear_favorites, R.id.text_make_appointment, R.id.text_reserve,R.id.tv_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_favorites:
                // A logged-in user toggles based on the current flag. The icon changes only later,
                // when the presenter calls onFavoriteStatusChanged. Anyone else gets needLogin.
                if (PandaApp.isLogin()) {
                    if (isFavorites)
                        favoritePresenter.removeFavorite(Constant.FAVORITE_TYPE_DISPERSION, roomId);
                    else
                        favoritePresenter.addFavorite(Constant.FAVORITE_TYPE_DISPERSION, roomId);
                } else {
                    needLogin();
                }
                break;
            case R.id.text_make_appointment:
                // Appointments require login. roomId goes under the "modelID" key, together with
                // is_dispersion.
                if (!PandaApp.isLogin()) {
                    needLogin();
                } else {
                    Intent intent = new Intent(this, MakeAppointmentActivity.class);
                    intent.putExtra("modelID", roomId);
                    intent.putExtra("is_dispersion", is_dispersion);
                    startActivity(intent);
                }
                break;
            case R.id.text_reserve:
                // Reserve is routed by sign_type without a login check here. Any value other than
                // "1" waits for onUpdataSignType before navigating.
                if("1".equals(sign_type)){
                    Intent intent = new Intent(this, ReserveActivity.class);
                    intent.putExtra("roomID", roomId);
                    startActivity(intent);
                }else {
                    modelDetailsPresenter.getModelSignType(roomId);
                }
                break;
            case R.id.tv_map:
                // Parses the stored coordinate strings and passes the radius under the key
                // "radios" along with the title and house type.
                startActivity(new Intent(this, MapActivityV2.class)
                        .putExtra("longitude", Double.valueOf(longitude))
                        .putExtra("latitude", Double.valueOf(latitude))
                        .putExtra("radios", radius)
                        .putExtra("projectsTitle", projectsTitle)
                        .putExtra("houseType", houseType)
                );
                break;
        }
    }

    private void initBanner() {
        // getHomeData refills these same list and map instances in place and then notifies the
        // adapter and indicator.
        bannerTabList = new ArrayList<>();
        bannerUrlList = new ArrayList<>();

        positionLeftMap=new HashMap<>();
        positionRightMap=new HashMap<>();

        displayAdapter = new DisplayViewPagerAdapter(this, bannerUrlList);
        vpDisplay.setAdapter(displayAdapter);
        // 为ViewPager绑定指示器
        displayIndicator.setupWithViewPager(vpDisplay, bannerUrlList);

        vpDisplay.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // In the ViewPager contract, position is the leftmost visible page. If it equals
                // the index at drag start, the user is moving forward; otherwise the user is
                // moving back.
                if (mViewPagerIndex == position) {
                    isLeft = true;
                }else {
                    isLeft=false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo reduces position to an index into bannerUrlList, so pager positions
                // beyond the list size still map to an image.
                Log.d("onPageSelected", position%bannerUrlList.size()+"---");
                // Example with groups of 3, 2 and 4 images: left = {0:0, 1:3, 2:5} and right =
                // {0:2, 1:4, 2:8}. A forward swipe from 2 onto 3 matches left key 1, selecting tab
                // 1. A backward swipe from 5 onto 4 matches right key 1, also selecting tab 1.
                // Landing mid-group, such as on 6, matches neither map, so the tab selection
                // stays.
                if (isLeft) {

                    Iterator iterator=positionLeftMap.keySet().iterator();
                    while(iterator.hasNext()){
                        Integer key = (Integer) iterator.next();
                        if(position%bannerUrlList.size()==positionLeftMap.get(key)){
                            Log.d("onPageSelected", "=="+"key"+"=="+key);
                            Log.d("onPageSelected", "=="+"value"+"=="+positionLeftMap.get(key));
                            setSelect(key);
                        }
                    }

                }else {
                    Iterator iterator=positionRightMap.keySet().iterator();
                    while(iterator.hasNext()){
                        Integer key = (Integer) iterator.next();
                        if(position%bannerUrlList.size()==positionRightMap.get(key)){
                            Log.d("onPageSelected", "=="+"key"+"=="+key);
                            Log.d("onPageSelected", "=="+"value"+"=="+positionRightMap.get(key));
                            setSelect(key);
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Only the start of a user drag updates the reference index, so other page
                    // changes keep the last dragged value.
                    mViewPagerIndex = vpDisplay.getCurrentItem();
                }

            }
        });
    }

    private void initTab(){
        // Rebuilds one tab per image group and highlights the first. setSelect depends on these
        // children matching bannerTabList by index.
        flowTab.removeAllViews();
        for (int i = 0; i < bannerTabList.size(); i++) {
            TextView tvTab = (TextView) LayoutInflater.from(this).inflate(R.layout.flow_tab, flowTab, false);
            tvTab.setText(bannerTabList.get(i));
            if (i == 0) {
                tvTab.setTextColor(getResources().getColor(R.color.textDark));
                tvTab.setBackgroundResource(R.drawable.circle2_white);
            }

            final int position = i;
            tvTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Highlights the tab, then jumps without animation to the group's first image.
                    // With groups of 3, 2 and 4 images, tab 2 jumps to page 5.
                    setSelect(position);
                    vpDisplay.setCurrentItem(positionLeftMap.get(position),false);
                }
            });

            flowTab.addView(tvTab);
        }
    }

    private void setSelect(int position){
        // Walks the children by index and assumes flowTab holds one TextView per bannerTabList
        // entry, as initTab builds it. Non-selected tabs get white text and their background
        // cleared with resource 0.
        for (int j=0;j<bannerTabList.size();j++){
            TextView childAt = (TextView) flowTab.getChildAt(j);
            if(j==position){
                childAt.setTextColor(getResources().getColor(R.color.textDark));
                childAt.setBackgroundResource(R.drawable.circle2_white);
            }else {
                childAt.setTextColor(getResources().getColor(R.color.white));
                childAt.setBackgroundResource(0);
            }
        }
    }


    private void initRoommate() {
        roommateBeanList = new ArrayList<>();

        recyclerRoommate.setLayoutManager(new LinearLayoutManager(this));
        roommateAdapter = new RoommateAdapter(this, roommateBeanList);
        recyclerRoommate.setAdapter(roommateAdapter);

        roommateAdapter.setOnSeeClickListener(new RoommateAdapter.OnSeeClick() {
            @Override
            public void onSeeClick(int position) {
                // Clears isLoad so the next getHomeData rebuilds the map tabs, then switches to
                // the roommate's room and reloads the whole page in this activity.
                isLoad=false;
                DispersionDetailRes.DataBean.RoommateBean roommateBean = roommateBeanList.get(position);
                roomId = roommateBean.getRooms_id();
                onRefresh();
            }
        });
    }

    private void initMap(){
        // Set first so later loads of the same room skip the rebuild.
        isLoad =true;
        tabList=new ArrayList<>();
        tabList.add("交通");
        tabList.add("商超");
        tabList.add("教育");
        tabList.add("餐饮");
        tabList.add("金融");
        tabList.add("医疗");
        fragments=new ArrayList<>();
        // Every fragment gets the same coordinates, radius, title and house type and differs only
        // by its category name. Both coordinate strings must already be numeric.
        for (int i = 0; i < tabList.size(); i++) {
            fragments.add(MapFragment.getInstance(Double.valueOf(longitude),Double.valueOf(latitude),radius,tabList.get(i),projectsTitle,houseType));
        }
        SimpleFragmentAdapter fragmentAdapter=new SimpleFragmentAdapter(this,getSupportFragmentManager(),tabList,fragments);
        viewPager.setAdapter(fragmentAdapter);
        //设置预加载数量
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);

        // Custom tab views are installed after setupWithViewPager because that call creates the
        // tabs. The null check guards getTabAt.
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = tabLayout.getTabAt(j);
            if (tab != null)
                tab.setCustomView(fragmentAdapter.getTabView(j));
        }
    }


    private void initTopLayout() {
        topLayout.init(this);
        topLayout.setNavigationImage(R.mipmap.arrow_back_white, 22, 37, 30);
        topLayout.setDividerLine(8);
    }

    private void initPopup() {
        // On success the listener shows a toast and then deletes the OAuth authorization for that
        // platform with a listener that does nothing. Errors are logged with the throwable, and
        // cancels are logged at verbose level.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                MakeToast.create(DispersionDetailActivity.this, R.string.toast_share_success);
                UMShareAPI.get(DispersionDetailActivity.this).deleteOauth(DispersionDetailActivity.this, share_media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                MakeLog.createError(TAG, "UMShareListener onError", "share fail", throwable.getMessage(), throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                MakeLog.create(Log.VERBOSE, TAG, "UMShareListener onCancel", "share fail", "user cancel");
            }
        };
        sharePopupWindow = new SharePopupWindow(this);
        // Each option shares the current share object if present, otherwise logs it as empty, and
        // dismisses the popup in both cases.
        sharePopupWindow.setOnShareClickListener(new SharePopupWindow.OnShareClickListener() {
            @Override
            public void shareToWeChat() {
                if (share != null) {
                    invokeShare(SHARE_MEDIA.WEIXIN, share);
                } else {
                    MakeLog.create(Log.VERBOSE, TAG, "shareToWeChat", "null exception", "share is empty");
                }
                sharePopupWindow.dismiss();
            }

            @Override
            public void shareToWeChatCircle() {
                if (share != null) {
                    invokeShare(SHARE_MEDIA.WEIXIN_CIRCLE, share);
                } else {
                    MakeLog.create(Log.VERBOSE, TAG, "shareToWeChatCircle", "null exception", "share is empty");
                }
                sharePopupWindow.dismiss();
            }

            @Override
            public void shareToSina() {
                if (share != null) {
                    invokeShare(SHARE_MEDIA.SINA, share);
                } else {
                    MakeLog.create(Log.VERBOSE, TAG, "shareToSina", "null exception", "share is empty");
                }
                sharePopupWindow.dismiss();
            }
        });
    }

    private void initRefresh() {

    }

    @Override
    public void onRefresh() {
        // showLoading is paired with closeLoading at the end of getHomeData. This method serves
        // both the first load and roommate switches.
        showLoading();
        dispersionDetailPresenter.dispersionDetail(roomId);
    }


    @Override
    public void onError() {

    }

    @Override
    public void onRefreshComplete() {

    }

    private void invokeShare(SHARE_MEDIA platform, Share share) {
        // Thin delegate to doShare.
        doShare(platform, share);
    }

    private void doShare(SHARE_MEDIA platform, Share share) {
        // The title and description fall back to the empty string when null. The thumbnail is
        // always the launcher icon, and the result is reported to shareListener.
        String title = share.getShare_title();
        String description = share.getShare_desc();
        Config.DEBUG = true;
        UMWeb web = new UMWeb(share.getShare_url());
        web.setTitle(title == null ? "" : title);
        web.setThumb(new UMImage(this, R.mipmap.icon_launcher));
        web.setDescription(description == null ? "" : description);
        new ShareAction(this).setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();

    }

    private void initFurniture() {
        furnitureList = new ArrayList<>();
        // Horizontal list. The adapter receives the same furnitureList instance and
        // FURNITURE_COUNT, and getHomeData refills that list in place.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcFurniture.setLayoutManager(mLayoutManager);
        furnitureListAdapter = new FurnitureListAdapter(this, furnitureList, FURNITURE_COUNT);
        rcFurniture.setAdapter(furnitureListAdapter);
    }

    @Override
    public void getHomeData(DispersionDetailRes dispersionDetailRes) {
        // Runs on every load, for the first room and for each roommate switch, so every section is
        // reset or overwritten here.
        DispersionDetailRes.DataBean data = dispersionDetailRes.getData();

        is_dispersion = data.getIs_dispersion();

        // Title and house type joined by a space. It is shown in the header and reused by the
        // scroll listener as the collapsed title.
        projectName = data.getProjects_title() + " " + data.getHouse_type();

        tvTitle.setText(projectName);
        tvLongRent.setText(data.getPrice_range());//价格区间
        // For example, floor 5 of 18 displays "5/18 层".
        tvFloor.setText(data.getFloor()+"/"+data.getFloor_count()+" 层");
        tvArea.setText(data.getArea());
        tvModelType.setText(data.getHouse_type());//户型
        sign_type = data.getSign_type();//签约模式

        //经纬度
        longitude = data.getLongitude_and_latitude().getLongitude();
        // Stored for initMap and for the full map screen opened from tv_map.
        latitude = data.getLongitude_and_latitude().getLatitude();
        radius = data.getMap_range();
        projectsTitle = data.getProjects_title();
        houseType = data.getHouse_type();
        // The label comes from sign_type: "1" gets the reservation label and any other value the
        // signing label. The branch below overrides both when the room is not viewable.
        if("1".equals(sign_type)){
            tvReserve.setText("立即预定");
        }else {
            tvReserve.setText("立即签约");
        }


        // When isCansee is false, both buttons are disabled and reserve shows the fully-rented
        // label. The else branch re-enables them and restores colors, because a later load in the
        // same activity may show a viewable room.
        if(!data.isCansee()){
            tvAppoint.setEnabled(false);
            tvReserve.setEnabled(false);
            tvAppoint.setTextColor(getResources().getColor(R.color.textPrimary));
            tvReserve.setBackgroundColor(getResources().getColor(R.color.textLight));
            tvReserve.setText("已满租");
        }else {
            tvAppoint.setEnabled(true);
            tvReserve.setEnabled(true);
            tvAppoint.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvReserve.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }


        //图片
        bannerTabList.clear();
        // Everything is cleared before the rebuild so repeated loads do not append to old data.
        bannerUrlList.clear();
        positionLeftMap.clear();
        positionRightMap.clear();
        // Seeds group 0 as starting at image 0. Each iteration then records where the next group
        // starts (key i+1) and where group i ends (key i).
        positionLeftMap.put(0,0);
        int imageCount=0;
        for(int i=0;i<data.getImg().size();i++){
            DispersionDetailRes.DataBean.ImgBean imgBean = data.getImg().get(i);
            bannerTabList.add(imgBean.getName());
            for(String url:imgBean.getImg()){
                imageCount++;
                bannerUrlList.add(url);
            }
            positionLeftMap.put(i+1,imageCount);
            positionRightMap.put(i,imageCount-1);
        }
        // Removes the last left key, which points one past the final image. Its key equals the
        // group count, and Map.remove receives it as an autoboxed Integer. For 3 groups the size
        // is 4, so key 3 is removed. With no groups the seed itself is removed, leaving both maps
        // empty.
        positionLeftMap.remove(positionLeftMap.size()-1);
        initTab();
        displayAdapter.notifyDataSetChanged();
        displayIndicator.notifyDataSetChanged();

        // Map tabs are built only once per room, until a roommate switch clears isLoad.
        if (!isLoad) {
            initMap();
        }


        //特色
        List<String> featureList = data.getFeatures_name();
        llFeatureGroup.removeAllViews();
        for (String featureString : featureList) {
            LabelTextView labelTextView = new LabelTextView(this);
            labelTextView.setTextSize(12f);
            labelTextView.setTextColor(getResources().getColor(R.color.textPrimary));
            labelTextView.setText(featureString);
            llFeatureGroup.addView(labelTextView);
            // The layout params are read after addView because the LinearLayout assigns its own
            // params on add, and those extend MarginLayoutParams, so the cast holds.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) labelTextView.getLayoutParams();
            marginLayoutParams.rightMargin = (int) DisplayUtils.convertPixel(this, 13);
            labelTextView.setLayoutParams(marginLayoutParams);
        }

        //家私
        furnitureList.clear();
        furnitureList.addAll(data.getFacilities());
        furnitureListAdapter.notifyDataSetChanged();


        //房间情况
        if (data.getRoommate().size() > 0) {
            roommateBeanList.clear();
            roommateBeanList.addAll(data.getRoommate());
            roommateAdapter.notifyDataSetChanged();
        } else {
            linearRoommate.setVisibility(View.GONE);
        }

        //房屋情况介绍
        String intro = data.getHouse_intro();
        // The introduction is rendered through RichText only when non-empty; otherwise the
        // previous text stays in the view.
        if (!TextUtils.isEmpty(intro))
            RichText.from(intro).bind(this).into(tvIntroduction);

        // Favorite flag and icon come from the server state of this load.
        isFavorites = data.isIs_favorite();
        ivFavorites.setImageResource(isFavorites ? R.mipmap.favorites : R.mipmap.favorites_white);

        // Ends the loading state started by showBackground and showLoading.
        hideBackground();
        closeLoading();

    }

    @Override
    public void onFavoriteStatusChanged(boolean isFavorite) {
        // Called by FavoritePresenter after an add or remove, so the next tap performs the
        // opposite action.
        isFavorites = isFavorite;
        ivFavorites.setImageResource(isFavorites ? R.mipmap.favorites : R.mipmap.favorites_white);
    }

    @Override
    public void onUpdataSignType(@NonNull GetModelPostSign.DataBean dataBean) {
        // Reached after getModelSignType for rooms whose sign_type is not "1". It opens the
        // tenant-info screen with the order and room ids from the response.
        Intent intent = new Intent(this, WriteTenantInfoActivity.class);
        intent.putExtra("order_id", dataBean.getOrder_id());
        intent.putExtra("room_id", dataBean.getRoom_id());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK receives what platform apps return.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from all three presenters and releases the share API.
        dispersionDetailPresenter.detachView(this);
        modelDetailsPresenter.detachView(this);
        favoritePresenter.detachView(this);
        UMShareAPI.get(this).release();
    }

    @Override
    public void onUpdateRoomList(@NonNull List<GetModelMessageRes.RoomMessage> list) {

    }

    @Override
    public void onUpdateModelDisplayData(@NonNull GetModelDisplayRes.ModelDisplay modelDisplay) {

    }
}
