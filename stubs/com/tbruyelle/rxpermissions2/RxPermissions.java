// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which no registry serves. Written from
// the app's caller, over the served RxJava 2: asks Android for runtime permissions (through a headless fragment
// of the activity) and emits one Permission per name with the user's answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * One Permission for each name, in order: granted ones at once, the others after the user answers the system
     * dialog. Call on the main thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        RxPermissionsFragment fragment = fragment();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else {
                if (!fragment.isPending(permission)) {
                    toAsk.add(permission);
                }
                answers.add(fragment.subjectFor(permission));
            }
        }
        if (!toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(answers);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
