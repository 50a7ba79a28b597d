/*
 * Models a server response whose data is a list of worker entries; each ListBean carries profile
 * fields, nested skill, project and ranking lists, and getters that choose among fallback fields.
 * ListBean implements MultiItemEntity, so a BaseRecyclerViewAdapterHelper adapter picks a row
 * layout from getItemType, which depends only on picType. SkillList and RankBean compare and hash
 * by id alone, so collections treat two entries with the same id as one. Most string fields start
 * as "", so unset values read as empty rather than null.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class EmployWorkBean extends BaseResponse {


    public DataBean data;

    public static class DataBean implements Serializable{

        public ArrayList<ListBean> list;

        public static class ListBean implements Serializable,MultiItemEntity{

            /**
             * This value plays no part in getItemType; the row layout type comes from picType
             * instead.
             */
            public int type;//工人信息类型
            public String addrsExpect="";
            public String isCalls="";//0 1是否拒绝被电话联系
            public String phone="";
            public String age="";
            public String contacts="";
            public String describe="";
            public String addrDetail="";
            public String endDate="";
            public String famousRace="";//民族
            public String id="";
            public String isShowRealName="";
            public String numOfTroops="";
            public String requiredJobs="";
            public String constructionType="";
            public String skillAuth="";
            public String userStatus="";//0未认证，1已认证
            public String workerIdentity="";
            public String workingYears="";
            public String updateTime="";
            public String workStatus="";//0无在建工程,1有
            public String userId="";
            public String freeTop="";//处于付费置顶时间内为 1
            public String imageUrl="";//头像
            public String image="";
            public String url="";
            public String picType="";//图片类型
            /**
             * Unlike most neighbouring fields, title has no initial value and stays null when
             * absent.
             */
            public String title;
            public String realName="";
            public String companyImage="";//公司logo
            public String companyName="";
            public String companyId="";
            public String appCompanyId="";//公司id
            public String createTime="";
            public String createDate="";
            public int types=1;

            public ArrayList<SkillList> skillList;//标签
            public ArrayList<ProjectBeans> projectList;//在建项目
            public ArrayList<RankBean> ranksList;//他的排行榜
            /**
             * salary through countNum have no initial value, so each is null when the response
             * omits it.
             */
            public String salary;//工资
            public int settleWay;
            public String aliasName;//姓名旁别名
            public String checkFaiReason;
            public String unread;
            public String countNum;//打包服务 -- 投标中，中标/总项目数

            /**
             * Prefers image, then imageUrl, and returns "" when both are null or empty, so this
             * getter never returns null.
             */
            public String getImage() {
                if(!TextUtils.isEmpty(image)){
                    return image;
                }
                if(!TextUtils.isEmpty(imageUrl)){
                    return imageUrl;
                }
                return "";
            }

            /**
             * Returns 1 when picType is null or empty and 0 otherwise. Any non-empty picType,
             * whatever its text, gets type 0.
             */
            @Override
            public int getItemType() {
                if(TextUtils.isEmpty(picType)){
                    return 1;
                }
                return 0;
            }

            /**
             * Returns updateTime if it is non-empty, else createTime, which may itself be "".
             */
            public String getUpdatetime(){
                if(!TextUtils.isEmpty(updateTime)){
                    return updateTime;
                }
                return createTime;
            }
            /**
             * Skill tag whose equality and hash use only id. Two tags with equal ids but different
             * names therefore match, and a null id equals only another null id.
             */
            public static class SkillList implements Serializable{
                public String createDate;
                public String delStatus;
                public String id;
                public String image;
                public String name;
                public String userId;

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    SkillList skillList = (SkillList) o;
                    return Objects.equals(id, skillList.id);
                }

                @Override
                public int hashCode() {
                    return Objects.hashCode(id);
                }
            }


            /**
             * Ranking entry with the same id-only equality and hashing as SkillList, keeping
             * equals and hashCode consistent for sets and list lookups.
             */
            public static class RankBean implements Serializable{
                public String contacts;
                public String id;
                public String image_url;
                public String parentId;
                public String phone;
                public String required_jobs;

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    RankBean rankBean = (RankBean) o;
                    return Objects.equals(id, rankBean.id);
                }

                @Override
                public int hashCode() {
                    return Objects.hashCode(id);
                }
            }

            /**
             * Project under construction. Its equals compares only id through id.equals, which
             * requires id to be non-null; every field here starts as "".
             */
            public static class ProjectBeans implements Serializable{

                public String address="";
                public String completDate="";
                public String createDate="";
                public String delStatus="";//删除标识
                public String describe="";
                public String image="";
                public String id="";
                public String userId="";//用户id
                public String name="";//在建工程名字

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    ProjectBeans that = (ProjectBeans) o;
                    return id.equals(that.id);
                }
            }

        }
    }

}
