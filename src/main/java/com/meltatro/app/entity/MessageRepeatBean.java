/*
 * Response wrapper whose data pairs a flag with one shop message.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class MessageRepeatBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public String flag;//0原问，1转发
        public MessageListShopBean.MessageBean tzhSupplyMessage;

    }

}
