package lib.startup.core;

import android.app.Application;

import com.evtezo.djm.app.chat.ChatManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * One-time setup of the main process, run once the app state is in place.
 */
public class StartupInitializer {

    /**
     * The adapter is added before chat setup so any log from it reaches logcat. A second call
     * would add another adapter and print everything twice.
     */
    public static void init(Application application) {
        // 日志输出到 logcat
        Logger.addLogAdapter(new AndroidLogAdapter());
        // 初始化即时通讯（腾讯 IM），未登录时以游客身份登录
        ChatManager.getInstance().init(application);
    }
}
