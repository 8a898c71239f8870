/*
 * Shows a list of ActivityX entries as rows of the item_activity_list layout, each with a picture
 * loaded from the entry's image url, its title and its activity time. The adapter keeps the list
 * it is given rather than a copy, so a caller that changes that list must notify the adapter
 * itself.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.circle.ActivityX;

import java.util.List;

/**
 * The life circle's activities: picture, title and time.
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    private final Context context;
    private final List<ActivityX> dataList;

    public ActivityAdapter(Context context, List<ActivityX> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivityX activity = dataList.get(position);
        // Glide clears any earlier load on a recycled ImageView, so a row reused while scrolling
        // does not keep showing the previous entry's picture.
        Glide.with(context).load(activity.getImg_url()).into(holder.pictureImage);
        holder.titleText.setText(activity.getTitle());
        holder.timeText.setText(activity.getActivity_time());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView pictureImage;
        final TextView titleText;
        final TextView timeText;

        ViewHolder(View itemView) {
            super(itemView);
            pictureImage = (ImageView) itemView.findViewById(R.id.image_picture_item_activity_list);
            titleText = (TextView) itemView.findViewById(R.id.text_title_item_activity_list);
            timeText = (TextView) itemView.findViewById(R.id.text_time_item_activity_list);
        }
    }
}
