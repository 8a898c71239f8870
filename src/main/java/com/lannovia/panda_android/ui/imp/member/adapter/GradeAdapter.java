package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.MemberListRes;

import java.util.List;

/**
 * The member grades one can join, as cards with name and price text; the checked card is marked.
 */
public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.ViewHolder> {
    private Context mContext;
    private List<MemberListRes.DataBean> mList;
    private OnItemClick onItemClick;
    private int checked = -1;

    public GradeAdapter(Context context, List<MemberListRes.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_grade, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MemberListRes.DataBean dataBean = mList.get(position);
        holder.tvName.setText(dataBean.getMember_name());
        holder.tvInfo.setText(dataBean.getInfo());
        holder.itemView.setSelected(position == checked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setChecked(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int i);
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
