/*
 * Holds the charset the app reads and writes text in: UTF-8.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
