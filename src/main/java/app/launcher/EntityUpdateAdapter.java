/*
 * Builds and fills parameterized SQLite UPDATE statements for one of three row shapes, chosen by
 * kind: 0 rewrites every column of a Shortcut row, 1 rewrites a subset of Shortcut columns, and
 * any other value rewrites an App row. createQuery supplies the SQL text and bind fills its
 * placeholders in the same order, ending with the row id used by the WHERE clause. The kind field,
 * the class of the row passed to bind and the class held in the entity field must all agree,
 * because bind casts each without checking.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

/**
 * Queries for updating a row of the table.
 */
public final class EntityUpdateAdapter extends EntityAdapterBase {
  /**
   * Selects the statement in both createQuery and bind; every value other than 0 and 1 falls to
   * the App branch, so an unexpected kind targets the App table instead of failing.
   */
  public final int kind;

  /**
   * Despite its name, bind casts this field to ShortcutDaoImpl for kinds 0 and 1 and to AppDaoImpl
   * otherwise, so it must hold the matching DAO rather than the row being updated; the row arrives
   * as bind's own parameter.
   */
  public final Object entity;

  public EntityUpdateAdapter(final Object entity, final Database_Impl db, final int kind) {
    super(db);
    this.kind = kind;
    this.entity = entity;
  }

  @Override
  public final String createQuery() {
    // UPDATE OR ABORT makes SQLite abort the current statement and undo its changes when a
    // constraint is violated. Each query lists id in SET and again in WHERE, so the placeholder
    // count is the SET column count plus one: 27, 14 and 18.
    switch (kind) {
        case 0  -> {return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`categories` = ?,`label` = ?,`original_label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`original_icon` = ?,`time_stamp` = ?,`type` = ?,`fallback_app_id` = ?,`app_id` = ?,`usage` = ?,`icon_res` = ?,`long_label` = ?,`rank` = ?,`custom_icon_id` = ?,`icon` = ?,`icon_not_badged` = ?,`original_icon_color` = ?,`icon_color` = ? WHERE `id` = ?";}
        case 1  -> {return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`type` = ?,`usage` = ?,`custom_icon_id` = ? WHERE `id` = ?";}
        default -> {return "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`icon_color` = ?,`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`usage` = ?,`store_cat` = ?,`categories` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`custom_icon_id` = ? WHERE `id` = ?";}
    }
  }

  @Override
  public final void bind(SqlStatement statement, Object entity) {
    // Placeholders are 1-based and must match the column order of createQuery for the same kind.
    // bindLong, bindNull and bindBlob take the index first, while bindString takes the value first
    // and the index second; keep that order when adding columns.
    switch (kind) {
        case 0  -> {
                    // Binds the 27 values of the full Shortcut query; nullable fields become SQL
                    // NULL when absent and the rest are bound directly.
                    final ShortcutEntity shortcut = (ShortcutEntity)entity;
                    statement.bindLong(1, shortcut.id);
                    statement.bindString(shortcut.packageName, 2);
                    final String className = shortcut.className;
                    if (className == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(className, 3);
                    }
                    statement.bindLong(4, shortcut.user);
                    statement.bindString(shortcut.shortcutId, 5);
                    statement.bindString(shortcut.launchIntents, 6);
                    statement.bindString(shortcut.categories, 7);
                    statement.bindString(shortcut.label, 8);
                    final CharSequence originalLabel = shortcut.originalLabel;
                    if (originalLabel == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(originalLabel, 9);
                    }
                    // the converters are looked up but not needed for this binding
                    final Converters converters = ((ShortcutDaoImpl)this.entity).converters;
                    // normalizedLabel is dereferenced here, so it must be non-null for every row
                    // of this kind.
                    statement.bindString(shortcut.normalizedLabel.value, 10);
                    statement.bindString(shortcut.sectionLabel, 11);
                    statement.bindLong(12, shortcut.flags);
                    final byte[] originalIcon = shortcut.originalIcon;
                    if (originalIcon == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindBlob(13, originalIcon);
                    }
                    statement.bindLong(14, shortcut.timeStamp);
                    statement.bindLong(15, shortcut.type);
                    statement.bindLong(16, shortcut.fallbackAppId);
                    statement.bindLong(17, shortcut.appId);
                    statement.bindLong(18, shortcut.usage);
                    final String iconRes = shortcut.iconRes;
                    if (iconRes == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(iconRes, 19);
                    }
                    final String longLabel = shortcut.longLabel;
                    if (longLabel == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(longLabel, 20);
                    }
                    statement.bindLong(21, shortcut.rank);
                    final Long customIconId = shortcut.customIconId;
                    if (customIconId == null) {
                        statement.bindNull(22);
                    } else {
                        // customIconId is unboxed to a long only after the null check, so a
                        // missing id never reaches bindLong.
                        statement.bindLong(22, customIconId);
                    }
                    final byte[] icon = shortcut.iconData;
                    if (icon == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindBlob(23, icon);
                    }
                    final byte[] iconNotBadged = shortcut.iconNotBadged;
                    if (iconNotBadged == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindBlob(24, iconNotBadged);
                    }
                    statement.bindLong(25, shortcut.originalIconColor);
                    statement.bindLong(26, shortcut.iconColor);
                    // Index 27 is the WHERE id; since the same id is also written to the SET id,
                    // the update never changes the row's key.
                    statement.bindLong(27, shortcut.id);
                }
        case 1  -> {
                    // Kind 1 binds only the 14 placeholders of the shorter query, so the other
                    // Shortcut columns, such as categories, icons, rank and colors, keep their
                    // stored values.
                    final ShortcutSummary summary = (ShortcutSummary)entity;
                    statement.bindLong(1, summary.id);
                    statement.bindString(summary.packageName, 2);
                    final String className = summary.className;
                    if (className == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(className, 3);
                    }
                    statement.bindLong(4, summary.user);
                    statement.bindString(summary.shortcutId, 5);
                    statement.bindString(summary.launchIntents, 6);
                    statement.bindString(summary.label, 7);
                    // the converters are looked up but not needed for this binding
                    final Converters converters = ((ShortcutDaoImpl)this.entity).converters;
                    statement.bindString(summary.normalizedLabel.value, 8);
                    statement.bindString(summary.sectionLabel, 9);
                    statement.bindLong(10, summary.flags);
                    statement.bindLong(11, summary.type);
                    statement.bindLong(12, summary.usage);
                    final Long customIconId = summary.customIconId;
                    if (customIconId == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, customIconId);
                    }
                    statement.bindLong(14, summary.id);
                }
        default -> {
                    // App rows bind 18 values; unlike the Shortcut branches, className is bound
                    // without a null check, and custom_icon_id is the only column that can receive
                    // NULL here.
                    final AppEntity app = (AppEntity)entity;
                    statement.bindLong(1, app.id);
                    statement.bindString(app.packageName, 2);
                    statement.bindString(app.className, 3);
                    statement.bindLong(4, app.user);
                    statement.bindLong(5, app.flags);
                    statement.bindLong(6, app.iconColor);
                    statement.bindLong(7, app.versionCode);
                    statement.bindLong(8, app.installDate);
                    statement.bindLong(9, app.addedToDbDate);
                    statement.bindLong(10, app.lastUpdatedDate);
                    statement.bindLong(11, app.usage);
                    statement.bindLong(12, app.storeCat);
                    statement.bindLong(13, app.categories);
                    statement.bindString(app.label, 14);
                    // the converters are looked up but not needed for this binding
                    final Converters converters = ((AppDaoImpl)this.entity).converters;
                    statement.bindString(app.normalizedLabel.value, 15);
                    statement.bindString(app.sectionLabel, 16);
                    final Long customIconId = app.customIconId;
                    if (customIconId == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, customIconId);
                    }
                    // This WHERE id decides which App row changes; when no row has that id, the
                    // update affects nothing.
                    statement.bindLong(18, app.id);
                }
    }
  }
}
