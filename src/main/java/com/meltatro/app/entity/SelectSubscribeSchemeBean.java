/*
 * Response whose payload is a string-to-string map of subscription scheme values.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectSubscribeSchemeBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * Starts as an empty HashMap, so lookups return null for a missing key rather than
         * failing.
         */
        public Map<String, String> list = new HashMap<>();

    }
}
