package dralalio.launcher.niagarald;

import app.launcher.ApiClient;

/**
 * The launcher's client of its account backend.
 */
public final class LauncherClient {
    public final ApiClient apiClient;

    public LauncherClient(ApiClient apiClient) {
        // Kept as given; the final field is never replaced.
        this.apiClient = apiClient;
    }
}
