/*
 * Response listing SelectMasteBean role entries with an int flag.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class SelectMasterDataBean extends BaseResponse {

    /**
     * Eager creation keeps data non-null, while list inside stays null until set.
     */
    public DataBean data = new DataBean();

    public class DataBean implements Serializable{
       public int flag;

       public List<SelectMasteBean> list;

    }


}
