/*
 * Maps an answer whose data is a list of rooms, each reduced to its id and house number as raw
 * strings with getters only; data is null when the answer has none.
 */
package com.lannovia.panda_android.model.api.bean.model;

import com.lannovia.panda_android.model.api.bean.BaseResponse;

import java.util.List;

/**
 * 房间图例：户型下的房间
 */
public class GetModelMessageRes extends BaseResponse {

    private List<RoomMessage> data;

    public List<RoomMessage> getData() {
        return data;
    }

    public static class RoomMessage {
        private String id;
        private String house_number;

        public String getId() {
            return id;
        }

        public String getHouse_number() {
            return house_number;
        }
    }
}
