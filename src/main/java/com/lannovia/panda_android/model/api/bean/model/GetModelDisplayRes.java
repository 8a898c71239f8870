package com.lannovia.panda_android.model.api.bean.model;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;

/**
 * 户型信息: the model with the fields of a project's model list.
 */
public class GetModelDisplayRes extends BaseResponse {

    private ModelDisplay data;

    public ModelDisplay getData() {
        return data;
    }

    public static class ModelDisplay extends ProjectModelRes.ProjectModel {
    }
}
