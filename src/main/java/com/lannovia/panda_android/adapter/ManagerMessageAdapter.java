/*
 * Shows the manager's messages as rows of the adapter_manager_message layout, one message per
 * position of the given list, filling in the title, input time and content. There is no click
 * handling; the caller owns the list and must notify the adapter after changing it.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.ManagerMessageRes;

import java.util.ArrayList;

/**
 * The manager's messages, each with its title, time and text.
 */
public class ManagerMessageAdapter extends RecyclerView.Adapter<ManagerMessageAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ManagerMessageRes.ManagerMessage> list;

    public ManagerMessageAdapter(Context context, ArrayList<ManagerMessageRes.ManagerMessage> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_manager_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ManagerMessageRes.ManagerMessage message = list.get(position);
        holder.title.setText(message.getTitle());
        // The getInputtime value is shown as it comes, with no date formatting here.
        holder.time.setText(message.getInputtime());
        holder.content.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView content;

        ViewHolder(View itemView) {
            // The three TextViews are looked up once, when the holder is made, so binding a
            // recycled row only sets text and does no view search.
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.text_title_adapter_manager_message);
            time = (TextView) itemView.findViewById(R.id.text_time_adapter_manager_message);
            content = (TextView) itemView.findViewById(R.id.text_content_adapter_manager_message);
        }
    }
}
