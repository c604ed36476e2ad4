/*
 * Groups four dependencies passed in once through the constructor: a data store, an access store,
 * a user data source and a coroutine scope.
 */
package app.launcher;

public final class DialogParams {
    public final DataStore dataSource;
    public final AccessStore host;
    public final UserDataSource callback;
    public final CoroutineScope state;

    /**
     * The parameters come in a different order from the fields; the last one, accessStore, is
     * stored in host.
     */
    public DialogParams(DataStore dataStore, UserDataSource userDataSource, CoroutineScope coroutineScope, AccessStore accessStore) {
        this.state = coroutineScope;
        this.host = accessStore;
        this.dataSource = dataStore;
        this.callback = userDataSource;
    }
}
