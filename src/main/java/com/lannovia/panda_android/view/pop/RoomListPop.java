/*
 * A bottom popup, half the screen tall, that lists rooms in a two-column grid and lets the user
 * pick one. Tapping a row only records the chosen room. The confirm button passes that choice to
 * the listener, or null if no row was tapped, and closes the popup; cancel only closes it.
 * showPicker hides the soft keyboard, shows the popup over the activity's decor view and asks the
 * activity to dim the background, and the dismiss listener removes the dimming. The attached
 * activity must be a BaseActivity, because both of these steps cast to it.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.adapter.PopRoomListAdapter;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.ui.imp.base.BaseActivity;
import com.lannovia.panda_android.util.DisplayUtils;
import com.lannovia.panda_android.util.SystemState;
import com.lannovia.panda_android.view.ItemDivider;

import java.util.ArrayList;

public class RoomListPop extends PopupWindow {

    @BindView(R.id.text_title_pop_room_list)
    TextView tvTitle;
    @BindView(R.id.recycler_pop_room_list)
    RecyclerView rcRoomList;

    /**
     * Host activity, used for the screen size, the resources, the decor view that anchors the
     * popup and the background dimming calls.
     */
    private Activity mAttachActivity;
    private ArrayList<GetModelMessageRes.RoomMessage> roomList;
    /**
     * Stays null until a row is tapped and is never reset, so a later showing keeps the previous
     * choice.
     */
    private GetModelMessageRes.RoomMessage selectRoom;
    private PopRoomListAdapter adapter;

    private OnConfirmClickListener onConfirmClickListener;

    public RoomListPop(@NonNull Activity activity, ArrayList<GetModelMessageRes.RoomMessage> list) {
        super(activity);

        this.mAttachActivity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_room_list, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = DisplayUtils.getScreenHeight(mAttachActivity);
        // Example: on a 1920-pixel-tall screen the popup is 960 pixels high.
        setHeight(height / 2);
        setFocusable(true);
        // Focusable and outside-touchable together let a tap outside the popup dismiss it, which
        // fires the dismiss listener below.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) activity).hideBackground();
            }
        });
        setBackgroundDrawable(new ColorDrawable(0));

        roomList = list;
        // 列显示数据
        rcRoomList.setLayoutManager(new GridLayoutManager(mAttachActivity, 2));
        adapter = new PopRoomListAdapter(mAttachActivity, roomList);
        ItemDivider divider = new ItemDivider();
        // Spacing between grid cells is 22 units converted by DisplayUtils.convertPixel and is
        // drawn in the background color.
        divider.setDividerWidth((int) DisplayUtils.convertPixel(mAttachActivity, 22));
        divider.setDividerColor(mAttachActivity.getResources().getColor(R.color.background));
        rcRoomList.addItemDecoration(divider);
        adapter.setOnItemClickListener(new PopRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexes roomList, so the adapter's positions must match the list passed to the
                // constructor.
                selectRoom = roomList.get(position);
            }
        });
        rcRoomList.setAdapter(adapter);
    }

    public void showPicker() {
        hideKeyBoardIfNeed();
        showAtLocation(mAttachActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ((BaseActivity) mAttachActivity).showBackground();
    }

    private void hideKeyBoardIfNeed() {
        if (SystemState.isKeyboardShown(mAttachActivity.getWindow().getDecorView())) {
            InputMethodManager imm = (InputMethodManager) mAttachActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.text_confirm_pop_room_list)
    public void onConfirmClick() {
        if (onConfirmClickListener != null) {
            // Called before dismiss, so the listener runs while the popup is still showing; the
            // dismiss listener then removes the dimming.
            onConfirmClickListener.onConfirmClick(selectRoom);
        }
        dismiss();
    }

    @OnClick(R.id.text_cancel_pop_room_list)
    public void onCancelClick() {
        dismiss();
    }

    public void setTitle(int titleResId) {
        setTitle(mAttachActivity.getString(titleResId));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(@Nullable GetModelMessageRes.RoomMessage room);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    /**
     * Redraws every row; call it after the room data behind the adapter changes.
     */
    public void updateView() {
        adapter.notifyDataSetChanged();
    }
}
