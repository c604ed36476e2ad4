package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Random;

/** Where a scattered pattern is drawn: the canvas, and the random source that places its pieces. */
public final class LayoutScope {
    public final Canvas canvas;
    public final Random random;

    public LayoutScope(Canvas canvas, Random random) {
        this.canvas = canvas;
        this.random = random;
    }

    /**
     * Draws count pieces inside area, taking the drawables in turn; each piece is a square of a
     * random side from minSize to twice that (no bigger than the area) at a random place in it.
     */
    public static void layoutItems(LayoutScope scope, List<Drawable> items, int minSize, Rect area, int count) {
        // This also keeps the random bounds below from going to zero or below.
        if (items.isEmpty() || area.isEmpty()) {
            return;
        }
        int maxSide = Math.min(area.width(), area.height());
        for (int i = 0; i < count; i++) {
            // Cycles through the drawables: 2 drawables and 5 pieces use 0, 1, 0, 1, 0.
            Drawable piece = items.get(i % items.size());
            // nextInt(minSize + 1) gives 0..minSize, so minSize must be at least 0. Example:
            // minSize 40 in a 60 px tall area gives 40 to 60.
            int side = Math.min(maxSide, minSize + scope.random.nextInt(minSize + 1));
            // The +1 keeps the bound positive when side fills the width; left is then area.left.
            int left = area.left + scope.random.nextInt(area.width() - side + 1);
            int top = area.top + scope.random.nextInt(area.height() - side + 1);
            piece.setBounds(left, top, left + side, top + side);
            piece.draw(scope.canvas);
        }
    }
}
