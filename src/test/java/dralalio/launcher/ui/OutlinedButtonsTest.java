/*
 * Tests of the outlined button views under the launcher theme. The default-background button takes
 * its bold italic typeface from the data store's font holder and its size and padding from
 * dimensions. The on-background button draws a rounded fill edged with a stroke. Building a button
 * fails when the Koin container is not running. @Before initialises the launcher modules, which
 * the test later reaches through ShapePart.koinApplication, and wraps the application in
 * Theme_Launcher so theme colours resolve. render() gives a view an exact size, lays it out and
 * draws it into an ARGB bitmap; native graphics mode makes those pixels real.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.DataStore;
import app.launcher.KoinScope;
import app.launcher.LauncherModules;
import common.DataStoreImpl;
import common.ShapePart;
import dralalio.launcher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutlinedButtonsTest {
    private Context context;

    @Before
    public void startContainer() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherModules.INSTANCE.initialize(application);
        // The buttons are built with this themed context, so their colours and dimensions come
        // from Theme_Launcher.
        context = new ContextThemeWrapper(application, R.style.Theme_Launcher);
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ShapePart.koinApplication = null;
    }

    @Test
    public void buttonTakesTheBoldItalicTypefaceOfTheStoresFontHolder() {
        ButtonDefaultBackground button = new ButtonDefaultBackground(context, null);

        // Fetches the DataStore from the root scope and casts it to DataStoreImpl to reach its
        // fontHolder.
        DataStoreImpl store = (DataStoreImpl) ((KoinScope) ShapePart.koinApplication.scopes.rootScope)
                .get(ClassKeys.key(DataStore.class), null, null);
        // An identity check: the button must use the very typeface object the font holder returns.
        assertSame(store.fontHolder.getTypeface(true, true).typeface, button.getTypeface());
        assertEquals(px(R.dimen.material72), button.getMinHeight());
        assertEquals(px(R.dimen.material32), button.getPaddingLeft());
        assertEquals(px(R.dimen.material8), button.getPaddingTop());
    }

    @Test
    public void buttonOnBackgroundFillsAndOutlinesARoundedShapeInTheThemesColours() {
        Bitmap bitmap = render(new ButtonOnBackground(context, null), 240, 72);

        // The centre of the 240 by 72 bitmap lies inside the fill.
        assertEquals(context.getColor(R.color.background_secondary), bitmap.getPixel(120, 36));
        // The stroke runs along the top edge, stroke_width_button wide.
        assertEquals(context.getColor(R.color.primary_thin), bitmap.getPixel(120, 0));
        // The last pixel row inside a stroke of stroke_width_button pixels.
        assertEquals(context.getColor(R.color.primary_thin), bitmap.getPixel(120, px(R.dimen.stroke_width_button) - 1));
        // On the corner's diagonal the rounding of corner_radius_xxl lies about 0.29 radius in.
        int arc = (int) (context.getResources().getDimension(R.dimen.corner_radius_xxl) * (1 - Math.sqrt(0.5)));
        // Outside the rounded corner nothing is drawn, so the pixel stays fully transparent, which
        // is 0.
        assertEquals(0, bitmap.getPixel(arc - 3, arc - 3));
        assertEquals(context.getColor(R.color.background_secondary), bitmap.getPixel(arc + 4, arc + 4));
    }

    @Test
    public void buttonFailsOutsideEditModeWhenTheContainerIsNotStarted() {
        // Stops the container that @Before started, so the constructor below finds no Koin
        // application.
        stopContainer();

        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new ButtonDefaultBackground(context, null));
        // Koin reports a missing global application with this message.
        assertEquals("KoinApplication has not been started", e.getMessage());
    }

    private int px(int dimen) {
        return context.getResources().getDimensionPixelSize(dimen);
    }

    /**
     * Package-private and static, so other tests in this package can reuse it. EXACTLY specs make
     * the view take exactly the given size.
     */
    static Bitmap render(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
