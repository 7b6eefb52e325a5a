/*
 * Accumulates log text in one StringBuilder; append returns the builder itself, so calls chain.
 */
package us.zoom.proguard;

/** Builds one log line piece by piece. */
public final class LogBuilder {
    private final StringBuilder text;

    private LogBuilder(String start) {
        // A null start becomes the text "null" instead of failing.
        text = new StringBuilder(String.valueOf(start));
    }

    public static LogBuilder of(String start) {
        return new LogBuilder(start);
    }

    public LogBuilder append(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
