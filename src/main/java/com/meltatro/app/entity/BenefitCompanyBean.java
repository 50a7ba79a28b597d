package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BenefitCompanyBean extends BaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {
        public ArrayList<ListBean> welfareList;

        public static class ListBean implements Serializable {
            public String name;

            /**
             * Two tags are the same tag when their names match, so the benefit grids find a tag
             * already in the list by name.
             */
            @Override
            public boolean equals(Object o) {
                return o instanceof ListBean && TextUtils.equals(name, ((ListBean) o).name);
            }

            @Override
            public int hashCode() {
                return name == null ? 0 : name.hashCode();
            }
        }
    }
}
