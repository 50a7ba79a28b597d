/*
 * Time unit lengths in seconds, from one second up to one day.
 */
package com.meltatro.app.utils.constant;

/**
 * 缓存相关常量
 */

public interface CacheConstants {
    int SEC = 1;
    int MIN = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
