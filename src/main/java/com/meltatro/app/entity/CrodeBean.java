/*
 * Wraps a single result string under data.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class CrodeBean extends BaseResponse{
    public DataBean data;
    public class DataBean implements Serializable {
        public String result;
    }
}
