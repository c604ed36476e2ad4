package app.launcher;

/** Where the calendar list's promotion texts come from. */
public interface PromoProvider {
}
