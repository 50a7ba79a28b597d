/*
 * Shared constants: request codes for camera, video, photo choosing and permissions, a page size
 * of 10, and a 60-second limit on audio recording.
 */
package com.meltatro.chat.base.callback;

import com.meltatro.chat.base.utils.FileUtils;

public class Constant {

    public static int page_size = 10;

    public static final int REQUEST_CAMERA = 1101;

    public static final int CHOOSE_PHOTO = 1103;

    public static final int REQUEST_VIDEO = 1102;

    public static final int PERMISSIONS_CODE = 1010;

    public static final int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 60;

    public static String AUDIO_SAVE_DIR= FileUtils.getDir("audio");


}
