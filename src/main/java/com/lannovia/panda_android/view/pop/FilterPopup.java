/*
 * Shared setup for the filter popups. It inflates the subclass's layout, makes the popup fill the
 * parent in both width and height, and closes it when the layout's root is tapped. Subclasses pass
 * their layout here, then find their views through getContentView. namesAdapter turns an option
 * list into a plain list adapter.
 */
package com.lannovia.panda_android.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the scattered-room filter popups: full width below its anchor, closed by a tap on the
 * shade around its choices.
 */
abstract class FilterPopup extends PopupWindow {

    protected Context mContext;

    FilterPopup(Context context, int layoutRes) {
        this.mContext = context;
        View view = View.inflate(context, layoutRes, null);
        // Only taps that reach the root close the popup; a child that handles its own clicks
        // consumes the tap, so it does not close.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // On older Android versions, outside touches and the back key close a popup only when it
        // has a background. The transparent drawable is set for that reason, even though it draws
        // nothing.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
    }

    /** A list adapter showing the choices' names. */
    protected ArrayAdapter<String> namesAdapter(List<? extends ScreenRes.DataBean.OptionBean> options) {
        // The names keep the order of options, so a list position maps straight back to the option
        // at the same index.
        List<String> names = new ArrayList<>();
        for (ScreenRes.DataBean.OptionBean option : options) {
            names.add(option.getName());
        }
        return new ArrayAdapter<>(mContext, R.layout.item_popup_option, names);
    }
}
