package com.meltatro.chat.base.bean;

import java.io.Serializable;

/**
 * A picked picture.
 */
public class ImageItem implements Serializable {
    /**
     * 图片的本地路径
     */
    public String path;
}
