// Stand-in for Lottie's KeyPath: the path of layer names a value callback applies to ("**" for
// every layer below).
package com.airbnb.lottie.model;

import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPath && ((KeyPath) other).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
