/*
 * Checks that the writer puts a two-element list into the sink's JSON under the key "assignments",
 * as an array of strings in list order.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssignmentsWriterTest {
    @Test
    public void assignmentsAreWrittenUnderTheirKey() throws Exception {
        WriterSink sink = new WriterSink();

        AssignmentsWriter.INSTANCE.write(new ListHolder2(Arrays.asList("a", "b")), sink);

        assertEquals("[\"a\",\"b\"]", sink.json.getJSONArray("assignments").toString());
    }
}
