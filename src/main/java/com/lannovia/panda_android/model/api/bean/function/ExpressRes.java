package com.lannovia.panda_android.model.api.bean.function;

import com.lannovia.panda_android.model.api.bean.ListRes;

/**
 * A page of express entries: each a title and the url of its page.
 */
public class ExpressRes extends ListRes<ExpressRes.DataBean> {

    public static class DataBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
