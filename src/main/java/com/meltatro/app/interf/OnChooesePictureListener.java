package com.meltatro.app.interf;

/**
 * The data codes for the picture source are given on startCameraOrGallery.
 */
public interface OnChooesePictureListener {

    /**
     * 点击了 选择 1：相机 2：相册
     */
    void startCameraOrGallery(int data);


    /**
     * 选择确定
     */
    void onChooeseComfirm();


    /**
     * 设置背景色
     */
    void setBackGroud();
}
