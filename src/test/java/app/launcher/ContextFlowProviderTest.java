/*
 * Builds a ContextFlowProvider over a LinkedHashMap whose insertion order, b before a, differs
 * from key order. Its SourceFactory tags each entry with the context's package name, so the output
 * shows both which context was used and which entry each source came from.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A context flow makes one source per entry, in the entries' order, for each collector anew. */
@RunWith(RobolectricTestRunner.class)
public class ContextFlowProviderTest {
    @Test
    public void eachFlowMakesTheEntriesSourcesInOrder() {
        Context app = RuntimeEnvironment.getApplication();
        LinkedHashMap<String, Integer> entries = new LinkedHashMap<>();
        entries.put("b", 2);
        entries.put("a", 1);
        SourceFactory factory = (context, key, value) -> context.getPackageName() + "/" + key + value;
        ContextFlowProvider provider = new ContextFlowProvider(app, factory, entries, new ArrayList());

        Flow flow = provider.createFlow();
        String pkg = app.getPackageName();
        // Invoking the flow's source as a suspend function with null arguments lists one source
        // per entry in insertion order. A second createFlow returns a different source object.
        assertEquals(Arrays.asList(pkg + "/b2", pkg + "/a1"), ((SuspendFunction) flow.source).invoke(null, null));
        assertNotSame(flow.source, provider.createFlow().source);
    }
}
