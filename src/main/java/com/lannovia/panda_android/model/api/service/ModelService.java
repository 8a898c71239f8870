package com.lannovia.panda_android.model.api.service;

import android.support.annotation.Nullable;

import com.lannovia.panda_android.model.api.bean.model.GetModelDisplayRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelPostSign;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Room calls. getModelDisplay allows a null access_token, which is then omitted, so it can be
 * called without logging in. The room id goes out as "id" in the first two calls but as "room_id"
 * in getModelSignType.
 */
public interface ModelService {

    /**
     * 获取房间图例
     *
     * @param room_id ID
     * @return 返回房间图例
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/house_rooms.html")
    Observable<GetModelMessageRes> getModelMessage(@Field("id") String room_id,
                                                   @Field("type") String type);


    /**
     * 获取房间信息
     * @param access_token 登录凭证
     * @param room_id ID
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/show.html")
    Observable<GetModelDisplayRes> getModelDisplay(@Field("access_token") @Nullable String access_token,
                                                   @Field("id") String room_id);

    /**
     * 获取提单类型
     *@param access_token 登录凭证
     *@param room_id id
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/postSign")
    Observable<GetModelPostSign> getModelSignType(@Field("access_token") String access_token,
                                                  @Field("room_id") String room_id);

}
