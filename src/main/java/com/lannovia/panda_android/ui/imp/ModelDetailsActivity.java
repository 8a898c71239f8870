/*
 * Shows one room model and lets a logged-in user go on to book a viewing of it. onCreate binds the
 * views, reads the model id from the intent, creates the presenter with this activity as its view,
 * shows the loading state and requests the model display. The answer comes back through the
 * IModelDetailsView callbacks: the model is drawn into modelLinear and the loading state closes.
 * The presenter is detached in onDestroy.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ProjectDetailModelListAdapter;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.api.bean.model.GetModelDisplayRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelPostSign;
import com.lannovia.panda_android.presenter.imp.ModelDetailsPresenter;
import com.lannovia.panda_android.ui.IModelDetailsView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.List;

/**
 * 户型详情: the model of the extra "modelID", shown as the project's model list shows it, and
 * 预约看房, which books a viewing of it once logged in.
 */
public class ModelDetailsActivity extends LoadingActivity implements IModelDetailsView {

    @BindView(R.id.top_layout_activity_model_details)
    TopLayout topLayout;
    @BindView(R.id.linear_model_activity_model_details)
    LinearLayout modelLinear;

    private String modelID;

    private ModelDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_details);
        ButterKnife.bind(this);
        topLayout.init(this);
        topLayout.setTitle(R.string.title_activity_model_details);

        // If the starter left out the extra, modelID is null. It is passed on unchecked, both to
        // the presenter and to the booking form.
        modelID = getIntent().getStringExtra("modelID");
        presenter = new ModelDetailsPresenter(this);
        // In this class, the loading state opened here is closed only by onRefreshComplete.
        showLoading();
        presenter.getModelDisplay(modelID);
    }

    @OnClick(R.id.text_make_appointment_activity_model_details)
    public void onMakeAppointmentClick() {
        // Without a login, needLogin runs instead and no form is opened.
        if (!PandaApp.isLogin()) {
            needLogin();
        } else {
            // No "is_dispersion": the form takes the id as a model's.
            startActivity(new Intent(this, MakeAppointmentActivity.class).putExtra("modelID", modelID));
        }
    }

    @Override
    public void onUpdateModelDisplayData(@NonNull GetModelDisplayRes.ModelDisplay modelDisplay) {
        // The container and the model go to the adapter's static bindModel, which does the
        // drawing. No adapter instance is created here.
        ProjectDetailModelListAdapter.bindModel(modelLinear, modelDisplay);
    }

    @Override
    public void onRefreshComplete() {
        // This is the only place in this class that ends the loading state started in onCreate.
        closeLoading();
    }

    @Override
    public void onUpdataSignType(@NonNull GetModelPostSign.DataBean dataBean) {
    }

    @Override
    public void onUpdateRoomList(@NonNull List<GetModelMessageRes.RoomMessage> list) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unhooks this activity from the presenter made in onCreate.
        presenter.detachView(this);
    }
}
