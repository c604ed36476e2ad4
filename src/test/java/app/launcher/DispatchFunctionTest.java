/*
 * Checks two small callbacks. DispatchFunction of kind 0 passes a map to MapHandler.handleMap and
 * returns UnitValue, while another kind (7 here) passes it to consumeMap. DelegatingResolver
 * answers null until its delegate is set and then returns the delegate's answer.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class DispatchFunctionTest {
    @Test
    public void actionZeroHandlesTheMapAndAnyOtherKeepsIt() {
        List<String> calls = new ArrayList<>();
        MapHandler handler = new MapHandler() {
            @Override public void handleMap(HashMap map) { calls.add("handle " + map.get("k")); }
            @Override public void consumeMap(HashMap map) { calls.add("consume " + map.get("k")); }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("k", "v");

        assertSame(UnitValue.INSTANCE, new DispatchFunction(handler, 0).invoke(map));
        new DispatchFunction(handler, 7).invoke(map);

        // The recorded order shows kind 0 called handleMap first and each kind called exactly one
        // method.
        assertEquals(List.of("handle v", "consume v"), calls);
    }

    @Test
    public void theResolverAnswersThroughItsDelegateAndNothingWithoutOne() {
        DelegatingResolver resolver = new DelegatingResolver();
        // With no delegate the resolver gives null rather than throwing.
        assertNull(resolver.resolve("title"));

        resolver.delegate = key -> key.toUpperCase();
        assertEquals("TITLE", resolver.resolve("title"));
    }
}
