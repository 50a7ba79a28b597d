/*
 * Response model that wraps a list two levels deep, as data.list.list, of ListListBean entries
 * that also act as multi-type items for the MultiItemEntity adapter library. getItemType returns
 * zhaobiaoType, so the adapter picks each entry's view type from that int, which is 0 by default.
 * The display getters build text from the raw fields: getUpdatetime falls back between times, and
 * getProjectName and getItemName add padding prefixes from ConstructUtils.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * desc : 招标招标 / 中标招标 / 资质预警 / 买卖求购 / 出售信息 / 悬赏找人 / 企业关注
 */
public class ZBZBListBean extends BaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {
        public ListBean list;

        public static class ListBean implements Serializable {
          public ArrayList<ListListBean> list;


          public static class ListListBean implements Serializable ,MultiItemEntity {

              public String id;//招标id / 中标id / 资质预警id
              public String addr;// 地址
              public String announcementContent;//	公告内容
              public String announcementRelTime;//	发布时间
              public String areaName;//	区名称
              public String bidSummaryId;//项目编号
              public String bidWinningPeople;//	中标人
              public String biddingAgency;//招标机构/招标单位
              public String capitalUnit;//资金单位
              public String cityName;//	市名称
              public String constructionUnit;//建设单位
              public String content;//	信息内容，比如资质预警
              public String createTime;//	发布时间
              public String investmentTotal;//	投资总额
              public String itemName;//	子项目名称
              public String projectName;//	项目名称
              public String provinceName;//	省名称
              public String publicityTime;//	公示时间
              public String rejectReason;//	拟驳回原因
              public String stageTypeName;
              public String type;
              /**
               * BigDecimal keeps money and priceTotal exact; both stay null when absent, so
               * callers must check before arithmetic.
               */
              public BigDecimal money;//中标金额
            public BigDecimal priceTotal;//预算总额

              public String updateTime;//	发布时间


              /**
               * zhaobiao, isUnlocked and zhaobiaoType are ints that default to 0 when a response
               * omits them.
               */
              public int zhaobiao=0;
              public int isUnlocked=0;
              public int zhaobiaoType=0;

              // Falls back to the creation time when no update time is set
              public String getUpdatetime(){
                  // TextUtils.isEmpty counts both null and "" as unset, so an empty updateTime
                  // also falls through; the createTime returned may itself be null.
                  if(!TextUtils.isEmpty(updateTime)){
                      return updateTime;
                  }
                  return createTime;
              }
              public String getProjectName(){
                  // Prefixes getNbspNumber(stageTypeName), or getNbspNumber("") when stageTypeName
                  // is empty, and then appends projectName; a null projectName is concatenated as
                  // the text "null".
                  if(!TigerUtils.isEmpty(stageTypeName)){
                      return ConstructUtils.getNbspNumber(stageTypeName)+projectName;
                  }
                  return ConstructUtils.getNbspNumber("")+projectName;
              }
            public String getItemName(boolean type){
                  // Inside this method the boolean parameter type hides the String field type.
                  // When true, the result of getNbspNumberNewNoOne("x") is prefixed; when false,
                  // only the processed itemName is returned.
                  if(type){
                      return ConstructUtils.getNbspNumberNewNoOne("x")+TigerUtils.getStingText(itemName);
                  }else{
                      return TigerUtils.getStingText(itemName);
                  }
              }

              @Override
              public int getItemType() {
                  // Entries left at the default 0 all share one view type.
                  return zhaobiaoType;
              }
          }


        }

    }

}
