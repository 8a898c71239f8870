/*
 * Parses the pre-signing details of an order into one DataBean. It holds the room facts (image,
 * project, room number, type, facing, area, rent), the lease dates, order and sales data, the
 * emergency contact, and three choice lists: housekeepers, relations and deal channels. Relations
 * and deal channels share ChoiceBean and mark their current entry with selected "1"; housekeepers
 * use a differently named key, select. The current choices also arrive as the separate strings
 * relationship_selected and deal_channel_selected.
 */
package com.lannovia.panda_android.model.api.bean.rent;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 租客信息详情: the room and the tenant form of an order before it is signed.
 */
public class TenantDetails extends BaseResponse {

    /**
     * Null when the answer has no data object, so check it before calling any getter below.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String project_title;
        private String room_num;
        private String housetype_code;
        private String towards;
        private String area;
        private String quarter_rental;
        /**
         * expire_start and expire_endtime stay as text in the server's format; parse them before
         * comparing or formatting.
         */
        private String expire_start;
        private String expire_endtime;
        private String order_type;
        private String create_way;
        private String sales_name;
        private String sales_phone;
        private String emergency_contact_name;
        private String emergency_contact_phone;
        private String relationship_selected;
        private String deal_channel_selected;
        private String lease_id;
        private String lease_name;
        /** "1": the tenant may edit the form; "0": it is fixed. */
        private String canupdate;
        /**
         * Any of the three lists can be null or empty, and nothing here ensures that exactly one
         * entry is marked as current.
         */
        private List<AgentlistBean> agentlist;
        private List<RelationshipBean> relationship;
        private List<DealChannelBean> deal_channel;

        public String getImg() {
            return img;
        }

        public String getProject_title() {
            return project_title;
        }

        public String getRoom_num() {
            return room_num;
        }

        public String getHousetype_code() {
            return housetype_code;
        }

        public String getTowards() {
            return towards;
        }

        public String getArea() {
            return area;
        }

        public String getQuarter_rental() {
            return quarter_rental;
        }

        public String getExpire_start() {
            return expire_start;
        }

        public String getExpire_endtime() {
            return expire_endtime;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getCreate_way() {
            return create_way;
        }

        public String getSales_name() {
            return sales_name;
        }

        public String getSales_phone() {
            return sales_phone;
        }

        public String getEmergency_contact_name() {
            return emergency_contact_name;
        }

        public String getEmergency_contact_phone() {
            return emergency_contact_phone;
        }

        public String getRelationship_selected() {
            return relationship_selected;
        }

        public String getDeal_channel_selected() {
            return deal_channel_selected;
        }

        public String getLease_id() {
            return lease_id;
        }

        public String getLease_name() {
            return lease_name;
        }

        public String getCanupdate() {
            return canupdate;
        }

        public List<AgentlistBean> getAgentlist() {
            return agentlist;
        }

        public List<RelationshipBean> getRelationship() {
            return relationship;
        }

        public List<DealChannelBean> getDeal_channel() {
            return deal_channel;
        }

        /** A housekeeper; select "1" marks the current one. */
        public static class AgentlistBean {
            private String uid;
            private String inner_nickname;
            private String mobile;
            /**
             * select is a different key from ChoiceBean's selected; reading one name for the other
             * gives null.
             */
            private String select;

            public String getUid() {
                return uid;
            }

            /**
             * uid and inner_nickname have setters but mobile and select do not, so an entry
             * changed here keeps the answer's phone and mark.
             */
            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getInner_nickname() {
                return inner_nickname;
            }

            public void setInner_nickname(String inner_nickname) {
                this.inner_nickname = inner_nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSelect() {
                return select;
            }
        }

        /** A relation of the emergency contact. */
        public static class RelationshipBean extends ChoiceBean {
        }

        /** A deal channel. */
        public static class DealChannelBean extends ChoiceBean {
        }

        /** One choice of a list; selected "1" marks the current one. */
        public static class ChoiceBean {
            /**
             * RelationshipBean and DealChannelBean add nothing to ChoiceBean and differ only by
             * type, so these accessors serve both lists.
             */
            private String id;
            private String name;
            private String selected;

            public String getId() {
                return id;
            }

            /**
             * setId and setName change only this object; selected keeps the value from the answer.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSelected() {
                return selected;
            }
        }
    }
}
