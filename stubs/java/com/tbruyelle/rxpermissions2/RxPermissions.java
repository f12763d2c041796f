// Stand-in for RxPermissions: answers each request from the permission state the system holds (ContextCompat.checkSelfPermission); shows no dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission per name, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name, isGranted(name),
                ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
    }

    /** True only when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }
}
