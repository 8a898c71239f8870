package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.member.MemberInfo;

import java.util.List;

/**
 * The higher grades a member can buy, by name in a row; the checked one is marked.
 */
public class MoreGradeAdapter extends RecyclerView.Adapter<MoreGradeAdapter.ViewHolder> {
    private Context mContext;
    private List<MemberInfo.DataBean.MoreMemberInfoBean> mList;
    private OnItemClick onItemClick;
    private int checked = -1;

    public MoreGradeAdapter(Context context, List<MemberInfo.DataBean.MoreMemberInfoBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_grade, null);
        view.findViewById(R.id.tv_info_adapter_grade).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getMember_name());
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
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name_adapter_grade);
        }
    }
}
