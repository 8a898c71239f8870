/*
 * A pick list of rooms, shown by house number in item_picker rows. selected starts at -1, so
 * nothing is highlighted until a tap. A tap stores the row's current adapter position, rebinds
 * every row so only that row shows the primary text colour, then passes the position to the
 * listener if one is set. Unlike the date picker column, only the text colour changes, not the
 * background.
 */
package com.lannovia.panda_android.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes.RoomMessage;

import java.util.ArrayList;

/**
 * Rooms to choose from, by number; the tapped one is highlighted.
 */
public class PopRoomListAdapter extends RecyclerView.Adapter<PopRoomListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Activity activity;
    private final ArrayList<RoomMessage> list;
    private OnItemClickListener onItemClickListener;
    private int selected = -1;

    public PopRoomListAdapter(Activity activity, ArrayList<RoomMessage> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(list.get(position).getHouse_number());
        // Set in both cases so a recycled row drops any colour left from its earlier position.
        textView.setTextColor(activity.getResources().getColor(position == selected ? R.color.colorPrimary : R.color.textPrimary));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = holder.getAdapterPosition();
                // Rebinding all rows is what clears the colour of the row chosen before.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(selected);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
