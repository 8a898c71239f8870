/*
 * Lists express entries by title using the item_express_list layout and reports taps by position
 * only, so the listener must map that position back to an entry itself. The listener may be set or
 * replaced at any time, because each click reads the field when it happens. Clicks do nothing
 * while no listener is set.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.ExpressRes;

import java.util.List;

/**
 * The express entries by title; a tap tells the entry's position.
 */
public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {

    public interface OnItemClick {
        void onItemClickListener(int position);
    }

    private final Context context;
    private final List<ExpressRes.DataBean> dataList;
    private OnItemClick onItemClick;

    public ExpressAdapter(Context context, List<ExpressRes.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClick listener) {
        onItemClick = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.titleText.setText(dataList.get(position).getTitle());
        // A new listener replaces the one left from the row's previous use. The holder is captured
        // instead of the position, so getAdapterPosition gives the row's current place at click
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.text_title_item_express_list);
        }
    }
}
