package app.launcher;

/** How a chosen icon pack is reported: its item id and the group it falls in. */
public final class IconPackId {
    public final String itemId;
    public final String groupId;
    /** The pack's source, as it is written into custom icon rows. */
    public final Source source;

    public IconPackId(String itemId, String groupId) {
        this.itemId = itemId;
        this.groupId = groupId;
        // The source is built from the group id alone; itemId takes no part in it.
        this.source = new Source(groupId);
    }

    /** Where icons of a pack come from: the system, a third-party app, or the launcher's own set. */
    public static final class Source {
        /**
         * This holds the group id string exactly as it was given.
         */
        public final String serialized;

        public Source(String serialized) {
            this.serialized = serialized;
        }

        public String getSerialized() {
            return serialized;
        }
    }
}
