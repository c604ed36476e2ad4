/*
 * Runs one of many unrelated actions through a single ActionFunction, picked by the integer fixed
 * at construction. Most branches are database migration steps: each sends a fixed sequence of SQL
 * statements to a SqlDatabase that creates, copies, rewrites or drops tables. Other branches
 * recolour named layers of a Lottie animation, fill in a dialog, register bindings in an
 * ItemRegistry, or pull a value out of a holder. Each branch casts the argument to the type it
 * expects and, unless it computes a value, returns UnitResult.INSTANCE. Branch 23 builds a second
 * instance with id 17 to turn notification categories into SQL CASE arms, and several migrations
 * copy rows out of a table before dropping it, so the order of statements inside a branch matters.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import com.airbnb.lottie.LottieAnimationView;

import java.util.TimeZone;

/**
 * An instance keeps no state apart from its branch id, so it can be invoked any number of times.
 * The argument type it accepts depends entirely on that id, and passing any other type makes the
 * cast in the chosen branch throw ClassCastException.
 */
public final class MigrationTask implements ActionFunction {

    /**
     * Selects which branch of {@link #invoke(Object)} runs; unknown values use the default branch.
     */
    public final int taskId;

    /**
     * @param taskId The branch of {@link #invoke(Object)} to run.
     */
    public MigrationTask(int taskId) {
        // No range check is done: any int is accepted, and ids outside 0 to 28 reach the default
        // dialog branch when invoked.
        this.taskId = taskId;
    }

    /**
     * Only branches 0, 7 and 17 return a computed value. Every other branch acts by side effect
     * and returns UnitResult.INSTANCE. This method opens no transaction, and exceptions from
     * execSql propagate except in the guarded insert of branch 19. A statement that fails partway
     * through a branch therefore leaves the statements before it already applied, unless the
     * caller wraps the call in a transaction.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.taskId) {
            case 0:
                // Reads the holder's value field directly, so a null argument throws
                // NullPointerException instead of returning null.
                return ((ValueHolder) arg).value;

            case 1:
                LottieAnimationView v = (LottieAnimationView) arg;
                // The resolver is created once and queried by index for each layer. The index-0
                // colour is read only once into color and reused for both Squircle and Checkmark,
                // so those two layers always get the same value.
                ColorResolver colorResolver = new ColorResolver(5);
                int color = colorResolver.resolve(v.getContext(), 0).color;
                AnimationHelper.setLayerColor(v, "Squircle", color);
                AnimationHelper.setLayerColor(v, "Pen", colorResolver.resolve(v.getContext(), 4).color);
                AnimationHelper.setLayerColor(v, "Hexagon", colorResolver.resolve(v.getContext(), 1).color);
                AnimationHelper.setLayerColor(v, "Circle", colorResolver.resolve(v.getContext(), 2).color);
                AnimationHelper.setLayerColor(v, "ZigZag", colorResolver.resolve(v.getContext(), 3).color);
                // PenBackground is the only layer in this branch coloured from the theme attribute
                // instead of the resolver, so it follows the theme's background colour.
                AnimationHelper.setLayerColor(v, "PenBackground", ThemeColors.resolveThemeColor(v.getContext(), R.attr.backgroundColor, null, 6));
                AnimationHelper.setLayerColor(v, "Checkmark", color);
                return UnitResult.INSTANCE;

            case 2:
                LottieAnimationView v2 = (LottieAnimationView) arg;
                // Unlike branch 1, every layer here makes a fresh resolve call, even when layers
                // share an index. NiagaraPro and Circle2 both use 1, Circle4 and CircleForeground
                // both use 3, and Circle1 and Line both use 4.
                ColorResolver resolver = new ColorResolver(5);
                AnimationHelper.setLayerColor(v2, "NiagaraPro", resolver.resolve(v2.getContext(), 1).color);
                AnimationHelper.setLayerColor(v2, "Circle1", resolver.resolve(v2.getContext(), 4).color);
                AnimationHelper.setLayerColor(v2, "Circle2", resolver.resolve(v2.getContext(), 1).color);
                AnimationHelper.setLayerColor(v2, "Circle3", resolver.resolve(v2.getContext(), 2).color);
                AnimationHelper.setLayerColor(v2, "Circle4", resolver.resolve(v2.getContext(), 3).color);
                AnimationHelper.setLayerColor(v2, "CircleForeground", resolver.resolve(v2.getContext(), 3).color);
                AnimationHelper.setLayerColor(v2, "Line", resolver.resolve(v2.getContext(), 4).color);
                return UnitResult.INSTANCE;

            case 3:
                LottieAnimationView v3 = (LottieAnimationView) arg;
                ColorResolver colorResolver2 = new ColorResolver(3);
                // Three colours feed this animation: themeColor from the secondary background
                // attribute, colorInt from resolver index 0, and colorInt2 from index 1. Every
                // layer set below takes one of these three values.
                int themeColor = ThemeColors.resolveThemeColor(v3.getContext(), R.attr.backgroundColorSecondary, null, 6);
                ResolvedColor color2 = colorResolver2.resolve(v3.getContext(), 0);
                ResolvedColor color3 = colorResolver2.resolve(v3.getContext(), 1);
                int colorInt = color2.color;
                AnimationHelper.setLayerColor(v3, "W2IconDark", colorInt);
                AnimationHelper.setLayerColor(v3, "W2IconDark", colorInt);
                AnimationHelper.setLayerColor(v3, "W2LineFgDark", colorInt);
                int colorInt2 = color3.color;
                AnimationHelper.setLayerColor(v3, "W2LineFgLight", colorInt2);
                AnimationHelper.setLayerColor(v3, "W2Bg", colorInt);
                AnimationHelper.setLayerColor(v3, "W2Bg2", themeColor);
                AnimationHelper.setLayerColor(v3, "W1Icon", colorInt);
                AnimationHelper.setLayerColor(v3, "W1LineDark", colorInt);
                AnimationHelper.setLayerColor(v3, "W1LineLight", colorInt2);
                AnimationHelper.setLayerColor(v3, "W1Bg", themeColor);
                AnimationHelper.setLayerColor(v3, "W2IconLight", colorInt2);
                AnimationHelper.setLayerColor(v3, "W2Line", colorInt2);
                return UnitResult.INSTANCE;

            case 4:
                DialogHost dialogHost = (DialogHost) arg;
                Context context = dialogHost.context;
                // Fills the dialog in sequence: a message built from the title and message string
                // resources, an icon, a primary button labelled from button_alright, and a
                // secondary button labelled from button_switch_back.
                DialogUtils.showMessage(dialogHost, SupportUtils.setTextAndGet(context, R.string.keep_new_default_launcher_dialog_title, dialogHost, R.string.keep_new_default_launcher_dialog_message), 6);
                DialogUtils.showIcon(dialogHost, R.drawable.ic_ip_act_home, 2);
                DialogUtils.showButton(dialogHost, context.getText(R.string.button_alright), null, false, false, null, 62);
                DialogUtils.showSecondaryButton(dialogHost, context.getText(R.string.button_switch_back), null, 6);
                return UnitResult.INSTANCE;

            case 5:
                AnimationBuilder animationBuilder = (AnimationBuilder) arg;
                AnimationDefaults.Companion companion = AnimationDefaults.Companion;
                // Adds two steps in order. Their first arguments are 0.2f and then 0.13f, and the
                // remaining arguments are identical.
                animationBuilder.addStep(0.2f, 3, 0);
                animationBuilder.addStep(0.13f, 3, 0);
                return UnitResult.INSTANCE;

            case 6:
                ItemRegistry itemRegistry = (ItemRegistry) arg;
                // Registers eight bindings. Each pairs a class key with an ItemKey whose index
                // rises from 0 to 7 in registration order, so PromptBuilder gets 0 and
                // ThemeFactory gets 7.
                ItemKey itemKey = new ItemKey(0);
                BindingEntry bindingEntry = new BindingEntry(new Binding(ClassKeys.keyFor(PromptBuilder.class), itemKey, 1), 0);
                itemRegistry.register(bindingEntry);
                ItemKey itemKey2 = new ItemKey(1);
                BindingEntry bindingEntry2 = new BindingEntry(new Binding(ClassKeys.keyFor(WidgetFactory.class), itemKey2, 1), 0);
                itemRegistry.register(bindingEntry2);
                ItemKey itemKey3 = new ItemKey(2);
                BindingEntry bindingEntry3 = new BindingEntry(new Binding(ClassKeys.keyFor(ShortcutFactory.class), itemKey3, 1), 0);
                itemRegistry.register(bindingEntry3);
                ItemKey itemKey4 = new ItemKey(3);
                BindingEntry bindingEntry4 = new BindingEntry(new Binding(ClassKeys.keyFor(ListItemFactory.class), itemKey4, 1), 0);
                itemRegistry.register(bindingEntry4);
                ItemKey itemKey5 = new ItemKey(4);
                BindingEntry bindingEntry5 = new BindingEntry(new Binding(ClassKeys.keyFor(ActionFactory.class), itemKey5, 1), 0);
                itemRegistry.register(bindingEntry5);
                ItemKey itemKey6 = new ItemKey(5);
                BindingEntry bindingEntry6 = new BindingEntry(new Binding(ClassKeys.keyFor(ToggleFactory.class), itemKey6, 1), 0);
                itemRegistry.register(bindingEntry6);
                ItemKey itemKey7 = new ItemKey(6);
                BindingEntry bindingEntry7 = new BindingEntry(new Binding(ClassKeys.keyFor(GestureFactory.class), itemKey7, 1), 0);
                itemRegistry.register(bindingEntry7);
                ItemKey itemKey8 = new ItemKey(7);
                BindingEntry bindingEntry8 = new BindingEntry(new Binding(ClassKeys.keyFor(ThemeFactory.class), itemKey8, 1), 0);
                itemRegistry.register(bindingEntry8);
                return UnitResult.INSTANCE;

            case 7:
                // Wraps the holder's items in a MappedIterable created with id 0 and returns it as
                // the branch result.
                return new MappedIterable(0, (Iterable) ((ListHolder) arg).items);

            case 8:
                ItemRegistry itemRegistry2 = (ItemRegistry) arg;
                // Registers twelve bindings from data-access and store classes to ClickAction
                // instances. The ClickAction ids do not follow registration order (15, then 18 to
                // 23, then 12 to 14, 16 and 17), so each class is tied to its id only by its
                // position in this list.
                ClickAction clickAction = new ClickAction(15);
                BindingEntry bindingEntry9 = new BindingEntry(new Binding(ClassKeys.keyFor(ActivityDao.class), clickAction, 1), 0);
                itemRegistry2.register(bindingEntry9);
                ClickAction clickAction2 = new ClickAction(18);
                BindingEntry bindingEntry10 = new BindingEntry(new Binding(ClassKeys.keyFor(WidgetDao.class), clickAction2, 1), 0);
                itemRegistry2.register(bindingEntry10);
                ClickAction clickAction3 = new ClickAction(19);
                BindingEntry bindingEntry11 = new BindingEntry(new Binding(ClassKeys.keyFor(Navigator.class), clickAction3, 1), 0);
                itemRegistry2.register(bindingEntry11);
                ClickAction clickAction4 = new ClickAction(20);
                BindingEntry bindingEntry12 = new BindingEntry(new Binding(ClassKeys.keyFor(FeedStore.class), clickAction4, 1), 0);
                itemRegistry2.register(bindingEntry12);
                ClickAction clickAction5 = new ClickAction(21);
                BindingEntry bindingEntry13 = new BindingEntry(new Binding(ClassKeys.keyFor(NotificationDao.class), clickAction5, 1), 0);
                itemRegistry2.register(bindingEntry13);
                ClickAction clickAction6 = new ClickAction(22);
                BindingEntry bindingEntry14 = new BindingEntry(new Binding(ClassKeys.keyFor(ChannelDao.class), clickAction6, 1), 0);
                itemRegistry2.register(bindingEntry14);
                ClickAction clickAction7 = new ClickAction(23);
                BindingEntry bindingEntry15 = new BindingEntry(new Binding(ClassKeys.keyFor(CustomIconDao.class), clickAction7, 1), 0);
                itemRegistry2.register(bindingEntry15);
                ClickAction clickAction8 = new ClickAction(12);
                BindingEntry bindingEntry16 = new BindingEntry(new Binding(ClassKeys.keyFor(ContextualDao.class), clickAction8, 1), 0);
                itemRegistry2.register(bindingEntry16);
                ClickAction clickAction9 = new ClickAction(13);
                BindingEntry bindingEntry17 = new BindingEntry(new Binding(ClassKeys.keyFor(SurveyDao.class), clickAction9, 1), 0);
                itemRegistry2.register(bindingEntry17);
                ClickAction clickAction10 = new ClickAction(14);
                BindingEntry bindingEntry18 = new BindingEntry(new Binding(ClassKeys.keyFor(ProfileDao.class), clickAction10, 1), 0);
                itemRegistry2.register(bindingEntry18);
                ClickAction clickAction11 = new ClickAction(16);
                BindingEntry bindingEntry19 = new BindingEntry(new Binding(ClassKeys.keyFor(PurchaseDao.class), clickAction11, 1), 0);
                itemRegistry2.register(bindingEntry19);
                ClickAction clickAction12 = new ClickAction(17);
                BindingEntry bindingEntry20 = new BindingEntry(new Binding(ClassKeys.keyFor(CacheStore.class), clickAction12, 1), 0);
                itemRegistry2.register(bindingEntry20);
                return UnitResult.INSTANCE;

            // Removes one index and nothing else. Because DROP INDEX is used without IF EXISTS,
            // SQLite raises an error if that index is not present.
            case 9:
                ((SqlDatabase) arg).execSql("DROP INDEX index_NShortcutEntity_shortcut_id");
                return UnitResult.INSTANCE;

            case 10:
                SqlDatabase sqlDatabase = (SqlDatabase) arg;
                // Creates the new Feed, App, Widget, Shortcut and Oc tables first, so the INSERT
                // ... SELECT statements below have targets while the old Entity tables still
                // exist.
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqlDatabase.execSql("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
                // Maps old columns onto the new layout: feed_type becomes id, feed_index becomes
                // item_index, the old id becomes item_id, and every copied row gets type 0.
                sqlDatabase.execSql("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
                // Renames while copying: icon_color_vibrant goes to icon_color, usage_rank to
                // usage, app_type to categories, modified_icon to icon, and corrected_label to
                // normalized_label. store_cat is filled with 0 for every row.
                sqlDatabase.execSql("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
                // Each old launch record becomes an Oc row keyed by its date, with item_type 0 and
                // flags 1.
                sqlDatabase.execSql("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // Runs after the copy, so it rewrites migrated rows: a Feed row with id 24, type 0
                // and item_index 3 becomes id 7, type 0, item_index 3. If that key already exists,
                // the primary key makes this UPDATE fail.
                sqlDatabase.execSql("UPDATE Feed SET id = 7 WHERE id = 24");
                // The drops come only after every INSERT ... SELECT has read its source.
                // WidgetEntity, NSCEntity and ShortcutEntity are dropped without any copy, so the
                // new Widget and Shortcut tables start empty.
                sqlDatabase.execSql("DROP TABLE AppEntity");
                sqlDatabase.execSql("DROP TABLE FeedEntity");
                sqlDatabase.execSql("DROP TABLE WidgetEntity");
                sqlDatabase.execSql("DROP TABLE NSCEntity");
                sqlDatabase.execSql("DROP TABLE ShortcutEntity");
                sqlDatabase.execSql("DROP TABLE ItemInfoLaunchEntity");
                // Created after App is filled, so a duplicate (package_name, class_name, user)
                // among the copied rows makes this statement fail.
                sqlDatabase.execSql("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return UnitResult.INSTANCE;

            case 11:
                SqlDatabase sqlDatabase2 = (SqlDatabase) arg;
                // Adds the Post, VoteOption and Purchase tables. VoteOption rows cascade on update
                // and delete of their Post, and its post column gets its own index.
                sqlDatabase2.execSql("CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))");
                sqlDatabase2.execSql("CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
                sqlDatabase2.execSql("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
                sqlDatabase2.execSql("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // Rebuilds Shortcut through a temporary table. The new table adds original_label,
                // original_icon and original_icon_color and makes id AUTOINCREMENT.
                sqlDatabase2.execSql("CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                // Existing rows keep their ids. The new original_* columns get NULL, NULL and 0.
                // Columns of the old table that are not listed here, such as custom_icon and
                // disabled_reason, are not carried over.
                sqlDatabase2.execSql("INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut");
                sqlDatabase2.execSql("DROP TABLE Shortcut");
                // The old table must be dropped before the rename, because the name Shortcut
                // cannot be reused while it still exists.
                sqlDatabase2.execSql("ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return UnitResult.INSTANCE;

            case 12:
                SqlDatabase sqlDatabase3 = (SqlDatabase) arg;
                // The order matters: 1 is moved to 0 before 2 is moved to 1. Reversed, rows
                // changed from 2 to 1 would then be changed again to 0. Traced: a row with
                // alignment 2 ends at 1, a row with 1 ends at 0, and a row with 0 stays 0.
                sqlDatabase3.execSql("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                sqlDatabase3.execSql("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return UnitResult.INSTANCE;

            case 13:
                SqlDatabase sqlDatabase4 = (SqlDatabase) arg;
                // CustomIcon is keyed by item, launcher icon pack and suggestion index, so one
                // item can hold several suggestions per pack. IF NOT EXISTS on every statement
                // here makes a repeated run leave existing objects alone.
                sqlDatabase4.execSql("\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ");
                sqlDatabase4.execSql("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
                sqlDatabase4.execSql("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
                sqlDatabase4.execSql("\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                // The unique index lets at most one ContextualProfile row exist per uuid.
                // feed_type is the AUTOINCREMENT key.
                sqlDatabase4.execSql("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return UnitResult.INSTANCE;

            case 14:
                SqlDatabase sqlDatabase5 = (SqlDatabase) arg;
                sqlDatabase5.execSql("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Sets bit 512 on every shortcut that has bit 2. For example, flags 2 becomes 514
                // and flags 3 becomes 515, while flags 1 is left unchanged.
                sqlDatabase5.execSql("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                sqlDatabase5.execSql("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is the device's current offset in milliseconds, computed once when
                // this runs. For example, a zone one hour ahead gives 3600000, so all existing Oc
                // rows receive the offset in force at migration time, not at their own date.
                sqlDatabase5.execSql("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                sqlDatabase5.execSql("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                sqlDatabase5.execSql("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                // NOT NULL columns added with ALTER TABLE need a default so existing rows stay
                // valid. Here every existing Feed row gets flags 0.
                sqlDatabase5.execSql("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return UnitResult.INSTANCE;

            // Deletes only Feed rows that match all three conditions: type 0, id 9 and a non-zero
            // item_type. Rows with item_type 0 under the same id are kept.
            case 15:
                ((SqlDatabase) arg).execSql("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return UnitResult.INSTANCE;

            case 16:
                SqlDatabase sqlDatabase6 = (SqlDatabase) arg;
                // Clears every Oc flag, including the flags 1 set on rows copied in branch 10.
                sqlDatabase6.execSql("UPDATE Oc SET flags = 0");
                sqlDatabase6.execSql("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                // This Survey layout is dropped in branch 24 and recreated in exactly this shape
                // by branch 25.
                sqlDatabase6.execSql("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return UnitResult.INSTANCE;

            case 17:
                NotificationCategory notificationCategory = (NotificationCategory) arg;
                // Produces one arm of a SQL CASE expression for branch 23. An entry whose string
                // is s and whose int is 4 yields WHEN 's' THEN 4. The string is placed inside
                // quotes without escaping.
                return "WHEN '" + notificationCategory.getAsString() + "' THEN " + notificationCategory.getAsInt();

            // Repacks Feed ids for types 1 and 3 by moving the bits above the low 16 up by 8 and
            // keeping the low 16 bits. For example, 0x00030005 becomes (0x3 << 24) | 0x5 =
            // 0x03000005. Other types are not touched.
            case 18:
                ((SqlDatabase) arg).execSql("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return UnitResult.INSTANCE;

            case 19:
                SqlDatabase sqlDatabase7 = (SqlDatabase) arg;
                // Both custom_icon_id columns start as NULL and are set to NULL again when the
                // referenced CustomIcon row is deleted.
                sqlDatabase7.execSql("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                sqlDatabase7.execSql("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                sqlDatabase7.execSql("\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ");
                // Both marker rewrites run before the copy below, so the new table receives an
                // empty string instead of the marker.
                sqlDatabase7.execSql("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                sqlDatabase7.execSql("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // Unlike most statements here, this DDL text goes through TextFormatter.format
                // before execution. The id column is the only primary key and is not supplied by
                // the insert below, so SQLite assigns it.
                String strTrimIndent = TextFormatter.format("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            ");
                sqlDatabase7.execSql(strTrimIndent);
                // The unique index is created before the copy. That lets INSERT OR IGNORE drop any
                // later row that repeats an (item_type, item_id, launcher_ippn) triple.
                sqlDatabase7.execSql("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Read once, so every copied row gets the same timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                // The copy runs only when DebugFlags.verbose is set. Otherwise CustomIconTemp
                // stays empty, and the rename below leaves an empty CustomIcon table.
                if (DebugFlags.verbose) {
                    try {
                        // Copies only custom icons that still match the item's current icon, and
                        // only for items with flag 64 set: item_type 0 matches App rows and 2
                        // matches Shortcut rows. icon_package_name is always null in the copy.
                        sqlDatabase7.execSql("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTimeMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // The failure is logged and swallowed, so the migration goes on to drop
                        // the old table even when the copy failed.
                        DelayCalculator.logError(e);
                    }
                }
                // Replaces the old table only after the copy attempt. From this point CustomIcon
                // has the new layout with an id column.
                sqlDatabase7.execSql("DROP TABLE CustomIcon");
                sqlDatabase7.execSql("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
                // Must run after the rename because it reads CustomIcon.id, which only the new
                // layout has. The scalar subquery gives NULL for items with no matching icon, so
                // their link stays empty.
                sqlDatabase7.execSql("UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
                sqlDatabase7.execSql("UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Clears bit 64 on every row. For example, flags 65 becomes 1 and flags 64 becomes
                // 0.
                sqlDatabase7.execSql("UPDATE App SET flags = flags & ~64");
                sqlDatabase7.execSql("UPDATE Shortcut SET flags = flags & ~64");
                return UnitResult.INSTANCE;

            // Adds a nullable column, so existing CustomIcon rows get NULL for icon_class_name.
            case 20:
                ((SqlDatabase) arg).execSql("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return UnitResult.INSTANCE;

            case 21:
                SqlDatabase sqlDatabase8 = (SqlDatabase) arg;
                // Indexes the custom_icon_id columns added in branch 19. IF NOT EXISTS makes a
                // rerun harmless.
                sqlDatabase8.execSql("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
                sqlDatabase8.execSql("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
                // Removes every shortcut with bit 32 set. For example, flags 33 is deleted and
                // flags 1 is kept.
                sqlDatabase8.execSql("DELETE FROM Shortcut WHERE flags & 32 != 0");
                sqlDatabase8.execSql("DROP TABLE Post");
                sqlDatabase8.execSql("DROP TABLE VoteOption");
                return UnitResult.INSTANCE;

            case 22:
                SqlDatabase sqlDatabase9 = (SqlDatabase) arg;
                // Removes Survey rows of question type 0 and Activity rows of types 0 and 2 to 6,
                // so type 1 and types above 6 survive.
                sqlDatabase9.execSql("DELETE FROM Survey WHERE question_type = 0");
                sqlDatabase9.execSql("DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)");
                // Keeps only Activity rows whose duration lies in the inclusive range 1 to
                // 86400000. Zero or negative durations are removed.
                sqlDatabase9.execSql("DELETE FROM Activity WHERE duration < 1 OR duration > 86400000");
                // Clears bits 256 and 32 together. For example, flags 289 (256 + 32 + 1) becomes
                // 1.
                sqlDatabase9.execSql("UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Every existing App, Shortcut and Widget row receives '#' as its section label
                // until something rewrites it.
                sqlDatabase9.execSql("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                sqlDatabase9.execSql("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                sqlDatabase9.execSql("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return UnitResult.INSTANCE;

            case 23:
                SqlDatabase sqlDatabase10 = (SqlDatabase) arg;
                // Pulls channel data out of Notification into its own table, where each (user,
                // package_name, channel_id) combination appears once and has an AUTOINCREMENT
                // internal_id.
                sqlDatabase10.execSql("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                sqlDatabase10.execSql("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                sqlDatabase10.execSql(TextFormatter.format("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                sqlDatabase10.execSql("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // Groups notifications per user, package and channel. Because the query uses
                // Max(post_time), SQLite takes the bare columns from the newest row in each group,
                // so each channel's name and parent come from its latest notification. A null
                // channel_id is stored as an empty string so it can be joined and indexed.
                sqlDatabase10.execSql("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // Copies each notification with its channel's internal_id, found by matching user,
                // package and the same null-to-empty channel rule. key_hash is set to 0, a null
                // sentiment becomes -2, and the category text becomes its int through the CASE
                // arms built by branch 17. Unmatched categories fall back to NONE.
                sqlDatabase10.execSql(TextFormatter.format("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + CollectionUtils.join(NotificationCategory.getEntries(), "\n", null, null, new MigrationTask(17), 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "));
                sqlDatabase10.execSql("DROP TABLE Notification");
                // The old Notification table is dropped only after the copy has read it. The
                // rename then gives the new layout the original name.
                sqlDatabase10.execSql("ALTER TABLE NotificationTemp RENAME TO Notification");
                // Trims type-1 Activity rows to durations from 1 to 10800000 inclusive, a tighter
                // limit than the general one in branch 22.
                sqlDatabase10.execSql("DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return UnitResult.INSTANCE;

            case 24:
                SqlDatabase sqlDatabase11 = (SqlDatabase) arg;
                // AppUseSession references AppUseId before that table is created. SQLite accepts
                // this because foreign key targets are only checked when rows are written.
                sqlDatabase11.execSql("CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)");
                sqlDatabase11.execSql("CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)");
                sqlDatabase11.execSql("CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')");
                // Replaces the Survey table from branch 16 with SurveyResponse. Existing survey
                // rows are discarded, not copied.
                sqlDatabase11.execSql("DROP TABLE IF EXISTS Survey");
                sqlDatabase11.execSql("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return UnitResult.INSTANCE;

            case 25:
                SqlDatabase sqlDatabase12 = (SqlDatabase) arg;
                // Undoes branch 24: it drops the three tables that branch 24 created and recreates
                // Survey in its branch-16 layout. IF EXISTS lets it run even if branch 24 never
                // did.
                sqlDatabase12.execSql("DROP TABLE IF EXISTS AppUseId");
                sqlDatabase12.execSql("DROP TABLE IF EXISTS AppUseSession");
                sqlDatabase12.execSql("DROP TABLE IF EXISTS SurveyResponse");
                sqlDatabase12.execSql("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return UnitResult.INSTANCE;

            // Branch 10 reads AppEntity.rank in its INSERT ... SELECT, so this column has to exist
            // before that copy runs. Existing rows get rank 0.
            case 26:
                ((SqlDatabase) arg).execSql("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return UnitResult.INSTANCE;

            case 27:
                DialogHost dialogHost2 = (DialogHost) arg;
                // Branches 27 and 28 share the same title resource and differ only in the fixed
                // English message shown.
                dialogHost2.setTitle(dialogHost2.context.getText(R.string.deep_links_check_title));
                DialogUtils.showMessage(dialogHost2, "Cannot check that on below Android 12", 6);
                return UnitResult.INSTANCE;

            case 28:
                DialogHost dialogHost3 = (DialogHost) arg;
                dialogHost3.setTitle(dialogHost3.context.getText(R.string.deep_links_check_title));
                DialogUtils.showMessage(dialogHost3, "UserState is null", 6);
                return UnitResult.INSTANCE;

            default:
                // Reached by every id not matched above, including negative ids and ids above 28.
                // It shows a "Success" title and a single button labelled from button_okay.
                DialogHost dialogHost4 = (DialogHost) arg;
                dialogHost4.setTitle("Success");
                DialogUtils.showButton(dialogHost4, dialogHost4.context.getText(R.string.button_okay), null, false, false, null, 62);
                return UnitResult.INSTANCE;
        }
    }
}
