package app.launcher;

/** A gift from an invite waiting to be accepted; shownCount counts the times its dialog opened. */
public final class InviteGiftController {
    /**
     * Starts at 0; InviteGiftShowAction raises it on each showing.
     */
    public int shownCount;
}
