package app.launcher;

/** Which surveys are offered. A component the root registry resolves by type. */
public interface SurveyConfig {
    /** The rank the user takes part in the surveys under, stored with each answer. */
    int getRank();

    /** The platform API level the surveys run under, stored with each usage window. */
    default int getApi() {
        // Read at call time, so it gives the API level of the device the app runs on.
        return android.os.Build.VERSION.SDK_INT;
    }
}
