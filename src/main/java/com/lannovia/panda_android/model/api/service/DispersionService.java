package com.lannovia.panda_android.model.api.service;

import com.lannovia.panda_android.model.api.bean.dispersion.DispersionDetailRes;
import com.lannovia.panda_android.model.api.bean.dispersion.DispersionListRes;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Scattered rooms (分散式房源): the filtered list, the filter choices and one room's details.
 */
public interface DispersionService {

    /**
     * 分散式房间详情
     *
     * @param access_token 登录凭证 (empty when not logged in)
     * @param rooms_id     房间ID
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Dispersion/dispersionDetail")
    Observable<DispersionDetailRes> dispersionDetail(@Field("access_token") String access_token,
                                                     @Field("rooms_id") String rooms_id);

    /**
     * 分散式房源列表; an empty filter is not applied.
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Dispersion/dispersionList")
    Observable<DispersionListRes> dispersionList(@Field("room_type") String room_type,
                                                 @Field("start_price") String start_price,
                                                 @Field("end_price") String end_price,
                                                 @Field("range_price") String range_price,
                                                 @Field("first_level_id") String first_level_id,
                                                 @Field("second_level_id") String second_level_id,
                                                 @Field("third_level_id") String third_level_id,
                                                 @Field("house_type") String house_type,
                                                 @Field("towards") String towards,
                                                 @Field("request") String request,
                                                 @Field("features") String features,
                                                 @Field("page") String page,
                                                 @Field("key_words") String key_words);

    /**
     * 分散式房源筛选条件
     */
    @POST("apiv4.php?s=/Dispersion/screen")
    Observable<ScreenRes> screen();
}
