/*
 * Binds ReserveRecord objects to adapter_my_reserve rows in a RecyclerView. Each ViewHolder looks
 * up its four text views once, and onBindViewHolder fills three of them from the record at the
 * position. The constructor stores the caller's list itself, and the activity serves both for
 * inflating and for the formatted strings.
 */
package com.lannovia.panda_android.ui.imp.mine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.ReserveRecord;

import java.util.List;

/**
 * The user's reservations: the room, the deposit and the move-in date of each.
 */
public class PaidAdapter extends RecyclerView.Adapter<PaidAdapter.ViewHolder> {

    protected final Activity activity;
    /**
     * Protected so that UnPaidAdapter can read records and append pages to this same list.
     */
    protected final List<ReserveRecord> mList;

    public PaidAdapter(Activity activity, List<ReserveRecord> list) {
        this.activity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_my_reserve, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReserveRecord record = mList.get(position);
        // Joins the project title and the house number with one space; a null part shows as the
        // word null.
        holder.room.setText(record.getProjects_title() + " " + record.getHouse_number());
        // The deposit and the move-in date are each given as the format argument of a string
        // resource.
        holder.deposit.setText(activity.getString(R.string.text_deposit_adapter_my_reserve, record.getDeposit()));
        holder.inDate.setText(activity.getString(R.string.text_in_date_adapter_my_reserve, record.getIn_date()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView room;
        final TextView deposit;
        final TextView inDate;
        /**
         * Looked up here, but this class never changes it; UnPaidAdapter shows it and sets its
         * click.
         */
        final TextView pay;

        ViewHolder(View itemView) {
            super(itemView);
            room = (TextView) itemView.findViewById(R.id.text_room_adapter_my_reserve);
            deposit = (TextView) itemView.findViewById(R.id.text_deposit_adapter_my_reserve);
            inDate = (TextView) itemView.findViewById(R.id.text_in_date_adapter_my_reserve);
            pay = (TextView) itemView.findViewById(R.id.text_pay_adapter_my_reserve);
        }
    }
}
