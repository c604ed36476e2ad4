/*
 * Each getter returns null, so callers get no default unless a subclass overrides it.
 */
package app.launcher;

public class DefaultValueProvider {
	// default providers (overridable):

	public Boolean getDefaultBoolean() {
		return null;
	}

	public Integer getDefaultInteger() {
		return null;
	}

	public String getDefaultString() {
		return null;
	}
}
