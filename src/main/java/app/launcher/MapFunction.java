package app.launcher;

import java.util.function.Function;

// The mapping step of AndroidCompat.mapStream.
public interface MapFunction extends Function {
}
