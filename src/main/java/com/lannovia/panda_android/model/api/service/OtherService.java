package com.lannovia.panda_android.model.api.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.model.api.bean.circle.ActivityListRes;
import com.lannovia.panda_android.model.api.bean.function.ExpressRes;
import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.model.api.bean.laboratory.Laboratory;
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

    /**
     * 获取商铺列表
     *
     * @param accessToken 登录凭证
     * @return 返回商铺列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Goods/fetch_address.html")
    Observable<ListRes<FetchAddress>> getFetchAddress(@Field("access_token") String accessToken);

    /**
     * 获取商品列表
     *
     * @param accessToken 登录凭证
     * @param projects_id 商铺id
     * @param type        类型 1超市 2水果 3夜宵 6洗衣
     * @param cate_id     分类id
     * @return 返回商品列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Goods/lists.html")
    Observable<ListRes<Goods>> getGoodsList(@Field("access_token") String accessToken,
                                            @Field("projects_id") String projects_id,
                                            @Field("type") String type,
                                            @Field("cate_id") @Nullable String cate_id);

    /**
     * 获取实验室商品列表
     *
     * @param accessToken 登录凭证
     * @param lastid      最后一条数据的id
     * @return 返回实验室商品列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Laboratory/lists.html")
    Observable<ListRes<Laboratory>> getLaboratoryList(@Field("access_token") String accessToken,
                                                      @Field("lastid") @Nullable String lastid);

    /**
     * 获取快递列表
     *
     * @param accessToken 登录凭证
     * @param page        页码
     * @return 返回快递列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Express/lists.html")
    Observable<ExpressRes> getExpressList(@Field("access_token") String accessToken,
                                          @Field("page") String page);

    /**
     * 获取生活圈活动列表
     *
     * @param accessToken 登录凭证
     * @param lastid      最后一条数据的id
     * @return 返回活动列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Activity/lists.html")
    Observable<ActivityListRes> getActivityList(@Field("access_token") String accessToken,
                                                @Field("lastid") @Nullable String lastid);
}
