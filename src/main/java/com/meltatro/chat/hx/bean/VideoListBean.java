/*
 * Holds one page of learning videos for the shared ListBean paging code, which reads the rows
 * through getkList.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.VideoBean;
import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the learning videos (crm/app/supplyMessage/vedioList).
 */
public class VideoListBean extends ListBean<VideoListBean, VideoBean> {

    public List<VideoBean> list = new ArrayList<>();

    /**
     * Returns the public list field itself rather than a copy.
     */
    @Override
    public List<VideoBean> getkList() {
        return list;
    }
}
