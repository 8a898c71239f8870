package com.lannovia.panda_android.model.api.bean.mine;

import com.lannovia.panda_android.model.api.bean.ListRes;

/**
 * Answer of Announcement/lists: one page of the manager's messages.
 */
public class ManagerMessageRes extends ListRes<ManagerMessageRes.ManagerMessage> {

    /**
     * A message: title, text and time; id is the paging cursor.
     */
    public static class ManagerMessage {

        private String id;
        private String title;
        private String content;
        private String inputtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
