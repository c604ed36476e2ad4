package app.launcher;

/** The contact search's shared part: how many contacts show before "more contacts". */
public final class ContactSearchControllerCompanion {
    /**
     * With five matches, three show and the rest wait behind the "more contacts" row.
     */
    public final int shownContacts = 3;
}
