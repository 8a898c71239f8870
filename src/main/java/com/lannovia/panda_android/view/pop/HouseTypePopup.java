/*
 * A filter popup with two price fields and three tag groups, kept in flows and indexed by PRICE,
 * HOUSE_TYPE and TOWARDS. setData fills each group with one TextView tag per option. Tag taps
 * update chosen and the selected states, so each group has at most one selected tag. The clean and
 * confirm buttons both go through onClick, which reports the typed prices and chosen ids, then
 * closes.
 */
package com.lannovia.panda_android.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 描述：户型弹窗. A price typed as a lowest and highest rent, or one of the given price ranges; the
 * number of rooms; the orientation. One tag per group can be chosen (a second tap clears it).
 * Clean reports all empty; confirm reports the choices; both close.
 */
public class HouseTypePopup extends FilterPopup implements View.OnClickListener {

    /**
     * These group constants index both flows and chosen, and each of those arrays has three slots.
     */
    private static final int PRICE = 0;
    private static final int HOUSE_TYPE = 1;
    private static final int TOWARDS = 2;

    private EditText etStartPrice;
    private EditText etEndPrice;
    private FlowLayout[] flows = new FlowLayout[3];
    /** The chosen tag's id per group; empty when none is chosen. */
    private String[] chosen = {"", "", ""};
    private OnHouseTypeClick onHouseTypeClick;

    public HouseTypePopup(Context context) {
        super(context, R.layout.popup_house_type);
        View view = getContentView();
        etStartPrice = (EditText) view.findViewById(R.id.edit_start_price_popup_house_type);
        etEndPrice = (EditText) view.findViewById(R.id.edit_end_price_popup_house_type);
        flows[PRICE] = (FlowLayout) view.findViewById(R.id.flow_price_popup_house_type);
        flows[HOUSE_TYPE] = (FlowLayout) view.findViewById(R.id.flow_house_type_popup_house_type);
        flows[TOWARDS] = (FlowLayout) view.findViewById(R.id.flow_towards_popup_house_type);
        view.findViewById(R.id.tv_clean).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public void setData(List<ScreenRes.DataBean.OptionBean> priceRange,
                        List<ScreenRes.DataBean.OptionBean> houseRequest,
                        List<ScreenRes.DataBean.OptionBean> towards) {
        setTags(PRICE, priceRange);
        setTags(HOUSE_TYPE, houseRequest);
        setTags(TOWARDS, towards);
    }

    /**
     * group and flow are final so each tag's listener captures them. removeAllViews drops the old
     * tags, so calling setData again does not duplicate them.
     */
    private void setTags(final int group, List<ScreenRes.DataBean.OptionBean> options) {
        final FlowLayout flow = flows[group];
        flow.removeAllViews();
        for (final ScreenRes.DataBean.OptionBean option : options) {
            TextView tv = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_text_slide2, flow, false);
            tv.setText(option.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tags A and B, with A selected: tapping B gives select true, chosen set to
                    // B's id, and the loop selects only B. Tapping B again gives select false,
                    // chosen empty, and every tag unselected.
                    boolean select = !view.isSelected();
                    chosen[group] = select ? option.getId() : "";
                    // The loop walks every tag in the group so the previous selection is cleared
                    // along with setting the new one.
                    for (int i = 0; i < flow.getChildCount(); i++) {
                        flow.getChildAt(i).setSelected(select && flow.getChildAt(i) == view);
                    }
                }
            });
            flow.addView(tv);
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, both buttons return here, leaving the popup open and its fields
        // unchanged.
        if (onHouseTypeClick == null) {
            return;
        }
        // Any view other than tv_clean is treated as confirm; only the clean and confirm buttons
        // use this listener.
        if (view.getId() == R.id.tv_clean) {
            etStartPrice.setText("");
            etEndPrice.setText("");
            // The bound 3 matches the number of groups and the size of chosen and flows.
            for (int group = 0; group < 3; group++) {
                chosen[group] = "";
                for (int i = 0; i < flows[group].getChildCount(); i++) {
                    flows[group].getChildAt(i).setSelected(false);
                }
            }
        }
        // The prices are passed as trimmed text, without parsing. After clean, all five values are
        // empty strings.
        onHouseTypeClick.onConfirmClick(etStartPrice.getText().toString().trim(),
                etEndPrice.getText().toString().trim(), chosen[PRICE], chosen[HOUSE_TYPE], chosen[TOWARDS]);
        dismiss();
    }

    public interface OnHouseTypeClick {
        void onConfirmClick(String startPrice, String endPrice, String customPrice, String houseType, String orientation);
    }

    public void setOnHouseTypeClickListener(OnHouseTypeClick onHouseTypeClick) {
        this.onHouseTypeClick = onHouseTypeClick;
    }
}
