// Stand-in for Alipay's EnvUtils: chooses the online or sandbox payment environment.
package com.alipay.sdk.app;

public class EnvUtils {
    public enum EnvEnum { ONLINE, SANDBOX }

    private static EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum env) {
        // The choice is only stored here, whereas the Alipay SDK then sends payments to its
        // sandbox.
        EnvUtils.env = env;
    }
}
