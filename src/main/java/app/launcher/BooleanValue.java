/*
 * Wraps a boolean as a script value: it converts to 1.0 or 0.0 as a number, to "true" or "false"
 * as text, and supports only the toString method.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements ScriptValue
{

	public final boolean value;

	public BooleanValue(Boolean bool) 
	{
		// A null Boolean becomes false rather than throwing.
		if (bool == null) 
			value = false;
		else 
			value = bool.booleanValue();
	}


	@Override
	public ScriptValue invokeMethod(String method, ScriptContext context, ArrayList args) 
	{
		if ("toString".equals(method)) 
			return new StringValue(toString());

		// Any other method name fails; for value true and method foo the message is "true.foo is
		// not a function."
		throw new IllegalArgumentException(value + "." + method + " is not a function.");
	}


	@Override
	public ScriptValue copy() {
		return new BooleanValue(value);
	}


	@Override
	public Double toNumber() {
		return value ? 1.0 : 0.0;
	}

	@Override
	public String toDisplayString() {
		return Boolean.toString(value);
	}

	@Override
	public Boolean asBoolean() {
		return value;
	}

	@Override
	public Iterator iterator() {
		return null;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) 
			return true;
		
		if (!(other instanceof BooleanValue)) 
			return false;

		BooleanValue otherValue = (BooleanValue) other;
		return value == otherValue.value;
	}

	@Override
	public int hashCode() 
	{
		// Matches Boolean's own hash, so equal values hash alike.
		return Boolean.valueOf(value).hashCode();
	}

	@Override
	public String toString() 
	{
		return String.valueOf(value);
	}


}
