// Stand-in for androidx.media3.exoplayer.dash.DashManifestStaleException: a stream's manifest was
// found out of date while it was refreshed.
package androidx.media3.exoplayer.dash;

import java.io.IOException;

public final class DashManifestStaleException extends IOException {
}
