/*
 * LinkedHashMap that can be frozen: every mutator calls checkMutable first and throws
 * UnsupportedOperationException once mutable is false. put and putAll reject null keys and values.
 * equals and hashCode compare and hash byte[] values by their contents rather than by identity.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap extends LinkedHashMap {
    /**
     * Shared empty instance, frozen by the static block below so no caller can add to it.
     */
    public static final ImmutableLinkedHashMap EMPTY = new ImmutableLinkedHashMap();
    public boolean mutable;

    static {
        EMPTY.mutable = false;
    }

    public ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays are hashed by content: the hash starts at the array length and folds in each
     * byte as hash*31+b, so {1,2} gives 2, then 63, then 1955; a result of 0 is returned as 1.
     */
    public static int arrayAwareHash(Object obj) {
        if (!(obj instanceof byte[])) {
            return obj.hashCode();
        }
        byte[] bytes = (byte[]) obj;
        Charset charset = Charsets.DEFAULT;
        int length = bytes.length;
        int hash = length;
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands back Collections.emptySet() instead of the live entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte arrays are compared element by element; any other value pair uses equals, which
            // throws if this map's value is null.
            if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                equal = value.equals(otherValue);
            } else {
                equal = Arrays.equals((byte[]) value, (byte[]) otherValue);
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Entries are combined by addition, so the result does not depend on iteration order.
            hash += arrayAwareHash(entry.getValue()) ^ arrayAwareHash(entry.getKey());
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object value) {
        checkMutable();
        Charset charset = Charsets.DEFAULT;
        // The getClass calls throw NullPointerException for a null key or value before anything is
        // stored.
        obj.getClass();
        value.getClass();
        return super.put(obj, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere aborts the
        // call with the map unchanged.
        for (Object next : map.keySet()) {
            Charset charset = Charsets.DEFAULT;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * This constructor never sets mutable, so it keeps its default false and the copy rejects
     * later writes.
     */
    public ImmutableLinkedHashMap(Map map) {
        super((Map) map);
    }
}
