package com.lannovia.panda_android.model.api.service;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.bean.function.PayRentRes;
import com.lannovia.panda_android.model.api.bean.lease.AddLeaseRes;
import com.lannovia.panda_android.model.api.bean.lease.CotenantListRes;
import com.lannovia.panda_android.model.api.bean.lease.OrderDetailsRes;
import com.lannovia.panda_android.model.api.bean.lease.PaymentDetailsRes;
import com.lannovia.panda_android.model.api.bean.lease.PaymentRecordListRes;
import com.lannovia.panda_android.model.api.bean.lease.RentPayInfoRes;
import com.lannovia.panda_android.model.api.bean.lease.TenantInfoRes;
import com.lannovia.panda_android.model.api.bean.rent.TenantDetails;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @describe 我的租约接口
 */

public interface MyLeaseService {

    /**
     * 获取封装后的订单详情
     * @param accessToken 登录凭证
     * @param orderId 订单id
     * @param roomId 房间id
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Houses/orderDetailsInit")
    Observable<TenantDetails> orderDetailsInit(@Field("access_token") String accessToken,
                                               @Field("order_id") String orderId,
                                               @Field("room_id") String roomId);

    /**
     * 创建billing支付单
     * @param accessToken 登录凭证
     * @param orderId 对应订单id
     * @param roomId 对应房间/活动等id
     * @param orderType 支付类型
     * @param orderOtherId 其他订单id
     * @param payType 支付方式
     * @param bonusId 红包id
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Houses/createPayment")
    Observable<PayRentRes> createPayment(@Field("access_token") String accessToken,
                                               @Field("order_id") String orderId,
                                               @Field("room_id") String roomId,
                                               @Field("order_type") String orderType,
                                               @Field("order_other_id") String orderOtherId,
                                               @Field("pay_type") String payType,
                                               @Field("bonus_id") String bonusId);

    /**
     * 获取房租支付信息
     * @param accessToken 登录凭证
     * @param orderId 订单id
     * @param roomId 房间id
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Houses/rentPayment")
    Observable<RentPayInfoRes> rentPayment(@Field("access_token") String accessToken,
                                               @Field("order_id") String orderId,
                                               @Field("room_id") String roomId);


    /**
     * 获取订单基本信息
     * @param accessToken 登录凭证
     * @param orderSn 订单sn
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Orders/orderDetails")
    Observable<OrderDetailsRes> orderDetails(@Field("access_token") String accessToken,
                                             @Field("order_sn") String orderSn);

    /**
     * 获取订单账单明细
     * @param accessToken 登录凭证
     * @param qcOrderSn 订单sn
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Orders/paymentDetails")
    Observable<PaymentDetailsRes> paymentDetails(@Field("access_token") String accessToken,
                                             @Field("qc_order_sn") String qcOrderSn);

    /**
     * 获取订单账户明细
     * @param accessToken 登录凭证
     * @param orderSn 订单sn
     * @param limit 截止标识
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Orders/paymentRecord")
    Observable<PaymentRecordListRes> paymentRecord(@Field("access_token") String accessToken,
                                                   @Field("order_sn") String orderSn,
                                                   @Field("limit") String limit);

    /**
     * 获取租约租客信息
     * @param accessToken 登录凭证
     * @param orderId 订单id
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Orders/tenantInformation")
    Observable<TenantInfoRes> tenantInformation(@Field("access_token") String accessToken,
                                                @Field("order_id") String orderId);

    /**
     * 添加租客
     * @param accessToken 登录凭证
     * @param orderId 订单id
     * @param mobile 手机号码
     * @param phoneSms 短信验证码
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Lease/addLease")
    Observable<AddLeaseRes> addLease(@Field("access_token") String accessToken,
                                     @Field("order_id") String orderId,
                                     @Field("mobile") String mobile,
                                     @Field("phone_sms") String phoneSms);

    /**
     * 获取订单合租列表
     * @param accessToken 登录凭证
     * @param orderId 订单id
     * @param page 页码
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Lease/leaseList")
    Observable<CotenantListRes> leaseList(@Field("access_token") String accessToken,
                                          @Field("order_id") String orderId,
                                          @Field("page") String page);


    /**
     * 保存租客信息
     * @param accessToken 登录凭证
     * @param id 租客id
     * @param number 证件号码
     * @param nationality 国籍
     * @param start_date 证件有效期开始日期
     * @param end_date 证件有效期结束日期
     * @param idpic 证件正面图片
     * @param idpicbg 证件反面图片
     * @param user_address 住址
     * @param realname 真实姓名
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Lease/saveLease")
    Observable<BaseResponse> saveLease(@Field("access_token") String accessToken,
                                          @Field("id") String id,
                                          @Field("number") String number,
                                          @Field("nationality") String nationality,
                                          @Field("start_date") String start_date,
                                          @Field("end_date") String end_date,
                                          @Field("idpic") String idpic,
                                          @Field("idpicbg") String idpicbg,
                                          @Field("user_address") String user_address,
                                          @Field("realname") String realname);

    /**
     * 修改订单信息
     * @param accessToken 登录凭证
     * @param order_id 订单id
     * @param expire_start 起租日期
     * @param order_type 下单类型
     * @param sales_name 销售姓名
     * @param sales_uid 销售工号
     * @param emergency_contact_name 紧急联系人姓名
     * @param emergency_contact_phone 紧急联系人电话
     * @param relationship 紧急联系人与你的关系
     * @param deal_channel 成交渠道
     * @param lease_id 租客id
     */
    @FormUrlEncoded
    @POST("apiv4.php?s=/Houses/addOrderInfo")
    Observable<BaseResponse> addOrderInfo(@Field("access_token") String accessToken,
                                          @Field("order_id") String order_id,
                                          @Field("expire_start") String expire_start,
                                          @Field("order_type") String order_type,
                                          @Field("sales_name") String sales_name,
                                          @Field("sales_uid") String sales_uid,
                                          @Field("emergency_contact_name") String emergency_contact_name,
                                          @Field("emergency_contact_phone") String emergency_contact_phone,
                                          @Field("relationship") String relationship,
                                          @Field("deal_channel") String deal_channel,
                                          @Field("lease_id") String lease_id);
}
