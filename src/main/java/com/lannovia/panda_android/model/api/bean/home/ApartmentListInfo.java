package com.lannovia.panda_android.model.api.bean.home;

import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;

/**
 * A page of apartment projects of one rent type, each with its room models.
 */
public class ApartmentListInfo extends ListRes<ApartmentListInfo.DataBean> {

    public static class DataBean extends ProjectListRes.ProjectBean {
    }
}
