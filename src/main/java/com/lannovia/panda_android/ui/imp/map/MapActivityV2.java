/*
 * On first creation it sets up the top bar and adds a MapFragment built from intent extras and the
 * fixed keyword list. It keeps the bottom panel views, which setPoiInfo fills and shows. The panel
 * is made visible only by setPoiInfo. Nothing here hides it again.
 */
package com.lannovia.panda_android.ui.imp.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.view.TopLayout;

/**
 * 大地图：一个位置及其周边配套（交通、商超、教育、餐饮、金融、医疗）。点中的地点在底部显示名称和地址。
 */
public class MapActivityV2 extends BaseActivity {

    /** Baidu's nearby search takes several keywords joined by "$". */
    private static final String KEYWORDS = "交通$商超$教育$餐饮$金融$医疗";

    private View poiInfoLinear;
    private TextView nameText;
    private TextView addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_v2);
        TopLayout topLayout = (TopLayout) findViewById(R.id.top_layout_activity_map_v2);
        topLayout.init(this);
        poiInfoLinear = findViewById(R.id.linear_poi_info_activity_map_v2);
        nameText = (TextView) findViewById(R.id.text_name_activity_map_v2);
        addressText = (TextView) findViewById(R.id.text_address_activity_map_v2);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second map on top.
        if (savedInstanceState == null) {
            // Missing extras give 0 for longitude, latitude and radius, and null for the title and
            // house type strings.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_map_activity_map_v2, MapFragment.getInstance(
                            getIntent().getDoubleExtra("longitude", 0),
                            getIntent().getDoubleExtra("latitude", 0),
                            getIntent().getIntExtra("radios", 0),
                            KEYWORDS,
                            getIntent().getStringExtra("projectsTitle"),
                            getIntent().getStringExtra("houseType")))
                    .commit();
        }
    }

    /** Shows the chosen place's name and address. */
    public void setPoiInfo(PoiInfo info) {
        nameText.setText(info.name);
        addressText.setText(info.address);
        // Made visible on every call, so the first chosen place brings up the panel and later
        // choices only change its text.
        poiInfoLinear.setVisibility(View.VISIBLE);
    }
}
