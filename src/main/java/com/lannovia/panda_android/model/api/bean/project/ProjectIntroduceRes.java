/*
 * Parses a project's introduction into one ProjectIntroduce under data. It holds the title, house
 * type, address and intro text, a list of Info facility entries, and a nested Location. Only
 * map_range is a number; every other value, including both coordinates, stays text that the caller
 * must parse before use.
 */
package com.lannovia.panda_android.model.api.bean.project;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * A project's introduction: its text (HTML), the facilities around it and where it is.
 */
public class ProjectIntroduceRes extends BaseResponse {

    private ProjectIntroduce data;

    public ProjectIntroduce getData() {
        return data;
    }

    public static class ProjectIntroduce {

        private String projects_intro;
        private List<Info> per_support;
        private Location longitude_and_latitude;
        private String projects_title;
        private String house_type;
        /**
         * map_range is an int, so a missing key leaves 0 rather than null, and a non-numeric value
         * in the answer makes parsing of the whole object fail.
         */
        private int map_range;
        private String project_address;

        public String getProjects_intro() {
            return projects_intro;
        }

        public List<Info> getPer_support() {
            return per_support;
        }

        public Location getLongitude_and_latitude() {
            return longitude_and_latitude;
        }

        public String getProjects_title() {
            return projects_title;
        }

        public String getHouse_type() {
            return house_type;
        }

        public int getMap_range() {
            return map_range;
        }

        public String getProject_address() {
            return project_address;
        }

        public static class Location {

            /**
             * Coordinates arrive as strings, e.g. "121.47", so convert them with
             * Double.parseDouble, which throws on null or empty text.
             */
            private String longitude;
            private String latitude;

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }
        }
    }
}
