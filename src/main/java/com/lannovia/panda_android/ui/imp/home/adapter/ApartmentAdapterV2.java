/*
 * Each card is a vertical LinearLayout made in onCreateViewHolder with the header as child 0, and
 * onBindViewHolder fills it for one project. Binding fills the header through
 * ProjectListAdapter.bindHeader, strips the model rows a recycled card still holds, then inflates
 * and binds a fresh row per model through ProjectDetailModelListAdapter.bindModel. Clicks go to
 * the listener given to setOnItemClickListener. It is read when the tap happens, so it may be set
 * before or after binding.
 */
package com.lannovia.panda_android.ui.imp.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.ProjectDetailModelListAdapter;
import com.lannovia.panda_android.adapter.ProjectListAdapter;
import com.lannovia.panda_android.model.api.bean.home.ApartmentListInfo;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;

import java.util.List;

/**
 * One card per apartment project: its header, then a row per room model. The header reports the
 * project's id, a row its model's id.
 */
public class ApartmentAdapterV2 extends RecyclerView.Adapter<ApartmentAdapterV2.ViewHolder> {

    /**
     * Callbacks get ids taken from the data rather than adapter positions, so they need no lookup
     * in the list.
     */
    public interface OnItemClick {
        void onHeaderClick(String projectID);

        void onChildClick(String modelID);
    }

    private Context context;
    private List<ApartmentListInfo.DataBean> projectList;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClick onItemClick;

    public ApartmentAdapterV2(Context context, List<ApartmentListInfo.DataBean> projectList) {
        this.context = context;
        this.projectList = projectList;
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // Width follows the list and height grows with the number of model rows added at bind
        // time.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is inflated once per holder and is always child 0, which onBindViewHolder
        // relies on when it reads getChildAt(0) and keeps index 0 when removing rows.
        card.addView(LayoutInflater.from(context).inflate(R.layout.item_project_header, card, false));
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ApartmentListInfo.DataBean project = projectList.get(position);
        LinearLayout card = (LinearLayout) holder.itemView;
        View header = card.getChildAt(0);
        ProjectListAdapter.bindHeader(header, project);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onHeaderClick(project.getId());
                }
            }
        });
        // Drops rows left by an earlier binding. For example, a card recycled from a project with
        // 3 models has 4 children, and removeViews(1, 3) leaves the header alone. Without this,
        // rows of different projects would pile up.
        card.removeViews(1, card.getChildCount() - 1);
        // A project with null houses shows only its header.
        if (project.getHouses() == null) {
            return;
        }
        for (final ProjectModelRes.ProjectModel model : project.getHouses()) {
            // Rows are inflated anew on every bind and are not reused across bindings.
            View row = LayoutInflater.from(context).inflate(R.layout.item_model, card, false);
            ProjectDetailModelListAdapter.bindModel(row, model);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onChildClick(model.getId());
                    }
                }
            });
            card.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
