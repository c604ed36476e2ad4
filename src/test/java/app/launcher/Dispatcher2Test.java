/*
 * Exercises Dispatcher2, whose int kind picks what invoke does with its one argument. Kind 14
 * fills an ArrayRegistry with service bindings, 40 sets a further type on a Binding, 2 registers
 * the JSON node kinds, 3 writes a map entry as JSON text, 5 gives a locale's language tag, and 7
 * formats a slider value. An argument of the wrong type for the kind fails with
 * ClassCastException.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonElementKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-argument callbacks of Dispatcher2: the root registry's bindings and the small kinds. */
@RunWith(RobolectricTestRunner.class)
public class Dispatcher2Test {

    @Test
    public void theRootRegistryFindsAServiceUnderItsTypeAndItsFurtherTypes() {
        ArrayRegistry registry = new ArrayRegistry();
        new Dispatcher2(14).invoke(registry);

        // find returns the holder itself, so the same holder under a second type means both types
        // share one instance.
        InstanceHolder sort = registry.find(SortPolicy.class);
        assertSame(sort, registry.find(SortPolicyApi.class));
        assertSame(registry.find(ProfileSource.class), registry.find(MaybeKey.class));
        // The animation controller is made anew for each request; the others once.
        assertTrue(registry.find(AnimationController.class) instanceof FactoryHolder);
        assertTrue(sort instanceof SingleHolder);
    }

    @Test
    public void onlyTheServiceKeyIsMadeAtStart() {
        ArrayRegistry registry = new ArrayRegistry();
        new Dispatcher2(14).invoke(registry);

        // eagerInstances holds only the holders made at start; exactly one is expected, and it
        // must be the ServiceKey holder.
        assertEquals(1, registry.eagerInstances.size());
        assertSame(registry.find(ServiceKey.class), registry.eagerInstances.iterator().next());
    }

    @Test
    public void aFurtherTypeReplacesTheListInsteadOfChangingIt() {
        Binding binding = new Binding(ClassKeys.apply(Hint.class), new ElementFactory(0), 1);
        // Keeping the old list shows that kind 40 assigns a new list instead of adding to this
        // one, which stays empty.
        java.util.Collection<KeySpec> before = binding.secondaryTypes;

        new Dispatcher2(40).invoke(binding);

        assertTrue(before.isEmpty());
        assertEquals(List.of(ClassKeys.apply(DisplayApi.class)), binding.secondaryTypes);
    }

    @Test
    public void theJsonNodeKindsAreRegisteredByName() {
        TypeRegistry types = new TypeRegistry();
        new Dispatcher2(2).invoke(types);

        // The key order checked here is registration order: primitive, null, literal, object, then
        // array.
        assertEquals(List.of("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"),
                List.copyOf(types.elements.keySet()));
        assertEquals("kotlinx.serialization.json.JsonObject",
                types.elements.get("JsonObject").getDescriptor().getSerialName());
    }

    @Test
    public void anEntryIsWrittenAsAQuotedKeyAndItsJsonValue() {
        Object text = new Dispatcher2(3).invoke(new AbstractMap.SimpleEntry<>("a\"b",
                new Value(JsonElementKt.JsonPrimitive("x"))));
        // The key a"b is quoted with its inner quote escaped, then a colon and the primitive's
        // JSON text, giving "a\"b":"x".
        assertEquals("\"a\\\"b\":\"x\"", text);
    }

    @Test
    public void aLocaleIsGivenAsItsLanguageTagAndTheSliderFormatterShowsNothing() {
        assertEquals("en-US", new Dispatcher2(5).invoke(Locale.US));
        // The slider formatter returns empty text whatever the value, here 42.
        assertEquals("", new Dispatcher2(7).invoke(42));
    }

    @Test(expected = ClassCastException.class)
    public void anArgumentOfAnotherKindFails() {
        // Kind 5 casts its argument to Locale, so a String with the same tag fails.
        new Dispatcher2(5).invoke("en-US");
    }
}
