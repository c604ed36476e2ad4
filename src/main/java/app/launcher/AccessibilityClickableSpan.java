/*
 * Clickable text span: on click it puts spanId into a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID
 * and has the host's node info perform the stored action with that Bundle.
 */
package app.launcher;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final NodeInfoWrapper host;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.action, bundle);
    }
}
