/*
 * Screen for sending the receipt of an offline payment for an order. onCreate shows the order
 * number and deposit from the CredentialsInfo in the "Reserve" extra. Tapping the picture calls
 * the inherited pickPicture, and the uploadSuccess callback stores the returned URL and shows the
 * picture in the same ImageView. Commit only checks that a URL has been stored, then shows a toast
 * and closes.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.view.TopLayout;

/**
 * 上传凭证: shows the offline order ("Reserve") and its amount; the transfer receipt picked with
 * the picture chooser is uploaded to the file store; 提交 closes the screen once a receipt is uploaded.
 */
public class UploadCredentialsActivity extends PictureUploadActivity {

    @BindView(R.id.top_layout_activity_upload_credentials)
    TopLayout topLayout;
    @BindView(R.id.text_order_number_activity_upload_credentials)
    TextView orderNumberText;
    @BindView(R.id.text_amount_activity_upload_credentials)
    TextView amountText;
    @BindView(R.id.image_picture_activity_upload_credentials)
    ImageView pictureImage;

    /**
     * Null until an upload succeeds; a later upload replaces it, so the last picture wins.
     */
    private String pictureUrl;                                                      //凭证图片

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_credentials);
        ButterKnife.bind(this);
        topLayout.init(this);
        CredentialsInfo credentialsInfo = (CredentialsInfo) getIntent().getSerializableExtra("Reserve");
        // Both texts come from format strings defined for other screens, filled with the order
        // number and the deposit.
        orderNumberText.setText(getString(R.string.text_order_number_activity_pay, credentialsInfo.getO_sn()));
        amountText.setText(getString(R.string.text_total_view_total_card, credentialsInfo.getDeposit()));
    }

    @OnClick(R.id.image_picture_activity_upload_credentials)
    public void onPictureClick() {
        pickPicture();
    }

    @Override
    public void uploadSuccess(String url) {
        pictureUrl = url;
        Glide.with(this).load(url).into(pictureImage);
    }

    @OnClick(R.id.text_commit_activity_upload_credentials)
    public void onCommitClick() {
        // Commit sends nothing itself, because the receipt went up when it was picked; the only
        // check is that an upload finished.
        if (TextUtils.isEmpty(pictureUrl)) {
            MakeToast.create(this, R.string.toast_picture_is_empty_activity_upload_credentials);
            return;
        }
        MakeToast.create(this, R.string.toast_success_activity_upload_credentials);
        finish();
    }
}
