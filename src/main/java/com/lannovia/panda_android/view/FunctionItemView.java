/*
 * Inflates view_function_item into itself and keeps its icon, name and status images. setFunction
 * fills the icon and the name. setStatus stores a status and shows the matching corner mark from
 * STATUS_ICONS, or hides the mark for STATUS_NONE.
 */
package com.lannovia.panda_android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.value.FunctionMessage;

/**
 * One function: its icon and name. While services are edited a mark in the corner shows the
 * status: 0 can be added, 1 is chosen already, 2 can be removed.
 */
public class FunctionItemView extends FrameLayout {

    /** Not being edited: no mark. */
    public static final int STATUS_NONE = -1;
    /**
     * Indexed by status, so add, chosen and remove must stay at 0, 1 and 2; any status other than
     * -1 to 2 throws on this lookup.
     */
    private static final int[] STATUS_ICONS = {R.mipmap.function_status_add, R.mipmap.function_status_chosen,
            R.mipmap.function_status_remove};

    private final ImageView iconImage;
    private final TextView nameText;
    private final ImageView statusImage;
    /**
     * Starts at STATUS_NONE, which getStatus reports until setStatus is called.
     */
    private int status = STATUS_NONE;

    public FunctionItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_function_item, this, true);
        iconImage = (ImageView) findViewById(R.id.image_icon_view_function_item);
        nameText = (TextView) findViewById(R.id.text_name_view_function_item);
        statusImage = (ImageView) findViewById(R.id.image_status_view_function_item);
    }

    public void setFunction(FunctionMessage function) {
        iconImage.setImageResource(function.getIconRes());
        nameText.setText(function.getNameRes());
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_NONE) {
            // GONE rather than INVISIBLE, so the hidden mark takes no space.
            statusImage.setVisibility(GONE);
        } else {
            statusImage.setImageResource(STATUS_ICONS[status]);
            statusImage.setVisibility(VISIBLE);
        }
    }
}
