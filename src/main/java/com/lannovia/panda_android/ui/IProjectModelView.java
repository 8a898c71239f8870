/*
 * Receives the list of a project's room models once it has loaded, so the screen can display it.
 */
package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;

import java.util.List;

/**
 * Shows a project's room models.
 */
public interface IProjectModelView {

    void updateModelList(@NonNull List<ProjectModelRes.ProjectModel> modelList);
}
