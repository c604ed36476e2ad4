package app.launcher;

/**
 * What the icon assistant does when an icon pack is applied: correct icons to the pack and
 * restore custom icons, only restore them, or only draw the icons again.
 */
public enum IconAssistantMode {
    /**
     * Reordering these constants changes each one's ordinal().
     */
    IA_AUTOCORRECT_AND_RESTORE,
    IA_AUTO_RESTORE,
    ONLY_REFRESH
}
