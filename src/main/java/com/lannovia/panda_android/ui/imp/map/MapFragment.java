/*
 * Shows a Baidu map centred on coordinates passed as fragment arguments and marks places found
 * near them by a keyword search. getInstance packs the arguments, onCreateView binds the layout
 * and runs initView, which sets up the map and its my-location dot, registers poiListener and
 * starts the nearby search, whose result poiListener draws as an overlay. Behaviour depends on the
 * host: inside MapActivityV2, taps on a place or on the location dot hand a PoiInfo to it and the
 * search radius is drawn as a circle, while anywhere else a map tap opens MapActivityV2. The
 * lifecycle overrides forward pause, resume and destroy to the map view.
 */
package com.lannovia.panda_android.ui.imp.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.util.BitmapCompress;

public class MapFragment extends BaseFragment {

    /* 控件 */
    @BindView(R.id.mapView)
    TextureMapView mapView;

    //定位相关
    private LatLng point;
    private double longitude;
    private double latitude;
    private int radius;

    private BaiduMap baiduMap;

    //POI 搜索相关
    private PoiSearch mPoiSearch;
    /**
     * Registered on mPoiSearch in initView before searchNearby is called, so the result of that
     * one search arrives here.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            //获取POI检索结果
            if (result == null
                    || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                return;
            }
            PoiOverlay overlay = new MyPoiOverlay(baiduMap);
            // The overlay becomes the map's marker click listener, so taps on its markers reach
            // MyPoiOverlay.onPoiClick and then the listener set below.
            baiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.setOnPoiClickListener(new PoiOverlay.OnBtnClick() {
                @Override
                public void onPoiClick(PoiInfo info) {
                    if (getActivity() instanceof MapActivityV2) {
                        ((MapActivityV2) getActivity()).setPoiInfo(info);
                    }
                }
            });
            // The circle shares the search's centre and radius, so it outlines the searched area;
            // fill and ring have the same ARGB colour 4D73B3 but alpha 0x38 versus 0x78, so the
            // 3-wide ring is more opaque than the fill.
            if (getActivity() instanceof MapActivityV2) {
                CircleOptions circleOp = new CircleOptions()
                        .fillColor(0x384D73B3)
                        .center(point)
                        .stroke(new Stroke(3, 0x784D73B3))
                        .radius(radius);
                baiduMap.addOverlay(circleOp);
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
            //获取Place详情页检索结果
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Each argument is stored under its own name; initView reads every value back under these same
     * keys.
     */
    public static BaseFragment getInstance(double longitude, double latitude, int radius,
                                           String keys, String projectsTitle, String houseType) {
        MapFragment fragment = new MapFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("longitude", longitude);
        bundle.putDouble("latitude", latitude);
        bundle.putInt("radius", radius);
        bundle.putString("keys", keys);
        bundle.putString("projectsTitle", projectsTitle);
        bundle.putString("houseType", houseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        Bundle bundle = getArguments();
        // Absent keys fall back to 0, but getArguments itself must be non-null, so the fragment
        // has to be created through getInstance.
        longitude = bundle.getDouble("longitude", 0);
        latitude = bundle.getDouble("latitude", 0);
        radius = bundle.getInt("radius", 0);
        String keys = bundle.getString("keys");
        String projectsTitle = bundle.getString("projectsTitle");
        String houseType =  bundle.getString("houseType");


        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启交通图
        baiduMap.setTrafficEnabled(true);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // LatLng takes latitude first; this single point is the search centre, the location dot
        // and the camera target.
        point = new LatLng(latitude, longitude);
        // Asks for the first page (pageNum 0) of at most 10 matches for keys within radius of
        // point.
        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .keyword(keys)
                .location(point)
                .pageNum(0)
                .pageCapacity(10)
                .radius(radius);

        //设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(latitude)
                .longitude(longitude).build();
        baiduMap.setMyLocationData(locData);

        //设置自定义图标
        BitmapDescriptor bitmap = getDescriptor(R.mipmap.pin);
        // FOLLOWING mode with direction display enabled, drawing the location dot with the 64 by
        // 64 pin from getDescriptor.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, bitmap);
        baiduMap.setMyLocationConfigeration(config);


        //添加覆盖物
        mPoiSearch.searchNearby(option);

        //地图状态改变相关属性
        MapStatus mapStatus = new MapStatus.Builder().target(point).zoom(16).build();
        // Centres the camera on point at zoom level 16.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        /**
         * 点击地图跳转进入大地图
         * */
        if (!(getActivity() instanceof MapActivityV2)) {
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    startActivity(new Intent(getActivity(), MapActivityV2.class)
                            .putExtra("longitude", longitude)
                            .putExtra("latitude", latitude)
                            .putExtra("radios", radius)
                            .putExtra("projectsTitle", projectsTitle)
                            .putExtra("houseType", houseType));
                }

                @Override
                public boolean onMapPoiClick(MapPoi mapPoi) {
                    return false;
                }
            });
        } else {
            baiduMap.setOnMyLocationClickListener(new BaiduMap.OnMyLocationClickListener() {
                @Override
                public boolean onMyLocationClick() {
                    //点击小蓝点
                    PoiInfo info = new PoiInfo();
                    info.location = point;
                    info.name = projectsTitle;
                    info.address = houseType;
                    ((MapActivityV2) getActivity()).setPoiInfo(info);
                    return false;
                }
            });
        }


    }


    /**
     * 压缩图片*/
    private BitmapDescriptor getDescriptor(int res){
        // Decodes res with the map SDK's context, scales it with BitmapCompress.compressByWH to 64
        // by 64, wraps it in a descriptor and recycles both bitmaps; returns null when no context
        // is available or the resource does not decode.
        Context context = BMapManager.getContext();
        if (context != null) {
            Bitmap srcBitmap = BitmapFactory.decodeResource(context.getResources(), res);
            if (srcBitmap == null) {
                return null;
            }
            Bitmap needBitmap =BitmapCompress.compressByWH(srcBitmap, 64 ,64);
            BitmapDescriptor bitmapMarker = BitmapDescriptorFactory.fromBitmap(needBitmap);
            srcBitmap.recycle();
            needBitmap.recycle();
            return bitmapMarker;
        }
        return null;
    }


    @Override
    public void onPause() {
        // Forwards the fragment lifecycle to the map view, pausing it before the fragment itself
        // pauses.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed before the fragment's own view teardown runs.
        mapView.onDestroy();
        // mapView must not be touched after onDestroy. A new view binds a new map view.
        mapView = null;
        super.onDestroyView();
    }

}
