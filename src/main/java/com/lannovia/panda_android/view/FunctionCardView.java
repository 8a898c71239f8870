package com.lannovia.panda_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.value.FunctionMessage;

import java.util.ArrayList;

/**
 * A titled group of functions. Out of edit mode a tap opens the function; in edit mode a tap is an
 * edit, and each function shows its status: removable on a card whose items can be removed, else
 * chosen when it is among the user's services (PandaApp.getFunctionChooseMap), else addable.
 */
public class FunctionCardView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemEditClick(int position, FunctionItemView functionItemView);
    }

    private final TextView titleText;
    private final FunctionSimpleListView listView;
    private ArrayList<FunctionMessage> dataList = new ArrayList<>();
    private boolean editEnabled;
    private boolean itemRemovable;
    private OnItemClickListener onItemClickListener;

    public FunctionCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_function_card, this, true);
        titleText = (TextView) findViewById(R.id.text_title_view_function_card);
        listView = (FunctionSimpleListView) findViewById(R.id.function_list_view_function_card);
        listView.setOnItemClickListener(new FunctionSimpleListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FunctionItemView view) {
                if (onItemClickListener == null) {
                    return;
                }
                if (editEnabled) {
                    onItemClickListener.onItemEditClick(position, view);
                } else {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setTitle(int titleRes) {
        titleText.setText(titleRes);
    }

    public void setDataList(ArrayList<FunctionMessage> list) {
        dataList = list;
    }

    public void setEditEnabled(boolean enabled) {
        editEnabled = enabled;
        updateView();
    }

    public void setItemRemovable(boolean removable) {
        itemRemovable = removable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows the data list again with each function's status. */
    public void updateView() {
        listView.setDataList(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            int status = FunctionItemView.STATUS_NONE;
            if (editEnabled) {
                status = itemRemovable ? 2
                        : Boolean.TRUE.equals(PandaApp.getFunctionChooseMap().get(dataList.get(i).getCode())) ? 1 : 0;
            }
            listView.getItemView(i).setStatus(status);
        }
    }
}
