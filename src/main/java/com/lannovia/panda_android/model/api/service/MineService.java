package com.lannovia.panda_android.model.api.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.model.api.bean.circle.ActivityListRes;
import com.lannovia.panda_android.model.api.bean.circle.TopicListRes;
import com.lannovia.panda_android.model.api.bean.function.CleanInitRes;
import com.lannovia.panda_android.model.api.bean.member.GradeListRes;
import com.lannovia.panda_android.model.api.bean.member.MemberInfo;
import com.lannovia.panda_android.model.api.bean.member.MemberListRes;
import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.model.api.bean.mine.AppointmentDetailsRes;
import com.lannovia.panda_android.model.api.bean.mine.BillCommitRes;
import com.lannovia.panda_android.model.api.bean.mine.ChargeRes;
import com.lannovia.panda_android.model.api.bean.mine.Contract;
import com.lannovia.panda_android.model.api.bean.mine.CurrencyRecordRes;
import com.lannovia.panda_android.model.api.bean.mine.FavoriteModelRes;
import com.lannovia.panda_android.model.api.bean.mine.FeedBackHomeInfo;
import com.lannovia.panda_android.model.api.bean.mine.FeedBackListInfo;
import com.lannovia.panda_android.model.api.bean.mine.ManagerMessageRes;
import com.lannovia.panda_android.model.api.bean.mine.MyAppointmentRes;
import com.lannovia.panda_android.model.api.bean.mine.MyPaysRes;
import com.lannovia.panda_android.model.api.bean.mine.MyRentRes;
import com.lannovia.panda_android.model.api.bean.mine.MyReserveRes;
import com.lannovia.panda_android.model.api.bean.mine.OrderDetailsRes;
import com.lannovia.panda_android.model.api.bean.mine.PayRes;
import com.lannovia.panda_android.model.api.bean.mine.UpdateAvatar;
import com.lannovia.panda_android.model.api.bean.mine.UpdateIndustry;
import com.lannovia.panda_android.model.api.bean.mine.UpdateNickname;
import com.lannovia.panda_android.model.api.bean.mine.UpdateStatus;
import com.lannovia.panda_android.model.api.bean.mine.UpdateUserInfoRes;
import com.lannovia.panda_android.model.api.bean.mine.UserInfoRes;
import com.lannovia.panda_android.model.api.bean.mine.UserMessageRes;
import com.lannovia.panda_android.model.api.bean.other.NoticeMsgTips;
import com.lannovia.panda_android.model.api.bean.rent.AppointmentInitRes;
import com.lannovia.panda_android.model.api.bean.rent.ReserveRes;
import com.lannovia.panda_android.model.api.bean.user.IDInfo;
import com.lannovia.panda_android.model.api.bean.user.LoginRes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MineService {

    /**
     * Posts the token with the two id card image values idpic and idpicbg to User/setIdPic. The
     * same field names are used by newIdcard and submitCertificate on apiv4.php, so the values can
     * be passed through unchanged.
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/setIdPic")
    Observable<BaseResponse> UPSfz(@Field("access_token") @NonNull String access_token,
                                 @Field("idpic") @NonNull String idpic,
                                 @Field("idpicbg") @NonNull String idpicbg);

    /**
     * 获取用户信息
     *
     * @param accessToken 登录凭证
     * @return 返回User实例
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/userinfo.html")
    Observable<UserInfoRes> getUserInfo(@Field("access_token") @NonNull String accessToken);

    /**
     * 获取系统消息列表
     *
     * @param accessToken 登录凭证
     * @param pageSize    每页页数
     * @param lastId      最后一条数据的id
     * @return 返回系统消息列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/mymessage.html")
    Observable<UserMessageRes> getUserMessageList(@Field("access_token") @NonNull String accessToken,
                                                  @Field("pagesize") @Nullable String pageSize,
                                                  @Field("lastid") @Nullable String lastId);

    /**
     * 获取缴费单列表
     *
     * @param accessToken 登录凭证
     * @param pageSize    每页页数
     * @param lastId      最后一条数据的id
     * @return 返回缴费单列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/getPayMsgList")
    Observable<UserMessageRes> getPayMsgList(@Field("access_token") @NonNull String accessToken,
                                             @Field("pagesize") @Nullable String pageSize,
                                             @Field("lastid") @Nullable String lastId);


    /**
     * 更改用户信息
     *
     * @param access_token    登录凭证
     * @param nickname        用户昵称
     * @param avatar          用户头像
     * @param mobile          用户手机号码
     * @param room_switch     接受房间到期提醒 1 开启 0关闭
     * @param allow_clean     是否允许保洁 1 开启 0关闭
     * @param allow_maintain  是否允许维修 1 开启 0关闭
     * @param allow_express   是否允许拆封 1 开启 0关闭
     * @param industry        用户行业ID
     * @return 返回更新后的用户信息
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_userinfo")
    Observable<UpdateUserInfoRes> setUserInfo(@Field("access_token") @NonNull String access_token,
                                              @Field("nickname") @Nullable String nickname,
                                              @Field("avatar") @Nullable String avatar,
                                              @Field("mobile") @Nullable String mobile,
                                              @Field("room_switch") @Nullable String room_switch,
                                              @Field("allow_clean") @Nullable String allow_clean,
                                              @Field("allow_maintain") @Nullable String allow_maintain,
                                              @Field("allow_express") @Nullable String allow_express,
                                              @Field("industry") @Nullable String industry);

    /**
     * 更改用户昵称
     *
     * @param access_token 登录凭证
     * @param nickname     用户昵称
     * @return 返回更新后的用户信息
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_userinfo")
    Observable<UpdateNickname> setUserName(@Field("access_token") @NonNull String access_token,
                                           @Field("nickname") @Nullable String nickname);


    /**
     * 更改用户状态
     *
     * @param access_token   登录凭证
     * @param room_switch    接受房间到期提醒 1 开启 0关闭
     * @param allow_clean    是否允许保洁 1 开启 0关闭
     * @param allow_maintain 是否允许维修 1 开启 0关闭
     * @param allow_express  是否允许拆封 1 开启 0关闭
     * @return 返回用户状态信息
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_userinfo")
    Observable<UpdateStatus> setUserStatus(@Field("access_token") @NonNull String access_token,
                                           @Field("room_switch") @Nullable String room_switch,
                                           @Field("allow_clean") @Nullable String allow_clean,
                                           @Field("allow_maintain") @Nullable String allow_maintain,
                                           @Field("allow_express") @Nullable String allow_express);


    /**
     * 更改用户头像
     *
     * @param access_token 登录凭证
     * @param avatar       用户头像
     * @param mobile       用户手机号码
     * @return 返回用户头像
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_userinfo")
    Observable<UpdateAvatar> setUserAvatar(@Field("access_token") @NonNull String access_token,
                                           @Field("avatar") @Nullable String avatar,
                                           @Field("mobile") @Nullable String mobile);


    /**
     * 更改用户行业
     *
     * @param access_token    登录凭证
     * @param industry        用户行业ID
     * @return 返回用户行业
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_userinfo")
    Observable<UpdateIndustry> setUserIndustry(@Field("access_token") @NonNull String access_token,
                                               @Field("industry") @Nullable String industry);

    /**
     * 获取行业列表
     *
     * @param access_token 登录凭证
     * @return 返回行业列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/reserve_industy.html")
    Observable<ListRes<AppointmentInitRes.AppointmentInit.Industry>> getIndustry(@Field("access_token") @Nullable String access_token);

    /**
     * 获取我的约看记录
     *
     * @param accessToken 登录凭证
     * @param lastId      最后一条数据的id
     * @return 返回我的约看记录列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/myreserves.html")
    Observable<MyAppointmentRes> getMyAppointmentRecord(@Field("access_token") String accessToken,
                                                        @Field("lastid") String lastId);

    /**
     * 获取约看记录详情
     *
     * @param access_token 登录凭证
     * @param id           对应的id
     * @return 返回约看详情
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/reserveinfo.html")
    Observable<AppointmentDetailsRes> getAppointmentRecordInfo(@Field("access_token") String access_token,
                                                               @Field("id") @NonNull String id);

    /**
     * 获取约看表单的初始数据
     *
     * @param access_token  登录凭证
     * @param id            房间/户型id
     * @param is_dispersion 是否分散式
     * @return 返回用户信息、可约看日期与时间段、可入住日期
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/reserve_init.html")
    Observable<AppointmentInitRes> initAppointment(@Field("access_token") String access_token,
                                                   @Field("id") String id,
                                                   @Field("is_dispersion") String is_dispersion);

    /**
     * 提交约看
     *
     * @param access_token 登录凭证
     * @param sex          性别 1男 2女
     * @param industy      行业id
     * @return 成功以常量Code返回
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Houses/reserve.html")
    Observable<BaseResponse> commitAppointment(@Field("access_token") String access_token,
                                               @Field("projects_id") String projects_id,
                                               @Field("id") String id,
                                               @Field("uname") String uname,
                                               @Field("sex") String sex,
                                               @Field("phone") String phone,
                                               @Field("industy") String industy,
                                               @Field("reserve_date") String reserve_date,
                                               @Field("in_date") String in_date,
                                               @Field("message") String message,
                                               @Field("is_dispersion") String is_dispersion);

    /**
     * 获取保洁表单的初始数据
     *
     * @param access_token 登录凭证
     * @return 返回保洁地址、剩余次数、价格、可约日期与时间段
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Clean/initClean")
    Observable<CleanInitRes> initClean(@Field("access_token") String access_token);

    /**
     * 提交保洁预约
     *
     * @param access_token 登录凭证
     * @param start_time   开始时间 yyyy-MM-dd HH:mm:ss
     * @param end_time     结束时间 yyyy-MM-dd HH:mm:ss
     * @param allow_clean  无人在家时是否允许保洁 1 允许 0 先联系我
     * @return 成功以常量Code返回
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Clean/commitClean")
    Observable<BaseResponse> commitClean(@Field("access_token") String access_token,
                                         @Field("start_time") String start_time,
                                         @Field("end_time") String end_time,
                                         @Field("uname") String uname,
                                         @Field("phone") String phone,
                                         @Field("allow_clean") String allow_clean,
                                         @Field("message") String message);


    /**
     * 获取我在熊猫猫币的使用情况
     *
     * @param accessToken 登录凭证
     * @param type        类型 0默认 1消费中 2赞赏
     * @param lastid      此条数据的主键值
     * @return 返回我在熊猫猫币的使用情况列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/myxmb_log.html")
    Observable<CurrencyRecordRes> getMyCurrencyRecord(@Field("access_token") @NonNull String accessToken,
                                                      @Field("type") @Nullable String type,
                                                      @Field("lastid") @Nullable String lastid);

    /**
     * 获取我的锁定记录
     *
     * @param accessToken 登录凭证
     * @param lastid      此条数据的主键值
     * @return 返回我的锁定记录列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/mydespoits.html")
    Observable<MyReserveRes> getMyReserve(@Field("access_token") @NonNull String accessToken,
                                          @Field("lastid") @Nullable String lastid);

    /**
     * 获取我的收藏数据(公寓)
     *
     * @param accessToken 登录凭证
     * @param type        类型
     * @param lastid      此条数据的主键值
     * @return 返回公寓，房间，VIP公寓收藏列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/myfavorite.html")
    Observable<FavoriteModelRes> getFavorite(@Field("access_token") @NonNull String accessToken,
                                             @Field("type") @NonNull String type,
                                             @Field("lastid") @Nullable String lastid);

    /**
     * 获取我的收藏数据(活动)
     *
     * @param accessToken 登录凭证
     * @param type        类型
     * @param lastid      此条数据的主键值
     * @return 返回活动列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/myfavorite.html")
    Observable<ActivityListRes> getFavoriteActivity(@Field("access_token") @NonNull String accessToken,
                                                    @Field("type") @NonNull String type,
                                                    @Field("lastid") @Nullable String lastid);


    /**
     * 获取我的收藏数据(话题)
     *
     * @param accessToken 登录凭证
     * @param type        类型
     * @param lastid      此条数据的主键值
     * @return 返回话题列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/myfavorite.html")
    Observable<TopicListRes> getFavoriteTopic(@Field("access_token") @NonNull String accessToken,
                                              @Field("type") @NonNull String type,
                                              @Field("lastid") @Nullable String lastid);

    /**
     * 添加到我的收藏
     *
     * @param accessToken 登录凭证
     * @param type        类型 0 公寓 1 房间 2 VIP房间 3 活动 4 文章
     *                    5 访谈 6 优惠 7 车位 8 合租
     * @param pid         ID
     * @return 成功以常量Code返回
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/to_favorite.html")
    Observable<BaseResponse> addFavorite(@Field("access_token") @NonNull String accessToken,
                                         @Field("type") @NonNull String type,
                                         @Field("pid") @NonNull String pid);

    /**
     * 从我的收藏中删除
     *
     * @param accessToken 登录凭证
     * @param type        类型 0 公寓 1 房间 2 VIP房间 3 活动 4 文章
     *                    5 访谈 6 优惠 7 车位 8 合租
     * @param pid         收藏对应的房间/活动等id
     * @return 成功以常量Code返回
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/un_favorite.html")
    Observable<BaseResponse> removeFavorite(@Field("access_token") @NonNull String accessToken,
                                            @Field("type") @NonNull String type,
                                            @Field("pid") @NonNull String pid);

    /**
     * 获取我的租住订单
     *
     * @param accessToken 登录凭证
     * @param lastid      此条数据的主键值
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/test_myorders.html")
    Observable<MyRentRes> getMyRentOrder(@Field("access_token") @NonNull String accessToken,
                                         @Field("lastid") String lastid);

    /**
     * 获取订单详情
     *
     * @param accessToken 登录凭证
     * @param order_id    订单id
     * @return 订单信息
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/new_orderinfo.html")
    Observable<OrderDetailsRes> getOrderInfo(@Field("access_token") @NonNull String accessToken,
                                             @Field("id") String order_id);

    /**
     * 通知栏消息已读
     *
     * @param access_token 登录凭证
     * @param idlist       id集合,多个用,隔开
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/setMessageRead.html")
    Observable<NoticeMsgTips> getNoticeMsgRead(@Field("access_token") String access_token,
                                               @Field("idlist") String idlist);

    /**
     * 通知栏页面显示
     *
     * @param access_token 登录凭证
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/getMessageNoRead.html")
    Observable<NoticeMsgTips> getNoticeMsgTips(@Field("access_token") String access_token);

    /**
     * 获取公告列表
     *
     * @param accessToken 登录凭证
     * @param pageSize    每页页数
     * @param lastId      最后一条的id
     * @return 公告列表
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Announcement/lists.html")
    Observable<ManagerMessageRes> getMessageList(@Field("access_token") @NonNull String accessToken,
                                                 @Field("pagesize") @Nullable String pageSize,
                                                 @Field("lastid") @Nullable String lastId);

    /**
     * 在线缴费
     *
     * @param accessToken 登录凭证
     * @param payid       支出订单id  与类型一起使用
     * @param type        6： 话费 8： 代办 15：电费
     * @return 返回常量Code
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Order/payOrders.html")
    Observable<BillCommitRes> payOrders(@Field("access_token") String accessToken,
                                        @Field("payid") String payid,
                                        @Field("type") String type);

    /**
     * 在线缴费列表
     *
     * @param accessToken 登录凭证
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/mypays.html")
    Observable<MyPaysRes> getMyPays(@Field("access_token") @NonNull String accessToken,
                                    @Field("id") @Nullable String pid,
                                    @Field("lastid") @Nullable String lastid);

    /**
     * 获取缴费列表
     *
     * @param accessToken 登录凭证
     * @param type        类型
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/mypays.html")
    Observable<MyPaysRes> getMyElectricityPays(@Field("access_token") @NonNull String accessToken,
                                               @Field("type") @NonNull String type,
                                               @Field("id") @Nullable String pid,
                                               @Field("lastid") @Nullable String lastid);

    /**
     * 获取合同
     *
     * @param accessToken 登录凭证
     * @param orderSn     订单sn
     * @return 成功返回Code和合同地址
     * 错误常量 Code返回
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Contract/show_contract")
    Observable<Contract> getContract(@Field("access_token") String accessToken,
                                     @Field("order_sn") String orderSn);

    /**
     * 提交实名认证
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Certification/submitCertificate")
    Observable<BaseResponse> submitCertificate(@Field("access_token") String accessToken,
                                               @Field("realname") String realname,
                                               @Field("number") String number,
                                               @Field("idpic") String idpic,
                                               @Field("idpicbg") String idpicbg,
                                               @Field("start_date") String start_date,
                                               @Field("end_date") String end_date,
                                               @Field("user_address") String user_address,
                                               @Field("nationality") String nationality,
                                               @Field("cert_type") String cert_type);

    /***
     * 判断是否是中国身份证
     * @param accessToken 登录凭证
     * @param type 类型
     * @return 返回Code
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Certification/limitAreaNationality")
    Observable<BaseResponse> limitAreaNationality(@Field("access_token") String accessToken,
                                                  @Field("type") String type);
    /**
     * 获取等级
     * */
    @POST("apiv4.php?s=/UserMembers/description")
    Observable<GradeListRes> description();


    /**
     * 获取身份证信息 正面
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Certification/idpicPositive")
    Observable<IDInfo> idpicPositive(@Field("access_token") @NonNull String access_token,
                                     @Field("idpic")@NonNull String idpic);

    /**
     * 获取身份证信息 反面
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Certification/idpicNegative")
    Observable<IDInfo> idpicNegative(@Field("access_token") @NonNull String access_token,
                                     @Field("idpicbg") @NonNull String idpicbg);

    /**
     * 上传身份证正反面
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Certification/newIdcard")
    Observable<IDInfo> newIdcard(@Field("access_token") @NonNull String access_token,
                                 @Field("idpic") @NonNull String idpic,
                                 @Field("idpicbg") @NonNull String idpicbg);


    /**
     * 添加用户留言
     *@param access_token 登录凭证
     *@param type 访谈，话题，活动，文章类型 1,.访谈 2,.话题 3,活动 4,文章点评
     *@param projects_id  与type配置使用id
     *@param message  留言内容
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/CommentReply/addLeaveMessage")
    Observable<BaseResponse> addLeaveMessage(@Field("access_token") String access_token,
                                             @Field("type") String type,
                                             @Field("projects_id") String projects_id,
                                             @Field("message") String message);
    /**
     * 获取留言列表
     *@param access_token 登录凭证
     *@param pagesize 条数 分页
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/CommentReply/leaveMessageList")
    Observable<FeedBackListInfo> leaveMessageList(@Field("access_token") String access_token,
                                                  @Field("pagesize") String pagesize);

    /**
     * 获取更多回复
     *@param access_token 登录凭证
     *@param comment_id 评论id
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/CommentReply/moreComment")
    Observable<FeedBackListInfo> moreComment(@Field("access_token") String access_token,
                                                  @Field("comment_id") String comment_id);

    /**
     * 回复留言
     *@param access_token 登录凭证
     *@param leave_message_id 留言id
     *@param message 回复内容
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/CommentReply/reply_user")
    Observable<BaseResponse> reply_user(@Field("access_token") String access_token,
                                             @Field("leave_message_id") String leave_message_id,
                                             @Field("message") String message);

    /**
     * 获取留言首页
     *@param access_token 登录凭证
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/CommentReply/index")
    Observable<FeedBackHomeInfo>  getFeedBackHome(@Field("access_token") String access_token);



    /**
     * 支付会员费
     * @param accessToken 登录凭证
     * @param member_id 会员id
     * @return 成功返回常量
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/UserMembers/buyMember")
    Observable<BaseResponse> buyMember(@Field("access_token") String accessToken,
                                        @Field("member_id") String member_id);


    /***
     * 开会员 生成订单号
     * @param accessToken 登录凭证
     * @param member_id 会员id
     * @return 成功返回常量
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/UserMembers/createOrders")
    Observable<MemberOrderRes> createOrders(@Field("access_token") String accessToken,
                                       @Field("member_id") String member_id);


    /*
     * 会员信息
     * @param accessToken 登录凭证
     * */
    @FormUrlEncoded
    @POST("apiv4.php?s=/UserMembers/userMemberInfo")
    Observable<MemberInfo> userMemberInfo(@Field("access_token") String accessToken);

    /***
     * 会员列表
     * @param accessToken 登录凭证
     * @return 返回会员列表
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/UserMembers/index")
    Observable<MemberListRes> memberList(@Field("access_token") String accessToken);



    /***
     * 获取记录列表
     * @param access_token 登录凭证
     * @param lastid 主键值
     * @return 返回我的锁定记录列表
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Deposit/myDepositList")
    Observable<MyReserveRes> myDepositList(@Field("access_token") @NonNull String access_token,
                                          @Field("lastid") @Nullable String lastid);


    /**
     * 失效列表
     * @param access_token 登录凭证
     * @param lastid 主键值
     * @return 返回我的锁定记录列表
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Deposit/myDepositListNo")
    Observable<MyReserveRes> myDepositListNo(@Field("access_token") @NonNull String access_token,
                                           @Field("lastid") @Nullable String lastid);

    /**
     * 手机号登录
     *
     * @param phone    手机号
     * @param password 密码
     * @param osType   系统类型
     * @return 返回登录凭证和用户信息
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/login.html")
    Observable<LoginRes> login(@Field("phone") @NonNull String phone,
                               @Field("password") @NonNull String password,
                               @Field("os_type") @NonNull String osType);

    /**
     * 第三方登录
     *
     * @param type   登录类型 1=微信 2=QQ
     * @param openID 第三方用户ID
     * @param osType 系统类型
     * @return 返回登录凭证和用户信息，未绑定手机时 is_bind_phone 为 0
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/qclogin.html")
    Observable<LoginRes> qcLogin(@Field("type") @NonNull String type,
                                 @Field("openid") @NonNull String openID,
                                 @Field("os_type") @NonNull String osType);

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @param type  验证码类型
     * @return 成功返回常量
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/send_code.html")
    Observable<BaseResponse> getVerifyCode(@Field("phone") @NonNull String phone,
                                           @Field("type") @NonNull String type);

    /**
     * 找回密码
     *
     * @param phone    手机号
     * @param code     短信验证码
     * @param password 新密码
     * @return 成功返回常量
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/forget_password.html")
    Observable<BaseResponse> forgetPassword(@Field("phone") @NonNull String phone,
                                            @Field("code") @NonNull String code,
                                            @Field("password") @NonNull String password);

    /**
     * 注册推送ID
     *
     * @param access_token    登录凭证
     * @param registration_id 推送ID
     * @param osType          系统类型
     * @return 成功返回常量
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_registration_id.html")
    Observable<BaseResponse> setRegistrationID(@Field("access_token") @NonNull String access_token,
                                               @Field("registration_id") @NonNull String registration_id,
                                               @Field("os_type") @NonNull String osType);

    /**
     * 熊猫币支付订单
     *
     * @param accessToken 登录凭证
     * @param orderType   订单类型
     * @param orderSn     订单号
     * @return 成功返回支付结果的标题和描述，熊猫币不足返回402
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Xmmoney/pay.html")
    Observable<PayRes> payByCurrency(@Field("access_token") String accessToken,
                                     @Field("order_type") String orderType,
                                     @Field("order_sn") String orderSn);

    /**
     * 获取微信、支付宝支付的Ping++ charge
     *
     * @param payType 1：微信 2：支付宝
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Xmmoney/charge.html")
    Observable<ChargeRes> getCharge(@Field("access_token") String accessToken,
                                    @Field("pay_type") String payType,
                                    @Field("order_type") String orderType,
                                    @Field("order_sn") String orderSn);

    /**
     * 查询订单支付状态
     *
     * @return 已支付返回200及支付结果的标题和描述，未支付返回错误Code
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/Xmmoney/charge_status.html")
    Observable<PayRes> getChargeStatus(@Field("access_token") String accessToken,
                                       @Field("order_sn") String orderSn,
                                       @Field("order_type") String orderType);


    /**
     * 提交预定
     *
     * @param access_token 登录凭证
     * @param rooms_id     房间ID
     * @return 返回预定订单
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Deposit/reserve")
    Observable<ReserveRes> commitReserveForm(@Field("access_token") @NonNull String access_token,
                                             @Field("rooms_id") String rooms_id,
                                             @Field("uname") String uname,
                                             @Field("sex") String sex,
                                             @Field("phone") String phone,
                                             @Field("in_date") String in_date,
                                             @Field("industry") String industry);

    /**
     * 更改我的服务
     *
     * @param access_token 登录凭证
     * @param nav          服务代码, 多个用,隔开
     * @return 成功以常量Code返回
     */
    @FormUrlEncoded
    @POST("xmapi.php?s=/User/set_userinfo")
    Observable<BaseResponse> setUserNav(@Field("access_token") @NonNull String access_token,
                                        @Field("nav") @NonNull String nav);
}
