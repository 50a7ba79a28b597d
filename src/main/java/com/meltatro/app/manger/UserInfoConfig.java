package com.meltatro.app.manger;

/**
 * 图片等资源的域名配置。
 */
public interface UserInfoConfig {

    /**
     * 阿里云图片域名，服务端返回的相对路径拼在它后面（源码里没有真实域名，这是占位）
     */
    String START_URL_ALI = "https://oss.imagehost.example/";
}
