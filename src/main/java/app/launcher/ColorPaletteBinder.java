/*
 * Keeps three observable holders in step with a screen controller and tints a view from the
 * published palette item. updateFromState has to run first. It publishes the controller's parent
 * state and dispatcher, blanks the palette value while suppressed is set, and pushes the
 * restorable flag on every call. applyPalette then reads that published item and resolves a color
 * and an animation against the given palette. It applies the color to tintTarget and to a floating
 * action button's text, and runs the animation on the view.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.theming.ColorPalette;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ColorPaletteBinder {

    public static final PaletteColorResolver Companion = new PaletteColorResolver();
    public final PaletteHost host;
    public final BooleanHolder stateLiveData;
    public final BooleanHolder paletteLiveData;
    public final BooleanHolder loadingLiveData;
    public ActionItem2 currentPalette;
    public boolean suppressed;
    public TintableDrawable tintTarget;

    public ColorPaletteBinder(PaletteHost host) {
        this.host = host;
        this.stateLiveData = new BooleanHolder();
        this.paletteLiveData = new BooleanHolder();
        this.loadingLiveData = new BooleanHolder();
    }

    public final void applyPalette(View view, ColorPalette palette) {
        ActionItem2 current = (ActionItem2) paletteLiveData.getValue();
        if (current == null) {
            // Either nothing has been published yet or suppression blanked it, so the view is left
            // untouched.
            return;
        }

        ResolvedColor resolved = Companion.resolveColors(current, palette, view.getContext());
        if (tintTarget != null) {
            tintTarget.setTint(resolved.color);
        }
        if (view instanceof ExtendedFloatingActionButton) {
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) view;
            if (fab.getTextColors().getDefaultColor() != resolved.color) {
                fab.setTextColor(resolved.color);
            }
        }
        if (resolved.animation != 0) {
            AnimationUtils.applyAnimation(view, resolved.animation);
        }
    }

    public final void updateFromState(ScreenController controller) {
        if (!controller.isAttached()) {
            return;
        }
        ScreenState state = controller.findParent();
        if (!KeyComparator.isEqual(stateLiveData.getValue(), state)) {
            stateLiveData.setValue(state);
        }
        ActionItem2 dispatcher = controller.getDispatcher();
        currentPalette = dispatcher;
        // While suppressed is true the holder gets null even though currentPalette still keeps the
        // dispatcher, so applyPalette stops tinting until the flag clears and the state is updated
        // again.
        ActionItem2 newValue = (dispatcher == null || suppressed) ? null : dispatcher;
        if (!KeyComparator.isEqual(paletteLiveData.getValue(), newValue)) {
            paletteLiveData.setValue(newValue);
        }
        loadingLiveData.setValue(controller.isRestorable());
    }

}
