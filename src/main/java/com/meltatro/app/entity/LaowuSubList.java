/*
 * Response model for a paged list of entries, where each item drives a multi-type list adapter and
 * supplies its own display title. DataBean carries a total count and two item lists, subList and
 * list. Both lists start empty, so callers can iterate them without null checks. ListBean fields
 * default to empty strings, except a few that stay null. getItemType chooses the row layout from
 * picType, and getTitle adds a prefix built from the string "置顶" when free equals "1".
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class LaowuSubList extends BaseResponse {

    public DataBean data = new DataBean();

    public static class DataBean implements Serializable{

        public String flag = "0";
        public int total;
        public ArrayList<ListBean> subList = new ArrayList<>();
        public ArrayList<ListBean> list = new ArrayList<>();

        public static class ListBean  implements Serializable,MultiItemEntity{

            public String addr = "";
            public String areaName = "";
            public String auditDate = "";
            public String childId = "";
            public String cityName = "";
            public String contactCount = "";
            public String countNum = "";
            public String contacts = "";
            public String createDate = "";
            public String endDate = "";
            public String free = "";
            public String id = "";
            public String isPhone = "";
            public String aliasName = "";
            public String phone = "";
            public String provinceName = "";
            public String recruitStatus = "";
            public String describes = "";
            public String starNum = "";
            public String targets = "";
            public String title = "";
            public String types = "";
            public String updateDate = "";
            public String userLogo = "";
            public String picType = "";
            public String subId = "";
            public String appCompanyId;/*ID*/
            public Integer matchCompanyCount;/*匹配个数*/
            public String mainBusinessKeywords;/*主营业务*/
							public String image = "";

            @Override
            public int getItemType() {
                // A null or empty picType maps to view type 0; any other value, even "0", maps to
                // 1.
                if(TextUtils.isEmpty(picType)){
                    return 0;
                }
                return 1;
            }
            public String checkFaiReason;/*审核失败原因*/
            public int checkStatus;/*审核状态：0，待审核；1，审核通过2，审核失败*/

            public String getTitle(){
                // Only the exact string "1" triggers the prefix; a null free compares unequal and
                // falls through to the plain title.
                if(TextUtils.equals(free,"1")){
                    return ConstructUtils.getNbspNumberNew("置顶") + title;
                }else{
                    return title;
                }
            }

        }
    }


}
