package app.launcher;

import android.content.Context;

/** A list's data source: the context it reads in, the parser and its settings. */
public final class ListSource {
    public final Context context;
    public final ArrayParser parser;
    public final ParserConfig config;

    /**
     * Stores the arguments as given, with no checks; the fields are final, so a source never
     * switches parser.
     */
    public ListSource(Context context, ArrayParser parser, ParserConfig config) {
        this.context = context;
        this.parser = parser;
        this.config = config;
    }
}
