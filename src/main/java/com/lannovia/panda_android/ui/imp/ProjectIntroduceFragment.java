/*
 * Shows the introduction for one project. newInstance stores the project ID in the arguments, and
 * onCreateView reads it back and asks a ProjectIntroPresenter to load the data. The presenter
 * answers through updateProjectIntroduce, which renders the description, adds one block per
 * surrounding-support entry and keeps the coordinates, title, house type and map range in fields.
 * A tap on the map area goes through the ViewBinding to onMapClick, which passes those stored
 * fields to MapActivityV2. The presenter is detached in onDestroy.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.project.Info;
import com.lannovia.panda_android.model.api.bean.project.ProjectIntroduceRes;
import com.lannovia.panda_android.presenter.imp.ProjectIntroPresenter;
import com.lannovia.panda_android.ui.IProjectIntroView;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.ui.imp.map.MapActivityV2;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.view.PFRegularTextView;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 项目介绍情况页面
 */

public class ProjectIntroduceFragment extends BaseFragment implements IProjectIntroView {

    @BindView(R.id.scroll_fragment_project_introduce)
    NestedScrollView rootScroll;
    /**
     * Container that addSurroundingView appends to; nothing in this class removes its children, so
     * each updateProjectIntroduce call adds more blocks.
     */
    @BindView(R.id.linear_surrounding_fragment_project_introduce)
    LinearLayout surroundingInfoLinear;
    @BindView(R.id.text_simple_description_fragment_project_introduce)
    TextView descriptionText;
    @BindView(R.id.text_map_card_fragment_project_introduce)
    TextView mapCardText;

    private ProjectIntroPresenter presenter;

    /**
     * The map fields stay null until updateProjectIntroduce runs, and onMapClick uses that null
     * state to ignore early taps.
     */
    private String latitude;                //地图所用数据
    private String longitude;
    private String projectsTitle;
    private String houseType;
    /**
     * Replaced by the response's map range before any tap can open the map, and sent under the
     * "radios" key.
     */
    private int radius = 1000;

    /**
     * The fragment reads its project ID only from this arguments bundle, under the same
     * "projectID" key that onCreateView looks up.
     */
    public static ProjectIntroduceFragment newInstance(String pid) {
        ProjectIntroduceFragment fragment = new ProjectIntroduceFragment();
        Bundle args = new Bundle();
        args.putString("projectID", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_project_introduce, container, false);
        // Views are bound before the request goes out, so the presenter's callback finds the
        // fields filled.
        ButterKnife.bind(this, view);

        presenter = new ProjectIntroPresenter(this);
        // A new request is sent each time the view is created, such as when the fragment comes
        // back from the back stack.
        presenter.getProjectIntroduce(getArguments().getString("projectID"));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy keeps the presenter from calling back into this fragment after it
        // is destroyed.
        presenter.detachView(this);
    }

    @Override
    public void updateProjectIntroduce(@NonNull ProjectIntroduceRes.ProjectIntroduce introduceRes) {
        String description = introduceRes.getProjects_intro();
        // With a null or empty description the text view keeps its layout text.
        if (!TextUtils.isEmpty(description)) {
            // RichText parses the description's markup and renders it into the text view.
            RichText.from(description).bind(getContext()).into(descriptionText);
        }

        // Blocks are added in list order, so the list's order is the screen order.
        List<Info> infoList = introduceRes.getPer_support();
        for (Info info : infoList) {
            addSurroundingView(info);
        }

        ProjectIntroduceRes.ProjectIntroduce.Location location = introduceRes.getLongitude_and_latitude();
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        projectsTitle = introduceRes.getProjects_title();
        houseType = introduceRes.getHouse_type();
        // Only stored here; onMapClick reads it.
        radius = introduceRes.getMap_range();
        // The address goes on the map card, and the stored coordinates stay for the tap.
        mapCardText.setText(introduceRes.getProject_address());
    }


    /**
     * 动态加载周边配套列表项
     */
    private void addSurroundingView(Info info) {
        int titleColor = getResources().getColor(R.color.textDark);
        int infoColor = getResources().getColor(R.color.textLight);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The same padding of 30 units, converted with DisplayUtils, goes on both the left and the
        // right side.
        int padding = (int) DisplayUtils.convertPixel(getContext(), 30);
        linearLayout.setPadding(padding, 0, padding, 0);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        String title = info.getTitle();
        String infoStr = info.getInfo();

        PFRegularTextView titleView = new PFRegularTextView(getContext());
        titleView.setTextSize(15);
        titleView.setTextColor(titleColor);
        // Both text rows get the same converted height of 88, so a long text is cut to that height
        // and does not grow the row.
        titleView.setHeight((int) DisplayUtils.convertPixel(getContext(), 88));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER_VERTICAL);

        PFRegularTextView infoView = new PFRegularTextView(getContext());
        infoView.setTextSize(15);
        infoView.setTextColor(infoColor);
        infoView.setHeight((int) DisplayUtils.convertPixel(getContext(), 88));
        infoView.setText(infoStr);
        infoView.setGravity(Gravity.CENTER_VERTICAL);

        // A full-width line one pixel high, placed between the title and the info text.
        View dividerView = new View(getContext());
        dividerView.setBackgroundColor(getResources().getColor(R.color.dividerLine));
        dividerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // Each call adds two children to the container: this block (title, divider, info) and then
        // the bottom divider. Three Info entries give six children.
        linearLayout.addView(titleView);
        linearLayout.addView(dividerView);
        linearLayout.addView(infoView);
        surroundingInfoLinear.addView(linearLayout);

        //底部分割线
        View dividerView2 = new View(getContext());
        dividerView2.setBackgroundColor(getResources().getColor(R.color.dividerLine));
        dividerView2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        surroundingInfoLinear.addView(dividerView2);
    }

    /**
     * 打开地图
     */
    @OnClick(R.id.relative_map_location_fragment_project_introduce)
    public void onMapClick() {
        // Double.valueOf parses the stored strings, so both coordinates must be numeric text set
        // by updateProjectIntroduce; before it has run a tap does nothing. The extra keys are the
        // names the map screen reads.
        if (longitude == null || latitude == null) {
            return;
        }
        // Double.valueOf turns the text coordinates into double extras.
        startActivity(new Intent(getActivity(), MapActivityV2.class)
                .putExtra("longitude", Double.valueOf(longitude))
                .putExtra("latitude", Double.valueOf(latitude))
                .putExtra("radios", radius)
                .putExtra("projectsTitle", projectsTitle)
                .putExtra("houseType", houseType));
    }
}
