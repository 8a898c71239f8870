package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.model.GetModelDisplayRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelPostSign;

import java.util.List;

/**
 * A room's details: its rooms, its display data and the order to sign it with; a failed display
 * load shows its message.
 */
public interface IModelDetailsView {

    void onUpdataSignType(@NonNull GetModelPostSign.DataBean dataBean);

    void onUpdateRoomList(@NonNull List<GetModelMessageRes.RoomMessage> list);

    void onUpdateModelDisplayData(@NonNull GetModelDisplayRes.ModelDisplay modelDisplay);

    /** A request has ended, answered or not. */
    void onRefreshComplete();

    void showToast(String message);
}
