/*
 * Models a recruitment list response in three levels: data wraps ListBeanLevel, which wraps the
 * list of ListBean postings. All three start non-null, so a fresh object can be read without null
 * checks. Each posting gives a layout type from picType, a display time chosen from several
 * timestamp fields, and a title prefixed according to its free and types values.
 */
package com.meltatro.app.entity;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployZhaogongBean extends BaseResponse {

    public DataBean data=new DataBean();
    private int getOneLength(){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DITHER_FLAG);
        paint.setTextSize(14);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(Color.parseColor("#080808"));
        int oneZhe=(int)(171/paint.measureText("中"));
        return oneZhe;
    }
    public class DataBean implements Serializable{

        public String flag="0";

        public ListBeanLevel list=new ListBeanLevel();

        public class ListBeanLevel implements Serializable {
            public ArrayList<ListBean> list=new ArrayList<>();
        }

        public class ListBean implements Serializable,MultiItemEntity{

            public String picType;
            public int callsNumber;
            public String recruitId;

            public String addrDetail="";
            public String describe="";
            public String isPhone="";
            public String pauseState="";
            public String phone="";
            public String recruitStatus="";
            public String requiredJobs="";
            public String requiredType="";
            /**
             * salary starts as "0" rather than "", so an absent wage reads as zero.
             */
            public String salary="0";//工资

            public int settleWay;////1是日结，2是周结，3是旬结，4是月结
            public String userId;//发布人的id ,图标播报的id
            public String id;
            public String image;
            public String title;

            public String updateTime="";
            public String createTime="";
            public String create_time="";
            public String createDate;
            /**
             * Returns updateTime when it is non-empty. Otherwise it tries create_time, then
             * createTime, then createDate, which has no default and can be null. For example,
             * updateTime "" and create_time "" with createTime "t" returns "t".
             */
            public String getUpdtime() {
                if(TextUtils.isEmpty(updateTime)){
                    if(!TextUtils.isEmpty(create_time)){
                        return create_time;
                    }
                    if(!TextUtils.isEmpty(createTime)){
                        return createTime;
                    }
                    return createDate;
                }
                return updateTime;
            }
            public String workArea="";
            public int types=1;
            public int free;//是否置顶 1 置顶

            /**
             * Returns 1 when picType is null or empty and 0 for any other value.
             */
            @Override
            public int getItemType() {
                if(TextUtils.isEmpty(picType)){
                    return 1;
                }
                return 0;
            }

            /**
             * Builds a count from the flags: free==1 adds 1, and types==2 adds 4 when free is 1 or
             * 3 otherwise. So free 1 with types 2 gives 5, free 0 with types 2 gives 3, and free 1
             * with types 1 gives 1. A positive count puts
             * ConstructUtils.getNbspNumberNewZhagong(num) before TigerUtils.getStingText(title); a
             * count of 0 returns the text alone.
             */
            public String getTitle() {
                int num=0;
                if(free==1){
                    num+=1;
                }
                if(types==2){
                    if(free==1){
                        num+=4;
                    }else{
                        num+=3;
                    }
                }
                if(num>0){
                    return ConstructUtils.getNbspNumberNewZhagong(num)+TigerUtils.getStingText(getTitleNew());
                }else{
                    return TigerUtils.getStingText(getTitleNew());
                }
            }

            private String getTitleNew() {
                return title;
            }
        }
    }
}
