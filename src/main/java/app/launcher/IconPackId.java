package app.launcher;

/** How a chosen icon pack is reported: its item id and the group it falls in. */
public final class IconPackId {
    public final String itemId;
    public final String groupId;

    public IconPackId(String itemId, String groupId) {
        this.itemId = itemId;
        this.groupId = groupId;
    }
}
