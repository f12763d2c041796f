package lib.log.core;

/**
 * The app's log facade: hands on to the orhanobut logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void error(String message, Object... args) {
        // args fill the message's format placeholders and are passed on unchanged.
        com.orhanobut.logger.Logger.e(message, args);
    }
}
