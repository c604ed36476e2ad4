package app.launcher;

/** The script a method call runs within, handed to each value's invokeMethod. */
public interface ScriptContext {
}
