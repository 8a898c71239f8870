/*
 * A single-choice column of strings for a picker, where each row is the TextView of the
 * item_picker layout. A row is drawn in the primary colour on white when its position equals
 * selected, and otherwise in plain text on the background colour. A tap moves selected to that
 * row, rebinds every row so the old highlight clears, then hands the text and position to the
 * listener. The public constructor starts selected at 0, and any value outside 0..size-1, such as
 * -1, highlights nothing.
 */
package com.lannovia.panda_android.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;

import java.util.List;

/**
 * A column of choices of a picker; the chosen one is highlighted. The first is chosen until another
 * is tapped or set.
 */
public class AppointmentDatePickerAdapter extends RecyclerView.Adapter<AppointmentDatePickerAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(String text, int postion);
    }

    private final Activity activity;
    private final List<String> list;
    private OnItemClickListener onItemClickListener;
    private int selected;

    public AppointmentDatePickerAdapter(Activity activity, List<String> list) {
        this(activity, list, 0);
    }

    /**
     * Package-private so a subclass can start with its own selection; -1 matches no position.
     */
    AppointmentDatePickerAdapter(Activity activity, List<String> list, int selected) {
        this.activity = activity;
        this.list = list;
        this.selected = selected;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Highlights the item at this position (-1: none). */
    public void setDefSelect(int position) {
        selected = position;
        // A full rebind is needed because both the old row and the new row change colour.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(list.get(position));
        boolean isSelected = position == selected;
        // Colour and background are set in both branches so a recycled row never keeps the
        // highlight of the row it showed before.
        textView.setTextColor(activity.getResources().getColor(isSelected ? R.color.colorPrimary : R.color.textPrimary));
        textView.setBackgroundResource(isSelected ? R.color.white : R.color.background);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the position passed to onBindViewHolder goes stale if
                // rows move without a rebind.
                int position = holder.getAdapterPosition();
                setDefSelect(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(list.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
