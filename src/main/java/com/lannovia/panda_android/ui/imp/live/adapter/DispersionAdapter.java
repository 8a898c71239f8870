/*
 * Each bind fills title, info and price through format strings, rebuilds the feature labels from
 * scratch, and installs a click listener. The listener from setOnItemClickListener is optional and
 * is read at tap time. A tap reports the holder's current adapter position, so the receiver must
 * look it up in the same list the adapter shows.
 */
package com.lannovia.panda_android.ui.imp.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionListRes;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.view.LabelTextView;

import java.util.List;

/**
 * Scattered rooms, one row each: title, house type and area, features and monthly rent. A tap
 * reports the row's position.
 */
public class DispersionAdapter extends RecyclerView.Adapter<DispersionAdapter.ViewHolder> {

    /**
     * Receives a position into the list given to the constructor, not the room itself.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }

    private Context context;
    private List<DispersionListRes.DataBean.RoomBean> roomList;
    /**
     * May stay null; taps then do nothing.
     */
    private OnItemClick onItemClick;

    public DispersionAdapter(Context context, List<DispersionListRes.DataBean.RoomBean> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dispersion_room, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DispersionListRes.DataBean.RoomBean room = roomList.get(position);
        holder.tvTitle.setText(room.getProjects_title());
        // House type and area fill the text_info_item_dispersion_room format string in that order.
        holder.tvInfo.setText(context.getString(R.string.text_info_item_dispersion_room,
                room.getHouse_type(), room.getArea()));
        // The price fills the text_price_item_model format string.
        holder.tvPrice.setText(context.getString(R.string.text_price_item_model, room.getPrice()));
        // A recycled holder still carries the labels of the room it showed before. Without this,
        // labels would pile up across bindings.
        holder.llFeatures.removeAllViews();
        // A room with null features gets no labels.
        if (room.getFeatures_name() != null) {
            for (String feature : room.getFeatures_name()) {
                LabelTextView label = new LabelTextView(context);
                label.setTextSize(12f);
                label.setText(feature);
                // The margin cast below relies on the layout params the LinearLayout gives the
                // label when it is added, so it must follow addView. DisplayUtils.convertPixel
                // turns 13 into pixels for this context.
                holder.llFeatures.addView(label);
                ((ViewGroup.MarginLayoutParams) label.getLayoutParams()).rightMargin =
                        (int) DisplayUtils.convertPixel(context, 13);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // The position is read at tap time, so it reflects inserts or removals made
                    // after this row was bound.
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvInfo;
        TextView tvPrice;
        LinearLayout llFeatures;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.text_title_item_dispersion_room);
            tvInfo = (TextView) itemView.findViewById(R.id.text_info_item_dispersion_room);
            tvPrice = (TextView) itemView.findViewById(R.id.text_price_item_dispersion_room);
            llFeatures = (LinearLayout) itemView.findViewById(R.id.linear_features_item_dispersion_room);
        }
    }
}
