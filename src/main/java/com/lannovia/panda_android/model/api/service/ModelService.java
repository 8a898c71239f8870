package com.lannovia.panda_android.model.api.service;

import android.support.annotation.Nullable;

import com.lannovia.panda_android.model.api.bean.home.ApartmentListInfo;
import com.lannovia.panda_android.model.api.bean.model.GetModelDisplayRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelMessageRes;
import com.lannovia.panda_android.model.api.bean.model.GetModelPostSign;
import com.lannovia.panda_android.model.api.bean.project.ProjectIntroduceRes;
import com.lannovia.panda_android.model.api.bean.project.ProjectListRes;
import com.lannovia.panda_android.model.api.bean.project.ProjectModelRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Room calls. getModelDisplay allows a null access_token, which is then omitted, so it can be
 * called without logging in. The model id goes out as "id" in the first two calls, the room id as
 * "room_id" in getModelSignType.
 */
public interface ModelService {

    /**
     * 获取房间图例
     *
     * @param model_id ID
     * @return 返回房间图例
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/house_rooms.html")
    Observable<GetModelMessageRes> getModelMessage(@Field("id") String model_id,
                                                   @Field("type") String type);


    /**
     * 获取房间信息
     * @param access_token 登录凭证
     * @param model_id ID
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/show.html")
    Observable<GetModelDisplayRes> getModelDisplay(@Field("access_token") @Nullable String access_token,
                                                   @Field("id") String model_id);

    /**
     * 获取提单类型
     *@param access_token 登录凭证
     *@param room_id id
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/postSign")
    Observable<GetModelPostSign> getModelSignType(@Field("access_token") String access_token,
                                                  @Field("room_id") String room_id);

    /**
     * 获取公寓项目列表 (按租住类型分页)
     * @param page 页码
     * @param limit 每页条数
     * @param keywords 关键字
     * @param type 类型：0 全部 1 长租 2 短租 3 日租 4 宿舍
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Houses/projectsList")
    Observable<ApartmentListInfo> getProjectsList(@Field("page") String page,
                                                  @Field("limit") String limit,
                                                  @Field("keywords") String keywords,
                                                  @Field("type") String type);

    /**
     * 获取项目列表
     * @param lastid 上一页最后一个项目的ID, null 为第一页
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/projects.html")
    Observable<ProjectListRes> getProjectList(@Field("lastid") @Nullable String lastid);

    /**
     * 获取项目介绍
     * @param id 项目ID
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/project_intro.html")
    Observable<ProjectIntroduceRes> getProjectIntroduce(@Field("id") String id);

    /**
     * 获取项目户型列表
     * @param id 项目ID
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/project_houses.html")
    Observable<ProjectModelRes> getProjectModelList(@Field("id") String id);
}
