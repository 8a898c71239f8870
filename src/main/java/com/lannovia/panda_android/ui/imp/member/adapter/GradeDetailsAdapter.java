package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.GradeListRes;

import java.util.List;

/**
 * One row per member grade: its name, and how it is reached and how long it lasts.
 */
public class GradeDetailsAdapter extends RecyclerView.Adapter<GradeDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<GradeListRes.DataBean> mList;

    public GradeDetailsAdapter(Context context, List<GradeListRes.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_grade, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GradeListRes.DataBean dataBean = mList.get(position);
        holder.tvName.setText(dataBean.getMember_name());
        holder.tvInfo.setText(dataBean.getInfo());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name_adapter_grade);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info_adapter_grade);
        }
    }
}
