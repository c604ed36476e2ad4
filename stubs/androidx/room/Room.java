// Stand-in for androidx.room.Room: builds a database over android.database.sqlite. The file is
// brought to the newest version the migrations reach, then the database class's own static
// open(Context, String) opens it (in place of Room's generated implementation).
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Room {
    private Room() {
    }

    public static <T> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            Collections.addAll(this.migrations, migrations);
            return this;
        }

        public T build() {
            // Room reads the target version from the @Database annotation; this stub takes the
            // highest migration end instead, or 1 when no migration is added.
            int target = 1;
            for (Migration m : migrations) target = Math.max(target, m.endVersion);
            File file = context.getDatabasePath(name);
            if (file.exists()) migrate(file, target);
            try {
                return klass.cast(klass.getMethod("open", Context.class, String.class).invoke(null, context, name));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot open " + klass.getName(), e);
            }
        }

        /** Runs the chain from the file's version up to target in one transaction; a fresh file is left to its creator. */
        private void migrate(File file, int target) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            try {
                int version = db.getVersion();
                if (version == 0 || version >= target) return;
                db.beginTransaction();
                try {
                    while (version < target) {
                        Migration step = null;
                        // Like Room, the longest upward step from the current version is taken.
                        for (Migration m : migrations) {
                            if (m.startVersion == version && m.endVersion > version && m.endVersion <= target
                                    && (step == null || m.endVersion > step.endVersion)) {
                                step = m;
                            }
                        }
                        if (step == null) {
                            throw new IllegalStateException("A migration from " + version + " to " + target
                                    + " was required but not found.");
                        }
                        step.migrate(db::execSQL);
                        version = step.endVersion;
                    }
                    db.setVersion(target);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                db.close();
            }
        }
    }
}
