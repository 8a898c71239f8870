/*
 * Describes one page of apartment projects through ListRes with ProjectBean as the item type. Each
 * project holds its id, title, address and a list of its room models. It reuses
 * ProjectModelRes.ProjectModel, so one model type serves both this list and a project's model
 * list.
 */
package com.lannovia.panda_android.model.api.bean.project;

import com.lannovia.panda_android.model.api.bean.ListRes;

import java.util.List;

/**
 * A page of apartment projects, each with its room models.
 */
public class ProjectListRes extends ListRes<ProjectListRes.ProjectBean> {

    public static class ProjectBean {

        private String id;
        private String projects_title;
        private String project_address;
        private List<ProjectModelRes.ProjectModel> houses;

        public String getId() {
            return id;
        }

        public String getProjects_title() {
            return projects_title;
        }

        public String getProject_address() {
            return project_address;
        }

        public List<ProjectModelRes.ProjectModel> getHouses() {
            return houses;
        }
    }
}
