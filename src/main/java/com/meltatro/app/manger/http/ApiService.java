/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service whose methods each bind one
 * server path: all but one are POST, and one is a GET to an absolute address. For every method,
 * Retrofit appends the entries of the map arguments to the URL as query parameters, in argument
 * order, instead of writing them into a request body; the two multipart uploads also send one file
 * part. Each method returns an unstarted Call whose body comes back as a raw string, so parsing is
 * left to the caller. Except for the GET, every method carries a base_url header taken from one of
 * three constants. The interface keeps no state, and no call depends on another having been made
 * first. Integer and Double values go out in their toString form, so a Double of 100 is sent as
 * 100.0.
 */
package com.meltatro.app.manger.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a proxy, so the annotations alone define each request.
 * Calling a method only builds a Call: nothing reaches the network until execute or enqueue runs
 * on it, and each Call may run once, so a retry needs clone(). Query map parameters must be Map
 * types with String keys, or Retrofit rejects the method the first time it is invoked.
 */
public interface ApiService {


    String APP_TEST="base_url:realse";//头布局动态设置基础域名标签

    /**
     * Holds exactly the same text as APP_TEST, so methods tagged with either constant send an
     * identical header, and nothing in the request tells the two groups apart. Changing one of the
     * two values would split them. Five methods use this constant: the three sendPhoneMessage
     * variants, companysTzhContact and uploadImageAli.
     */
    String APP_REAL="base_url:realse";

    /**
     * Only uploadImage uses this constant, and it gives the base_url header the value upload.
     * uploadImageAli, the other multipart method, uses APP_REAL instead.
     */
    String APP_UPLOAD="base_url:upload";



    /*****************************************
     *****************用户相关**********************
     *****************************************/

    /** 新的登录 */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/loginValid1")
    public Call<String> doLogin(@QueryMap Map<String, Integer> intparam, @QueryMap Map<String, String> stringParam);

    /**
     * 注册环信到服务器
     */
    @Headers(APP_TEST)
    @POST("crm/app/im/registerUser")
    public Call<String> doRegeistHx(@QueryMap Map<String, Integer> intparam, @QueryMap Map<String, String> stringParam);

    /**
     * 发送注册验证码
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/sendPhoneMessage3")
    public Call<String> getMsgCode(@QueryMap Map<String, Object> strMap);

    /**
     * 发送修改手机号验证码
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/sendPhoneAcount")
    public Call<String> getMsgCode2(@QueryMap Map<String, Object> strMap2);

    /**
     * 发送登录验证码
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/sendPhoneMessage3")
    public Call<String> getMsgCodeLogin(@QueryMap Map<String, String> strMap3, @QueryMap Map<String, Integer> intParam);

    /**
     * 发送短信验证码
     */
    @Headers(APP_REAL)
    @POST("/crm/app/smsMessage/sendPhoneMessage1")
    public Call<String> sendPhoneMessage(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 通过拼团发送验证码
     */
    @Headers(APP_REAL)
    @POST("/crm/app/smsMessage/sendPhoneMessageTeng")
    public Call<String> sendPhoneMessageTeng(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 惊喜优惠券，发送验证码
     */
    @Headers(APP_REAL)
    @POST("/crm/app/smsMessage/sendPhoneMessageToken")
    public Call<String> sendPhoneMessageToken(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * 更新个人信息到服务器
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/updateByUserId")
    public Call<String> updateUserInfomation(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * 获取个人名片
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectByPrimaryKey")
    public Call<String> getUserInfoByPhoe(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * 获取办公座机号码-从专辑电话
     */
    @Headers(APP_REAL)
    @POST("/crm/app/companys/tzhContact")
    public Call<String> companysTzhContact(@QueryMap HashMap<String, String> strmap1, @QueryMap HashMap<String, Integer> intParam);

    /**
     * 获取客服手机
     */
    @Headers(APP_TEST)
    @POST("activity/app/customerWechat/selectByUserId")
    public Call<String> getAppPhone(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户招工发布详情-编辑的时候使用
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/findEditRecruit")
    public Call<String> getUserzhaogonInfo(@QueryMap HashMap<String, String> strinfo, @QueryMap HashMap<String, Integer> intinfo);

    /**
     * 用户收藏招工
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectByRId2")
    public Call<String> receiver_resume(@QueryMap HashMap<String, String> strinfo, @QueryMap HashMap<String, Integer> intinfo);

    /**
     * 用户扫描名片记录
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectLookList")
    public Call<String> getScanHistory(@QueryMap HashMap<String, String> strinfo, @QueryMap HashMap<String, Integer> intinfo);

    /**
     * 用户存储登录位置
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/analytics")
    public Call<String> saveUserInfoToServer(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * 将cid推送id 存到服务器
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/saveClientId")
    public Call<String> savePushId(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * 检查版本更新(android)
     */
    @Headers(APP_TEST)
    @POST("points/app/backstageVersions/selectMaxVersions")
    public Call<String> checkUpdate(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    //发票申请
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/createInvoiceRecord")
    public Call<String> applyFapiao(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    //发票申请记录
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/getInvoiceRecordDetail")
    public Call<String> getTickerDetails(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    //三证合一
    @Headers(APP_TEST)
    @POST("es/app/invoice/invoiceInfoBilling")
    public Call<String> getTicketForThree(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    //获取发票列表
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/getInvoiceList")
    public Call<String> getFapiaoList(@QueryMap Map<String, String> strMap, @QueryMap Map<String, Integer> intMap);


    /**
     * 提交简历到简历库
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/saveWork")
    public Call<String> saveResume(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取我的简历
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectByPrimaryKeyEnd")
    public Call<String> getUserResume(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取他人简历
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectEncryptWorkerEnd")
    public Call<String> getUserResumeOther(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取他人简历_不需要解码
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectShowWorkerEnd")
    public Call<String> getUserResumeOtherNoDecord(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户的简历设置展示
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectDisplaySettings")
    public Call<String> getUserResumeShow(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 设置用户的简历展示或者不展示
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/workerDisplaySettings")
    public Call<String> setUserResumeShow(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取谁看过我的简历
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/newSelectFootmark")
    public Call<String> whoScanMyResume(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 设置近期求职…
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertMyWork")
    public Call<String> sendResumen(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * 获取用户招工投递
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectMyWorkList")
    public Call<String> wodetoudi(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户招工发布
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectMyRecruitNew")
    public Call<String> getMyEmployListInfo(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户已发布的求购列表（我的求购列表）
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/myBuyerList")
    public Call<String> getMyPurchaseList(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * 获取用户的积分列表（我的积分）
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectPointsList")
    public Call<String> getUserPoint(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户的工队列表（我的工队）
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectWorkRanksList")
    public Call<String> getUserMember(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 添加用户的工队（我的工队）
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertWorkRanks")
    public Call<String> addMenber(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 删除用户的技能列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/deleteSkillById")
    public Call<String> deletekill(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 添加用户的技能列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertSkillById")
    public Call<String> addSkill(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取所有员工类型的所有列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectWorkerType")
    public Call<String> getEmployType(@QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to selectWorkerType1, the sibling of the selectWorkerType path used by getEmployType.
     * Both methods take only an Integer map, so a text filter would need a new parameter. An empty
     * map sends the POST with no query string at all.
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectWorkerType1")
    public Call<String> getEmployType_1(@QueryMap HashMap<String, Integer> intMap);

    /**
     * 删除用户的项目经验列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/deleteProjectById")
    public Call<String> deleteProjectExperience(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 添加用户的项目经验列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertProjectById")
    public Call<String> addProjectExperience(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户的技能/项目经验列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectWorkerSkillProject")
    public Call<String> getSkillAndProject(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户的邀请记录
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectInviteList")
    public Call<String> getInviteList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户的邀请码
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/getInviteCode")
    public Call<String> getInviteCode(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 判断用户发布员工
     */
    @Headers(APP_TEST)
    @POST("activity/app/common/judgeUserPower")
    public Call<String> checkEmployPublish(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * 判断用户是否可以发布分包
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/saveSubCheck")
    public Call<String> checkUserPublicPurchase(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 发布员工
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/saveRecruitUnified")
    public Call<String> publishEmploy(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //招工支付成功积分
    @Headers(APP_TEST)
    @POST("activity/app/common/selectAppPoints")
    public Call<String> getKindPointFromServer(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * 完善公司信息
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/updateWelfare")
    public Call<String> addbenefitLable(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * 修改联系人
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/saveContact")
    public Call<String> saveContactInfo(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * 获取用户求购列表
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getAppletBuyerList")
    public Call<String> getPurchaseList(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 生成招工推荐
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectRecommTitle")
    public Call<String> getEmployRecommendJob(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * 企业信息-操盘手-风险信息
     */
    @Headers(APP_TEST)
    @POST("/es/app/businessRisk/selectAdministrativeSanctionAll")
    public Call<String> getCompanyDetailsPunish(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * intMap is declared before stringMap, so Retrofit appends the Integer pairs first: {a=1} and
     * {b=x} give ?a=1&b=x. Unlike getCompanyDetailsPunish above, this path has no leading slash,
     * so it resolves under the base URL's own path rather than from the host root.
     */
    @Headers(APP_TEST)
    @POST("es/app/businessRisk/selectAdministrativeSanctionDetails")
    public Call<String> getCompanyDetailsPunishInfo(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //企业信息-操盘手-管理风险
    @Headers(APP_TEST)
    @POST("es/app/businessRisk/selectAbnormalOperation")
    public Call<String> getManagerYichangInfo(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    //官方认证求购列表信息
    @Headers(APP_TEST)
    @POST("crm/app/authActivity/selectProAuthActivityList")
    public Call<String> selectProAuthActivityList(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    //不开放相关的点击之后用户登录
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/appController")
    public Call<String> appPassedForccedLogin(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /************************************
     ****************用户圈子招工列表***********
     ***********************************/

    /**
     * *热门招工类型
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectEnterpriseRecruitList")
    public Call<String> getEmployCompanyListData(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 检查发布招工
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectAllEnd")
    public Call<String> getEmployData(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *
     * 获取用户招工发布详情
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectEncryptRecruitDetail")
    public Call<String> getEmployDataDetais(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *
     * 相似招工列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectRecEqualList")
    public Call<String> getSimilarEmploy(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 刷新招工信息
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/flashRecruitTopNew")
    public Call<String> refreshEmploy(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户被那些查看
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectWhoLookMeMark")
    public Call<String> getEmployUnread(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取用户添加求购
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/addSaveAll")
    public Call<String> addPurchars(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 分包-获取分包详情
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/subDetailAll")
    public Call<String> getLaoWuListDetails(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *获取首页相应的底部icon
     */
    @Headers(APP_TEST)
    @POST("advert/app/advertpos/adListIcon")
    public Call<String> getNewBottomIcon(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *获取积分在记录积分
     */
    @Headers(APP_TEST)
    @POST("points/app/backstageCusManage/selectRecharge")
    public Call<String> getPayPoint(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *用户选择身份
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/updateWorkerIdentity")
    public Call<String> userChooeseRole(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * *用户中心专辑电话
     */
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/phoneList")
    public Call<String> getDianhuaBao(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *记录激活的信息
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertUserOpenRecord")
    public Call<String> dosaveUserActive(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *保存用户的邀请码
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/saveInvitationUid")
    public Call<String> saveInvitationUid(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * * 获取活动列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/insActivity/selectAppAll")
    public Call<String> getActivityMessage(@QueryMap HashMap<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * 获取活动图文详情
     */
    @Headers(APP_TEST)
    @POST("activity/app/insActivity/selectAppById")
    public Call<String> getActivityMessageIamgeDE(@QueryMap HashMap<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * * 获取消息列表
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMessage/selectMessageList")
    public Call<String> getMessageList(@QueryMap HashMap<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * * 解锁会员的套餐
     */
    @Headers(APP_TEST)
    @POST("crm/app/quickMatch/getMatchSet")
    public Call<String> getJieSuoVip(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * * 获取搜索标签
     */
    @Headers(APP_TEST)
    @POST("es/app/enterprise/selectSearchWord")
    public Call<String> getSearchHot(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * * 记录搜索标签
     */
    @Headers(APP_TEST)
    @POST("es/app/enterprise/saveSearchWord")
    public Call<String> saveSearchHistory(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //添加企业主体信息
    @Headers(APP_TEST)
    @POST("crm/app/companys/addChild")
    public Call<String> addSubchild(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //获取企业主体信息
    @Headers(APP_TEST)
    @POST("crm/app/companys/ChildList")
    public Call<String> getCountSubchild(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //删除企业主体信息
    @Headers(APP_TEST)
    @POST("crm/app/companys/deleteChild")
    public Call<String> deleteSubchild(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //首页分分类列表
    @Headers(APP_TEST)
    @POST("crm/app/include/initialQueryCityArea")
    public Call<String> getCityData(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //首页分分类列表城市，工程
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/selectMatch")
    public Call<String> getFenbaoMatchList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //获取分包搜索列表
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/subListSph")
    public Call<String> getSubPackSearchNew(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //获取求购搜索列表
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getSphBuyerList")
    public Call<String> getBuyerSearchNew(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //获取供应搜索列表
    @Headers(APP_TEST)
    @POST("crm/app/supply/sphList")
    public Call<String> getSupplySearchNew(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 招工支付宝
     */
    @Headers(APP_TEST)
    @POST("crm/app/payCoupon/appAliPay")
    public Call<String> getAlipay(@QueryMap HashMap<String, String> strmap1, @QueryMap HashMap<String, Integer> intmap, @QueryMap HashMap<String, Double> doublemap);

    /**
     * 招工微信
     */
    @Headers(APP_TEST)
    @POST("crm/app/payCoupon/appWeiPay1")
    public Call<String> getWeiPayInfo(@QueryMap HashMap<String, String> strmap1, @QueryMap HashMap<String, Integer> intmap, @QueryMap HashMap<String, Double> doublemap);

    /**
     * * 获取用户分包列表
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/mySubList")
    public Call<String> userFenbaoList(@QueryMap HashMap<String, String> strmap1, @QueryMap HashMap<String, Integer> intmap);



    // 图片上传
    @Multipart
    @Headers(APP_UPLOAD)
    @POST("weChatCommons/uploadImg.html")
    public Call<String> uploadImage(@QueryMap Map<String, String> strmap, @Part MultipartBody.Part filePart);


    //获取首页的banner
    @Headers(APP_TEST)
    @POST("/crm/app/supply/indexCategoryList")
    public Call<String> getMainPageBanner();

    //获取进入招采列表
    @Headers(APP_TEST)
    @POST("/crm/app/supply/companyTopLists")
    public Call<String> getMainRecommendShop(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);


    //商户入住-供应-提交图文
    @Headers(APP_TEST)
    @POST("crm/app/service/addSupply")
    public Call<String> addSupplyProductService(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> inmap);


    //获取供应的id
    @Headers(APP_TEST)
    @POST("crm/app/service/detail")
    public Call<String> getProductInfoDetailsService(@QueryMap Map<String, Integer> intmap);


    //业务-服务-完稿信息列表-按品类筛选
    @Headers(APP_TEST)
    @POST("crm/app/service/indexCategoryList")
    public Call<String> getMainProjectListService(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strmap);

    //修改服务供应的状态
    @Headers(APP_TEST)
    @POST("crm/app/service/updateSupplyStatus")
    public Call<String> productDownListService(@QueryMap Map<String, String> strmap, @QueryMap Map<String, Integer> inmap);


    /**
     * 获取全部分包
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/getPhoneAll")
    public Call<String> getPhoneFenbaoFromServer(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 获取全部求购
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/selectServerPhoneAll")
    public Call<String> getPhoneFromServer(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 人脉挖矿-点击查看省钱
     */
    @Headers(APP_TEST)
    @POST("activity/app/common/deductionPointsEnd")
    public Call<String> getPhoneFromServeEmployOrResume(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);


    //创建一个拼团订单
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/createOrder")
    public Call<String> create520Order(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //获取一个拼团订单的详情信息
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/queryOrderDetail")
    public Call<String> getOrderDetails(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //获取一个人的名片的二维码
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/getAppletCode")
    public Call<String> getShareCords(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //解锁次数计算
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/queryEquityCount")
    public Call<String> getPackageCount(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //配置次数计算
    @Headers(APP_TEST)
    @POST("crm/app/quickMatch/getEquityPackage")
    public Call<String> getSuperRightPackage(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //分包发布
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/saveSubAll")
    public Call<String> publishFenbao(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //发现,新版
    @Headers(APP_TEST)
    @POST("advert/app/advertpos/adList")
    public Call<String> getBannderForList(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //发现,新版后台添加过的
    @Headers(APP_TEST)
    @POST("crm/app/companys/skinList")
    public Call<String> getNewBottomIconNew(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * *******************************************************
     * ******************企业相关信息*****************************
     * *******************************************************
     */
    //获取企业的基本信息
    @Headers(APP_TEST)
    @POST("es/app/enterprise/getEnterprise")
    public Call<String> getCompanyDetails(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //获取企业的基本信息
    @Headers(APP_TEST)
    @POST("es/app/enterprise/getEnterpriseAll")
    public Call<String> getCompanyDetails530(@QueryMap Map<String, String> hashMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Posts to es/app/enterprise/selectEnterpriseDetailsTotal. getCompanyDetailsNumber ends in the
     * same segment but sits under es/app/bidding, so the two reach different endpoints, and each
     * caller must parse the reply of the one it picked.
     */
    @Headers(APP_TEST)
    @POST("es/app/enterprise/selectEnterpriseDetailsTotal")
    public Call<String> getCompanyDetailsNumberNew(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);


    //企业信息-法院公告-详情
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectCourtNoticeDetails")
    public Call<String> getCompanyFaYuanDetailsInfo(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> hashMap);

    /**
     * Shares its final segment with getCompanyDetailsNumberNew but lives under es/app/bidding.
     * Both maps are typed HashMap, so a caller holding some other Map must copy it into a HashMap
     * before calling.
     */
    @Headers(APP_TEST)
    @POST("es/app/bidding/selectEnterpriseDetailsTotal")
    public Call<String> getCompanyDetailsNumber(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * stringMarier is simply the String map, and its pairs follow the Integer pairs in the query.
     * A key present in both maps is sent twice, because Retrofit appends every entry and never
     * replaces an earlier one. The server decides which copy counts.
     */
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectCourtNotice")
    public Call<String> getCompanyGongGao(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMarier);

    //获取企业对外投资
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectInvestByEnId")
    public Call<String> getInvestDataList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMarier);

    //获取开庭公告企业详情
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectOpeningAnnouncementDetails")
    public Call<String> getCompanyKaiTingGGDetails(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMarier);

    //获取开庭公告列表
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectOpeningAnnouncement")
    public Call<String> getCompanyKaiTingGongGao(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMarier);


    //字符串转JSON
    @Headers(APP_TEST)
    @POST("activity/app/worker/stringToJson")
    public Call<String> getMachineByJson(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * 发现名企
     */
    //获取分包中标过的企业
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/enSubList")
    public Call<String> getFenBaoCompany(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //招工推荐
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectRecommWorkList")
    public Call<String> getEmployRecommend(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //是否显示招工
    @Headers(APP_TEST)
    @POST("points/app/backstageVersions/isShowRecruit")
    public Call<String> getZhaoGongShow(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //获取照相类型列表
    @Headers(APP_TEST)
    @POST("crm/app/supply/supplyCategoryList")
    public Call<String> getProDuctCategoryList(@QueryMap Map<String, String> strmap);

    /**
     * Counterpart of getProDuctCategoryList that differs only in the crm/app/service prefix. It
     * takes a single String map, so the caller must turn any number into text before putting it
     * in.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/supplyCategoryList")
    public Call<String> getProDuctCategoryListService(@QueryMap Map<String, String> strmap);


    //添加我的搜索
    @Headers(APP_TEST)
    @POST("crm/app/supplier/saveSupplier")
    public Call<String> addSuppleLib(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);


    /**
     * 订阅相关
     */
    // 保存订阅方案
    @Headers(APP_TEST)
    @POST("es/app/subscribe/saveSubscribeScheme")
    public Call<String> addUserScrible(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //删除订阅方案
    @Headers(APP_TEST)
    @POST("es/app/subscribe/delSubscribeScheme")
    public Call<String> deleteSubscrible(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);

    //分包刷新
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/flashSub")
    public Call<String> refreshFenbao(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);


    //求购刷新
    @Headers(APP_TEST)
    @POST("crm/app/buyer/refresh")
    public Call<String> refreshPurchase(@QueryMap HashMap<String, String> hashMap, @QueryMap HashMap<String, Integer> intMap);


    //我的供应
    @Headers(APP_TEST)
    @POST("crm/app/supply/mySupply")
    public Call<String> getUserProductList(@QueryMap Map<String, String> hashMap, @QueryMap Map<String, Integer> intMap);





    /**
     * *******添加地址****************
     */

    @Headers(APP_TEST)
    @POST("crm/app/userCenter/getAddressList")
    public Call<String> getUserAddress(@QueryMap Map<String, Integer> intMap);

    //地址管理
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/updateAddressById")
    public Call<String> deleteAddress(@QueryMap Map<String, Integer> intMap);

    /**
     * Posts to the same updateAddressById path as deleteAddress above and addAddress below. The
     * requests differ only in the query pairs the caller supplies, so those values, not the method
     * chosen, decide what the server does with the address.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/updateAddressById")
    public Call<String> deleteAddressUser(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intinfo);

    /**
     * Path, header and parameter types match deleteAddressUser exactly, so equal maps produce
     * identical requests from either method. A change to one path usually belongs in all three
     * address methods that share it.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/updateAddressById")
    public Call<String> addAddress(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intinfo);


    //供应供应清单
    @Headers(APP_TEST)
    @POST("crm/app/supply/supplyLists")
    public Call<String> getSupplyList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);


    //供应供应清单
    @Headers(APP_TEST)
    @POST("crm/app/service/supplyLists")
    public Call<String> getSupplyListService(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //供应供应清单
    @Headers(APP_TEST)
    @POST("crm/app/service/companyTopLists")
    public Call<String> getSupplyListServiceRecommend(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //供应供应请求权限
    @Headers(APP_TEST)
    @POST("crm/app/supplier/supplierApply")
    public Call<String> getSupplierSupplierApply(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //供应请求权限-我受到的请求
    @Headers(APP_TEST)
    @POST("crm/app/supplier/supplierApplyList")
    public Call<String> getSupplierSupplierApplyList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //供应请求权限-我请求别人的
    @Headers(APP_TEST)
    @POST("crm/app/supplier/mySupplierApplyList")
    public Call<String> getSupplierSupplierApplyListMine(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //供应请求权限-审批
    @Headers(APP_TEST)
    @POST("crm/app/supplier/supplierAgree")
    public Call<String> getSupplierSupplierAgree(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    //供应请求权限-删除
    @Headers(APP_TEST)
    @POST("crm/app/supplier/deleteSuppliers")
    public Call<String> getSupplierDeleteSuppliers(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);


    //供应有权限的公司列表
    @Headers(APP_TEST)
    @POST("crm/app/supplier/newSupplierList")
    public Call<String> getSupplierNewSupplierList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);


    //供应统一，获取供应公司列表
    @Headers(APP_TEST)
    @POST("crm/app/supply/supplyCompany")
    public Call<String> getCompanyInfoSelf(@QueryMap Map<String, String> strMap, @QueryMap Map<String, Integer> intMap);

    //供应统一，获取供应公司列别，根据name搜索
    @Headers(APP_TEST)
    @POST("crm/app/supply/querySupplyCompany")
    public Call<String> getCompanyInfo(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> strMap);

    //供应统一，根据id获取
    @Headers(APP_TEST)
    @POST("crm/app/supply/detail")
    public Call<String> getProductInfoDetails(@QueryMap Map<String, Integer> intMap);

    //供应统一，根据id获取
    @Headers(APP_TEST)
    @POST("crm/app/supply/detail")
    public Call<String> getProductInfoDetailsNew(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);


    //发布供应
    @Headers(APP_TEST)
    @POST("crm/app/supply/addSupply")
    public Call<String> addSupplyProduct(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> inmap);

    //修改供应的状态
    @Headers(APP_TEST)
    @POST("crm/app/supply/updateSupplyStatus")
    public Call<String> productDownList(@QueryMap Map<String, String> strmap, @QueryMap Map<String, Integer> inmap);

    //供应留言-更新
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/updateMessage")
    public Call<String> getSupplyMessageUpdateMessage(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);


    //供应留言-列表
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/messageList")
    public Call<String> getSupplyMessageMessageList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);


    //供应留言-列表
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/bmessageList")
    public Call<String> getSupplyMessageBmessageList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);

    //供应留言-视频列表
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/vedioList")
    public Call<String> getSupplyMessageVedioList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);

    //供应留言-保存
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/saveMessage")
    public Call<String> getSupplyMessageSaveMessage(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);

    //供应留言-未读
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/messageUnread")
    public Call<String> getSupplyMessageMessageUnread(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);

    //供应留言-视频详情
    @Headers(APP_TEST)
    @POST("crm/app/supplyMessage/vedioDetail")
    public Call<String> getSupplyMessageVedioDetail(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);


    //供应第三个id
    @Headers(APP_TEST)
    @POST("crm/app/supply/list")
    public Call<String> getProjectProductList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);

    /**
     * 服务-供应4个id
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/list")
    public Call<String> getProjectProductListService(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> strMap);

    //供应第四个id
    @Headers(APP_TEST)
    @POST("crm/app/supplier/teamsList")
    public Call<String> getSupplyGroupList(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to crm/app/supplier/saveTeams. getSupplyGroupList above reads teamsList and
     * deleteGroup below posts deleteTeams, so the three team calls share the crm/app/supplier
     * prefix but use separate paths.
     */
    @Headers(APP_TEST)
    @POST("crm/app/supplier/saveTeams")
    public Call<String> createLableSupply(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to deleteTeams. With empty maps, Retrofit still sends the POST, with a zero-length
     * body and no query string, so the caller has to fill in the identifying entries first.
     */
    @Headers(APP_TEST)
    @POST("crm/app/supplier/deleteTeams")
    public Call<String> deleteGroup(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);


    //供应第5个id
    @Headers(APP_TEST)
    @POST("crm/app/supplier/supplierList")
    public Call<String> getMySupplyLib(@QueryMap HashMap<String, String> strMap, @QueryMap HashMap<String, Integer> intMap);

    //获取求购的公司的列表
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getEnBuyerList")
    public Call<String> getPurchaseCompanyList(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);


    //获取图文详情页面的基本信息
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getBuyerDetailAll")
    public Call<String> getPurchaseDetails(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);

    //获取企业的订阅列表
    @Headers(APP_TEST)
    @POST("es/app/subscribe/selectSubscribeList")
    public Call<String> getUserSubsrible(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);

    //获取方案列表，编辑使用
    @Headers(APP_TEST)
    @POST("es/app/subscribe/selectSubscribeScheme")
    public Call<String> getSubscribeSelectSubscribeScheme(@QueryMap Map<String, Integer> intparam, @QueryMap HashMap<String, String> stringParam);

    //获取企业的动产抵押信息
    @Headers(APP_TEST)
    @POST("es/app/businessRisk/selectChattelMortgage")
    public Call<String> getEnterpriseDongCha(@QueryMap Map<String, Integer> intparam, @QueryMap HashMap<String, String> stringParam);

    //获取企业的股权出质信息
    @Headers(APP_TEST)
    @POST("es/app/businessRisk/selectEquityPledge")
    public Call<String> getCompanyguquanChuzi(@QueryMap Map<String, Integer> intparam, @QueryMap HashMap<String, String> stringParam);

    //获取企业股权出质详情
    @Headers(APP_TEST)
    @POST("es/app/businessRisk/selectEquityPledgeDetails")
    public Call<String> getGuquanChuzhiInfo(@QueryMap Map<String, Integer> intparam, @QueryMap HashMap<String, String> stringParam);

    //获取热门省市
    @Headers(APP_TEST)
    @POST("crm/app/include/hotCity")
    public Call<String> getHotCity(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);

    //获取求购置顶列表
    @Headers(APP_TEST)
    @POST("crm/app/buyer/buyerTopList")
    public Call<String> getTopCell(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);

    //供应清单
    @Headers(APP_TEST)
    @POST("crm/app/supply/list")
    public Call<String> getUSearchSupply(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);

    //分包清单
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/subList")
    public Call<String> getLaoSimilarList(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);

    //求购清单
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getBuyerList1")
    public Call<String> getSimliarList(@QueryMap HashMap<String, String> stringParam, @QueryMap HashMap<String, Integer> IntPath);


    //治理范围
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectAreaByEnId")
    public Call<String> getCompanyAreaList(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strmap);

    //企业荣誉
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectHonourByEnId")
    public Call<String> getCompanyHonour(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);

    //法律诉讼
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectJudgmentDocument")
    public Call<String> getCompanyWenshu(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);

    //法律诉讼
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectJudgmentDocumentDetails")
    public Call<String> getCompanyWenshuDetailsInfo(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);


    //强制执行
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectExecutedInformation")
    public Call<String> getCompanyZhixingrenInfo(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);


    //失信被执行人公告信息
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectUnTrustworthyInformation")
    public Call<String> getCompanyShixinInfo(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);


    //失信被执行人公告信息 shixin
    @Headers(APP_TEST)
    @POST("es/app/judicialRisk/selectUnTrustworthyInformationDetails")
    public Call<String> getCompanyShixinGGDetails(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);

    //企业荣誉的详情
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectHonourDetail")
    public Call<String> getCompanyHonourDetails(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strmap);

    //获取企业变更信息
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectChangeByEnId")
    public Call<String> getCompanychangedInfo(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //获取股东结构
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectEquityByEnId")
    public Call<String> getCompanyGuquanJieGou(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //获取名企主要人员
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectStaffsByEnId")
    public Call<String> getMainPerson(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //获取名企详情
    @Headers(APP_TEST)
    @POST("es/app/enterprise/getEnterprise")
    public Call<String> getCompanyInfoDetails(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //名企项目经理
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectProManageryEnId")
    public Call<String> getPromanagers(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //名企项目经理详情
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectProManageryDetail")
    public Call<String> getPromanagersDetails(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //名企诚信评价
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectHonestyEnId")
    public Call<String> getCompanyChengXinInco(@QueryMap Map<String, Integer> intmap, @QueryMap Map<String, String> strinfo);

    //名企供应列表
    @Headers(APP_TEST)
    @POST("crm/app/supply/getSupplyByCompany")
    public Call<String> getProductList(@QueryMap Map<String, Integer> intmap, @QueryMap HashMap<String, String> strinfo);

    //名企的公司水务登级
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectLevelByEnId")
    public Call<String> getShuiwuLevel(@QueryMap Map<String, Integer> intparam, @QueryMap Map<String, String> inmap);

    /**
     * APP 收藏分包
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/collect")
    public Call<String> LaowuCollect(@QueryMap HashMap<String, String> strinfo, @QueryMap HashMap<String, Integer> intinfo);

    /**
     * APP 取消 收藏分包
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/collectCancel")
    public Call<String> cancelLaowuCollect(@QueryMap HashMap<String, String> strinfo, @QueryMap HashMap<String, Integer> intinfo);

    /**
     * APP收藏供应
     */
    @Headers(APP_TEST)
    @POST("crm/app/supply/collect")
    public Call<String> collectionSupply(@QueryMap Map<String, Integer> intparam);

    /**
     * APP 获取已收藏的供应清单
     */
    @Headers(APP_TEST)
    @POST("crm/app/supply/collectList")
    public Call<String> getUserCollectionSupply(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * APP 获取已收藏的分包清单
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/collectList")
    public Call<String> getUserCollectionFenBao(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> intMap);


    //APP 取消收藏供应
    @Headers(APP_TEST)
    @POST("crm/app/supply/collectCancel")
    public Call<String> cancleSupply(@QueryMap Map<String, Integer> intparam);


    /**
     * 获取用户的公司信息
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/getUserCompany")
    public Call<String> getcompanyInco(@QueryMap HashMap<String, String> strinfo, @QueryMap HashMap<String, Integer> intinfo);

    //用户优惠券
    @Headers(APP_TEST)
    @POST("points/app/appCoupon/selectCouponUser")
    public Call<String> getUserCard(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> intinfo);

    //对用户的招工进行评论
    @Headers(APP_TEST)
    @POST("activity/app/recruit/insertEvaluate")
    public Call<String> insertEvaluate2(@QueryMap Map<String, Integer> intparam, @QueryMap Map<String, String> strmap);

    //对用户的简历进行评论
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertEvaluate")
    public Call<String> insertEvaluate(@QueryMap Map<String, Integer> intparam, @QueryMap Map<String, String> strmap);

    // 图片上传到云存储
    @Multipart
    @Headers(APP_REAL)
    @POST("crm/app/yunFile/uploadImg")
    public Call<String> uploadImageAli(@QueryMap Map<String, String> choose, @Part MultipartBody.Part uPathAddress);

    /**
     * 获取名企对应成员列表
     *
     * @param intinfo
     * @return
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/getCompanyTypeList")
    public Call<String> getEmployCompanyType(@QueryMap HashMap<String, Integer> intinfo);


    /**
     * 点击切换渠道时候判断
     *
     * @param intParam
     * @param stringParam
     * @return
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/queryApply")
    public Call<String> getUserCenterQueryApply(@QueryMap Map<String, Integer> intParam, @QueryMap HashMap<String, String> stringParam);

    /**
     * First of the es/app/bidding calls. Query maps default to encoded=false, so Retrofit
     * percent-encodes keys and values: a space becomes %20 and an ampersand inside a value becomes
     * %26, which keeps it from splitting the parameter.
     */
    @Headers(APP_TEST)
    @POST("es/app/bidding/selectBidWinningAll")
    public Call<String> getZBInfoList(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> intmap);

    /**
     * Detail path for the bidding list above. Retrofit throws IllegalArgumentException while
     * building the request if a map is null or holds a null key or value, so callers should leave
     * absent values out rather than store null.
     */
    @Headers(APP_TEST)
    @POST("es/app/bidding/selectBidWinningDetails")
    public Call<String> getZhongBinfoDetails(@QueryMap HashMap<String, String> strmap, @QueryMap HashMap<String, Integer> intmap);

    /**
     * The space in HashMap<String ,String> is only formatting, and the types match the other
     * bidding calls. HashMap iteration order is unspecified, so the order of pairs taken from one
     * map within the query string is not fixed.
     */
    @Headers(APP_TEST)
    @POST("es/app/bidding/selectBiddingAll")
    public Call<String> getZhaoBinfo(@QueryMap HashMap<String ,String> stringHashMap,@QueryMap HashMap<String ,Integer> intHashMap);

    /**
     * Detail request that pairs with getZhaoBinfo. A failed Call cannot be executed again, so a
     * retry must use call.clone() rather than the same object.
     */
    @Headers(APP_TEST)
    @POST("es/app/bidding/selectBiddingDetails")
    public Call<String> getZhaoBinfoDetails(@QueryMap HashMap<String ,String> stringHashMap,@QueryMap HashMap<String ,Integer> intHashMap);

    /**
     * Posts to getEnterpriseListNew, which differs from the getEnterpriseList path of
     * getNewTopTenSearchFactory only by its suffix. The three enterprise-list calls here are told
     * apart by their paths, not by the Ten or TopTen in their names.
     */
    @Headers(APP_TEST)
    @POST("es/app/enterprise/getEnterpriseListNew")
    public Call<String> getNewTenSearchFactoryRecommendList(@QueryMap HashMap<String ,String> stringHashMap,@QueryMap HashMap<String ,Integer> intHashMap);

    /**
     * Under Retrofit's default conversion, Integer entries become text through toString, so 10 is
     * sent as 10 and a negative value keeps its minus sign.
     */
    @Headers(APP_TEST)
    @POST("es/app/enterprise/getEnterpriseList")
    public Call<String> getNewTopTenSearchFactory(@QueryMap HashMap<String ,String> stringHashMap,@QueryMap HashMap<String ,Integer> intHashMap);

    /**
     * Third enterprise-list call, on getRecordEnterpriseList. Like its two neighbours, it hands
     * back the raw response text and leaves any JSON parsing to the caller.
     */
    @Headers(APP_TEST)
    @POST("es/app/enterprise/getRecordEnterpriseList")
    public Call<String> getNewTopTenSearchFactoryRecommendList(@QueryMap HashMap<String ,String> stringHashMap,@QueryMap HashMap<String ,Integer> intHashMap);


    /**
     * *******************************************************
     * ******************用户中心*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/getProfessionList2")
    public Call<String> ApplyIdentiry(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //意见反馈
    @Headers(APP_TEST)
    @POST("activity/app/worker/insertFeedback")
    public Call<String> adviseAdd(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Shares the crm/app/tzhuserinfo prefix with getInviteCode and saveInvitationUid, yet each of
     * the three posts to its own path.
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/getAccountByInviteCode")
    public Call<String> getAccountByInviteCode(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Hits crm/app/userCenter/appController, the same path as appPassedForccedLogin, but lists the
     * Integer map first and accepts any Map. For the same entries, the two send the same pairs
     * with the Integer group and the String group in opposite order.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/appController")
    public Call<String> getShareToggles(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * applyCancel is a separate path from the confireCancel used just below. This interface keeps
     * nothing that links the two requests, so any sequence between them is the caller's to manage.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/applyCancel")
    public Call<String> getUserCenterApplyCancel(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Second of the two cancel paths. stringMap must be a HashMap, while intMap may be any Map.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/confireCancel")
    public Call<String> getUserCenterConfireCancel(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Takes only an Integer map, so it cannot carry text values. saveContactInfo writes to the
     * neighbouring saveContact path and takes both maps.
     */
    @Headers(APP_TEST)
    @POST("crm/app/tzhuserinfo/getContact")
    public Call<String> getUserContact(@QueryMap Map<String, Integer> intMap);

    /**
     * Reads from crm/app/userAuth/appSelectAuth. userIdinfoSave below posts to appUserAuthSave
     * under the same prefix.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userAuth/appSelectAuth")
    public Call<String> getUserIdeInfo(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Accepts any Map for both arguments, unlike getUserIdeInfo, which requires HashMap instances.
     * Retrofit only iterates these maps, so a read-only map is fine here.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userAuth/appUserAuthSave")
    public Call<String> userIdinfoSave(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    //身份证识别
    @Headers(APP_TEST)
    @POST("crm/app/cardCode/identificationCard")
    public Call<String> getInfoFromIdCard(@QueryMap Map<String, String> stringMap);

    //营业执照识别
    @Headers(APP_TEST)
    @POST("crm/app/userAuth/businessLicenses")
    public Call<String> getInfoFromPicturCompany(@QueryMap Map<String, String> stringMap);

    /**
     * Posts under crm/app/userCenter with no body, so everything the endpoint receives from the
     * app travels in the two query maps.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/vipOpenAuth")
    public Call<String> vipOpenAuth(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Despite its name, this posts to crm/app/buyer/getUser, so it belongs to the buyer paths
     * rather than to tzhuserinfo.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getUser")
    public Call<String> getUserinfo(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Shares the crm/app/yunFile prefix with uploadImageAli but is tagged APP_TEST, not APP_REAL.
     * Both constants hold the same text, so the header sent is the same.
     */
    @Headers(APP_TEST)
    @POST("crm/app/yunFile/imgDomain")
    public Call<String> getYunFileImgDomain(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts under points/app/backstagePoints. checkUpdate uses backstageVersions and getPayPoint
     * uses backstageCusManage, both in the same points/app area.
     */
    @Headers(APP_TEST)
    @POST("points/app/backstagePoints/selectAppPointsList")
    public Call<String> selectAppPointsList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Both maps are plain Map, Integer first. With two empty maps this becomes a bare POST to the
     * path.
     */
    @Headers(APP_TEST)
    @POST("activity/app/insActivity/selectPopupMap")
    public Call<String> selectPopupMap(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * Pairs a HashMap string argument with a plain Map integer argument, so only the string
     * argument forces a concrete type on the caller.
     */
    @Headers(APP_TEST)
    @POST("activity/app/common/sendModelMsg")
    public Call<String> sendMsgforUser(@QueryMap HashMap<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path in
     * the base URL. With a base path of /api/, the request goes to /crm/app/..., not
     * /api/crm/app/....
     */
    @Headers(APP_TEST)
    @POST("/crm/app/tzhuserinfo/sendPhoneMessage4")
    public Call<String> sendPhoneMessage4(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Lacks both the leading slash and the trailing 1 of the /crm/app/smsMessage/sendPhoneMessage1
     * path used by sendPhoneMessage. The two therefore reach different endpoints, and this one
     * resolves relative to the base URL's path.
     */
    @Headers(APP_TEST)
    @POST("crm/app/smsMessage/sendPhoneMessage")
    public Call<String> getSmsMessageSendPhoneMessage(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //记录用户页面访问路径
    @GET("http://tracking.example/logstores/www_access/track")
    public Call<String> recordUserPageRoad(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************消息*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMessage/selectMatch")
    public Call<String> getMatchList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Reads selectTemporaryMsgAll. Marking messages as read is a separate request on
     * updateTemporaryMsgRead, made through the method below.
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectTemporaryMsgAll")
    public Call<String> getPushMessageList(@QueryMap HashMap<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Every invocation creates a fresh Call, and the update is sent only when the caller runs that
     * Call.
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/updateTemporaryMsgRead")
    public Call<String> updatePushMessageIsReader(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * selectIsRead3 here and selectMessageByUserId3 below both carry a numeric suffix. The path
     * string, not the method name, decides which server handler is reached.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMessage/selectIsRead3")
    public Call<String> getSystemMsg(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * intMap is a plain Map here, while getSystemMsg above requires a HashMap. Either way, the
     * query string is built the same way.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMessage/selectMessageByUserId3")
    public Call<String> getUnReadMsgCount(@QueryMap HashMap<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Posts to insertIsRead under activity/app/appMessage, the same prefix as the two reads above.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMessage/insertIsRead")
    public Call<String> updateMsg(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Uses activity/app/advert/selectAdvertShowDetail. getBannderForList uses
     * advert/app/advertpos/adList, so despite their similar names the two are unrelated paths.
     */
    @Headers(APP_TEST)
    @POST("activity/app/advert/selectAdvertShowDetail")
    public Call<String> getBannder(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************机械租赁*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectMacByMobileEnd")
    public Call<String> EditUserMachineList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Despite the add prefix, this posts to selectAllEnd. Like every method here it is a POST,
     * with its parameters in the query string.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectAllEnd")
    public Call<String> addMachineList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * insertMacUnified is the write path of the machinery group. As with every POST here, the data
     * to store travels in the query maps rather than a body, so long values make the URL long.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/insertMacUnified")
    public Call<String> addMachineProduct(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Takes an Integer map only. searchMachineCategroy further down takes both maps and posts to
     * the shared activity/app/common/selectCommonType path instead.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryType/selectAppList")
    public Call<String> getMachineCategroyList(@QueryMap Map<String, Integer> intMap);

    /**
     * Lists through selectEnterpriseMacList. Both arguments must be HashMap instances.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectEnterpriseMacList")
    public Call<String> getMachineCompanyList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to newFindViewContact. Call<String> works only if the Retrofit instance has a
     * converter that can produce a String from the body; without one, Retrofit throws
     * IllegalArgumentException the first time the method is invoked.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/newFindViewContact")
    public Call<String> getMachineContact(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Reads selectEncryptMacDetail. getMachineDetailsNoDecrod uses the separate
     * selectShowMacDetail path, so the two replies need not share a format.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectEncryptMacDetail")
    public Call<String> getMachineDetails(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //机械详情_不需要解码
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectShowMacDetail")
    public Call<String> getMachineDetailsNoDecrod(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Both maps are plain Map, with the String map first. Nothing is added here, so any paging
     * values have to be in the caller's maps.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectMacEqualList")
    public Call<String> getSimilarMachine(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Posts to newSelectMyRecMac, which ends in the same RecMac as the batchUpdateRecMac path used
     * by upDateMachineStatue.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/newSelectMyRecMac")
    public Call<String> getUserMachineList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * selectSubscribeMac is the machinery counterpart of the selectSubscribeRecruit path that
     * getUserEmploySub calls.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/selectSubscribeMac")
    public Call<String> getUserMachineSub(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to flashMacTop. refreshEmploy uses flashRecruitTopNew and refreshResume uses
     * flashCardTopNew, so each kind of listing has its own refresh path.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/flashMacTop")
    public Call<String> refreshMachine(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to batchUpdateRecMac with one pair of maps, so their entries alone decide what the
     * server updates.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appMachineryLeasing/batchUpdateRecMac")
    public Call<String> upDateMachineStatue(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Same saveWorkBackage path, header and signature as collectionResume, so equal maps give
     * identical requests. Only the map contents tell the server what is being collected.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appCollect/saveWorkBackage")
    public Call<String> machineCollection(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Reads findMyCollectList, under the same activity/app/appCollect prefix as saveWorkBackage.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appCollect/findMyCollectList")
    public Call<String> getUserCollectionMachine(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to the shared activity/app/common/selectCommonType path. intMap is listed first, so
     * its pairs come before the string pairs in the URL.
     */
    @Headers(APP_TEST)
    @POST("activity/app/common/selectCommonType")
    public Call<String> searchMachineCategroy(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * *******************************************************
     * ******************招工与简历*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("activity/app/appCollect/saveWorkBackage")
    public Call<String> collectionResume(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Takes HashMap arguments only. A null map throws IllegalArgumentException when the request is
     * built, so pass an empty HashMap when there is nothing to send.
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/selectSubscribeRecruit")
    public Call<String> getUserEmploySub(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to selectWorkListNew, the New variant of the selectWorkList path used by
     * getrecomendEmploy below. Method names and paths don't line up here, so match on the path
     * when changing either method.
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectWorkListNew")
    public Call<String> getWorkTeamList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to selectWorkList, not the selectRecommWorkList used by getEmployRecommend or the
     * selectMyWorkList used by wodetoudi.
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/selectWorkList")
    public Call<String> getrecomendEmploy(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to activity/app/recruit/insertForwardRecord. The reply comes back as text, and this
     * interface does not inspect it.
     */
    @Headers(APP_TEST)
    @POST("activity/app/recruit/insertForwardRecord")
    public Call<String> insertForwardRecord(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Despite the name, the path is activity/app/appPackagePermission/selectAll.
     */
    @Headers(APP_TEST)
    @POST("activity/app/appPackagePermission/selectAll")
    public Call<String> openPackage(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to flashCardTopNew under activity/app/worker, next to the other worker paths that
     * handle resumes.
     */
    @Headers(APP_TEST)
    @POST("activity/app/worker/flashCardTopNew")
    public Call<String> refreshResume(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    //保存通话记录
    @Headers(APP_TEST)
    @POST("activity/app/common/saveCallsRecordPop")
    public Call<String> saveCallHistory(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************分包*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/enSubList")
    public Call<String> getCompanyLaowuList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * subListAdvert is one of several subpackage list paths, alongside subList, subListSph,
     * mySubList and enSubList. Each method is bound to exactly one of them.
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/subListAdvert")
    public Call<String> getLaoWuList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * The name mentions details, but the path is crm/app/subpackage/addSub. publishFenbao posts to
     * saveSubAll, which is a different path.
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/addSub")
    public Call<String> getLaoWuListDetailsForUser(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to footmarkList under subpackage. The buyer and supply groups each have their own
     * footmarkList path, reached through getUserScanPurchase and getUserScanSupply.
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/footmarkList")
    public Call<String> getUserCollectionFenBaoScan(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to subscribeList. The buyer counterpart is getBuyerSubscribeList and the machinery one
     * is selectSubscribeMac.
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/subscribeList")
    public Call<String> getUserFenBaoSub(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to insertCallsRecord under subpackage. saveCallHistoryZhaocai posts to the same
     * segment under buyer, and saveCallHistory uses activity/app/common/saveCallsRecordPop.
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/insertCallsRecord")
    public Call<String> saveCallHistoryFenBao(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to updateSubStatusAll. The method takes nothing beyond its two maps, so the target and
     * the new status must both be among their entries.
     */
    @Headers(APP_TEST)
    @POST("crm/app/subpackage/updateSubStatusAll")
    public Call<String> updataFenbaoStatus(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************求购与报价*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/myOfferDetail")
    public Call<String> baijiaDetails(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Reads myOfferList. baijiaDetails above reads myOfferDetail under the same crm/app/buyer
     * prefix.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/myOfferList")
    public Call<String> getBaojiaList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to deleteQuote. Since there is no body parameter, Retrofit sends a zero-length body
     * and the query string carries everything.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/deleteQuote")
    public Call<String> deleteBaojia(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Lists the Integer map first, unlike the two methods above. Because the two maps differ in
     * value type, swapping the arguments at a call site fails to compile.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/updateBuyOffer")
    public Call<String> changeBaojia(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts to saveBuyOffer, with the same argument order and types as changeBaojia.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/saveBuyOffer")
    public Call<String> uploaPrice(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts to reoffer under crm/app/buyer, with the Integer map first.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/reoffer")
    public Call<String> resetPriceUser(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts to offerBid. The shape matches the other offer calls, so only the path and the map
     * entries tell them apart.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/offerBid")
    public Call<String> updateBid(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Reads tlist under crm/app/buyer. Even a read is sent as a POST, with its filters in the
     * query string.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/tlist")
    public Call<String> lookPrice(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts to revokes. Both maps are plain Map, String first, so any Map implementation is
     * accepted.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/revokes")
    public Call<String> cancelPurchase(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * collect and collectCancel are separate paths, so adding and removing a buyer favourite use
     * two different methods. The subpackage, supply and service groups follow the same
     * collect/collectCancel pattern.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/collect")
    public Call<String> purchaseCollection(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to the collectCancel path. Any entry the server needs to find the favourite must be in
     * these maps.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/collectCancel")
    public Call<String> purchaseCollectionCancel(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Reads collectList under crm/app/buyer. Each group keeps its own collectList path.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/collectList")
    public Call<String> getUserCollectionPurchase(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to footmarkList under crm/app/buyer.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/footmarkList")
    public Call<String> getUserScanPurchase(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to getBuyerSubscribeList. es/app/subscribe, used by getUserSubsrible, is a different
     * path family.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/getBuyerSubscribeList")
    public Call<String> getUserPurchaseSub(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to insertCallsRecord under the buyer prefix. This path differs from
     * saveCallHistoryFenBao's only in that prefix.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyer/insertCallsRecord")
    public Call<String> saveCallHistoryZhaocai(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************订单*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/createOrder1")
    public Call<String> getCrePayOrderNum(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to cancelRecordById under crm/app/buyerRecord, the same prefix as createOrder1 above
     * and the createOrder path used by create520Order.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/cancelRecordById")
    public Call<String> getBuyerRecordCancelRecordById(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * Posts to payByCoupon under buyerRecord, taking HashMap arguments with the String map first.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/payByCoupon")
    public Call<String> getBuyerRecordPayByCoupon(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Reads queryVipBuyerRecordByUserId under buyerRecord. getOrderRecord below reads
     * queryBuyerRecordByUserId under userCenter instead.
     */
    @Headers(APP_TEST)
    @POST("crm/app/buyerRecord/queryVipBuyerRecordByUserId")
    public Call<String> getOrderList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts under crm/app/userCenter rather than buyerRecord, even though it sits among the order
     * calls.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/queryBuyerRecordByUserId")
    public Call<String> getOrderRecord(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************发票*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/deleteById")
    public Call<String> deleteFaPiao(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Posts to updateById under crm/app/userCenter. deleteFaPiao just above posts to deleteById
     * under the same prefix.
     */
    @Headers(APP_TEST)
    @POST("crm/app/userCenter/updateById")
    public Call<String> updataTaitouInfo(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    //根据税号获取发票抬头信息
    @Headers(APP_TEST)
    @POST("es/app/invoice/getCompanyInvInfo")
    public Call<String> getTaitouFInfoByCode(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    //根据关键字搜索发票抬头
    @Headers(APP_TEST)
    @POST("es/app/invoice/getCompanyCode")
    public Call<String> getTaitouFromKeyWords(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * *******************************************************
     * ******************供应与公司*****************************
     * *******************************************************
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/collectCancel")
    public Call<String> cancleSupplyService(@QueryMap Map<String, Integer> intMap);

    /**
     * Takes an Integer map only, mirroring collectionSupply but with the crm/app/service prefix in
     * place of crm/app/supply.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/collect")
    public Call<String> collectionSupplyService(@QueryMap Map<String, Integer> intMap);

    /**
     * Posts to collectList under crm/app/service, alongside getUserCollectionSupply's
     * crm/app/supply/collectList.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/collectList")
    public Call<String> getUserCollectionSupplyService(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to footmarkList under crm/app/supply. The service variant follows just below.
     */
    @Headers(APP_TEST)
    @POST("crm/app/supply/footmarkList")
    public Call<String> getUserScanSupply(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to footmarkList under crm/app/service.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/footmarkList")
    public Call<String> getUserScanSupplyService(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to mySupply under crm/app/service. getUserProductList uses the same segment under
     * crm/app/supply.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/mySupply")
    public Call<String> getUserProductListService(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Posts to getSupplyByCompany under crm/app/service. getProductList uses the supply prefix
     * with the same shape: Integer map first, HashMap strings second.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/getSupplyByCompany")
    public Call<String> getProductListService(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts to supplyLists1. getSupplyListService uses supplyLists under the same service prefix,
     * a distinct path.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/supplyLists1")
    public Call<String> getCompannJoinList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * Same text as the getMainPageBanner path except for its leading slash. That method resolves
     * from the host root and takes no arguments, while this one resolves under the base URL's path
     * and sends both maps.
     */
    @Headers(APP_TEST)
    @POST("crm/app/supply/indexCategoryList")
    public Call<String> getMainProjectList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * Identical path and parameter order to getMainProjectListService, so equal maps produce
     * identical requests from either method.
     */
    @Headers(APP_TEST)
    @POST("crm/app/service/indexCategoryList")
    public Call<String> getMainServiceProjectList(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * Posts to deleteSupplier. addSuppleLib posts to saveSupplier under the same crm/app/supplier
     * prefix.
     */
    @Headers(APP_TEST)
    @POST("crm/app/supplier/deleteSupplier")
    public Call<String> deleteSuppleLib(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * The leading slash makes Retrofit drop the base URL's path and resolve from the host root,
     * unlike most company paths here.
     */
    @Headers(APP_TEST)
    @POST("/crm/app/companys/selectCompanyPhone")
    public Call<String> getSupplyCompanyPhone(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Same tzhContact segment as companysTzhContact, but with no leading slash and tagged
     * APP_TEST. If the base URL has a path, the two resolve to different addresses.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/tzhContact")
    public Call<String> getOfficePhone(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to companyList. The companyListHot and companyListSupplier paths below are separate
     * endpoints.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/companyList")
    public Call<String> getCompanyList(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to companyListHot, taking HashMap arguments with the String map first.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/companyListHot")
    public Call<String> getCompanyListLaowu(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to companyListSupplier, with plain Map arguments and the Integer map first.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/companyListSupplier")
    public Call<String> getCompanysCompanyListSupplier(@QueryMap Map<String, Integer> intMap, @QueryMap Map<String, String> stringMap);

    /**
     * Posts to followCompany. intMap accepts any Map, while stringMap must be a HashMap.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/followCompany")
    public Call<String> getCompanysFollowCompany(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Reads getWelfare. addbenefitLable writes to updateWelfare under the same crm/app/companys
     * prefix.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/getWelfare")
    public Call<String> getcompanybenefit(@QueryMap HashMap<String, String> stringMap, @QueryMap HashMap<String, Integer> intMap);

    /**
     * Posts to the same editCompany path as updateUserCenterCompany below, with identical types,
     * so the two methods produce the same request for equal maps.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/editCompany")
    public Call<String> saveOrEditCompanyInfo(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Duplicates saveOrEditCompanyInfo in path, header and signature. A path change made to one
     * usually belongs in both.
     */
    @Headers(APP_TEST)
    @POST("crm/app/companys/editCompany")
    public Call<String> updateUserCenterCompany(@QueryMap Map<String, String> stringMap, @QueryMap Map<String, Integer> intMap);

    /**
     * Posts to appAreaJson1 under crm/app/include, next to hotCity and initialQueryCityArea used
     * elsewhere in this interface.
     */
    @Headers(APP_TEST)
    @POST("crm/app/include/appAreaJson1")
    public Call<String> getIncludeAppAreaJson(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * *******************************************************
     * ******************企业经营信息*****************************
     * *******************************************************
     */
    //分支机构
    @Headers(APP_TEST)
    @POST("es/app/enterpriseBase/selectBranchByEnId")
    public Call<String> getCompanyBranCh(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Posts to selectStaffByEnId under enterpriseOperate. getMainPerson uses selectStaffsByEnId
     * under enterpriseBase, a different path.
     */
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectStaffByEnId")
    public Call<String> getCompanyMainPerson(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    /**
     * Detail path for the staff list above. Like the other enterprise calls, it sends the Integer
     * pairs first and returns the raw reply text.
     */
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectStaffDetail")
    public Call<String> getCompanyMainPersonDetails(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    //信用评级
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectCreditRatingByEnId")
    public Call<String> getCompanyXinyongPingJia(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

    //资质
    @Headers(APP_TEST)
    @POST("es/app/enterpriseOperate/selectQuaByEnId")
    public Call<String> getCompanyZizhi(@QueryMap Map<String, Integer> intMap, @QueryMap HashMap<String, String> stringMap);

}
