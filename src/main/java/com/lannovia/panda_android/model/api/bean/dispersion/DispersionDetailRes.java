/*
 * Answer for one scattered room: its project, type, price, floor, area, introduction, map place,
 * pictures by group, features, furniture and the other rooms of the same flat. Every class here
 * has getters only, so values come only from the answer.
 */
package com.lannovia.panda_android.model.api.bean.dispersion;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 分散式房间详情
 */
public class DispersionDetailRes extends BaseResponse {

    /**
     * Null unless the answer carries a data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as the answer's text; this class gives its values no meaning.
         */
        private String is_dispersion;
        private String projects_title;
        private String house_type;
        /**
         * A price range as display text, not a number.
         */
        private String price_range;
        /**
         * Floor and floor count are separate strings; a caller combines them if shown together.
         */
        private String floor;
        private String floor_count;
        private String area;
        private String sign_type;
        private String house_intro;
        /**
         * Longitude and latitude arrive as strings, so a map caller must parse them and cope with
         * a missing or non-numeric value.
         */
        private LongitudeAndLatitudeBean longitude_and_latitude;
        /**
         * An int that stays 0 when the answer omits it.
         */
        private int map_range;
        /**
         * Both flags stay false when the answer omits them.
         */
        private boolean cansee;
        private boolean is_favorite;
        /**
         * Nested: each group holds its own list of picture addresses, so the flat picture count is
         * the sum over groups.
         */
        private List<ImgBean> img;
        /**
         * Feature names as plain strings, unlike facilities, which wrap each name in an object.
         */
        private List<String> features_name;
        private List<FacilitiesBean> facilities;
        /**
         * Each entry's rooms_id identifies another room of the same flat, with its own number,
         * area and price.
         */
        private List<RoommateBean> roommate;

        public String getIs_dispersion() {
            return is_dispersion;
        }

        public String getProjects_title() {
            return projects_title;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getPrice_range() {
            return price_range;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloor_count() {
            return floor_count;
        }

        public String getArea() {
            return area;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getHouse_intro() {
            return house_intro;
        }

        public LongitudeAndLatitudeBean getLongitude_and_latitude() {
            return longitude_and_latitude;
        }

        public int getMap_range() {
            return map_range;
        }

        public boolean isCansee() {
            return cansee;
        }

        public boolean isIs_favorite() {
            return is_favorite;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public List<String> getFeatures_name() {
            return features_name;
        }

        public List<FacilitiesBean> getFacilities() {
            return facilities;
        }

        public List<RoommateBean> getRoommate() {
            return roommate;
        }

        /**
         * Coordinates as two strings.
         */
        public static class LongitudeAndLatitudeBean {
            private String longitude;
            private String latitude;

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }
        }

        /** 一组图片：组名（如客厅、卧室）和它的图片地址 */
        public static class ImgBean {
            private String name;
            private List<String> img;

            public String getName() {
                return name;
            }

            public List<String> getImg() {
                return img;
            }
        }

        /** 家私，名称对应 FurnitureMessage 的名称 */
        public static class FacilitiesBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /** 同一套房的其他房间 */
        public static class RoommateBean {
            private String rooms_id;
            private String house_number;
            private String area;
            /**
             * Area and price are text as given.
             */
            private String price;

            public String getRooms_id() {
                return rooms_id;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getArea() {
                return area;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
