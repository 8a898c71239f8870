/*
 * Each bind sets the equity's name and has Glide load its icon from getIcon into the holder's
 * image view. Glide's into(ImageView) replaces any earlier load on that view, so a recycled row
 * does not show a stale icon once the new load finishes. The list is held as given.
 */
package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.ServiceRes;

import java.util.List;

/**
 * A grade's equities: icon above name.
 */
public class EquityAdapter extends RecyclerView.Adapter<EquityAdapter.ViewHolder> {
    protected Context mContext;
    private List<ServiceRes> mList;

    public EquityAdapter(Context context, List<ServiceRes> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_width and layout_height of the layout's root
        // are not applied and RecyclerView's default layout params are used.
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_equity, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceRes serviceRes = mList.get(position);
        holder.tvName.setText(serviceRes.getName());
        // Glide ties the request to this context, so loading stops with the context's lifecycle.
        Glide.with(mContext).load(serviceRes.getIcon()).into(holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon_adapter_equity);
            tvName = (TextView) itemView.findViewById(R.id.tv_name_adapter_equity);
        }
    }
}
