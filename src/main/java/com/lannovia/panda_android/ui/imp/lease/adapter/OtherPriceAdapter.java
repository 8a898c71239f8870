/*
 * Shows a list of extra charges as rows with a title, a price and a checkbox, and reports each
 * toggle to one listener with the row's position and new checked state. Check state lives in the
 * adapter rather than in the rows, keyed by position, so recycled rows show the right state. The
 * caller owns the list, and the adapter reads it on every bind and every count.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.lease.RentPayInfoRes;

import java.util.List;

public class OtherPriceAdapter extends RecyclerView.Adapter<OtherPriceAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes show up on the next bind.
     */
    private List<RentPayInfoRes.DataBean.OtherPriceBean> mList;
    private OnBtnClick onBtnClick;
    /**
     * Records the positions the user has unchecked. Missing keys read as false, and the bind
     * negates that to checked.
     */
    private SparseBooleanArray unchecked = new SparseBooleanArray();

    public OtherPriceAdapter(List<RentPayInfoRes.DataBean.OtherPriceBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the row layout's root are not
        // resolved against the list.
        View view = View.inflate(parent.getContext(), R.layout.adapter_other_price, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RentPayInfoRes.DataBean.OtherPriceBean otherPrice = mList.get(position);
        holder.tvTitle.setText(otherPrice.getCost_name());
        holder.tvPrice.setText(otherPrice.getPrice());

        // The position is the one captured at this bind. onBtnClick is called with no null check,
        // so setOnBtnClickListener must be called before any box can be toggled. A reused row
        // shows its item's state (every item starts checked) without reporting it as a toggle.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(!unchecked.get(position));
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the inverse so checked rows keep the map's default of false. For example,
                // unchecking row 2 stores true, and a later bind of row 2 shows it unchecked.
                unchecked.put(position, !isChecked);
                onBtnClick.onBtnClickListener(position,isChecked);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnBtnClickListener(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    public interface OnBtnClick {
        void onBtnClickListener(int position,boolean ischecked);
    }
}
