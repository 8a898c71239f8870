package com.lannovia.panda_android.ui.imp.map;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.lannovia.panda_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the places of a POI search as markers (at most MAX_POI_SIZE). Set as the map's marker
 * listener, it turns a tap on one of its markers into onPoiClick with that place's index.
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {

    private static final int MAX_POI_SIZE = 10;

    private final BaiduMap baiduMap;
    private final List<Marker> markers = new ArrayList<>();
    private List<PoiInfo> poiList = new ArrayList<>();
    private OnBtnClick onBtnClick;

    public interface OnBtnClick {
        void onPoiClick(PoiInfo info);
    }

    public PoiOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(PoiResult poiResult) {
        poiList = poiResult.getAllPoi();
    }

    public void addToMap() {
        for (int i = 0; i < poiList.size() && i < MAX_POI_SIZE; i++) {
            PoiInfo info = poiList.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            markers.add((Marker) baiduMap.addOverlay(new MarkerOptions()
                    .position(info.location)
                    .title(info.name)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_poi_mark))
                    .extraInfo(bundle)));
        }
    }

    public void setOnPoiClickListener(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    /**
     * 点击某个 POI
     *
     * @param index 在 PoiResult 中的位置
     * @return 是否处理了这次点击
     */
    public boolean onPoiClick(int index) {
        if (onBtnClick != null) {
            onBtnClick.onPoiClick(poiList.get(index));
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return markers.contains(marker) && onPoiClick(marker.getExtraInfo().getInt("index"));
    }
}
