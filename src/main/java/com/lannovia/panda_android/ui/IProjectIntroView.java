/*
 * Receives a project's introduction once it has loaded, so the screen can display it.
 */
package com.lannovia.panda_android.ui;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.project.ProjectIntroduceRes;

/**
 * Shows a project's introduction.
 */
public interface IProjectIntroView {

    void updateProjectIntroduce(@NonNull ProjectIntroduceRes.ProjectIntroduce introduce);
}
