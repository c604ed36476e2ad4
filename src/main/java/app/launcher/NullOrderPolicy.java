package app.launcher;

import java.util.Comparator;

/** Orders two values of a comparison chain, placing a missing (null) one first or last. */
public interface NullOrderPolicy extends Comparator<Object> {
}
