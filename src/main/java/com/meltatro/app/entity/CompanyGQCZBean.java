package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows sit two levels down, at data.list.list. total travels with them as a string rather than
 * a number.
 */
public class CompanyGQCZBean extends BaseResponse {
    public DataBean data = new DataBean();

    public static class DataBean implements Serializable {
        public String flag = "0";
        public FirstBean list = new FirstBean();

        public static class FirstBean implements Serializable {
            public String total = "";
            public ArrayList<ListBean> list = new ArrayList<>();

            /**
             * One row type is shared by several record kinds, and a row fills only the fields its
             * kind uses. The rest stay "". Apart from id and registrationNo, each field is the
             * camelCase form of a key listed below. That list gives "load_time" as the deciding
             * authority, so loadTime carries that meaning and not a time.
             */
            public class ListBean implements Serializable {
                /**
                 * registration_time : 登记日期
                 * ,"pledged": 出质人
                 * ,"punishment_ctime": 处罚日期
                 * ,"pledged_stock_enterprise": 出质企业
                 * ,"pledged_stock_right": 出质股权证书编号
                 * ,"pledgee": 质权人
                 * ,"status": 状态
                 * ,"abnormal_cause": 异常类型
                 * ,"punishment_authority": 处罚机关
                 * ,"adjudication_date": 裁定日期
                 * ,"execute_target": 被执行/被限高人
                 * ,"obligations": 执行标的（元）
                 * ,"register_date": 立案日期
                 * ,"announcement_content": 公告内容
                 * ,"court": 法院
                 * ,"court_date": 开庭日期
                 * ,"caseName": 案由
                 * ,"case_no": 案号
                 * ,"notice_category": 公告类型
                 * ,"enforcement_agency": 执行法院
                 * ,"publish_date": 刊登日期
                 * ,"load_time":作出决定机关
                 */
                public String registrationTime = ""; //登记日期
                /**
                 * id and registrationNo have no entry in the key list above.
                 */
                public String id = "";
                public String registrationNo = "";
                public String pledged = ""; //出质人
                public String punishmentCtime = ""; //处罚日期
                public String pledgedStockEnterprise = ""; //出质企业
                public String pledgedStockRight = ""; //出质股权证书编号
                public String pledgee = ""; //质权人
                public String status = ""; //状态
                public String abnormalCause = ""; //异常类型
                public String loadTime = ""; //作出决定机关
                public String punishmentAuthority = ""; //处罚机关
                public String adjudicationDate = ""; //裁定日期
                public String caseName = ""; //案由
                public String enforcementAgency = ""; //执行法院
                public String noticeCategory = ""; //公告类型
                public String publishDate = ""; //刊登日期
                public String announcementContent = ""; //公告内容
                public String court = ""; //法院
                public String courtDate = ""; //开庭日期
                public String obligations = ""; //执行标的（元）
                public String registerDate = ""; //立案日期
                public String executeTarget = ""; //被执行/被限高人
                public String caseNo = ""; //案号
            }
        }
    }
}
