/*
 * A filter popup with one list of rental modes. setData keeps the options and shows their names. A
 * tap maps the row back to its option, reports its id and name, and closes.
 */
package com.lannovia.panda_android.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：租住方式弹窗. Tapping a mode reports it and closes.
 */
public class ModePopup extends FilterPopup {

    private ListView modeList;
    /**
     * setData replaces this with the caller's list, whose order must match the shown rows.
     */
    private List<ScreenRes.DataBean.OptionBean> modes = new ArrayList<>();
    private OnModeClick onModeClick;

    public ModePopup(Context context) {
        super(context, R.layout.popup_mode);
        modeList = (ListView) getContentView().findViewById(R.id.list_mode_popup_mode);
        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row position matches the list index, because namesAdapter keeps the list
                // order.
                ScreenRes.DataBean.OptionBean mode = modes.get(position);
                if (onModeClick != null) {
                    onModeClick.onConfirmClick(mode.getId(), mode.getName());
                }
                // The popup closes even when no listener is set.
                dismiss();
            }
        });
    }

    public void setData(List<ScreenRes.DataBean.OptionBean> modes) {
        this.modes = modes;
        modeList.setAdapter(namesAdapter(modes));
    }

    public interface OnModeClick {
        void onConfirmClick(String mode, String modeName);
    }

    public void setOnModeClickListener(OnModeClick onModeClick) {
        this.onModeClick = onModeClick;
    }
}
