package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;

import com.lannovia.panda_android.model.api.bean.member.MemberListRes;

import java.util.List;

/**
 * The member grades one can join, as cards with name and price text; the checked card is marked.
 */
public class GradeAdapter extends GradeCardAdapter<MemberListRes.DataBean> {

    public GradeAdapter(Context context, List<MemberListRes.DataBean> list) {
        super(context, list);
    }

    @Override
    String getName(MemberListRes.DataBean item) {
        return item.getMember_name();
    }

    @Override
    String getInfo(MemberListRes.DataBean item) {
        return item.getInfo();
    }
}
