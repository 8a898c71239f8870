/*
 * Tick state lives in a TreeMap keyed by row position, apart from the views, so a recycled check
 * box is set from the map on each bind. After the list changes, callers must call notifyData so
 * the map has one key per row. getChecked hands out that same live map. Binding detaches the old
 * listener before restoring the tick, and the new listener writes user ticks back under the row's
 * current position.
 */
package com.lannovia.panda_android.ui.imp.lease.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.lease.CotenantListRes;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The co-tenants of an order, one check box each. The ticks are kept by row position.
 */
public class CotenantAdapter extends RecyclerView.Adapter<CotenantAdapter.ViewHolder> {
    private Context mContext;
    private List<CotenantListRes.DataBean> mList;
    /**
     * A sorted map is needed for tailMap in notifyData. Keys are positions and values are ticks.
     */
    private TreeMap<Integer, Boolean> checked = new TreeMap<>();

    public CotenantAdapter(Context context, List<CotenantListRes.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /** Call after the list changed: every row gets a tick state, and rows gone lose theirs. */
    public void notifyData() {
        // Removes every key at or past the new size. For example, when the list shrinks from 5 to
        // 3, keys 3 and 4 go and keys 0 to 2 keep their ticks.
        checked.tailMap(mList.size()).clear();
        for (int i = 0; i < mList.size(); i++) {
            // Existing ticks are kept and only new positions get false. A tick follows the
            // position, not the co-tenant, so a reordered list keeps ticks on the same rows.
            if (!checked.containsKey(i)) {
                checked.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /** Row position to ticked, for every row. */
    public Map<Integer, Boolean> getChecked() {
        // This is the adapter's own map, so callers see later ticks, and any write they make
        // changes what rows show.
        return checked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cotenant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Detached first so that the setChecked below, which only restores state, does not run a
        // listener from an earlier binding.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setText(mList.get(position).getReal_name());
        // A position with no key, for example before notifyData was called, shows as unticked
        // because get returns null.
        holder.checkbox.setChecked(Boolean.TRUE.equals(checked.get(position)));
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the position at tap time rather than the one bound, so the tick lands on
                // the row as it is now placed.
                checked.put(holder.getAdapterPosition(), isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
