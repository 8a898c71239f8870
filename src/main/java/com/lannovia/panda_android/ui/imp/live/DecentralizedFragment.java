/*
 * Shows a paged, filterable list of rooms under a row of four filter tabs, each opening a
 * drop-down popup anchored below the line view. Confirming a popup stores its choices in the query
 * fields and turns on the refresh indicator, and each loadData call sends all of those fields plus
 * a page number to DispersionListPresenter. Results come back through the IListView callbacks:
 * onRefreshData replaces roomList and loads the header image, and onUpdateData appends rows and
 * advances page. ScreenPresenter's result arrives in getHomeData and fills the four popups with
 * their options. Four click flags decide whether a tab tap opens its popup or only resets that
 * state.
 */
package com.lannovia.panda_android.ui.imp.live;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionListRes;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;
import com.lannovia.panda_android.presenter.imp.dispersion.DispersionListPresenter;
import com.lannovia.panda_android.presenter.imp.dispersion.ScreenPresenter;
import com.lannovia.panda_android.ui.IDetailsView;
import com.lannovia.panda_android.ui.IListView;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.live.adapter.DispersionAdapter;
import com.lannovia.panda_android.view.SwipeRecyclerView;
import com.lannovia.panda_android.view.pop.HouseTypePopup;
import com.lannovia.panda_android.view.pop.LocationPopup;
import com.lannovia.panda_android.view.pop.ModePopup;
import com.lannovia.panda_android.view.pop.ScreenPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分散式房源
 */
public class DecentralizedFragment extends BaseFragment
        implements IListView<DispersionListRes.DataBean.RoomBean>, IDetailsView<ScreenRes> {

    /**
     * Filled by onRefreshData with the image of the latest first page; onUpdateData ignores the
     * image it receives.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    /**
     * Container that the iv_close tap hides.
     */
    @BindView(R.id.top_bg)
    RelativeLayout top_bg;
    /**
     * Anchor for all four popups; on newer platforms showAsDropDown sizes each popup from this
     * view's bottom edge.
     */
    @BindView(R.id.line)
    View line;
    /**
     * Each of the four tab labels also shows its tab's state, since setTabColor changes its text
     * colour and right-hand arrow icon.
     */
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_houseType)
    TextView tvHouseType;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.recycler_room)
    SwipeRecyclerView roomRecycler;

    private DispersionAdapter dispersionAdapter;
    /**
     * Cleared and refilled in place, never reassigned, so the reference handed to
     * DispersionAdapter in initView remains the list that the callbacks change; the item click
     * handler reads from it too.
     */
    private List<DispersionListRes.DataBean.RoomBean> roomList = new ArrayList<>();

    /**
     * Both presenters take this fragment as their view: the list presenter as an IListView of
     * rooms, the screen presenter as an IDetailsView of ScreenRes.
     */
    private DispersionListPresenter dispersionListPresenter;
    private ScreenPresenter screenPresenter;

    /**
     * At most one of these four flags is true: select sets exactly one after clearing all, and
     * clearTabFlags or a confirm clears them. A true flag means the next tap on that tab only
     * clears the flags instead of opening its popup again.
     */
    private boolean modeClick = false;
    private boolean locationClick = false;
    private boolean houseTypeClick = false;
    private boolean screenClick = false;

    /**
     * Created in initPopup before the filter-options request is sent, so they exist when
     * getHomeData fills them.
     */
    private ModePopup modePopup;
    private LocationPopup locationPopup;
    private HouseTypePopup houseTypePopup;
    private ScreenPopup screenPopup;

    // 默认查询参数
    private int page = 1;//页码
    /**
     * An empty string means no choice: the dismiss listeners highlight a tab only when one of its
     * fields is non-empty, and loadData passes empty fields on as they are.
     */
    private String room_type = "";//房源类型
    private String start_price = "";//价格区间(起始)
    private String end_price = "";//价格区间(结束)
    private String range_price = "";//价格区间
    private String first_level_id = "";//一级区域id
    private String second_level_id = "";//二级区域id
    private String third_level_id = "";//三级区域id
    private String house_type = "";//居室要求
    private String towards = "";//朝向
    private String request = "";//房屋要求
    private String features = "";//房屋特色
    private String key_words = "";//关键字搜索

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decentraliz, container, false);
        // Binding has to happen before initView, which uses roomRecycler and the tab views;
        // initPresenter must also come first, because initView ends by calling
        // screenPresenter.screen().
        ButterKnife.bind(this, view);
        initPresenter();
        initView();
        return view;
    }

    private void initView() {
        initPopup();

        roomRecycler.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary);
        roomRecycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        dispersionAdapter = new DispersionAdapter(getActivity(), roomList);
        roomRecycler.setAdapter(dispersionAdapter);
        roomRecycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so paging restarts; onRefreshData itself leaves page
                // unchanged.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                // Counted in onUpdateData once the page arrives: a failed page is asked for again.
                loadData(page + 1);
            }
        });
        // Turns on the indicator for the first load; initView does not call loadData directly.
        roomRecycler.setRefreshing(true);

        dispersionAdapter.setOnItemClickListener(new DispersionAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes roomList, so it must match the rows the adapter shows; the
                // detail screen gets the room id under the key roomId.
                startActivity(new Intent(getActivity(), DispersionDetailActivity.class)
                        .putExtra("roomId", roomList.get(position).getRooms_id()));
            }
        });

        // Placeholder given to the recycler for an empty room list, with its text set to the
        // no-rooms message.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_list, null, false);
        TextView tvEmptyDescribe = (TextView) emptyView.findViewById(R.id.text_description_view_empty_list);
        tvEmptyDescribe.setText("暂无房源~");
        roomRecycler.setEmptyView(emptyView);

        // 加载筛选条件
        screenPresenter.screen();
    }

    private void initPresenter() {
        dispersionListPresenter = new DispersionListPresenter(this);
        screenPresenter = new ScreenPresenter(this);
    }

    /**
     * Every call sends the whole current filter state together with the given page index.
     */
    private void loadData(int pageIndex) {
        dispersionListPresenter.dispersionList(room_type, start_price, end_price, range_price,
                first_level_id, second_level_id, third_level_id, house_type, towards,
                request, features, pageIndex, key_words);
    }

    /**
     * Each popup gets a dismiss listener that restores or highlights its tab, and a confirm
     * listener that copies the chosen values into the query fields.
     */
    private void initPopup() {
        modePopup = new ModePopup(getActivity());
        modePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This popup takes every touch while it shows, so its tab is tapped again only
                // after it has closed.
                modeClick = false;
                // The highlight stays only when a mode has been confirmed; in both branches the
                // arrow goes back to the drop icon.
                if (TextUtils.isEmpty(room_type)) {
                    // 未选择恢复原状
                    setTabColor(tvMode, R.color.textPrimary, R.mipmap.drop);
                } else {
                    setTabColor(tvMode, R.color.colorPrimary, R.mipmap.drop);
                }
            }
        });
        modePopup.setOnModeClickListener(new ModePopup.OnModeClick() {
            @Override
            public void onConfirmClick(String mode, String modeName) {
                // Confirm only stores the choice and shows the refresh indicator; the new
                // room_type is used by the next loadData call.
                modeClick = false;
                room_type = mode;
                tvMode.setText(modeName);
                // 刷新数据
                roomRecycler.setRefreshing(true);
            }
        });

        locationPopup = new LocationPopup(getActivity());
        locationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                locationClick = false;
                // Any one of the three region levels counts as a selection for this tab.
                if (TextUtils.isEmpty(first_level_id)
                        && TextUtils.isEmpty(second_level_id)
                        && TextUtils.isEmpty(third_level_id)) {
                    // 未选择恢复原状
                    setTabColor(tvLocation, R.color.textPrimary, R.mipmap.drop);
                } else {
                    setTabColor(tvLocation, R.color.colorPrimary, R.mipmap.drop);
                }
            }
        });
        locationPopup.setOnLocationClickListener(new LocationPopup.OnLocationClick() {
            @Override
            public void onConfirmClick(String firstLevelId, String secondLevelId, String thirdLevelId, String locationName) {
                locationClick = false;
                first_level_id = firstLevelId;
                second_level_id = secondLevelId;
                third_level_id = thirdLevelId;
                tvLocation.setText(locationName);
                // 刷新数据
                roomRecycler.setRefreshing(true);
            }
        });

        houseTypePopup = new HouseTypePopup(getActivity());
        houseTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                houseTypeClick = false;
                // Start price, end price, custom range, house type and orientation each count
                // toward this tab's highlight.
                if (TextUtils.isEmpty(start_price)
                        && TextUtils.isEmpty(end_price)
                        && TextUtils.isEmpty(range_price)
                        && TextUtils.isEmpty(house_type)
                        && TextUtils.isEmpty(towards)) {
                    // 未选择恢复原状
                    setTabColor(tvHouseType, R.color.textPrimary, R.mipmap.drop);
                } else {
                    setTabColor(tvHouseType, R.color.colorPrimary, R.mipmap.drop);
                }
            }
        });
        houseTypePopup.setOnHouseTypeClickListener(new HouseTypePopup.OnHouseTypeClick() {
            @Override
            public void onConfirmClick(String startPrice, String endPrice, String customPrice, String houseType, String orientation) {
                // Unlike the mode and location confirms, this one leaves the tab's text unchanged.
                houseTypeClick = false;
                start_price = startPrice;
                end_price = endPrice;
                range_price = customPrice;
                house_type = houseType;
                towards = orientation;
                // 刷新数据
                roomRecycler.setRefreshing(true);
            }
        });

        screenPopup = new ScreenPopup(getActivity());
        screenPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This listener does not clear screenClick, so the flag stays set after the popup
                // closes; the next tap on tv_screen then only clears the flags, and a further tap
                // opens the popup.
                if (TextUtils.isEmpty(request) && TextUtils.isEmpty(features)) {
                    // 未选择恢复原状
                    setTabColor(tvScreen, R.color.textPrimary, R.mipmap.drop);
                } else {
                    setTabColor(tvScreen, R.color.colorPrimary, R.mipmap.drop);
                }
            }
        });
        screenPopup.setOnScreenClickListener(new ScreenPopup.OnScreenClick() {
            @Override
            public void onConfirmClick(String houseRequire, String roomRequire) {
                // As with the other popups, request and features are read by the next loadData
                // call.
                screenClick = false;
                request = houseRequire;
                features = roomRequire;
                // 刷新数据
                roomRecycler.setRefreshing(true);
            }
        });
    }

    @OnClick({R.id.tv_mode, R.id.tv_location, R.id.tv_houseType, R.id.tv_screen, R.id.iv_close})
    public void onViewClicked(View view) {
        // A tap while its flag is set only clears the flags (the screen popup lets a tap through
        // to its tab, and closes on it); otherwise select opens that tab's popup.
        switch (view.getId()) {
            case R.id.tv_mode:
                if (modeClick) {
                    clearTabFlags();
                } else {
                    select(1);
                }
                break;
            case R.id.tv_location:
                if (locationClick) {
                    clearTabFlags();
                } else {
                    select(2);
                }
                break;
            case R.id.tv_houseType:
                if (houseTypeClick) {
                    clearTabFlags();
                } else {
                    select(3);
                }
                break;
            case R.id.tv_screen:
                if (screenClick) {
                    clearTabFlags();
                } else {
                    select(4);
                }
                break;
            // The close button has no flag and touches no popup; it only hides the top container.
            case R.id.iv_close:
                top_bg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Used when a tab is tapped while its own flag is set; unlike select, it changes no tab colour
     * and opens nothing.
     */
    private void clearTabFlags() {
        modeClick = false;
        locationClick = false;
        houseTypeClick = false;
        screenClick = false;
    }

    /**
     * Position 1 to 4 maps to mode, location, house type and screen; any other value just clears
     * all flags and opens nothing. Clearing first keeps at most one flag set afterwards.
     */
    private void select(int position) {
        modeClick = false;
        locationClick = false;
        houseTypeClick = false;
        screenClick = false;
        switch (position) {
            case 1:
                modeClick = true;
                setTabColor(tvMode, R.color.colorPrimary, R.mipmap.icon_up);
                showAsDropDown(modePopup, line, 0, 0);
                break;
            case 2:
                locationClick = true;
                setTabColor(tvLocation, R.color.colorPrimary, R.mipmap.icon_up);
                showAsDropDown(locationPopup, line, 0, 0);
                break;
            case 3:
                houseTypeClick = true;
                setTabColor(tvHouseType, R.color.colorPrimary, R.mipmap.icon_up);
                showAsDropDown(houseTypePopup, line, 0, 0);
                break;
            case 4:
                screenClick = true;
                setTabColor(tvScreen, R.color.colorPrimary, R.mipmap.icon_up);
                showAsDropDown(screenPopup, line, 0, 0);
                break;
        }
    }

    /**
     * On API 24 and later the popup height is set to the space between the anchor's visible bottom
     * and the screen bottom, e.g. heightPixels 1920 and bottom 400 give 1520; earlier versions
     * keep the popup's own height.
     */
    public void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 适配 android 7.0
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popup.setHeight(height);
            popup.showAsDropDown(anchor, xoff, yoff);
        } else {
            popup.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so they are set to its
     * minimum size first; only the right-hand slot is filled, and any other compound drawables are
     * removed.
     */
    private void setTabColor(TextView textView, int color, int imgRight) {
        textView.setTextColor(getResources().getColor(color));
        Drawable drawable = getResources().getDrawable(imgRight);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onRefreshData(@NonNull List<DispersionListRes.DataBean.RoomBean> data, String image) {
        // A refresh result replaces the whole list, and page is not changed here.
        roomList.clear();
        roomList.addAll(data);
        dispersionAdapter.notifyDataSetChanged();

        Glide.with(getActivity())
                .load(image)
                .asBitmap()
                .into(ivHeader);
    }

    @Override
    public void onUpdateData(@NonNull List<DispersionListRes.DataBean.RoomBean> data, String image) {
        // page holds the last page received: starting from 1, a successful load-more of page 2
        // makes it 2, so the next load-more asks for 3.
        page++;
        roomList.addAll(data);
        dispersionAdapter.notifyDataSetChanged();
        roomRecycler.stopLoadingMore();
    }

    @Override
    public void onNoMoreData() {
        // Ends the load-more state before showing the end-of-list text.
        roomRecycler.stopLoadingMore();
        roomRecycler.onNoMore("-- 无更多数据 --");
    }

    @Override
    public void onComplete() {
        // The refresh indicator is stopped only if it is showing.
        if (roomRecycler.getSwipeRefreshLayout().isRefreshing()) {
            roomRecycler.getSwipeRefreshLayout().setRefreshing(false);
        }
        // A failed page ends its load-more too, so paging can go on.
        roomRecycler.stopLoadingMore();
    }

    @Override
    public void onError() {
    }

    @Override
    public void getHomeData(ScreenRes screenRes) {
        // One response supplies the options for all four popups; the house-type popup takes three
        // of its lists.
        ScreenRes.DataBean data = screenRes.getData();
        modePopup.setData(data.getRoom_type());
        locationPopup.setData(data.getPosition());
        houseTypePopup.setData(data.getPrice_range(), data.getHouse_request(), data.getTowards());
        screenPopup.setData(data.getRequest(), data.getFeatures());
    }
}
