// Stand-in for Geetest's GT3ConfigBean: the settings of a captcha flow and the api1 json from the app's server.
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {
    int pattern;
    boolean canceledOnTouchOutside;
    boolean debug;
    String lang;
    int timeout;
    int webviewTimeout;
    GT3Listener listener;
    JSONObject api1Json;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWebviewTimeout(int timeout) {
        this.webviewTimeout = timeout;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}
