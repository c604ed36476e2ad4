/*
 * Describes a path as a start point, a list of curves and a closed flag. It also carries a name, a
 * hidden flag and contents for use as an animation shape.
 */
package app.launcher;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public boolean closed;
    public PointF initialPoint;
    public final ArrayList curves = new ArrayList();
    /** As a shape of an animation: its name, whether it is hidden and its keyframes. */
    public String name;
    public boolean isHidden;
    public ContentsHolder shape;

    public ShapeData() {
    }

    public ShapeData(PointF pointF, boolean bl, List list) {
        this.initialPoint = pointF;
        this.closed = bl;
        // Curves are copied into this object's own list, so later changes to the passed list do
        // not change it; the curve objects themselves are shared.
        this.curves.addAll(list);
    }

    public final void setInitialPoint(float f, float f2) {
        // Creates the point lazily for objects built with the no-argument constructor; an existing
        // point is changed in place, so anyone holding it sees the new values.
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(f, f2);
    }

    @Override
    public final String toString() {
        // No separator comes before closed, so three open curves print as
        // ShapeData{numCurves=3closed=false}.
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
