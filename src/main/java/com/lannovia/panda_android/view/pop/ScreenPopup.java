/*
 * A full-screen filter popup with two groups of toggleable tags, demands and features, built from
 * the lists passed to setData. Each tag's checked state is kept in a map keyed by its position in
 * its list, and the tag's colors switch on each tap. Confirm joins the ids of the checked entries
 * in each group with "-" and hands both strings to the listener. Clean resets every tag and
 * reports two empty strings. Both buttons act and dismiss the popup only when a listener is set.
 */
package com.lannovia.panda_android.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：筛选弹窗
 */
public class ScreenPopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private FlowLayout demandFlow;
    private FlowLayout featureFlow;
    /**
     * Maps a position in requestBeanList to its checked flag; that position is also the tag's
     * child index in demandFlow.
     */
    private Map<Integer, Boolean> checkDemand;
    private Map<Integer, Boolean> checkFeature;
    private OnScreenClick onScreenClick;

    private List<ScreenRes.DataBean.RequestBean> requestBeanList;
    private List<ScreenRes.DataBean.FeaturesBean> featuresBeanList;

    /**
     * The last id strings reported to the listener; confirm recomputes both, and clean resets them
     * to empty.
     */
    private String request = "";
    private String features = "";

    public ScreenPopup(Context context) {
        this.mContext = context;
        requestBeanList = new ArrayList<>();
        featuresBeanList = new ArrayList<>();
        checkDemand = new HashMap<>();
        checkFeature = new HashMap<>();
        init();
    }

    private void init() {
        // Full-size popup with a transparent background; touches outside its content dismiss it.
        View view = View.inflate(mContext, R.layout.popup_screen, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);

        initView(view);
    }

    private void initView(View view) {
        demandFlow = (FlowLayout) view.findViewById(R.id.flow_demand);
        featureFlow = (FlowLayout) view.findViewById(R.id.flow_feature);
        TextView tvClean = (TextView) view.findViewById(R.id.tv_clean);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvClean.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    // 需求标签
    private void setDemandFlow() {
        for (int i = 0; i < requestBeanList.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_text_slide2, demandFlow, false);
            tv.setText(requestBeanList.get(i).getName());
            // Copied into a final local so the click handler reads this tag's own position rather
            // than the loop counter.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the state before flipping it: a checked tag gets the unchecked style,
                    // an unchecked tag gets the checked style, and then the flag is inverted.
                    if (checkDemand.get(position)) {
                        setTextBg(tv, R.color.textPrimary, R.drawable.circle2_slide_dddddd);
                    } else {
                        setTextBg(tv, R.color.white, R.drawable.circle2_2fbe6a);
                    }
                    checkDemand.put(position, !checkDemand.get(position));
                }
            });
            // Tags are added in list order, so child i of demandFlow is the tag for
            // requestBeanList position i, which clean depends on.
            demandFlow.addView(tv);
        }
    }

    // 特色标签
    private void setFeatureFlow() {
        for (int i = 0; i < featuresBeanList.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_text_slide2, featureFlow, false);
            tv.setText(featuresBeanList.get(i).getName());
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same toggle as for the demand tags, applied to the feature map.
                    if (checkFeature.get(position)) {
                        setTextBg(tv, R.color.textPrimary, R.drawable.circle2_slide_dddddd);
                    } else {
                        setTextBg(tv, R.color.white, R.drawable.circle2_2fbe6a);
                    }
                    checkFeature.put(position, !checkFeature.get(position));
                }
            });
            featureFlow.addView(tv);
        }
    }

    // 更改文字和背景颜色
    private void setTextBg(TextView tv, int textColor, int bgId) {
        tv.setTextColor(mContext.getResources().getColor(textColor));
        tv.setBackgroundResource(bgId);
    }

    // 清除
    private void clean() {
        // Restyles only the checked tags, relying on child index i matching list position i, which
        // setData keeps by clearing the flow before adding tags.
        for (int i = 0; i < requestBeanList.size(); i++) {
            if (checkDemand.get(i)) {
                setTextBg((TextView) demandFlow.getChildAt(i),
                        R.color.textPrimary, R.drawable.circle2_slide_dddddd);
                checkDemand.put(i, false);
            }
        }
        for (int i = 0; i < featuresBeanList.size(); i++) {
            if (checkFeature.get(i)) {
                setTextBg((TextView) featureFlow.getChildAt(i),
                        R.color.textPrimary, R.drawable.circle2_slide_dddddd);
                checkFeature.put(i, false);
            }
        }
        // Cleared so that the onConfirmClick call that follows reports no filter.
        request = "";
        features = "";
    }

    /**
     * Every position is seeded false before the views are built, because the tag click handlers
     * unbox these values. New data replaces the tags and choices of any earlier data.
     */
    public void setData(List<ScreenRes.DataBean.RequestBean> requestBeans, List<ScreenRes.DataBean.FeaturesBean> featuresBeans) {
        checkDemand.clear();
        checkFeature.clear();
        demandFlow.removeAllViews();
        featureFlow.removeAllViews();
        for (int i = 0; i < requestBeans.size(); i++) {
            checkDemand.put(i, false);
        }
        for (int i = 0; i < featuresBeans.size(); i++) {
            checkFeature.put(i, false);
        }
        // Copied into the popup's own lists, so later changes to the caller's lists do not alter
        // which ids confirm looks up.
        requestBeanList.clear();
        requestBeanList.addAll(requestBeans);
        setDemandFlow();
        featuresBeanList.clear();
        featuresBeanList.addAll(featuresBeans);
        setFeatureFlow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                // Clean and dismiss happen only when a listener is set; without one, the tap does
                // nothing.
                if (onScreenClick != null) {
                    clean();
                    onScreenClick.onConfirmClick(request, features);
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                if (onScreenClick != null) {
                    // 需求
                    StringBuffer sb = new StringBuffer();
                    // Example: if positions 0 and 2 are checked with ids 5 and 9, sb becomes
                    // "5-9-". The order follows the map's key iteration.
                    for (Integer key : checkDemand.keySet()) {
                        if (checkDemand.get(key)) {
                            sb.append(requestBeanList.get(key).getId()).append("-");
                        }
                    }
                    if (sb.length() > 0) {
                        // Drops the trailing "-", so "5-9-" becomes "5-9"; when nothing is checked
                        // the result is an empty string.
                        request = sb.substring(0, sb.length() - 1);
                    } else {
                        request = "";
                    }
                    // 特色
                    StringBuffer sb1 = new StringBuffer();
                    for (Integer key : checkFeature.keySet()) {
                        if (checkFeature.get(key)) {
                            sb1.append(featuresBeanList.get(key).getId()).append("-");
                        }
                    }
                    if (sb1.length() > 0) {
                        features = sb1.substring(0, sb1.length() - 1);
                    } else {
                        features = "";
                    }
                    // Both strings are recomputed on every confirm, so unchecking all tags reports
                    // empty strings.
                    onScreenClick.onConfirmClick(request, features);
                    dismiss();
                }
                break;
        }
    }

    public interface OnScreenClick {
        void onConfirmClick(String request, String features);
    }

    public void setOnScreenClickListener(OnScreenClick onScreenClick) {
        this.onScreenClick = onScreenClick;
    }
}
