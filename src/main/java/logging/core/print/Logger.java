package logging.core.print;

/**
 * The app's log facade: hands on to the orhanobut logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void info(String message) {
        // Logs at info level. Like error below, nothing prints without an added adapter.
        com.orhanobut.logger.Logger.i(message);
    }

    public static void error(String message) {
        com.orhanobut.logger.Logger.e(message);
    }
}
