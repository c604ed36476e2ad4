package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

/** A value a script works with: it answers method calls and converts to the other kinds. */
public interface ScriptValue {
    ScriptValue invokeMethod(String method, ScriptContext context, ArrayList args);

    ScriptValue copy();

    Double toNumber();

    String toDisplayString();

    Boolean asBoolean();

    /** The values a loop over this one visits; null when it cannot be looped over. */
    Iterator iterator();
}
