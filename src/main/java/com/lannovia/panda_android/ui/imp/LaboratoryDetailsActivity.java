/*
 * Shows one Laboratory passed in the starting Intent as a Serializable under "data". ButterKnife
 * binds the views before they are used. Glide loads the picture from its url into the image view.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.laboratory.Laboratory;
import com.lannovia.panda_android.view.TopLayout;

/**
 * 实验室详情: shows the laboratory item handed as "data": its picture, title, price and subtitle.
 */
public class LaboratoryDetailsActivity extends LoadingActivity {

    @BindView(R.id.top_layout_activity_laboratory_details)
    TopLayout topLayout;
    @BindView(R.id.image_display_activity_laboratory_details)
    ImageView displayImage;
    @BindView(R.id.text_title_activity_laboratory_details)
    TextView titleText;
    @BindView(R.id.text_price_activity_laboratory_details)
    TextView priceText;
    @BindView(R.id.text_sub_title_activity_laboratory_details)
    TextView subTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laboratory_details);
        ButterKnife.bind(this);
        topLayout.init(this);

        // The caller must put a Laboratory under "data"; without it the cast gives null and the
        // getters below throw NullPointerException.
        Laboratory laboratory = (Laboratory) getIntent().getSerializableExtra("data");
        // asBitmap decodes a still image, so an animated GIF shows only its first frame.
        Glide.with(this).load(laboratory.getImg_url()).asBitmap().into(displayImage);
        titleText.setText(laboratory.getTitle());
        // The price string is shown as received, with no formatting.
        priceText.setText(laboratory.getGood_price());
        subTitleText.setText(laboratory.getSub_title());
    }
}
