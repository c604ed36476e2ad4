package dralalio.launcher.savesystem;

/**
 * The database as Room names its generated implementation: the open SQLite file that the
 * tables' update adapters compile their statements on. ItemsDatabase is the one the builder opens.
 */
public abstract class Database_Impl extends Database {
}
