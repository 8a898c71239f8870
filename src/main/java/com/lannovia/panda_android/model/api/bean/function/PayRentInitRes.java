package com.lannovia.panda_android.model.api.bean.function;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.io.Serializable;

/**
 * The rent payment form. Its price rows (title and amount) travel between the pay screens as a
 * Serializable list.
 */
public class PayRentInitRes extends BaseResponse {

    public static class PayRentInit {

        public static class PayRentContent {

            public static class PayRentType {

                public static class PriceType implements Serializable {

                    private String title;
                    private String val;

                    public String getTitle() {
                        return title;
                    }

                    public String getVal() {
                        return val;
                    }
                }
            }
        }
    }
}
