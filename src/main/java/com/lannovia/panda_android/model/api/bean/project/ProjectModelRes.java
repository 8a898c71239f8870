/*
 * Gives a project's room models as a ListRes of ProjectModel, each with id, title, area and price
 * as raw strings. ProjectListRes and GetModelDisplayRes also use ProjectModel, so changing its
 * fields changes all three answers.
 */
package com.lannovia.panda_android.model.api.bean.project;

import com.lannovia.panda_android.model.api.bean.ListRes;

/**
 * The room models (house types) of a project.
 */
public class ProjectModelRes extends ListRes<ProjectModelRes.ProjectModel> {

    public static class ProjectModel {

        private String id;
        private String title;
        private String area;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getArea() {
            return area;
        }

        public String getPrice() {
            return price;
        }
    }
}
