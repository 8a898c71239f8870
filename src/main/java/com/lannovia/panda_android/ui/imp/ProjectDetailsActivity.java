/*
 * Builds a two-page project screen. Both pages are fragments made from the same project id, placed
 * in a ViewPager through SimpleFragmentAdapter, and the tab strip is tied to that pager. After
 * tying, each tab receives the adapter's custom view for its index. initModelList replaces the
 * kept model list with the one passed in.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.SimpleFragmentAdapter;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;
import com.lannovia.panda_android.view.TopLayout;
import com.lannovia.panda_android.view.tabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情: the project of the extra "projectID", in two pages, its introduction and its room
 * models.
 */
public class ProjectDetailsActivity extends LoadingActivity {

    /**
     * The project's room models, as the models page loaded them.
     */
    private List<ProjectModelRes.ProjectModel> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details);
        ((TopLayout) findViewById(R.id.top_layout_activity_project_details)).init(this);

        // A missing extra gives null, which both fragments receive alike.
        String projectID = getIntent().getStringExtra("projectID");
        // Titles and fragments are matched by index: the first title goes with the introduction
        // fragment and the second with the models fragment. Both lists must keep the same order
        // and length.
        List<String> tabList = new ArrayList<>();
        tabList.add(getString(R.string.text_tab_introduce_activity_project_details));
        tabList.add(getString(R.string.text_tab_model_activity_project_details));
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ProjectIntroduceFragment.newInstance(projectID));
        fragments.add(ProjectModelFragment.newInstance(projectID));
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(this, getSupportFragmentManager(), tabList, fragments);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager_project_details);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout_project_details);
        tabLayout.setupWithViewPager(viewPager);
        // Custom views are set only after the strip is tied to the pager, over the tabs it then
        // holds. A null tab is skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }
    }

    public void initModelList(List<ProjectModelRes.ProjectModel> modelList) {
        // The given list is kept by reference, not copied, so later changes to it show here too.
        this.modelList = modelList;
    }
}
