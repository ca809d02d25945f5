package common.text;

/**
 * Starts a StringBuilder for a log line.
 */
public final class LogStringBuilder {
    private LogStringBuilder() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
