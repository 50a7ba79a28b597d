/*
 * Three-level tree for a tree RecyclerView library: each JspTreeBean holds FPCompanyList
 * companies, and each company holds EnterPriseBean contacts in resultsList. The TreeDataType
 * annotations name the item class the library pairs with each level: SpListbean, EnterPrise and
 * PhoneList.
 */
package com.meltatro.app.entity;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.meltatro.app.entity.tree.EnterPrise;
import com.meltatro.app.entity.tree.PhoneList;
import com.meltatro.app.entity.tree.SpListbean;

import java.io.Serializable;
import java.util.List;

@TreeDataType(bindField = "type",iClass = SpListbean.class)
public class JspTreeBean {

    /**
     * Starts at 1, so an object whose field is never set reads as having nothing to show.
     */
    public int noResult=1;//是否有资源展示 0有 1无
    public String hasResult;//历史是否已经拨打过 0,1

    public String createDate;//推荐企业的时间

    public String refoundMoney;
    public String tips;

    public List<JspTreeBean.FPCompanyList> list;


    @TreeDataType(iClass = EnterPrise.class)
    public static class FPCompanyList implements Serializable {
        public int type=0;//类型

        public String companyName;
        public String createDate;
        public String hasResult;
        public String resultCount;
        public String results;

        public String tips;//没有返回数据的提示

        public List<FPCompanyList.EnterPriseBean> resultsList;

        @TreeDataType(iClass = PhoneList.class)
        public static class EnterPriseBean implements Serializable {
            /**
             * lastOne and nodata are int flags that stay 0 unless the response sets them.
             */
            public int lastOne=0;//是企业下的最后电话

            public int nodata;//是否隐藏最下面的联系方式
            public String position;
            public String name;
            public String phone;
            public String refoundMoney;
            public String tips;
        }
    }

}
