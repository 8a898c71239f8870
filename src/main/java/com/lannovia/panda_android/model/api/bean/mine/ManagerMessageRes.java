package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.ListRes;

/**
 * A page of the manager's messages (announcements).
 */
public class ManagerMessageRes extends ListRes<ManagerMessageRes.ManagerMessage> {

    public static class ManagerMessage {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
