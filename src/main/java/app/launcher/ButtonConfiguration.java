/*
 * Immutable holder of one click action; equality, hash code and text form are all derived from
 * that action alone.
 */
package app.launcher;

public final class ButtonConfiguration {
    public final ClickAction onClick;

    public ButtonConfiguration(ClickAction clickAction) {
        this.onClick = clickAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonConfiguration)) {
            return false;
        }
        ButtonConfiguration other = (ButtonConfiguration) obj;
        other.getClass();
        return this.onClick.equals(other.onClick);
    }

    public final int hashCode() {
        return this.onClick.hashCode() + 1643650599;
    }

    public final String toString() {
        // The printed drawable number is fixed text rather than a field, so it plays no part in
        // equals or hashCode.
        return "ButtonConfiguration(drawableRes=2131230969, onClick=" + this.onClick + ")";
    }
}
