/*
 * Wraps a single contact value, reached as data.contact.cValue. Both data and contact start null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class ContancePhoneBean extends BaseResponse {

    public DataBean data;

    public class DataBean  implements Serializable {
        /**
         * Null until assigned, so check it before reading cValue.
         */
        public PhoneBeans contact;

        public class PhoneBeans    implements Serializable {
            public String cValue;
        }

    }

}
