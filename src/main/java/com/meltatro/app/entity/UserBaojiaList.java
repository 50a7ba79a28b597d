/*
 * Response model for a list of UserBaojiaList entries. data, its flag and voList all start
 * non-null, so an unpopulated bean reads as flag "0" with an empty list rather than null. Each
 * ListBean entry defines equality and hashing by id alone, so contains, remove, indexOf and
 * hash-based sets treat two entries with the same id as one, whatever their other fields hold.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class UserBaojiaList extends BaseResponse {

    public DataBean data = new DataBean();



    public class DataBean implements Serializable {

        public String flag = "0";
        public ArrayList<ListBean> voList = new ArrayList<>();

        public class ListBean implements Serializable {

            public String bidImgUrl;
            public String userName;
            public String childId;
            public String companyName;
            public String supplyBuyerId;
            public String buyerCompanyName;
            public String flag = "0";
            public String id;
            public String attachmentFile;
            public String status;
            public String title;
            public String productType;
            public String remark;

            // Two entries are the same when their ids match
            @Override
            public boolean equals(Object obj) {
                if ( this == obj ) {
                    return true;
                }
                // Comparing getClass rather than using instanceof means a subclass instance never
                // equals a plain ListBean, which keeps equals symmetric.
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                ListBean that = (ListBean) obj;
                // Objects.equals treats two null ids as equal, so any two entries without an id
                // compare equal to each other.
                return Objects.equals(this.id, that.id);
            }

            @Override
            public int hashCode() {
                // Objects.hashCode gives 0 for a null id, which matches equals, where null ids are
                // equal; any change to equals must keep this method in step.
                return Objects.hashCode(this.id);
            }
        }
    }
}
