package com.lannovia.panda_android.ui.imp.member.adapter;

import android.content.Context;

import com.lannovia.panda_android.model.api.bean.member.MemberInfo;

import java.util.List;

/**
 * The higher grades a member can buy, by name in a row; the checked one is marked.
 */
public class MoreGradeAdapter extends GradeCardAdapter<MemberInfo.DataBean.MoreMemberInfoBean> {

    public MoreGradeAdapter(Context context, List<MemberInfo.DataBean.MoreMemberInfoBean> list) {
        super(context, list);
    }

    @Override
    String getName(MemberInfo.DataBean.MoreMemberInfoBean item) {
        return item.getMember_name();
    }

    @Override
    String getInfo(MemberInfo.DataBean.MoreMemberInfoBean item) {
        return null;
    }
}
