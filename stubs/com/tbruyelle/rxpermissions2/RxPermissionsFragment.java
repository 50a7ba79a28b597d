// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the headless fragment
// that asks Android for runtime permissions on behalf of RxPermissions and passes on the user's answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    /** Answers still awaited, by permission name. */
    private final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

    ReplaySubject<Permission> subjectFor(String permission) {
        ReplaySubject<Permission> subject = pending.get(permission);
        if (subject == null) {
            // A replaying subject, unlike the PublishSubject in RxPermissions, so an answer
            // arriving before concat subscribes still gets through.
            subject = ReplaySubject.create();
            pending.put(permission, subject);
        }
        return subject;
    }

    boolean isPending(String permission) {
        return pending.containsKey(permission);
    }

    @SuppressWarnings("deprecation")
    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = pending.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // Granted permissions always get a false rationale flag here, unlike RxPermissions,
            // which passes Android's answer for each.
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
