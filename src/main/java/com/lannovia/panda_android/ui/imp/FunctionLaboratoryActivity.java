/*
 * Shows laboratory entries as a vertical list on top of SimpleListActivity, which owns mDataList,
 * mLastID and the timing of refresh and load-more. Both refresh and load-more ask
 * LaboratoryPresenter for the list, passing mLastID. The inner adapter draws rows from mDataList,
 * and tapping a row opens LaboratoryDetailsActivity with that entry. The presenter is created in
 * initPresenter and detached in onDestroy.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.laboratory.Laboratory;
import com.lannovia.panda_android.presenter.imp.LaboratoryPresenter;
import com.lannovia.panda_android.ui.imp.base.SimpleListActivity;
import com.lannovia.panda_android.util.DisplayUtils;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Laboratory list
 */
public class FunctionLaboratoryActivity extends SimpleListActivity<Laboratory> {

    private LaboratoryPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new LaboratoryPresenter(this);
    }

    @Override
    protected void getRefreshData() {
        // Refresh and load-more send the same request; the value mLastID holds at each point is
        // decided by the base class.
        presenter.getLaboratoryList(mLastID);
    }

    @Override
    protected void getLoadMoreData() {
        presenter.getLaboratoryList(mLastID);
    }

    @Override
    protected <A extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> A getAdapter() {
        // The unchecked cast lets the generic base method return this concrete adapter type.
        return (A) new LaboratoryAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter it was passed to in initPresenter.
        presenter.detachView(this);
    }

    @Override
    protected int getEmptyDescription() {
        return R.string.text_list_is_empty_activity_function_laboratory;
    }

    @Override
    protected int getTopLayoutTitleRes() {
        return R.string.function_text_laboratory;
    }

    @Override
    protected int getLinearOrientation() {
        return LinearLayout.VERTICAL;
    }

    /**
     * Rows come straight from the base class's mDataList, so the item count and positions follow
     * that list.
     */
    class LaboratoryAdapter extends RecyclerView.Adapter<LaboratoryAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(FunctionLaboratoryActivity.this).inflate(R.layout.item_laboratory_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Declared final so the click listener below captures this row's entry rather than
            // looking it up by position later.
            final Laboratory laboratory = mDataList.get(position);
            Glide.with(FunctionLaboratoryActivity.this).load(laboratory.getImg_url()).asBitmap().into(holder.displayImage);
            holder.titleText.setText(laboratory.getTitle());
            holder.subTitleText.setText(laboratory.getSub_title());
            holder.priceText.setText(laboratory.getGood_price());
            // Margins are converted from dp to pixels on each bind: 15dp on the left and right,
            // 11dp below, and 15dp above the first row only. The list starts with a gap, and rows
            // are separated only by the 11dp bottom margin.
            int margin = (int) DisplayUtils.dip2px(FunctionLaboratoryActivity.this, 15);
            int bottomMargin = (int) DisplayUtils.dip2px(FunctionLaboratoryActivity.this, 11);
            int topMargin = (int) DisplayUtils.dip2px(FunctionLaboratoryActivity.this, 15);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rootRelative.getLayoutParams();
            // Other positions get an explicit top margin of 0, because a recycled holder that last
            // showed row 0 would otherwise keep its 15dp top margin.
            params.setMargins(margin, position == 0 ? topMargin : 0, margin, bottomMargin);
            holder.rootRelative.setLayoutParams(params);
            holder.rootRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FunctionLaboratoryActivity.this, LaboratoryDetailsActivity.class);
                    // Passes the entry's id separately and the whole entry under "data".
                    intent.putExtra("id", laboratory.getId());
                    intent.putExtra("data", laboratory);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return getDataListSize();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.relative_root_item_laboratory_list)
            PercentRelativeLayout rootRelative;
            @BindView(R.id.image_display_item_laboratory_list)
            ImageView displayImage;
            @BindView(R.id.text_title_item_laboratory_list)
            TextView titleText;
            @BindView(R.id.text_sub_title_item_laboratory_list)
            TextView subTitleText;
            @BindView(R.id.text_price_item_laboratory_list)
            TextView priceText;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the five annotated fields through the matching _ViewBinding class, with
                // itemView as the root.
                ButterKnife.bind(this, itemView);
            }
        }

    }


}
