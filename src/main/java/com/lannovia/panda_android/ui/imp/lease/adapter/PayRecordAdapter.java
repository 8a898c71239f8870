/*
 * Shows payment records as rows with order number, project and room, payment type, total and
 * payment time. A tapped record's details go to an optional listener. The listener receives the
 * record itself plus two strings built at tap time: the project text read back from the row, and a
 * period made from the record's start and end dates followed by its type name.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.lease.PaymentRecordListRes;
import com.lannovia.panda_android.util.DateUtils;

import java.util.List;

public class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<PaymentRecordListRes.DataBean> mList;
    private OnDetailsClick onDetailsClick;

    public PayRecordAdapter(Context context, List<PaymentRecordListRes.DataBean> dataBeans) {
        this.mContext = context;
        this.mList = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.adapter_rent_payment_record, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PaymentRecordListRes.DataBean dataBean = mList.get(position);

        // A fixed label prefix, then a space, then the record's order number.
        holder.tv_orderNumber.setText("订单编号 " + dataBean.getO_sn());
        // Project, house and room joined by single spaces. The details tap reads this same text
        // back, so changing the format changes what the listener gets.
        holder.tv_project.setText(dataBean.getProject_title() + " "+ dataBean.getHouse_title() + " " + dataBean.getRoom_num());
        holder.tv_time.setText(dataBean.getType_name());
        // The paid count is placed between a fixed prefix and a currency suffix, with no number
        // formatting applied.
        holder.tv_price.setText("共计" + dataBean.getPayd_count() + "元");
        // Formatting the paid time is left to DateUtils.stringToTime, with a date-and-time
        // pattern.
        holder.tv_payTime.setText(DateUtils.stringToTime("yyyy-MM-dd HH:mm:ss", dataBean.getPaydtime()));

        // Each bind sets a new listener, replacing the one from the row's previous item, so the
        // captured dataBean and holder always match what the row shows.
        holder.tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; taps before setOnDetailsClickListener is called do
                // nothing.
                if (null != onDetailsClick) {
                    String project = holder.tv_project.getText().toString();
                    // Both dates use a date-only pattern and are joined by a full-width tilde. The
                    // type name follows the end date directly, with no space.
                    String time =  DateUtils.stringToTime("yyyy-MM-dd", dataBean.getExpire_start()) + "～" + DateUtils.stringToTime("yyyy-MM-dd", dataBean.getExpire_end()) + dataBean.getType_name();

                    onDetailsClick.onDetailsClick(dataBean, project, time);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderNumber)
        TextView tv_orderNumber;
        @BindView(R.id.tv_project)
        TextView tv_project;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_payTime)
        TextView tv_payTime;
        @BindView(R.id.tv_details)
        TextView tv_details;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnDetailsClickListener(OnDetailsClick onDetailsClick) {
        this.onDetailsClick = onDetailsClick;
    }

    public interface OnDetailsClick {
        void onDetailsClick(PaymentRecordListRes.DataBean dataBean, String project, String time);
    }
}
