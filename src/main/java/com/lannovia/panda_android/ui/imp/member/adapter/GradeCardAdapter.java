/*
 * A generic base for grade cards. Subclasses only say how to get a name and a text from an item,
 * and binding does the rest. At most one position is checked, kept in the checked field and shown
 * through the card's selected state. A tap only reports the current adapter position and does not
 * change the check itself. The caller decides and calls setChecked, which rebinds every card so
 * the old card loses its mark.
 */
package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;

import java.util.List;

/**
 * Grade cards: the grade's name above its text (a card without text shows the name only). The
 * checked card is marked, and a tap on a card is reported with its position.
 */
abstract class GradeCardAdapter<T> extends RecyclerView.Adapter<GradeCardAdapter.ViewHolder> {
    private Context mContext;
    private List<T> mList;
    private OnItemClick onItemClick;
    /**
     * -1 means no card is checked, since no row has that position.
     */
    private int checked = -1;

    GradeCardAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    abstract String getName(T item);

    abstract String getInfo(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the root's layout_width and layout_height from the layout file are
        // ignored.
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_grade, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        T item = mList.get(position);
        String info = getInfo(item);
        holder.tvName.setText(getName(item));
        holder.tvInfo.setText(info);
        // Only null hides the text. An empty string keeps the view visible, showing an empty line
        // under the name.
        holder.tvInfo.setVisibility(info == null ? View.GONE : View.VISIBLE);
        // Set on every bind, so a recycled card never keeps the mark of the position it showed
        // before.
        holder.itemView.setSelected(position == checked);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * There is no bounds check. A position outside the list, such as -1, simply leaves every card
     * unmarked. notifyDataSetChanged rebinds all cards so the previously checked one is cleared.
     */
    public void setChecked(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name_adapter_grade);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_info_adapter_grade);
        }
    }
}
