package com.meltatro.app.entity;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.chat.base.callback.IGetObj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Company form state. Every string starts as "" and list starts empty. Each id field pairs with a
 * name field: mainBusiness1 with mainBusinessName1, mainBusiness2 with mainBusinessName2,
 * companyTypeId with companyTypeName.
 */
public class QiYeBean  implements Serializable{

    public String companyLogo="";
    public String companyName="";
    public String scale="";
    public String mainBusiness1="";//商业模式 id
    public String mainBusiness2="";//主营  id
    public String companyTypeId="";//企业属性id
    public String companyTypeName="";

    public String mainBusinessName1="";//商业模式
    public String mainBusinessName2="";//主营
    public String certificateImgUrl="";
    public ArrayList<LocalMedia> list=new ArrayList<>();

    /**
     * Fills a bean with the form's current values; as an IGetObj it is what SettledEnterpriseAty
     * reads the draft through.
     */
    public interface OnGetDto extends IGetObj<QiYeBean> {
        QiYeBean getDto(QiYeBean bean);

        @Override
        default QiYeBean getObj(QiYeBean bean) {
            return getDto(bean);
        }
    }
}
