package dralalio.launcher.savesystem;

/** The launcher's SQLite database; DatabaseProvider builds it. */
public abstract class Database {
}
