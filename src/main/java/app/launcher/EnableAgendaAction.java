/*
 * Whatever argument it is invoked with, this action sets the agenda enabled in the calendar
 * preferences and returns the shared unit value.
 */
package app.launcher;

/** The calendar prompt's OK: turns the agenda on. */
public final class EnableAgendaAction implements ActionFunction {
    public final CalendarPrompt prompt;
    public final CalendarPreferences prefs;

    public EnableAgendaAction(CalendarPrompt prompt, CalendarPreferences prefs, Object continuation) {
        this.prompt = prompt;
        this.prefs = prefs;
    }

    @Override
    public Object invoke(Object arg) {
        prefs.setAgendaEnabled(true);
        return UnitValue.INSTANCE;
    }
}
