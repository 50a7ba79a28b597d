/*
 * Holds the words_result section of a recognized business-licence style response. Each field is
 * named by its Chinese label and wraps a single words string, and every field stays null until
 * set.
 */
package com.meltatro.app.entity;

public class CompanyIdentifyBean extends BaseResponse {
    public WorkResult words_result;

    public class WorkResult {
        public Company 单位名称;
        public NumberBean 社会信用代码;
        public TypeBean 类型;
        public AddressBean 地址;
        public FarenBean 法人;
        /**
         * This field and the next reuse FarenBean because all nested holder types share the same
         * single words field.
         */
        public FarenBean 经营范围;
        public FarenBean 成立日期;

        public class FarenBean {
            public String words;
        }

        public class AddressBean {
            public String words;
        }

        public class Company {
            public String words;
        }

        public class NumberBean {
            public String words;
        }

        public class TypeBean {
            public String words;
        }

    }
}
