/*
 * Every item view gets the same width when created: the screen width divided by maxCount. For
 * example, 1080 px and 5 give 216 px, so five items fill the screen. Binding sets the name and
 * then looks for an icon. It compares the item's name with the localized name string of each
 * FurnitureMessage constant and sets that constant's icon on an exact match.
 */
package com.lannovia.panda_android.ui.imp.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionDetailRes.DataBean.FacilitiesBean;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.value.FurnitureMessage;

import java.util.ArrayList;

/**
 * A room's furniture in a row, maxCount items to a screen width, each with the icon of the
 * FurnitureMessage of the same name.
 */
public class FurnitureListAdapter extends RecyclerView.Adapter<FurnitureListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<FacilitiesBean> list;
    /**
     * The divisor for item width, so it must not be zero or onCreateViewHolder throws
     * ArithmeticException.
     */
    private final int maxCount;

    public FurnitureListAdapter(Context context, ArrayList<FacilitiesBean> list, int maxCount) {
        this.context = context;
        this.list = list;
        this.maxCount = maxCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_furniture, parent, false);
        // Integer division drops the remainder, so 1080 / 7 gives 154 px. This width replaces the
        // one from the layout file.
        view.getLayoutParams().width = DisplayUtils.getScreenWidth(context) / maxCount;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = list.get(position).getName();
        holder.nameText.setText(name);
        // Cleared first so that a recycled item whose name matches no constant shows no icon
        // instead of the one it had before.
        holder.iconImage.setImageDrawable(null);
        // The loop does not stop at a match, so if two constants share a name the last one wins.
        // Matching is exact and uses strings of the current locale.
        for (FurnitureMessage furniture : FurnitureMessage.values()) {
            if (context.getString(furniture.getFurnitureNameRes()).equals(name)) {
                holder.iconImage.setImageResource(furniture.getFurnitureIconRes());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconImage;
        final TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.image_icon_item_furniture);
            nameText = (TextView) itemView.findViewById(R.id.text_name_item_furniture);
        }
    }
}
