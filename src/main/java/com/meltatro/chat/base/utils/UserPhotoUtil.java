package com.meltatro.chat.base.utils;

import androidx.fragment.app.FragmentActivity;

/**
 * PhotoUtil for the user's own head picture on the profile screen: the same camera / album choice
 * and compression.
 */
public class UserPhotoUtil extends PhotoUtil {

    public UserPhotoUtil(FragmentActivity activity) {
        super(activity);
    }
}
