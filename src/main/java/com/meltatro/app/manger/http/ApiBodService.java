/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls. Every method is a
 * POST to a fixed path, and each returns the raw response text as a Call<String>. Most methods
 * send a caller-built RequestBody under fixed JSON Content-Type and Accept headers. Five send
 * multipart uploads to one upload path, four of them with extra query parameters. Retrofit turns
 * each annotated method into a request factory when a Retrofit instance creates this interface,
 * and the returned Call does nothing until execute() or enqueue() is invoked. Several methods
 * share a path and differ only in headers, parameter types or a leading slash.
 */
package com.meltatro.app.manger.http;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Every method returns Call<String>, so the Retrofit instance that creates this interface needs a
 * converter able to produce a String from the response body, and callers parse that text
 * themselves. Each Call runs once: executing or enqueuing it a second time throws
 * IllegalStateException, so a retry must use clone().
 */
public interface ApiBodService {
    String APP_UPLOAD = "base_url:upload";
    String APP_TEST = "base_url:realse";

    //有body请求
    @Headers(APP_TEST)
    @POST("crm/app/yunFile/uploadImgs")
    @Multipart
    Call<String> uploadMultipleFiles(@PartMap() Map<String, RequestBody> list, @QueryMap HashMap<String, String> map);

    //进入小程序，移动该userid到该公司里面
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/moveCompanyTeams")
    Call<String> moveEnterpriseData(@Body RequestBody route);
    //用户申请成为供应商
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/inviteSupplier")
    Call<String> getSupplierSupplierApplyInvite(@Body RequestBody route);
    //修改我的供应商备注
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/updateMySupplier")
    Call<String> updateMySupplerRemark(@Body RequestBody route);
    //手工开通vip服务
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/otherVip")
    Call<String> userAdvertiseUpdate(@Body RequestBody route);
    //企业名单列表
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/buildCompanyList")
    Call<String> getEnterPriseList(@Body RequestBody route);

    //企业大棚添加资质
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/saveQuafi")
    Call<String> getCompanysSaveQuafi(@Body RequestBody route);
    //企业大棚获取类型
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/getTypesByAncestor")
    Call<String> getCompanysTypesByAncestor(@Body RequestBody route);

    //企业大棚认证资质
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/qualifiList")
    Call<String> getCompanysQualifiList(@Body RequestBody route);


    //企业大棚添加项目经历
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/saveProjectCase")
    Call<String> getCompanysSaveProjectCase(@Body RequestBody route);
    //企业大棚项目经历删除
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/projectCaseDelete")
    Call<String> getCompanysProjectCaseDelete(@Body RequestBody route);
    //企业大棚删除资质
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/qualifiDelete")
    Call<String> getCompanysQualifiDelete(@Body RequestBody route);
    //加入粉丝团的企业列表
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/myBuildSupplierList")
    Call<String> getUserRiskEnterprise(@Body RequestBody route);

    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/subscribe/judgeMySubscribeScheme")
    Call<String> getSubscribeJudgeMySubscribeScheme(@Body RequestBody route);
    //判断并修改用户在建筑大师里面的身份
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/preMasterRole")
    Call<String> getConstructPreMasterRole(@Body RequestBody route);
    //用户保存个人信息
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/saveMasterMsg")
    Call<String> getConstructSaveMasterMsg(@Body RequestBody route);
    //用户删除个人信息
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/deleteMasterMsg")
    Call<String> getConstructDeleteMasterMsg(@Body RequestBody route);
    //查看用户的个人信息
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectMasterAll")
    Call<String> getConstructSelectMasterAll(@Body RequestBody route);

    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectBiddingData")
    Call<String> zhaobiaoListVersion5Manager(@Body RequestBody route);
    //获取分享的记录
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/insertForwardRecord")
    Call<String> getShareRecorder(@Body RequestBody route);
    //招标相关记录保存
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("advert/app/advertpos/saveAdvertRecord")
    Call<String> getSaveAdvertRecord(@Body RequestBody route);

    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplyMessage/vedioList")
    Call<String> getSupplyMessageVedioListBody(@Body RequestBody route);
    //企业大棚vip公司
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/goodCompanyList")
    Call<String> getExcellentPrise(@Body RequestBody route);
    //查询圈子角色进行控制
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/preEnclosureRole")
    Call<String> getPreEnclosureRole(@Body RequestBody route);

    /**
     * Retrofit reports any HTTP status through the Response rather than throwing. A non-2xx reply
     * here therefore comes back with a null body(), and the server's text sits in errorBody().
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supply/checkLogin")
    Call<String> checkTokenStatus(@Body RequestBody route);
    /**
     * The request is built the same way as the crm/ calls; only the advert/ path segment differs,
     * and it is still resolved against the same base URL.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("advert/app/advertpos/adList1")
    Call<String> getBannderForListNew520(@Body RequestBody route);//获取推广链接
    //享推荐
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/getVips")
    Call<String> getVipPackages(@Body RequestBody route);
    //用户等级
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/getVipByAdvert")
    Call<String> getVipByAdvert(@Body RequestBody route);
    //第一次跳转的提示
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/getTips")
    Call<String> getGuideTips(@Body RequestBody route);
    /**
     * Posts to buildCompanyListAll, a different path from the buildCompanyList used by
     * getEnterPriseList, so the two methods reach separate endpoints.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/buildCompanyListAll")
    Call<String> getCompanysBuildCompanyListAll(@Body RequestBody route);
    //企业大棚读取分类下的结果
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/companyIndex")
    Call<String> getCompanysCompanyIndex(@Body RequestBody route);
    //企业大棚项目经历列表
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/projectCaseList")
    Call<String> getCompanysProjectCaseList(@Body RequestBody route);
    //企业大棚显示项目经历
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/companys/projectCaseDetail")
    Call<String> getCompanysProjectCaseDetail(@Body RequestBody route);
    //领取优惠卷
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/couponUser/getCoupon")
    Call<String> getCouponUserGetCoupon(@Body RequestBody route);

    /**
     * Shares the es/app/subscribe prefix with getSubscribeJudgeMySubscribeScheme, so both resolve
     * under the same base URL path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/subscribe/supplierSaveSubscribeScheme")
    Call<String> addSubsrible(@Body RequestBody route);
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/operateZcInteractive")
    Call<String> agreeOrRefuseApplu(@Body RequestBody route);
    /**
     * The JSON body is whatever the caller serialised into route; this interface adds only the
     * headers and the path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/quickMatch/createMatch")
    Call<String> createMatch(@Body RequestBody route);
    /**
     * Same annotations and parameter type as createMatch; only the path suffix Vip differs.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/quickMatch/createMatchVip")
    Call<String> createMatchVip(@Body RequestBody route);
    /**
     * Resolves relative to the base URL path, like the other es/app/enterprise calls that have no
     * leading slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/enterprise/deleteSearchWord")
    Call<String> deleteSearchHiswords(@Body RequestBody route);
    /**
     * The method name and the path name differ, so searches should use the path string
     * delBiddingData.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/delBiddingData")
    Call<String> deleteZhaoBiaoItem(@Body RequestBody route);
    /**
     * The leading slash makes this resolve from the host root, like the other zcTrain calls that
     * start with a slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/delZcData")
    Call<String> deleteZhiCai(@Body RequestBody route);
    /**
     * The path sits under activity/app/worker, not under the activity/app/construct prefix that
     * most nearby methods use.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/worker/selectConsoleSubscribeData")
    Call<String> dingyueTongjicount(@Body RequestBody route);
    /**
     * Goes to applyZcInteractive, beside agreeOrRefuseApplu's operateZcInteractive; both start
     * with a slash and so resolve from the host root.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/applyZcInteractive")
    Call<String> exchangedContact(@Body RequestBody route);
    /**
     * The path name differs from the method name, so the endpoint is selectConsoleNicheOfferList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleNicheOfferList")
    Call<String> getBaojiaNew(@Body RequestBody route);
    /**
     * getBiddingSelectSupplierBidWinningAll2 posts to this path with a 2 appended, and the two are
     * separate endpoints.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectSupplierBidWinningAll")
    Call<String> getBiddingSelectSupplierBidWinningAll(@Body RequestBody route);
    /**
     * Same headers and body handling as getBiddingSelectSupplierBidWinningAll; only the trailing 2
     * in the path differs.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectSupplierBidWinningAll2")
    Call<String> getBiddingSelectSupplierBidWinningAll2(@Body RequestBody route);
    /**
     * Pairs with getBiddingSelectSupplierBiddingAll2, whose path only adds a trailing 2.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectSupplierBiddingAll")
    Call<String> getBiddingSelectSupplierBiddingAll(@Body RequestBody route);
    /**
     * The trailing 2 is part of the path string, so this is a separate endpoint from
     * selectSupplierBiddingAll.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectSupplierBiddingAll2")
    Call<String> getBiddingSelectSupplierBiddingAll2(@Body RequestBody route);
    /**
     * The leading slash makes Retrofit resolve this from the host root. getUserCoin and myIncome
     * use the same crm/app/business prefix without a slash and resolve under the base URL's path
     * instead, and the two give the same URL only when the base URL has no path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/business/myCoinDetail")
    Call<String> getBusinessMyCoinDetail(@Body RequestBody route);
    /**
     * Starts with a slash, so it resolves from the host root like getBusinessMyCoinDetail.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/business/withdraw")
    Call<String> getBusinessWithdraw(@Body RequestBody route);
    /**
     * Starts with a slash; the body goes to withdrawAccount, not to the withdraw path of
     * getBusinessWithdraw.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/business/withdrawAccount")
    Call<String> getBusinessWithdrawAccount(@Body RequestBody route);
    /**
     * The list endpoint selectConsoleNicheList; getSupplierSelectConsoleNicheTotal posts to the
     * matching selectConsoleNicheTotal path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleNicheList")
    Call<String> getChanceDaiBaojia(@Body RequestBody route);
    /**
     * Shares the crm/app/companys prefix with invitePop below, and both are resolved relative to
     * the base URL.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/invitePerfect")
    Call<String> getCompanysInvitePerfect(@Body RequestBody route);
    /**
     * Posts to invitePop rather than invitePerfect; the headers and body handling are the same.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/invitePop")
    Call<String> getCompanysInvitePop(@Body RequestBody route);
    /**
     * The method name and the path name differ, so the endpoint is constructLog.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/constructLog")
    Call<String> getConsructUserClicked(@Body RequestBody route);
    /**
     * The endpoint is preJudgeUserPower, reached with the same JSON headers as the construct calls
     * around it.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/preJudgeUserPower")
    Call<String> getConsructUserPublishRight(@Body RequestBody route);
    /**
     * The endpoint is selectNicheAllTotal under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectNicheAllTotal")
    Call<String> getConsructWorkEnterChance(@Body RequestBody route);
    /**
     * Unlike its neighbours, this one posts under crm/app/supplier.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/centerCount")
    Call<String> getConsructWorkEnterPrise(@Body RequestBody route);
    /**
     * The endpoint is selectSubscribeAllTotal under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectSubscribeAllTotal")
    Call<String> getConsructWorkEnterSub(@Body RequestBody route);
    /**
     * Paired with getConstructSaveUserIdentity; the two differ only in the delete/save path
     * segment.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/deleteUserIdentity")
    Call<String> getConstructDeleteUserIdentity(@Body RequestBody route);
    /**
     * Paired with getConstructDeleteUserIdentity; both take a caller-built JSON body.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/saveUserIdentity")
    Call<String> getConstructSaveUserIdentity(@Body RequestBody route);
    /**
     * The path name differs from the method name, so the endpoint is selectConstructFootMark.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectConstructFootMark")
    Call<String> getConstructScan(@Body RequestBody route);
    /**
     * Sibling of getConstructSelectUserIdentityId; the path ends in All here and in Id there.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectUserIdentityAll")
    Call<String> getConstructSelectUserIdentityAll(@Body RequestBody route);
    /**
     * Sibling of getConstructSelectUserIdentityAll under the same prefix.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectUserIdentityId")
    Call<String> getConstructSelectUserIdentityId(@Body RequestBody route);
    /**
     * The endpoint is selectEnCooperateByEnId, separate from the selectEnCooperate path that
     * getHezuoCompany uses.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectEnCooperateByEnId")
    Call<String> getCooperZZBiaoProject(@Body RequestBody route);
    /**
     * The first of three couponUser list calls; the other two post to myOrderCouponList and
     * myOrderCouponList1.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/couponUser/myCouponList")
    Call<String> getCouponUserMyCouponList(@Body RequestBody route);
    /**
     * getCouponUserMyOrderCouponList1 posts to this path with a trailing 1, and the two are
     * separate endpoints.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/couponUser/myOrderCouponList")
    Call<String> getCouponUserMyOrderCouponList(@Body RequestBody route);
    /**
     * The trailing 1 makes this a different endpoint from myOrderCouponList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/couponUser/myOrderCouponList1")
    Call<String> getCouponUserMyOrderCouponList1(@Body RequestBody route);
    /**
     * The list endpoint selectConsoleCustomerList; the matching total endpoint is used by
     * getSupplierSelectConsoleCustomerTotal.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleCustomerList")
    Call<String> getCustomer(@Body RequestBody route);
    /**
     * Part of the selectSubscribe... group with getDingyueZhongbiao and
     * getDingyueZhongbiao_fenbao.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectSubscribeBidAll")
    Call<String> getDingyueZhaobiao(@Body RequestBody route);
    /**
     * The endpoint is selectSubscribeBidWinningAll.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectSubscribeBidWinningAll")
    Call<String> getDingyueZhongbiao(@Body RequestBody route);
    /**
     * The endpoint is selectSubscribeSubPackageAll, distinct from getFenbaoSub's
     * selectSubPackageAll.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectSubscribeSubPackageAll")
    Call<String> getDingyueZhongbiao_fenbao(@Body RequestBody route);
    /**
     * Has no leading slash, although several other zcTrain calls have one, so this one resolves
     * under the base URL's path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/zcTrain/selectZcCity")
    Call<String> getDtailsInfoCity(@Body RequestBody route);
    /**
     * The endpoint is inviteSupplierRecord, not the inviteSupplier path used by
     * getSupplierSupplierApplyInvite.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/inviteSupplierRecord")
    Call<String> getEnterPriseListInvite(@Body RequestBody route);
    /**
     * Posts to the same path with the same headers as getCompanysTypesByAncestor, so the two
     * methods build identical requests for the same body.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/getTypesByAncestor")
    Call<String> getEnterPriseType(@Body RequestBody route);
    /**
     * Shares the es/app/bidding/selectEnBidWin prefix with getYejiCity, which ends in City instead
     * of TrendChart.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectEnBidWinTrendChart")
    Call<String> getEnterYejixian(@Body RequestBody route);
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/es/app/enterprise/selectEnAssociateSearch")
    Call<String> getEnterpriseSelectEnAssociateSearch(@Body RequestBody route);
    /**
     * Posts under crm/app/quickMatch; getPackageCount reaches queryEquityCount under
     * crm/app/buyerRecord instead.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/quickMatch/getEquityCount")
    Call<String> getEquityCount(@Body RequestBody route);
    /**
     * The endpoint is selectSubPackageAll under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectSubPackageAll")
    Call<String> getFenbaoSub(@Body RequestBody route);
    /**
     * Starts with a slash, so it resolves from the host root like the other /crm/app/business
     * calls.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/business/appGiftList")
    Call<String> getGift(@Body RequestBody route);
    /**
     * The endpoint is selectEnCooperate, which differs from getCooperZZBiaoProject's path only by
     * the missing ByEnId suffix.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectEnCooperate")
    Call<String> getHezuoCompany(@Body RequestBody route);
    /**
     * The endpoint is selectEnCompetingByEnId; getJingDuiCompany posts to the same path without
     * ByEnId.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectEnCompetingByEnId")
    Call<String> getJDUIZZBiaoProject(@Body RequestBody route);
    /**
     * The path differs from getJDUIZZBiaoProject's only by the ByEnId suffix.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectEnCompeting")
    Call<String> getJingDuiCompany(@Body RequestBody route);
    /**
     * Reads matchOrderResult; saveMatchList posts to saveMatchResult under the same quickMatch
     * prefix.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/quickMatch/matchOrderResult")
    Call<String> getMatchList(@Body RequestBody route);
    /**
     * Has no leading slash, unlike getUnReadZhicai's selectMessageRecordRed, so the two resolve
     * differently when the base URL has a path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/zcTrain/selectMessageRecord")
    Call<String> getMsgCenter(@Body RequestBody route);
    /**
     * The method name and the path name differ, so the endpoint is skinList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/companys/skinList")
    Call<String> getNewBottomIconNew(@Body RequestBody route);
    /**
     * Posts under crm/app/buyerRecord, not crm/app/quickMatch like getEquityCount.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/buyerRecord/queryEquityCount")
    Call<String> getPackageCount(@Body RequestBody route);
    /**
     * The endpoint is leaveRecordList under crm/app/supplier.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/leaveRecordList")
    Call<String> getQuitAppluRecord(@Body RequestBody route);
    /**
     * One of three associate-search calls under es/app/enterprise, for Bid, En and Company.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/enterprise/selectBidAssociateSearch")
    Call<String> getRelativewKeyBid(@Body RequestBody route);
    /**
     * Same path as getEnterpriseSelectEnAssociateSearch apart from that method's leading slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/enterprise/selectEnAssociateSearch")
    Call<String> getRelativewKeyFactroy(@Body RequestBody route);
    /**
     * The endpoint is selectCompanyAssociateSearch, separate from the selectEnAssociateSearch used
     * by getRelativewKeyFactroy.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/enterprise/selectCompanyAssociateSearch")
    Call<String> getRelativewKeyFactroyNew(@Body RequestBody route);
    /**
     * Starts with a slash, so it resolves from the host root.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/selectRewardRecord")
    Call<String> getRewardHistory(@Body RequestBody route);
    /**
     * The endpoint is selectEnPhoneSearch under es/app/enterprise.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/enterprise/selectEnPhoneSearch")
    Call<String> getSelectEnPhoneSearch(@Body RequestBody route);
    /**
     * The list endpoint selectConsoleDemandList; getSupplierSelectConsoleDemandTotal posts to the
     * matching total path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleDemandList")
    Call<String> getSupplierListPurchase(@Body RequestBody route);
    /**
     * The total endpoint matching getCustomer's selectConsoleCustomerList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleCustomerTotal")
    Call<String> getSupplierSelectConsoleCustomerTotal(@Body RequestBody route);
    /**
     * The total endpoint matching getSupplierListPurchase's list path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleDemandTotal")
    Call<String> getSupplierSelectConsoleDemandTotal(@Body RequestBody route);
    /**
     * The total endpoint matching getChanceDaiBaojia's selectConsoleNicheList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectConsoleNicheTotal")
    Call<String> getSupplierSelectConsoleNicheTotal(@Body RequestBody route);
    /**
     * The endpoint is selectDemandTopDataTotal under activity/app/supplier.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectDemandTopDataTotal")
    Call<String> getSupplierSelectDemandTopDataTotal(@Body RequestBody route);
    /**
     * The endpoint is selectSupplierBuyerList under activity/app/supplier.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectSupplierBuyerList")
    Call<String> getSupplierSelectSupplierBuyerList(@Body RequestBody route);
    /**
     * Differs from getSupplierSelectSupplierSubscribeMacList's path by the missing Subscribe
     * segment.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectSupplierMacList")
    Call<String> getSupplierSelectSupplierMacList(@Body RequestBody route);
    /**
     * Sibling of the SubscribeBidWinningList and SubscribeMacList calls under the same prefix.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectSupplierSubscribeBidList")
    Call<String> getSupplierSelectSupplierSubscribeBidList(@Body RequestBody route);
    /**
     * The endpoint is selectSupplierSubscribeBidWinningList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectSupplierSubscribeBidWinningList")
    Call<String> getSupplierSelectSupplierSubscribeBidWinningList(@Body RequestBody route);
    /**
     * Posts to the same path with the same headers as getUserSuribleList, so both build identical
     * requests for the same body.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectSupplierSubscribeMacList")
    Call<String> getSupplierSelectSupplierSubscribeMacList(@Body RequestBody route);
    /**
     * The endpoint is coinUnlock under crm/app/quickMatch.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/quickMatch/coinUnlock")
    Call<String> getTigerCoinLock(@Body RequestBody route);
    /**
     * Starts with a slash, while getMsgCenter's selectMessageRecord does not, so the two can
     * resolve under different base paths.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/selectMessageRecordRed")
    Call<String> getUnReadZhicai(@Body RequestBody route);
    /**
     * Has no leading slash, unlike getBusinessMyCoinDetail, so it keeps any path in the base URL.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/business/myCoin")
    Call<String> getUserCoin(@Body RequestBody route);
    /**
     * Starts with a slash, while the other couponUser calls do not.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/couponUser/giveCoupon")
    Call<String> getUserCoupon650(@Body RequestBody route);
    /**
     * Same path and headers as getSupplierSelectSupplierSubscribeMacList.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/selectSupplierSubscribeMacList")
    Call<String> getUserSuribleList(@Body RequestBody route);
    /**
     * The endpoint is /crm/app/business/buyer, resolved from the host root.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/crm/app/business/buyer")
    Call<String> getUserZhicaiInfo(@Body RequestBody route);
    /**
     * The endpoint is getAdvertPop under crm/app/vip, with no leading slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/getAdvertPop")
    Call<String> getVipAdvertPop(@Body RequestBody route);
    /**
     * Starts with a slash, so it resolves from the host root.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/selectUserVisitLog")
    Call<String> getVisitInfo(@Body RequestBody route);
    /**
     * Shares the selectEnBidWin prefix with getEnterYejixian.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectEnBidWinCity")
    Call<String> getYejiCity(@Body RequestBody route);

    @Headers({APP_TEST, "Accept: application/json"})
    @POST("crm/app/yunFile/uploadImgs")
    @Multipart
    Call<String> getYunFileUploadImgs(@Part MultipartBody.Part route);
    /**
     * Each list element becomes one part, in list order, and an empty list hits the same no-parts
     * IllegalStateException. Each map entry is appended as a URL-encoded query parameter, and a
     * null key or value makes Retrofit throw IllegalArgumentException while building the request.
     */
    @Headers({APP_TEST, "Accept: application/json"})
    @POST("crm/app/yunFile/uploadImgs")
    @Multipart
    Call<String> getYunFileUploadImgsMuilte(@Part List<MultipartBody.Part> list, @QueryMap Map<String, String> map);
    /**
     * Builds the same multipart request as getYunFileUploadImgsMuilte, but sends no Accept header.
     * The HashMap parameter is applied exactly as a Map would be.
     */
    @Headers(APP_TEST)
    @POST("crm/app/yunFile/uploadImgs")
    @Multipart
    Call<String> getYunFileUploadImgsMuilteBody(@Part List<MultipartBody.Part> list, @QueryMap HashMap<String, String> map);

    /**
     * Starts with a slash, so it resolves from the host root like the other /activity/app/zcTrain
     * calls.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/selectZcSiftlist")
    Call<String> getZcListData(@Body RequestBody route);
    /**
     * Posts under crm/app/business without a leading slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/business/getZcMessageOne")
    Call<String> getZcMessageOne(@Body RequestBody route);
    /**
     * Has no leading slash, unlike deleteZhiCai's /activity/app/zcTrain/delZcData, so the save and
     * delete calls resolve differently when the base URL has a path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/zcTrain/saveZcData")
    Call<String> getZcTrainSaveZcData(@Body RequestBody route);
    /**
     * The path name differs from the method name, so the endpoint is getFreeCount.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/business/getFreeCount")
    Call<String> getZhaoBiaoCount(@Body RequestBody route);
    /**
     * Sibling of getZhaoBiaojiekouType, whose path adds Type before All.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectBidAll")
    Call<String> getZhaoBiaojiekou(@Body RequestBody route);
    /**
     * The endpoint is selectBidTypeAll under activity/app/construct; getZhaoBiaojiekouTypeNew
     * reaches a different path under es/app/bidding.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectBidTypeAll")
    Call<String> getZhaoBiaojiekouType(@Body RequestBody route);
    /**
     * The endpoint is bidDataAllTypes under es/app/bidding.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/bidDataAllTypes")
    Call<String> getZhaoBiaojiekouTypeNew(@Body RequestBody route);
    /**
     * Same path as getZhaobiaoDetailsnew, but without the fixed Content-Type and Accept headers.
     * The body is therefore sent with whatever media type the caller gave the RequestBody.
     */
    @Headers(APP_TEST)
    @POST("es/app/bidding/selectBidDataUserDetails")
    Call<String> getZhaoBinfoDetailsUser(@Body RequestBody route);
    /**
     * Forces application/json on the same endpoint that getZhaoBinfoDetailsUser reaches without
     * it.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/selectBidDataUserDetails")
    Call<String> getZhaobiaoDetailsnew(@Body RequestBody route);
    /**
     * The endpoint is saveBiddingDataTypes; saveZhaoBiaoInfomation posts to saveBiddingData.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/saveBiddingDataTypes")
    Call<String> getZhaobiaoType(@Body RequestBody route);
    /**
     * Preview variant, paired with getZhicaiDetailsOther's selectZcDataDetail; both start with a
     * slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/selectZcDataPreview")
    Call<String> getZhicaiDetails(@Body RequestBody route);
    /**
     * The endpoint is selectZcDataDetail, resolved from the host root.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/selectZcDataDetail")
    Call<String> getZhicaiDetailsOther(@Body RequestBody route);
    /**
     * The endpoint is preJudgeBidPower under es/app/bidding.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/preJudgeBidPower")
    Call<String> getZhongBiaoPreRihgt(@Body RequestBody route);
    /**
     * The endpoint is selectBidWinningAll under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/selectBidWinningAll")
    Call<String> getZhongBiaojiekou(@Body RequestBody route);
    /**
     * Posts under activity/app/worker, like dingyueTongjicount.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/worker/selectConsoleDataTotal")
    Call<String> jianliTongjicount(@Body RequestBody route);
    /**
     * One of the newXxxDataAll list calls under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/newMacDataAll")
    Call<String> jixieListVersion5(@Body RequestBody route);
    /**
     * Same path and headers as getUserRiskEnterprise, so both build identical requests for the
     * same body.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/supplier/myBuildSupplierList")
    Call<String> myGroupListEnterPriseList(@Body RequestBody route);
    /**
     * The endpoint is myIncome, with no leading slash.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/business/myIncome")
    Call<String> myIncome(@Body RequestBody route);
    /**
     * The endpoint is myInvitationList under crm/app/business.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/business/myInvitationList")
    Call<String> myInvitationList(@Body RequestBody route);
    /**
     * The endpoint is myWithdrawList, separate from the /crm/app/business/withdraw path of
     * getBusinessWithdraw.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/business/myWithdrawList")
    Call<String> myWithdrawList(@Body RequestBody route);
    /**
     * The endpoint is newWorkerDataAll under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/newWorkerDataAll")
    Call<String> resumeListVersion5(@Body RequestBody route);
    /**
     * Posts under activity/app/supplier; saveFootPrintConstruct posts to saveFootMark under
     * activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/supplier/saveBrowseRecord")
    Call<String> saveFootPrint(@Body RequestBody route);
    /**
     * The endpoint is saveFootMark, separate from saveFootPrint's saveBrowseRecord.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/saveFootMark")
    Call<String> saveFootPrintConstruct(@Body RequestBody route);
    /**
     * The write counterpart of getMatchList's matchOrderResult path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/quickMatch/saveMatchResult")
    Call<String> saveMatchList(@Body RequestBody route);
    /**
     * saveUserInfoTextVip posts to this path with Vip appended, and the two are separate
     * endpoints.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/saveForm")
    Call<String> saveUserInfoText(@Body RequestBody route);
    /**
     * Only the Vip suffix in the path differs from saveUserInfoText.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("crm/app/vip/saveFormVip")
    Call<String> saveUserInfoTextVip(@Body RequestBody route);
    /**
     * The endpoint is saveBiddingData, not getZhaobiaoType's saveBiddingDataTypes.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("es/app/bidding/saveBiddingData")
    Call<String> saveZhaoBiaoInfomation(@Body RequestBody route);
    /**
     * Starts with a slash, so it resolves from the host root.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("/activity/app/zcTrain/itemReward")
    Call<String> sendGiftToOther(@Body RequestBody route);
    /**
     * Posts under activity/app/worker; its path differs from dingyueTongjicount's path.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/worker/selectSupConsoleSubscribeToTal")
    Call<String> supplySuribleList(@Body RequestBody route);

    /**
     * Same annotations and parameter types as getYunFileUploadImgsMuilteBody, so the two build
     * identical multipart requests. An empty part list fails in the same way.
     */
    @Headers(APP_TEST)
    @POST("crm/app/yunFile/uploadImgs")
    @Multipart
    Call<String> uploadMultipleFileList(@Part List<MultipartBody.Part> list, @QueryMap HashMap<String, String> map);

    /**
     * Posts under activity/app/recruit, unlike the construct list calls around it.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/recruit/selectRecruitViewData")
    Call<String> whoContactMe(@Body RequestBody route);
    /**
     * One of the newXxxDataAll list calls; zhaobiaoListVersion5Manager reaches a different
     * endpoint under es/app/bidding.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/newBidDataAll")
    Call<String> zhaobiaoListVersion5(@Body RequestBody route);
    /**
     * The endpoint is newRecruitDataAll under activity/app/construct.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/newRecruitDataAll")
    Call<String> zhongGongListVersion5(@Body RequestBody route);
    /**
     * The endpoint is newBidWinningDataAll, in the same group as zhaobiaoListVersion5.
     */
    @Headers({APP_TEST,"Content-Type: application/json", "Accept: application/json"})
    @POST("activity/app/construct/newBidWinningDataAll")
    Call<String> zhongbiaoListVersion5(@Body RequestBody route);
}
