package com.meltatro.chat.base.bean;

/**
 * Adds paging counters to the MessageInfo envelope; total is the item count.
 */
public class PagerVO extends MessageInfo {
    /**
     * 页码
     */
    public int page;// 页码
    /**
     * 当前页
     */
    public int current;// 当前页
    /**
     * 当前页
     */
    public int pageNo;// 当前页
    /**
     * 每页数量
     */
    public int pageSize;// 每页数量
    /**
     * 总数量
     */
    public int total;
}
