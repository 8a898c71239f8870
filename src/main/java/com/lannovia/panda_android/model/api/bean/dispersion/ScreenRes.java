package com.lannovia.panda_android.model.api.bean.dispersion;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * The choices of the scattered-room filters: rent mode, area (three levels), price, rooms,
 * orientation, house requirements and features.
 */
public class ScreenRes extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OptionBean> room_type;
        private List<PositionBean> position;
        private List<OptionBean> price_range;
        private List<OptionBean> house_request;
        private List<OptionBean> towards;
        private List<RequestBean> request;
        private List<FeaturesBean> features;

        public List<OptionBean> getRoom_type() {
            return room_type;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<OptionBean> getPrice_range() {
            return price_range;
        }

        public List<OptionBean> getHouse_request() {
            return house_request;
        }

        public List<OptionBean> getTowards() {
            return towards;
        }

        public List<RequestBean> getRequest() {
            return request;
        }

        public List<FeaturesBean> getFeatures() {
            return features;
        }

        /** One choice: the id sent with the list request and the name shown. */
        public static class OptionBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /** An area; child holds the areas of the next level. */
        public static class PositionBean extends OptionBean {

            private List<PositionBean> child;

            public List<PositionBean> getChild() {
                return child;
            }
        }

        public static class RequestBean extends OptionBean {
        }

        public static class FeaturesBean extends OptionBean {
        }
    }
}
