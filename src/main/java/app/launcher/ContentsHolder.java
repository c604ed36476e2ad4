package app.launcher;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation of one shape: its keyframes (ShapeData, each a start point and cubic curves of
 * six floats: two control points and the end point), held evenly over progress 0 to 1, each in
 * turn until the next. Listeners hear every change of progress or callback.
 */
public class ContentsHolder {
    public final List items;
    public final ArrayList<RequestCallback> listeners = new ArrayList<>();
    public float progress;
    /** Given each path as it is built, and may change it; null for none. */
    public ValueCallback path;
    /** The modifiers (ShapeItem) applied to each keyframe; null for none. */
    public List pendingShapes;

    public ContentsHolder(List items) {
        this.items = items;
    }

    public final void addListener(RequestCallback listener) {
        listeners.add(listener);
    }

    public final float getProgress() {
        return progress;
    }

    public final void setProgress(float progress) {
        // Equal progress notifies no one, so repeated frames cause no redraws.
        if (progress != this.progress) {
            this.progress = progress;
            notifyListeners();
        }
    }

    public final void setValueCallback(ValueCallback callback) {
        this.path = callback;
        // Unlike setProgress, this always notifies, even when the callback is the same one.
        notifyListeners();
    }

    private void notifyListeners() {
        // Indexed loop: a listener added during the notify is reached too, without an exception.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).invalidate();
        }
    }

    /** The path of the keyframe at the current progress; null when there are no keyframes. */
    public final Object createPath() {
        if (items.isEmpty()) {
            return null;
        }
        // With 4 keyframes, progress 0.3 picks index 1 and 0.75 picks 3. Progress 1 would give 4,
        // so min holds it at the last keyframe.
        int index = Math.min((int) (progress * items.size()), items.size() - 1);
        ShapeData data = (ShapeData) items.get(index);
        if (pendingShapes != null) {
            for (Object shape : pendingShapes) {
                // Modifiers run in list order, each on the previous one's result.
                data = ((ShapeItem) shape).modifyShape(data);
            }
        }
        Path built = new Path();
        // Without a start point, the path begins at the origin.
        if (data.initialPoint != null) {
            built.moveTo(data.initialPoint.x, data.initialPoint.y);
        }
        for (Object curve : data.curves) {
            float[] c = (float[]) curve;
            // Each curve needs at least six floats, or this throws.
            built.cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]);
        }
        if (data.closed) {
            built.close();
        }
        if (path != null) {
            path.onReceiveValue(built);
        }
        return built;
    }
}
