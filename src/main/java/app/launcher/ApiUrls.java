package app.launcher;

/** The base path of the backend's API. */
public final class ApiUrls {
    private ApiUrls() {
    }

    /** Starts a URL at the API's root; versioned puts it under the current API version. */
    public static void configure(UrlBuilder builder, boolean versioned) {
        // Segments are added in order, so a versioned URL reads api/v1.
        builder.addSegment("api");
        if (versioned) {
            builder.addSegment("v1");
        }
    }
}
