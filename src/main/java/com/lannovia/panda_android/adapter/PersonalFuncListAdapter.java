/*
 * Shows personal-centre functions as icon-and-name cells of the adapter_personal_function layout,
 * both taken as resource ids from each PersonalFunctionMessage. A tap passes the function object
 * itself, not a position, to the listener set with setOnItemClickListener. While no listener is
 * set, taps do nothing.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.value.PersonalFunctionMessage;

import java.util.ArrayList;

/**
 * The personal center's functions, each an icon over its name; a tap hands the function to the
 * listener.
 */
public class PersonalFuncListAdapter extends RecyclerView.Adapter<PersonalFuncListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<PersonalFunctionMessage> list;
    private OnItemClickListener onItemClickListener;

    public PersonalFuncListAdapter(Context context, ArrayList<PersonalFunctionMessage> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_personal_function, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final for the click listener, so a tap reports the function this row was
        // last bound to, even if positions have shifted since.
        final PersonalFunctionMessage function = list.get(position);
        holder.icon.setImageResource(function.getIconRes());
        // getNameRes goes to setText(int), which resolves it as a string resource id; an id with
        // no matching resource makes the lookup throw.
        holder.name.setText(function.getNameRes());
        // A new listener replaces the previous one on every bind, so a recycled row never reports
        // the function it showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(function);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PersonalFunctionMessage function);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.image_icon_adapter_personal_function);
            name = (TextView) itemView.findViewById(R.id.text_name_adapter_personal_function);
        }
    }
}
