/*
 * Builds the launcher's Room database and registers the migrations Room runs in order when an
 * installed database is at an older version. Each Migration object covers one version step and
 * runs raw SQL on the open database. Room chains the steps, so a database at version 45 runs
 * 45→46, then 46→47, and so on upward. Table names come from EntityNames, except four literal
 * names in the 55→56 step.
 */
package app.launcher

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dralalio.launcher.savesystem.Database

class DatabaseProvider(
    private val context: Context,
) {
    /**
     * Builds a new database instance on each call, so two calls give two separate handles over the
     * same "DataBase" file.
     */
    operator suspend fun invoke(): DatabaseHandle {
        val db =
            Room.databaseBuilder(context, Database::class.java, "DataBase")
                .addMigrations(
                    object : Migration(40, 41) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Drops the table along with its rows, which are not carried over; IF
                            // EXISTS lets the step pass when the table was never created.
                            db.execSQL("DROP TABLE IF EXISTS ${EntityNames.BUFFER_EVENTS}")
                        }
                    },
                    object : Migration(41, 42) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS ${EntityNames.HIDE_EVENTS}")
                        }
                    },
                    object : Migration(42, 43) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Changes no schema and only schedules the repair worker, so the
                            // worker is scheduled whenever a database crosses into version 43.
                            DatabaseRepairWorker.schedule(context)
                        }
                    },
                    object : Migration(43, 44) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Rewrites NULL pinned flags to 0 so later reads see a definite value;
                            // rows already holding a value are untouched.
                            db.execSQL("UPDATE ${EntityNames.PREDICTIONS_DISMISSALS} SET pinned = 0 WHERE pinned IS NULL")
                        }
                    },
                    object : Migration(44, 45) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // A NOT NULL column needs a default for existing rows, so DEFAULT 0
                            // fills every current row when the column is added.
                            db.execSQL("ALTER TABLE ${EntityNames.APP_MAP} ADD COLUMN isNew INTEGER NOT NULL DEFAULT 0")
                            db.execSQL("UPDATE ${EntityNames.APP_MAP} SET isNew = 0")
                        }
                    },
                    object : Migration(45, 46) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Keeps one row per packageCn, the one with the highest rowId; for
                            // example, rows 3, 7 and 9 sharing a packageCn leave only row 9.
                            db.execSQL(
                                "DELETE FROM ${EntityNames.APP_MAP} " +
                                    "WHERE rowId NOT IN (SELECT MAX(rowId) FROM ${EntityNames.APP_MAP} GROUP BY packageCn)",
                            )
                        }
                    },
                    object : Migration(46, 47) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Column names, types and NOT NULL flags must match the entity, or
                            // Room's schema check fails after migrating.
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS " +
                                    "${EntityNames.CLOCK_SETTINGS}(id INTEGER NOT NULL, clockType TEXT NOT NULL, " +
                                    "flipMasterOffsetMs INTEGER NOT NULL, flipMasterByTimezone INTEGER NOT NULL, " +
                                    "PRIMARY KEY(id))",
                            )
                        }
                    },
                    object : Migration(47, 48) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Each ALTER TABLE adds a single column, so the two nullable columns
                            // take two statements, and existing rows get NULL in both.
                            db.execSQL(
                                "ALTER TABLE ${EntityNames.COGNITIVE_STATE} " +
                                    "ADD COLUMN iosIconsPackageCn TEXT",
                            )
                            db.execSQL(
                                "ALTER TABLE ${EntityNames.COGNITIVE_STATE} " +
                                    "ADD COLUMN overlayIconsPackageCn TEXT",
                            )
                        }
                    },
                    object : Migration(48, 49) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS ${EntityNames.SYNTHESIZED_EVENTS}" +
                                    "(id TEXT NOT NULL, ts INTEGER NOT NULL, type TEXT NOT NULL, " +
                                    "packageCn TEXT, PRIMARY KEY(id))",
                            )
                            // Room compares index names and columns with the entity when it
                            // validates the migrated schema.
                            db.execSQL(
                                "CREATE INDEX IF NOT EXISTS index_synthesized_events_ts" +
                                    " ON ${EntityNames.SYNTHESIZED_EVENTS} (ts)",
                            )
                        }
                    },
                    object : Migration(49, 50) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Creates the facets table keyed by key; the 51→52 step drops it
                            // again, so a database crossing both steps ends without it.
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS " +
                                    "${EntityNames.FACETS}(key TEXT NOT NULL, " +
                                    "payload TEXT NOT NULL, updatedAt INTEGER NOT NULL, " +
                                    "PRIMARY KEY(key))",
                            )
                        }
                    },
                    object : Migration(50, 51) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS ${EntityNames.SEGMENT_EVIDENCE}")
                            db.execSQL("DROP TABLE IF EXISTS ${EntityNames.SEGMENT_NARRATIVE}")
                        }
                    },
                    object : Migration(51, 52) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS ${EntityNames.FACETS}")
                        }
                    },
                    object : Migration(52, 53) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS ${EntityNames.ANCHORS}")
                        }
                    },
                    object : Migration(53, 54) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Empties the cache but keeps its table, so the cache starts empty
                            // after this step.
                            db.execSQL("DELETE FROM ${EntityNames.SEGMENT_CACHE}")
                        }
                    },
                    object : Migration(54, 55) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // strftime('%s','now') gives seconds, so it is scaled by 1000 to
                            // compare with ts in milliseconds; rows older than the fixed
                            // millisecond window before now are removed.
                            db.execSQL("DELETE FROM ${EntityNames.EVIDENCE_LOG} WHERE ts < strftime('%s','now') * 1000 - 7776000000")
                            // Then keeps one row per (ts, domain) pair, the one with the highest
                            // rowid; because it runs after the age cut, fewer rows are grouped.
                            db.execSQL(
                                "DELETE FROM ${EntityNames.EVIDENCE_LOG} WHERE rowid NOT IN " +
                                    "(SELECT MAX(rowid) FROM ${EntityNames.EVIDENCE_LOG} GROUP BY ts, domain)",
                            )
                            // Removes daily-profile rows whose day starts with 'segments|' and
                            // whose dateKey is below today's yyyymmdd integer minus 30.
                            db.execSQL("DELETE FROM ${EntityNames.DAILY_PROFILES} WHERE day LIKE 'segments|%' AND dateKey < CAST(strftime('%Y%m%d','now') AS INTEGER) - 30")
                        }
                    },
                    object : Migration(55, 56) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Clears the rows of ten tables but keeps their schemas; the last four
                            // are named by string literals rather than EntityNames, so renaming
                            // those tables means editing this step too.
                            db.execSQL("DELETE FROM ${EntityNames.EVIDENCE_LOG}")
                            db.execSQL("DELETE FROM ${EntityNames.INTENT_ROUTINES}")
                            db.execSQL("DELETE FROM ${EntityNames.ROUTINE_FEEDBACK}")
                            db.execSQL("DELETE FROM ${EntityNames.SYNTHESIZED_EVENTS}")
                            db.execSQL("DELETE FROM ${EntityNames.PREDICTIONS_ACCURACY}")
                            db.execSQL("DELETE FROM ${EntityNames.BRAIN_MEMORY}")
                            db.execSQL("DELETE FROM feedback_events")
                            db.execSQL("DELETE FROM prompt_states")
                            db.execSQL("DELETE FROM app_update_states")
                            db.execSQL("DELETE FROM refresh_states")
                        }
                    },
                    object : Migration(56, 57) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            db.execSQL("CREATE INDEX IF NOT EXISTS index_EVIDENCE_LOG_ts ON ${EntityNames.EVIDENCE_LOG} (ts)")
                            // Creates the meaning debt table keyed by tier; of its columns, only
                            // macroRunStartDate may be NULL.
                            db.execSQL("CREATE TABLE IF NOT EXISTS ${EntityNames.MEANING_DEBT}(tier TEXT NOT NULL, flow TEXT NOT NULL, rate INTEGER NOT NULL, sum INTEGER NOT NULL, macroRun INTEGER NOT NULL, macroRunStartDate INTEGER, offloaded INTEGER NOT NULL, daysOffloaded INTEGER NOT NULL, PRIMARY KEY(tier))")
                        }
                    },
                    object : Migration(57, 56) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                        }
                    },
                )
                .build()
        return DatabaseHandle(db as Database)
    }
}
