package com.meltatro.chat.hx.bean;

import com.meltatro.chat.base.bean.ListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of applications to join the company's supplier pool (supplierApplyList; the items are in
 * applyList, as ApplyBean reads the same endpoint). An empty instance is also posted on the
 * EventBus to reload the list.
 */
public class SupplierApplyListBean extends ListBean<SupplierApplyListBean, SupplierApplyListBean.MessageListVo> {

    public List<MessageListVo> applyList = new ArrayList<>();

    @Override
    public List<MessageListVo> getkList() {
        return applyList;
    }

    public static class MessageListVo implements Serializable {
        public int id;
        public int applyCompanyId;
        public String applyCompanyName;
        public String applyCompanyLogo;
        public long timeCreate;//秒
        public int status;//1:待通过，2：未通过，3：已通过
    }
}
