/*
 * One page of scattered rooms for the list screen: a header picture and the rooms as summaries,
 * all read through getters.
 */
package com.lannovia.panda_android.model.api.bean.dispersion;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * One page of scattered rooms, with the list's header picture.
 */
public class DispersionListRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single picture address for the whole page, not per room.
         */
        private String image;
        /**
         * Null, not empty, when the answer has no room list.
         */
        private List<RoomBean> room;

        public String getImage() {
            return image;
        }

        public List<RoomBean> getRoom() {
            return room;
        }

        /**
         * A room summary; it shares projects_title, house_type, area and features_name with
         * DispersionDetailRes.DataBean and adds rooms_id and price.
         */
        public static class RoomBean {

            private String rooms_id;
            private String projects_title;
            private String house_type;
            private String area;
            /**
             * Price and area come as text, so sorting or summing needs parsing first.
             */
            private String price;
            private List<String> features_name;

            public String getRooms_id() {
                return rooms_id;
            }

            public String getProjects_title() {
                return projects_title;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getArea() {
                return area;
            }

            public String getPrice() {
                return price;
            }

            public List<String> getFeatures_name() {
                return features_name;
            }
        }
    }
}
