package app.launcher;

/**
 * The connection settings of the launcher's backend: the base URL that relative request URLs
 * resolve against, and how long a request may wait.
 */
public final class ApiClient {
    public final String baseUrl;
    /**
     * In milliseconds, kept as given; its sign is not checked.
     */
    public final int timeoutMillis;

    public ApiClient(String baseUrl, int timeoutMillis) {
        this.baseUrl = baseUrl;
        this.timeoutMillis = timeoutMillis;
    }
}
