/*
 * A filter popup holding three ListViews, the area list each column shows in levels, and the
 * chosen id for each level in ids. setData fills the first column and clears the others. A tap
 * records that area's id and clears the ids below it, then either opens the next column or reports
 * the choice and closes.
 */
package com.lannovia.panda_android.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：位置弹窗. Three columns of areas, one per level: tapping an area with sub-areas shows them
 * in the next column; tapping one without reports the chosen ids (empty for the levels below it)
 * with its name, and closes.
 */
public class LocationPopup extends FilterPopup {

    private ListView[] levelLists = new ListView[3];
    /**
     * There is one slot per level, null when that column shows nothing, so set replaces slots
     * without resizing the list.
     */
    private List<List<ScreenRes.DataBean.PositionBean>> levels = new ArrayList<>(
            Arrays.<List<ScreenRes.DataBean.PositionBean>>asList(null, null, null));
    /**
     * A level that is not chosen holds an empty string.
     */
    private String[] ids = {"", "", ""};
    private OnLocationClick onLocationClick;

    public LocationPopup(Context context) {
        super(context, R.layout.popup_location);
        int[] listIds = {R.id.list_first_popup_location, R.id.list_second_popup_location,
                R.id.list_third_popup_location};
        for (int i = 0; i < 3; i++) {
            // level is copied into a final local so each column's listener knows its own level.
            final int level = i;
            levelLists[i] = (ListView) getContentView().findViewById(listIds[i]);
            levelLists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    onLevelClick(level, position);
                }
            });
        }
    }

    public void setData(List<ScreenRes.DataBean.PositionBean> positions) {
        showLevel(0, positions);
    }

    private void showLevel(int level, List<ScreenRes.DataBean.PositionBean> areas) {
        levels.set(level, areas);
        levelLists[level].setAdapter(namesAdapter(areas));
        // Columns below are cleared so none keeps showing children of an area that is no longer
        // chosen.
        for (int below = level + 1; below < 3; below++) {
            levels.set(below, null);
            levelLists[below].setAdapter(null);
        }
    }

    private void onLevelClick(int level, int position) {
        // The position indexes the stored list directly, because namesAdapter keeps the rows in
        // list order.
        ScreenRes.DataBean.PositionBean area = levels.get(level).get(position);
        ids[level] = area.getId();
        for (int below = level + 1; below < 3; below++) {
            ids[below] = "";
        }
        // level < 2 stops at the third column, so a third-level tap always reports. Example: a
        // level-0 area a with children shows them with ids [a, "", ""]; then a childless level-1
        // area b reports (a, b, "", b's name).
        if (level < 2 && area.getChild() != null && !area.getChild().isEmpty()) {
            showLevel(level + 1, area.getChild());
            return;
        }
        if (onLocationClick != null) {
            // Only the name of the last tapped area is reported.
            onLocationClick.onConfirmClick(ids[0], ids[1], ids[2], area.getName());
        }
        dismiss();
    }

    public interface OnLocationClick {
        void onConfirmClick(String firstLevelId, String secondLevelId, String thirdLevelId, String locationName);
    }

    public void setOnLocationClickListener(OnLocationClick onLocationClick) {
        this.onLocationClick = onLocationClick;
    }
}
