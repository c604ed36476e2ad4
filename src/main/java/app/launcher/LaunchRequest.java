package app.launcher;

import android.content.Intent;
import android.os.Bundle;

/** An intent to start and the start options (animation, bounds) it goes out with; options may be null. */
public final class LaunchRequest {
    public final Intent intent;
    public final Bundle options;

    /**
     * Both are kept as given. The callers copy the intent before adding flags.
     */
    public LaunchRequest(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
