package com.lannovia.panda_android.model.api.service;

import android.support.annotation.NonNull;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.other.GetUploadTokenRes;
import com.lannovia.panda_android.model.api.bean.other.UpdateRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * upTransfer's path starts with a slash. Retrofit resolves that against the host root, dropping
 * any path in the base URL, while the other two paths resolve relative to it. The transfer value
 * is 1 or 6 as listed.
 */
public interface OtherService {

    /**
     * 检测APP是否更新版本
     *
     * @param accessToken 登录凭证
     * @return 返回版本信息
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Index/app_update_version.html")
    Observable<UpdateRes> getUpdateMessage(@Field("access_token") String accessToken);

    /**
     * 获取上传Token
     *
     * @param token 登录凭证
     * @return 返回上传token
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=Uploads/getuploadToken.html")
    Observable<GetUploadTokenRes> getUploadToken(@Field("access_token") @NonNull String token);


    /**
     * 上架申请下架
     * @param accessToken 登录凭证
     * @param o_sn 房间订单sn
     * @param transfer 上下架标示：1 上架申请中 6 下架申请中
     * @return 返回Code消息
     */
    @FormUrlEncoded
    @POST("/xmapi.php?s=/Houses/upTransfer.html")
    Observable<BaseResponse> upTransfer(@Field("access_token") String accessToken,
                                          @Field("o_sn") String o_sn,
                                          @Field("transfer") String transfer);
}
