/*
 * Receives the profile fields and token that LoginHelper extracts after a third-party sign-in, or
 * an error.
 */
package com.evtezo.djm.app.analytics;

public interface LoginCallback {
    void onLoginSuccess(String uid, String unionId, String nickname, String avator, String gender, String token);
    void onLoginError(String error);
}
