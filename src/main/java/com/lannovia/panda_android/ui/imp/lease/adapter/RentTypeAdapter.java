/*
 * Each bind sets title, amount and amount colour from one fee line. The colour is set in both
 * cases, so a recycled row never keeps the previous line's colour. Lines are read from the list
 * given to the constructor. The list is held, not copied.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.lease.PaymentDetailsRes;

import java.util.List;

/**
 * The fee lines of a rent payment: title and amount, the amount in the line's colour when it has
 * one (e.g. "#FF5A5F").
 */
public class RentTypeAdapter extends RecyclerView.Adapter<RentTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<PaymentDetailsRes.DataBean.RentTypeBean> mList;

    public RentTypeAdapter(Context context, List<PaymentDetailsRes.DataBean.RentTypeBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_rent_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentDetailsRes.DataBean.RentTypeBean rentType = mList.get(position);
        holder.tvTitle.setText(rentType.getTitle());
        holder.tvPrice.setText(rentType.getValue());
        // A null or empty colour gives the textDark resource colour. Any other value goes to
        // Color.parseColor, so it must be a form that method accepts, such as "#FF5A5F", or
        // parseColor throws IllegalArgumentException.
        holder.tvPrice.setTextColor(TextUtils.isEmpty(rentType.getColor())
                ? ContextCompat.getColor(mContext, R.color.textDark)
                : Color.parseColor(rentType.getColor()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.text_title_adapter_rent_type);
            tvPrice = (TextView) itemView.findViewById(R.id.text_value_adapter_rent_type);
        }
    }
}
