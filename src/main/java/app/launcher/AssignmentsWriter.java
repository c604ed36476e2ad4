/*
 * Writes an assignments list into a sink by casting the data to a list holder and storing its raw
 * items under the assignments key.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class AssignmentsWriter implements EntryWriter {
    public static final AssignmentsWriter INSTANCE = new AssignmentsWriter();
    public static final FieldName ASSIGNMENTS_KEY = FieldName.of("assignments");

    @Override
    public void write(Object data, Object sink) throws IOException {
        // Data that is not both an AssignmentsSource and a ListHolder2, or a sink that is not a
        // WriterSink, throws ClassCastException.
        AssignmentsSource source = (AssignmentsSource) data;
        WriterSink writerSink = (WriterSink) sink;
        List list = ((ListHolder2) source).items;
        writerSink.put(ASSIGNMENTS_KEY, list);
    }
}
