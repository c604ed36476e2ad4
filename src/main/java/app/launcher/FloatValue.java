/*
 * Mutable, serializable box around one float; toString returns String.valueOf of it.
 */
package app.launcher;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        String text = String.valueOf(value);

        return text;
    }
}
