// Stand-in for MVPArms' com.jess.arms.utils.PermissionUtil (asks for runtime permissions through RxPermissions).
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** Refused this time; the user may still be asked again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Refused with "don't ask again". */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Asks for the permissions not yet granted, then reports success or which were refused. */
    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .toList()
                .toObservable()
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                (p.shouldShowRequestPermissionRationale ? failure : askNeverAgain).add(p.name);
                            }
                        }
                        if (!failure.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(failure);
                        }
                        if (!askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        }
                        if (failure.isEmpty() && askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    /** Camera and storage, for taking a photo. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Storage, for reading and writing files. */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
