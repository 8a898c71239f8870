/*
 * Each bind copies a room's number, area and price into text views. Only the "see" text is
 * clickable. Its listener is replaced on every bind and reports the holder's adapter position at
 * tap time to the callback from setOnSeeClickListener. That callback is optional and is read at
 * the moment of the tap, so it may be set after rows are bound.
 */
package com.lannovia.panda_android.ui.imp.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionDetailRes.DataBean.RoommateBean;

import java.util.List;

/**
 * The other rooms of the flat: number, area and price, and a "see" button for each.
 */
public class RoommateAdapter extends RecyclerView.Adapter<RoommateAdapter.ViewHolder> {

    /**
     * Gets a position into the list given to the constructor, not the room bean.
     */
    public interface OnSeeClick {
        void onSeeClick(int position);
    }

    private final Context context;
    /**
     * Held as given, not copied. Changes to it need a notify call on this adapter before rows
     * reflect them.
     */
    private final List<RoommateBean> list;
    /**
     * Null until set; taps on "see" are ignored while it is null.
     */
    private OnSeeClick onSeeClick;

    public RoommateAdapter(Context context, List<RoommateBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnSeeClickListener(OnSeeClick onSeeClick) {
        this.onSeeClick = onSeeClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_roommate, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RoommateBean roommate = list.get(position);
        holder.numberText.setText(roommate.getHouse_number());
        holder.areaText.setText(roommate.getArea());
        holder.priceText.setText(roommate.getPrice());
        // The row itself has no click listener, so a tap elsewhere in the row does nothing here.
        holder.seeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSeeClick != null) {
                    // getAdapterPosition is read at tap time, so inserts or removals since binding
                    // are taken into account.
                    onSeeClick.onSeeClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView numberText;
        final TextView areaText;
        final TextView priceText;
        final TextView seeText;

        ViewHolder(View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.text_number_item_roommate);
            areaText = (TextView) itemView.findViewById(R.id.text_area_item_roommate);
            priceText = (TextView) itemView.findViewById(R.id.text_price_item_roommate);
            seeText = (TextView) itemView.findViewById(R.id.text_see_item_roommate);
        }
    }
}
