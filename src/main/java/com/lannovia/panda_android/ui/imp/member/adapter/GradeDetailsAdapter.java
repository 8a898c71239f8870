package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;

import com.lannovia.panda_android.model.api.bean.member.GradeListRes;

import java.util.List;

/**
 * One card per member grade: its name, and how it is reached and how long it lasts.
 */
public class GradeDetailsAdapter extends GradeCardAdapter<GradeListRes.DataBean> {

    public GradeDetailsAdapter(Context context, List<GradeListRes.DataBean> list) {
        super(context, list);
    }

    @Override
    String getName(GradeListRes.DataBean item) {
        return item.getMember_name();
    }

    @Override
    String getInfo(GradeListRes.DataBean item) {
        return item.getInfo();
    }
}
