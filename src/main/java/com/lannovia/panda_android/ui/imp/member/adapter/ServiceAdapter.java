package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.ServiceRes;

import java.util.List;

/**
 * A grade's services, drawn as the equities are. Once the member's own grade is set, they are the
 * member's services and their names take the main colour.
 */
public class ServiceAdapter extends EquityAdapter {
    private String memberId;

    public ServiceAdapter(Context context, List<ServiceRes> list) {
        super(context, list);
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.tvName.setTextColor(mContext.getResources().getColor(memberId == null ? R.color.textPrimary : R.color.colorPrimary));
    }
}
