/*
 * Builds a request signature from a seconds timestamp, a secret key and the request's non-empty
 * form or query parameters. Each piece is a key=value string; the pieces are sorted
 * case-insensitively, joined with &, hashed with MD5, upper-cased, suffixed with # and the
 * timestamp, then Base64-encoded.
 */
package com.evtezo.djm.util;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.widget.common.base.util.encrypt.Md5Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestSigner {

    private static final String TAG = "ArmsHttpLog";

    /**
     * A null request gives an empty string; methods other than POST and GET are signed over only
     * the timestamp and secret.
     */
    public static String sign(Request request) {
        if (request == null) {
            return "";
        }
        List<String> signList = new ArrayList<>();
        // Seconds, not milliseconds; the same value is signed and appended after the hash, so both
        // parts carry one timestamp.
        long timestamp = System.currentTimeMillis() / 1000;
        signList.add("__timestamp=" + timestamp);
        signList.add("__secret=" + AppConstants.SDK_LICENSE_KEY);

        if (TextUtils.equals(request.method(), "POST")) {
            //对 POST 请求里的参数(form)进行加签
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                // Only form-encoded POST bodies add parameters; any other body type leaves just
                // the timestamp and secret.
                if (requestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) requestBody;
                    for (int i = 0; i < formBody.size(); i++) {
                        String key = formBody.name(i);
                        String value = formBody.value(i);
                        if (!TextUtils.isEmpty(value)) {
                            signList.add(key + "=" + value);
                        }
                    }
                }
            }
        } else if (TextUtils.equals(request.method(), "GET")) {
            //对 GET 请求里的参数(url query)进行加签
            HttpUrl url = request.url();
            if (url != null) {
                String urlQuery = url.query();
                if (!TextUtils.isEmpty(urlQuery)) {
                    //排除参数值为空的 key: a=&b=
                    String[] queryList = urlQuery.split("&");
                    for (int i = 0; i < queryList.length; i++) {
                        String q = queryList[i];
                        // A piece is dropped only when it ends with '=', so a bare key such as
                        // flag is still signed.
                        if (!q.endsWith("=")) {
                            signList.add(q);
                        }
                    }
                }
            }
        }

        String[] signArray = signList.toArray(new String[signList.size()]);
        // Case is folded before comparing, so underscore sorts before letters: A=1, b=2,
        // __secret=…, __timestamp=… order as __secret, __timestamp, A=1, b=2.
        Arrays.sort(signArray, String.CASE_INSENSITIVE_ORDER);  //字典序
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < signList.size(); i++) {
            String string = signArray[i];
            sb.append(string);
            // No trailing & after the last piece.
            if (i != signList.size() - 1) {
                sb.append("&"); //每部分参数用&进行拼接
            }
        }
        String signString = sb.toString();
        String sign = Md5Util.md5(signString).toUpperCase() + "#" + timestamp;
        LogUtils.debugInfo(TAG, "sign = " + sign);
        String signature = "";
        try {
            // Base64.DEFAULT inserts line breaks and a trailing newline; the replace then removes
            // each literal "==" pair, while a single '=' pad stays.
            signature = Base64.encodeToString(sign.getBytes("utf-8"), Base64.DEFAULT);
            signature = signature.replace("==", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtils.debugInfo(TAG, "signature = " + signature);
        return signature;
    }

}
