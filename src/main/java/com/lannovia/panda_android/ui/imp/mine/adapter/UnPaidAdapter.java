/*
 * Binds the pay view every time a row is bound. The listener is read at click time, so it may be
 * set after the rows are bound.
 */
package com.lannovia.panda_android.ui.imp.mine.adapter;

import android.app.Activity;
import android.view.View;

import com.lannovia.panda_android.model.api.bean.mine.ReserveRecord;

import java.util.List;

/**
 * The unpaid reservations: the rows of PaidAdapter, each with a pay button that hands its record
 * to the listener. notifyData appends a page.
 */
public class UnPaidAdapter extends PaidAdapter {

    private OnPayClick onPayClick;

    public UnPaidAdapter(Activity activity, List<ReserveRecord> list) {
        super(activity, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Final so that the click captures this row's record; a rebinding replaces the listener
        // with one for the new record.
        final ReserveRecord record = mList.get(position);
        holder.pay.setVisibility(View.VISIBLE);
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayClick != null) {
                    onPayClick.onPayClick(record);
                }
            }
        });
    }

    /**
     * Appends to the list given to the constructor, so that list must accept additions; the whole
     * list is then redrawn.
     */
    public void notifyData(List<ReserveRecord> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnPayClickListener(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    public interface OnPayClick {
        void onPayClick(ReserveRecord reserve);
    }
}
