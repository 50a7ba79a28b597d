/*
 * Region data for a picker: data holds ChildVo entries, each an AddressBean with a nested list of
 * child AddressBeans, and getPickerViewText supplies the name that is shown.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.meltatro.app.view.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class ProvinceBean extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public ArrayList<ChildVo> list = new ArrayList<>();

    }

    public static class AddressBean implements Serializable, IPickerViewData {
        public String id = "";
        public String name = "";

        public int type;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class ChildVo extends AddressBean {

        public ArrayList<AddressBean> child = new ArrayList<>();


        /**
         * Two ChildVo objects are equal when both id and name match, ignoring the child lists and
         * type. hashCode hashes the same two fields so it stays consistent with equals.
         */
        @Override
        public boolean equals(Object obj) {
            ChildVo vo = (ChildVo) obj;

            return TextUtils.equals(id, vo.id) && TextUtils.equals(name, vo.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name);
        }
    }

}
