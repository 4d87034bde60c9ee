// Stand-in for the Conviva LivePass 2.x SDK (legacy): a player error and its severity.
package com.conviva;

public class StreamerError {
    private final String errorCode;
    private final int severity;

    private StreamerError(String errorCode, int severity) {
        this.errorCode = errorCode;
        this.severity = severity;
    }

    public static StreamerError makeUnscopedError(String errorCode, int severity) {
        return new StreamerError(errorCode, severity);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getSeverity() {
        return severity;
    }
}
