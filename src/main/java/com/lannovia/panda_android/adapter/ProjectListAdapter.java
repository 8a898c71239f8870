/*
 * Flattens a list of projects into one ListView sequence: each project takes a header row (title
 * and address), followed by one row per room model. A project whose houses are null counts as
 * having none. Every position-based method goes through locate, which walks the sections to turn a
 * flat position into a section and an index within it. Header rows and model rows use separate
 * view types, so a convertView is only handed back to a row of the same kind. Model rows are
 * filled by ProjectDetailModelListAdapter.bindModel.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;
import com.lannovia.panda_android.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Projects in sections: each project's header (title and address) followed by its room models.
 */
public class ProjectListAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MODEL = 1;

    private Context context;
    private ArrayList<ProjectListRes.ProjectBean> projectList;

    public ProjectListAdapter(Context context, ArrayList<ProjectListRes.ProjectBean> projectList) {
        this.context = context;
        this.projectList = projectList;
    }

    private List<ProjectModelRes.ProjectModel> models(int section) {
        List<ProjectModelRes.ProjectModel> models = projectList.get(section).getHouses();
        // Treating null as empty keeps the counts in getCount and locate consistent for a project
        // with no houses.
        return models == null ? Collections.<ProjectModelRes.ProjectModel>emptyList() : models;
    }

    /** {section, position in the section (-1 for the header)}, or null past the end. */
    private int[] locate(int position) {
        // Linear in the number of projects, and run for every position-based query. Example:
        // projects with 2 and 0 models take 3 rows and 1 row. Position 2 gives {0, 1}, the second
        // model; position 3 gives {1, -1}, the second header; position 4 is past the end and gives
        // null.
        for (int section = 0; section < projectList.size(); section++) {
            int size = 1 + models(section).size();
            if (position < size) {
                return new int[]{section, position - 1};
            }
            position -= size;
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < projectList.size(); section++) {
            count += 1 + models(section).size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] location = locate(position);
        return location[1] < 0 ? projectList.get(location[0]) : models(location[0]).get(location[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two TYPE_ constants, because ListView keeps a separate recycling pool for
        // each view type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_MODEL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] location = locate(position);
        if (location[1] < 0) {
            return getSectionHeaderView(location[0], convertView, parent);
        }
        // Only a model row's view arrives here as convertView, because getItemViewType keeps
        // header views and model views in separate pools.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_model, parent, false);
        }
        ProjectDetailModelListAdapter.bindModel(convertView, models(location[0]).get(location[1]));
        return convertView;
    }

    @Override
    public boolean isSectionHeader(int position) {
        int[] location = locate(position);
        // Checks for null so a position past the end is reported as not a header instead of
        // failing.
        return location != null && location[1] < 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return locate(position)[0];
    }

    @Override
    public int getPositionInSectionForPosition(int position) {
        return locate(position)[1];
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_header, parent, false);
        }
        bindHeader(convertView, projectList.get(section));
        return convertView;
    }

    /** Fills a header of the item_project_header layout. */
    public static void bindHeader(View header, ProjectListRes.ProjectBean project) {
        ((TextView) header.findViewById(R.id.text_title_item_project_header)).setText(project.getProjects_title());
        ((TextView) header.findViewById(R.id.text_address_item_project_header)).setText(project.getProject_address());
    }
}
