/*
 * Holds one shared schema for map entries with string keys and message values, defaulting to
 * EntryMessage's default instance.
 */
package app.launcher;

public abstract class StringMessageSchemas {

    public static final MapEntrySchema schema = new MapEntrySchema(WireFieldType.STRING, WireFieldType.MESSAGE, EntryMessage.getDefaultInstance());
}
