/*
 * Holds the app's shared string constants: agreement page addresses, environment keys, share and
 * QR-code page paths, and distribution channel tags. As interface fields, each is implicitly
 * public, static and final. Any class implementing this interface can use them unqualified, along
 * with whatever UserInfoConfig declares. There are no methods and no state; links are built by
 * concatenating these values with ids or codes supplied elsewhere.
 */
package com.meltatro.app.manger;

public interface ShardConfig extends UserInfoConfig {

    /**
     * Agreement addresses are complete absolute links that carry their own host, so no base needs
     * to be joined to them; some use a hash route and others a plain page.
     */
    String privacy_url = "https://appwap.app.example/#/pages/agreement/privacy1";//保护隐私信息
    String user_url = "https://appwap.app.example/private.html";//   用户协议
    String sdk_url = "https://appwap.app.example/public.html";// 第三方服务协议
    String service_url = "https://appwap.app.example/#/pages/agreement/auth_services";//会员协议
    String data_service_ur = "https://appwap.app.example/#/pages/app_activity/business_match/services_terms";//商机数据服务协议
    /**
     * Holds exactly the same address as service_url, so both names open one page, yet editing one
     * leaves the other unchanged.
     */
    String rezheng_url = "https://appwap.app.example/#/pages/agreement/auth_services";//认证协议服务
    String vip_service = "https://appwap.app.example/#/pages/agreement/vip_services";//会员服务协议
    String vip_pay = "https://appwap.app.example/#/pages/agreement/vip_order_services";//会员订单服务协议

    /**
     * These are tags of the form base_url:name, not addresses; all three share the base_url prefix
     * and differ only after the colon.
     */
    String REAL_URL = "base_url:realse";//正式环境
    String TEST_URL = "base_url:test";//测试环境
    String TEST_URL_120 = "base_url:test_120";//测试环境

    /**
     * Unlike the relative share paths below, this one is absolute and already contains the hash
     * route; it ends at id=, so appending 42 yields a link ending in &id=42.
     */
    String APP_BUSINESS_SELECTED_DETAIL = "https://appwap.app.example/#" + "/pages/app_activity/business_selected/app_business_selected_detail?come=1&id=";
    /**
     * Share paths are relative to the web host, and most end in an empty id= or inviteCode=, so
     * the raw value is concatenated directly; the activity paths and the download path have no
     * trailing parameter.
     */
    String SHARE_INVITE_SUPPLY = "/pages/mine/settled_in/invite?id=";              //邀请供应商
    String SHARE_INVITE_CONSTRUCT = "/pages/buildings/settled_in/invite?id=";      //邀请建筑商
    String SHARE_INVITATION_CODE = "/pages/tabbar/home?inviteCode=";               //邀请码
    String guoqing_huodong = "/pages/app_activity/discount_activity";               //国庆节活动
    String quanyibao_630 = "/pages/company/app_activity/equity_package";            //智采会员权益包
    //用户端二维码跳转地址
    String SHARE_USR_APP = "/pages/mine/login/phone_login?come=index";    // app下载
    String SHARE_VIP = "/pages/mine/member/member_rights?inviteCode=";                  // 会员
    String SHARE_USR_EMPLOY = "/pages/minor/work_worker/work_detail?id=";               // 找工作
    String SHARE_USR_CAIGOU = "/pages/minor/purchase/purchase_detail?id=";              // 采购详情
    String SHARE_USR_RESUME = "/pages/minor/resume/resume_detail?id=";                  // 简历详情
    String SHARE_USR_MACHINE = "/pages/minor/machinery_rental/rental_detail?id=";        //机械租赁详情
    String SHARE_USR_FEBAO = "/pages/minor/subPackage/subPackage_detail?id=";         //劳务分包详情


    /**
     * Has no id parameter, unlike its neighbours, so it is used whole.
     */
    String SHARE_SUPEI_DETAILS = "/pages/company/app_activity/business_match";                 //供应商身份认证版商机详情
    String SHARE_CONSTUCT_SHOP_SHARE = "/pages/buildings/business/business_detail?come=2&id="; //建筑商店铺详情
    String SHARE_SUPPLY_DETAILS = "/pages/company/supply/goods_detail?id=";                    //供应商产品详情
    String SHARE_SUPPLY_SHOP_SHARE = "/pages/company/supply/my_company?id=";                    //供应商店铺详情
    String SHARE_ZHAOBIAO_DETAILS = "/pages/company/notice/bidding_detail?id=";                 //商机法规 招标 公告详情
    String SHARE_ZHICAI_DETAILS_SHARE = "/pages/bidpurchase/pick_item/direct_detail?id=";       //直采 -供应应  - 自产自销详情
    String SHARE_ZHONGBIAO_DETAILS = "/pages/company/notice/win_bidding_detail?id=";            //法规 招标 中标
    String SHARE_ENTERPRISR_NEW = "/pages/company/check_company/manage_survey/compang_details_list?id="; //属地企业
    String SHARE_SERVICE_DETAILS = "/pages/company/services/services_detail?id=";

    //微信小程序跳转订单
     String WX_XIAOCHENGXU_DINGDANXX="/pages/mine/member/order_detail?id=";

    //渠道号映射(注意 search_tag的值和友盟配置的channel值一样 友盟统计后台的统计维度的推广渠道才会有值)
    String FROM_360 = "app_work_app_360";  //来自360应用商店
    /**
     * Channel tags are bare strings with no path or query; renaming one changes the value the note
     * above says must match the analytics channel setting.
     */
    String FROM_TOYYB = "app_work_app_yybao";//来自应用宝
    String FROM_DOUYIN = "app_worker_app_bytedance";//来自抖音推广
    String FROM_FASTHAND = "app_worker_app_kuaishou";//来自快手推广
    String FROM_TOHUA = "app_work_app_huawei";    //来自华为手机
    String FROM_TOXIAOMI = "app_work_app_xiaomi"; //来自小米手机
    String FROM_TOOPPO = "app_work_app_oppo";     //来自OPPO手机
    String FROM_TOVIVO = "app_work_app_vivo";     //来自VIVO手机
    String FROM_MEIZU = "app_work_app_meizu";     //来自魅族手机
    String FROM_TOBAIDU = "app_work_app_baidu";   //来自百度助手
    String FROM_VIP_APK = "app_work_app_apk";     //来自APP安装包
}
