package com.lannovia.panda_android.ui.imp.map;

import com.baidu.mapapi.map.BaiduMap;

public class MyPoiOverlay extends PoiOverlay {

    /**
     * 构造函数
     *
     * @param baiduMap 该 PoiOverlay 引用的 BaiduMap 对象
     */
    public MyPoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public boolean onPoiClick(int i) {
        super.onPoiClick(i);
        return true;
    }
}
