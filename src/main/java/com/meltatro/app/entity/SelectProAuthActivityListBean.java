/*
 * Response listing purchasable authorisation tiers. Each AppAuthList entry gives a tier's name,
 * type, current and original price, included privileges, status and dates.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//档次列表
public class SelectProAuthActivityListBean extends BaseResponse {

    public Data data ;

    public class Data implements Serializable {
        public int flag;
        /**
         * Created empty so iterating it never meets null once Data exists.
         */
        public List<AppAuthList> appAuthList = new ArrayList<>();
    }

    /**
     * Every field carries a default, so an entry missing values still reads 0, 0.00 or "".
     */
    public class AppAuthList implements Serializable {

        public int id = 0;
        public String name = "";
        public int type = 0;
        /**
         * Prices are doubles, so sums such as 0.1 + 0.2 can carry binary rounding error.
         */
        public double price = 0.00d;
        public double originPrice = 0.00d;
        public int lookupRecuPhone = 0;
        public String workerRefresh = "";
        public String pushRecu = "";
        public String matchPhone = "";
        public String lookupWorkPhone = "";
        public int status = 0;
        public String remark = "";

        public String createDate = "";
        public String updateDate = "";
        public String openDate = "";
    }
}
