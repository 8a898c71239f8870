package com.lannovia.panda_android.model.api.bean.circle;

import com.lannovia.panda_android.model.api.bean.ListRes;

/**
 * A page of life-circle activities.
 */
public class ActivityListRes extends ListRes<ActivityX> {
}
