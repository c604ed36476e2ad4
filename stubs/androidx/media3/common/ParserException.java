// Stand-in for androidx.media3.common.ParserException: a media container or manifest that can't
// be parsed; Bz7dqyuZpq2hS7j1SQHib3oklKiz makes one for a malformed container.
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public final boolean contentIsMalformed;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParserException Bz7dqyuZpq2hS7j1SQHib3oklKiz(Throwable cause, String message) {
        return new ParserException(message, cause, true);
    }
}
