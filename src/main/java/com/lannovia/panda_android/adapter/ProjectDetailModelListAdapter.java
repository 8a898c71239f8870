/*
 * Lists a project's room models in item_model rows showing title, area and price, and passes both
 * the position and the model to the listener on a tap. The row filling sits in the static
 * bindModel, so the sectioned ListView adapter can fill its own item_model rows the same way
 * without a RecyclerView holder.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;

import java.util.ArrayList;

/**
 * A project's room models, one row each: name, area and monthly rent.
 */
public class ProjectDetailModelListAdapter extends RecyclerView.Adapter<ProjectDetailModelListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ProjectModelRes.ProjectModel model);
    }

    private Context context;
    private ArrayList<ProjectModelRes.ProjectModel> modelList;
    private OnItemClickListener onItemClickListener;

    public ProjectDetailModelListAdapter(Context context, ArrayList<ProjectModelRes.ProjectModel> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_model, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProjectModelRes.ProjectModel model = modelList.get(position);
        // bindModel finds the views on every bind, because the holder keeps no references to them.
        bindModel(holder.itemView, model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The model is the one captured at bind time, while the position is read at
                    // click time.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /** Fills a row of the item_model layout. */
    public static void bindModel(View row, ProjectModelRes.ProjectModel model) {
        // The row's own context is used, so this works for a row whatever adapter inflated it.
        // Area and price go through the text_area_item_model and text_price_item_model format
        // strings, which set how they are written and their units.
        Context context = row.getContext();
        ((TextView) row.findViewById(R.id.text_title_item_model)).setText(model.getTitle());
        ((TextView) row.findViewById(R.id.text_area_item_model))
                .setText(context.getString(R.string.text_area_item_model, model.getArea()));
        ((TextView) row.findViewById(R.id.text_price_item_model))
                .setText(context.getString(R.string.text_price_item_model, model.getPrice()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
