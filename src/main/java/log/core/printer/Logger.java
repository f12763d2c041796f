package log.core.printer;

/**
 * The app's log facade: hands on to the orhanobut logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        // Logs at debug level. Nothing prints until a log adapter has been added.
        com.orhanobut.logger.Logger.d(message);
    }
}
