/*
 * Checks that ShapeData keeps its own copy of the curve list but writes into the PointF it was
 * given, and that the MarginLayoutParams copy constructor carries size, margins and span index
 * while span size is left at 0.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ShapeData and MarginLayoutParams copying rules. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTypesTest {
    @Test
    public void shapeCopiesCurvesAndReusesItsPoint() {
        List<Object> curves = new ArrayList<>(List.of("c1", "c2"));
        PointF start = new PointF();
        ShapeData shape = new ShapeData(start, true, curves);
        // Adding after construction leaves the shape at two curves, so it holds a copy of the
        // list.
        curves.add("c3");
        assertEquals(2, shape.curves.size());
        // Setting the point writes into the same PointF passed in rather than making a new one.
        shape.setInitialPoint(3f, 4f);
        assertSame(start, shape.initialPoint);
        assertEquals(new PointF(3f, 4f), start);
        // toString joins the fields with no separator between the curve count and the closed flag.
        assertEquals("ShapeData{numCurves=2closed=true}", shape.toString());
    }

    @Test
    public void emptyShapeGetsAPointOnlyWhenSet() {
        ShapeData shape = new ShapeData();
        // The no-argument shape starts with no point at all; setInitialPoint creates one.
        assertNull(shape.initialPoint);
        shape.setInitialPoint(1f, 2f);
        assertEquals(new PointF(1f, 2f), shape.initialPoint);
    }

    @Test
    public void copiedParamsKeepMarginsAndSpanIndexButNotSpanSize() {
        MarginLayoutParams source = new MarginLayoutParams(10, 20);
        source.setMargins(1, 2, 3, 4);
        source.spanIndex = 5;
        source.spanSize = 2;
        MarginLayoutParams copy = new MarginLayoutParams(source);
        assertEquals(5, copy.spanIndex);
        // The span size is not copied and reads 0, the int default.
        assertEquals(0, copy.spanSize);
        assertEquals(1, copy.leftMargin);
        assertEquals(4, copy.bottomMargin);
        assertEquals(10, copy.width);
    }
}
