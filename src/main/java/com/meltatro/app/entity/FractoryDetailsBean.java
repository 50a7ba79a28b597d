package com.meltatro.app.entity;

import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;

public class FractoryDetailsBean extends BaseResponse {

    public DataBean data;

    /**
     * enterpriseDto and appCompanyDto start as empty ListBean instances, so field reads on them
     * need no null check unless a response sets them to null. data has no default and may be null.
     */
    public static class DataBean implements Serializable{

        public ListBean enterpriseDto = new ListBean();
        public ListBean appCompanyDto = new ListBean();
        public ListDataBean data;

        public String justiceRisk;
        public String mainBusiness1Name;
        public String mainBusiness2Name;
        public String bussRisk;
        public String flag="";
        public String appCompanyId;
        public int isUnlocked;
        public String isOpenPackage="";
        /**
         * These three flags are strings holding "true" or "false", not booleans, so compare their
         * text.
         */
        public String isHisSupplier;//是否已经是我厂的供应商
        public String isFollow;//false 没有关注，true 已关注
        public String isAllowData;//false 没有数据，true 有数据

        /**
         * Fields given "" never start as null. Fields without a default, such as type, nature and
         * runStatus, may be null and hold codes as strings.
         */
        public static class ListBean implements Serializable{
            public String catchDate="";
            public String companyName="";
            public String appCompanyId="";
            public String establishedTime="";
            public String contact="";
            public String creditCode="";
            public String provinceName="";
            public String cityName="";

            //base info
            public String id="";
            public String legalPerson="";
            public String registerAddr="";
            public String registerCapital="";//注册资本
            public String capitalUnit="";//注册资本的计量单位，默认就是 万元
            public String logoImage="";

            public String companyLogo;//商户简介 公司头像/logo
            public String companyType;//商户简介 公司类型
            public String mainBusiness1;//主营业务
            public String dealScope="";//经营范围
            public String workAddr="";//工作地址
            public String productType;//产品类型名称
            public String status;//营业状态，正常经营中
            public String onceName="";//曾用名
            public String scale;//公司规模
            public String descriptImage ;//企业介绍资料 描述图片 json 数组字符串
            public String type;//公司类型：1:注册企业 2：个人 3：个体工商户
            public String typeName;//类型名称
            public String nature;//公司性质,10:国营 20：集体 30：个体控股 40：私营 50：有限合作 60：股份合作 70：联营 90：外商 100：独资 110：合资 120：股份制 180：其他
            public String welfare;//福利保险（json 串）
            public String mainBusiness1Name;//主营业务1名称
            public String mainBusiness2Name;//主营业务2名称
            public String runStatus;//经营状态 1:待开业 2：在业 3：歇业 4：注销 5：吊销 6：迁入 7：迁出 8：其它
            public String certificateImgUrl;//资质证书，json格式
            public String enType="";// 815工商下载同步的数据(企业信息),1 已补充收集

            public String dsesripImage;//详情|
            public String companyImage;//公司logo
            public String userId="";
            public String phone="";

            /**
             * Prefers registerAddr, then workAddr, with emptiness judged by TigerUtils.isEmpty.
             * Returns empty rather than null when neither is usable.
             */
            public String getAddress() {
                if(!TigerUtils.isEmpty(registerAddr)){
                    return registerAddr;
                }
                if(!TigerUtils.isEmpty(workAddr)){
                    return workAddr;
                }
                return "";
            }
        }

        /**
         * Every count is a primitive int, so any count the response omits reads as 0.
         */
        public static class ListDataBean implements Serializable{
            public int recruitCount;//企业招工
            public int staffCount;//工人信息搜索
            public int machineryLeasingCount;//租赁机械
            public int investedCount;//我的投标
            public int projectCaseCount;//工程案例
            public int creditLevelCount;//信用评级
            public int executedInformationCount;//多少条被执行信息
            public int subpackageCount;//多少条劳务分包信息
            public int abnormalOperationCount;//多少条经营信息
            public int qualificationCount;//拥有资质总数
            public int projectManagerCount;//多少条项目经理信息
            public int equityPledgeCount;//多少条股权出质信息
            public int filingAreaCount;//多少个拥有信息地区
            public int untrustworthyInformationCount;//多少条失信信息
            public int chattelMortgageCount;//多少条动产抵押
            public int honestyCount;//多少条诚信
            public int administrativeSanctionCount;//多少条行政信息
            public int serviceLibraryCount;//多少服务机构
            public int honourCount;//多少拥有荣誉
            public int biddingCount;//多少条我的投标信息
            public int equityCount;//多少条股权结构信息
            public int courtNoticeCount;//多少条法院公告
            public int supplyCount;//我的商务
            public int achievementCount;//多少条业绩
            public int staffsCount;//多少条工人信息
            public int judgmentDocumentCount;//多少条裁判文书
            public int creditRating;//多少信用评级
            public int supplierLibraryCount;//多少条供应商库信息
            public int businessCount;//多个经营信息
            public int openingAnnouncementCount;//多少条开班公告
            public int changeCount;//多少条变更记录信息
            public int branchCout;//多少条分支机构
            public int supplyBuyerCount;//多少条采购
        }



    }
}
