/*
 * Wraps one Database so that it can be passed wherever a DatabaseAccess is expected.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The database DatabaseProvider opened. */
public final class DatabaseHandle implements DatabaseAccess {
    public final Database database;

    public DatabaseHandle(Database database) {
        this.database = database;
    }
}
