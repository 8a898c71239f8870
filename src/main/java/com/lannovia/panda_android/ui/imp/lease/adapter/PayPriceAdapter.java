/*
 * Lists price entries as title-and-content cards, choosing the content colour from the order type
 * passed to the constructor. For member orders, each entry's own flag picks the colour; every
 * other order type uses the primary colour. The context is kept only to resolve colour resources.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.PriceType;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.SimpleTextCard;

import java.util.List;

public class PayPriceAdapter extends RecyclerView.Adapter<PayPriceAdapter.ViewHolder> {
    private Context mContext;
    private List<PriceType> mList;
    private String orderType;

    public PayPriceAdapter(Context context, List<PriceType> list, String orderType) {
        this.mContext = context;
        this.mList = list;
        this.orderType = orderType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.adapter_pay_price, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PriceType priceType = mList.get(position);

        // orderType must be non-null, since equals is called on it.
        if (orderType.equals(Constant.ORDER_MEMBER)) {

            // Only the exact string "1" gives the primary colour; any other value gives dark text.
            // The flag must be non-null here.
            if (priceType.getIs_color().equals("1")) {
                // Every branch sets a colour, so a recycled card never keeps the colour of the
                // item it showed before.
                setColor(holder, R.color.colorPrimary);
            } else {
                setColor(holder, R.color.textDark);
            }
        } else {
            setColor(holder, R.color.colorPrimary);
        }

        // Title and content are set on each bind, replacing whatever the reused card showed for
        // its previous item.
        holder.item.setTitle(priceType.getTitle());
        holder.item.setContent(priceType.getContent());
    }

    private void setColor(ViewHolder holder, int color) {
        holder.item.setContentTextColor(mContext.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        SimpleTextCard item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
