package app.launcher;

import shared.ErrorAction;

/** A list item telling of a failed load, with the action that retries it. */
public final class ErrorItem {
    public final ErrorAction action;

    public ErrorItem(ErrorAction action) {
        this.action = action;
    }
}
