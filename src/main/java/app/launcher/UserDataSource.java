package app.launcher;

/** Where the apps the user sees come from; DataSourceImpl is the one the home screen uses. */
public interface UserDataSource {
}
