/*
 * Response describing a popup: two image values and a target URL, all kept as strings.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class SelectPopupMapBean extends BaseResponse {


    /**
     * Null until assigned, so the popup fields can only be read once data exists.
     */
    public Data data;

    public class Data implements Serializable {
        public String id;

        public String popupMap;
        public String popupMap2;
        public String popupUrl;
    }
}
