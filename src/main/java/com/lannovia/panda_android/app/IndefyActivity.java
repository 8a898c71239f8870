/*
 * Collects identity-card details and photos of both card sides, then submits them through
 * CredentialsPresenter. Tapping either picture records it in pickingImage and starts the inherited
 * picture picker; uploadSuccess then stores the returned url for that side and shows the picture.
 * Committing checks the six text fields and then both urls in order, and stops with a hint toast
 * at the first one missing. With an "id" extra it saves a cotenant's card, otherwise it submits
 * the user's own certificate. reqSuccess then opens the contract page when a "url" extra is
 * present, or else calls finishWithOK.
 */
package com.lannovia.panda_android.app;

import android.content.Intent;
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
import com.lannovia.panda_android.presenter.imp.CredentialsPresenter;
import com.lannovia.panda_android.ui.ISimpleViewTwo;
import com.lannovia.panda_android.ui.imp.HtmlActivity2;
import com.lannovia.panda_android.ui.imp.PictureUploadActivity;
import com.lannovia.panda_android.util.MakeToast;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.TopLayout;

import java.util.List;

/**
 * 身份认证: the ID card form under the handed title and tips. The card's two pictures are picked
 * with the picture chooser and uploaded to the file store. Submitting saves a cotenant's card
 * (with an "id") or certifies the user's own; then it goes on to the contract page of a handed
 * "url", or closes with RESULT_OK.
 */
public class IndefyActivity extends PictureUploadActivity implements ISimpleViewTwo {

    @BindView(R.id.top_layout_activity_indefy)
    TopLayout topLayout;
    @BindView(R.id.text_tips_activity_indefy)
    TextView tipsText;
    @BindView(R.id.card_name_activity_indefy)
    SimpleEditCard nameCard;
    @BindView(R.id.card_number_activity_indefy)
    SimpleEditCard numberCard;
    @BindView(R.id.card_nationality_activity_indefy)
    SimpleEditCard nationalityCard;
    @BindView(R.id.card_start_date_activity_indefy)
    SimpleEditCard startDateCard;
    @BindView(R.id.card_end_date_activity_indefy)
    SimpleEditCard endDateCard;
    @BindView(R.id.card_address_activity_indefy)
    SimpleEditCard addressCard;
    @BindView(R.id.image_front_activity_indefy)
    ImageView frontImage;
    @BindView(R.id.image_back_activity_indefy)
    ImageView backImage;

    private CredentialsPresenter presenter;
    /**
     * Set just before each pick; null until the first picture tap.
     */
    private ImageView pickingImage;                                                 //正在选择的一面
    /**
     * Filled only by uploadSuccess, and both must be non-empty before a commit goes ahead.
     */
    private String idpic;                                                           //正面图片
    private String idpicbg;                                                         //反面图片

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indefy);
        ButterKnife.bind(this);
        presenter = new CredentialsPresenter(this);
        topLayout.init(this);
        // A missing title leaves the layout's own title in place; the tips text is set even when
        // the extra is null, which leaves the view empty.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            topLayout.setTitle(title);
        }
        tipsText.setText(getIntent().getStringExtra("tips"));
    }

    @OnClick(R.id.image_front_activity_indefy)
    public void onFrontClick() {
        // The side being picked is kept in a field because the upload result arrives later through
        // uploadSuccess with no side attached.
        pickingImage = frontImage;
        pickPicture();
    }

    @OnClick(R.id.image_back_activity_indefy)
    public void onBackClick() {
        pickingImage = backImage;
        pickPicture();
    }

    @Override
    public void uploadSuccess(String url) {
        // Compared by identity with the bound front view; any other value, including the back
        // view, fills the back url.
        if (pickingImage == frontImage) {
            idpic = url;
        } else {
            idpicbg = url;
        }
        Glide.with(this).load(url).into(pickingImage);
    }

    @OnClick(R.id.text_commit_activity_indefy)
    public void onCommitClick() {
        // Fields are checked in form order and only the first empty one is reported;
        // TextUtils.isEmpty treats null as empty too.
        String name = nameCard.getContent();
        if (TextUtils.isEmpty(name)) {
            MakeToast.create(this, R.string.hint_name_activity_indefy);
            return;
        }
        String number = numberCard.getContent();
        if (TextUtils.isEmpty(number)) {
            MakeToast.create(this, R.string.hint_number_activity_indefy);
            return;
        }
        String nationality = nationalityCard.getContent();
        if (TextUtils.isEmpty(nationality)) {
            MakeToast.create(this, R.string.hint_nationality_activity_indefy);
            return;
        }
        String startDate = startDateCard.getContent();
        if (TextUtils.isEmpty(startDate)) {
            MakeToast.create(this, R.string.hint_start_date_activity_indefy);
            return;
        }
        String endDate = endDateCard.getContent();
        if (TextUtils.isEmpty(endDate)) {
            MakeToast.create(this, R.string.hint_end_date_activity_indefy);
            return;
        }
        String address = addressCard.getContent();
        if (TextUtils.isEmpty(address)) {
            MakeToast.create(this, R.string.hint_address_activity_indefy);
            return;
        }
        // Both sides need a finished upload, and an unset url is still null, which isEmpty counts
        // as missing.
        if (TextUtils.isEmpty(idpic) || TextUtils.isEmpty(idpicbg)) {
            MakeToast.create(this, R.string.toast_picture_is_empty_activity_indefy);
            return;
        }

        // The two presenter calls take the same values in different orders, so each call must
        // follow its own method's parameter order.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            presenter.saveLease(id, number, nationality, startDate, endDate, idpic, idpicbg, address, name);
        } else {
            presenter.submitCertificate(name, number, idpic, idpicbg, startDate, endDate, address, nationality);
        }
    }

    @Override
    public void reqSuccess() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (url != null) {
            // The order and price extras are passed on unchanged to the contract page, and
            // finish() afterwards keeps the form out of the back stack.
            HtmlActivity2.StartV2(this, url, intent.getStringExtra("orderNumber"), intent.getStringExtra("orderType"),
                    (CredentialsInfo) intent.getSerializableExtra("credentialsInfo"),
                    (List) intent.getSerializableExtra("priceList"));
            finish();
        } else {
            finishWithOK();
        }
    }

    @Override
    public void reqError(String code, String err) {
        // Only the message is shown; the code is not used here.
        showToast(err);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
