package app.launcher;

import java.util.function.Function;

// The mapping step of AndroidCompat.mapWithFunction.
public interface Converter extends Function {
}
