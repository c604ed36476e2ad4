/*
 * MaterialButton subclass that styles itself entirely in its constructor. It applies a shape with
 * every corner at corner_radius_xxl, fixed padding, a minimum height, stroke width, centered text,
 * 1.25 line spacing and a state list animator. Outside layout editors it also takes its typeface
 * from the DataStore registered in the Koin root scope, so Koin must be started before such a
 * button is inflated.
 */
package dralalio.launcher.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import common.ButtonCompanion;
import app.launcher.ClassKeys;
import app.launcher.ComponentAccess;
import app.launcher.DataStore;
import common.DataStoreImpl;
import common.FontHolder;
import common.KoinRegistry;
import app.launcher.KoinScope;
import app.launcher.ShapeAppearanceBuilder;
import common.ShapePart;

import dralalio.launcher.R;

import com.google.android.material.button.MaterialButton;

/**
 * Button with outlined corners.
 */
public class ButtonDefaultBackground extends MaterialButton {

    public static final ButtonCompanion Companion = new ButtonCompanion();

    public ButtonDefaultBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonDefaultBackground(
        Context context,
        AttributeSet attrs,
        int defaultStyle
    ) {
        super(
            context,
            attrs,
            0
        );
	
        float radius = getResources().getDimension(R.dimen.corner_radius_xxl);
	ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
	builder.setAllCornerSizes(radius);

        int horizontalPadding = ComponentAccess.getDimensionPx(context, R.dimen.material32);
        int verticalPadding = ComponentAccess.getDimensionPx(context, R.dimen.material8);

	// Multiplier 1.25 with no extra spacing: a 16 px line becomes 20 px tall.
	super.setLineSpacing(0.0f, 1.25f);
	super.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
	setMinHeight(ComponentAccess.getDimensionPx(context, R.dimen.material72));
        setGravity(Gravity.CENTER);
	setStrokeWidth(ComponentAccess.getDimensionPx(context, R.dimen.stroke_width_button));
        setShapeAppearanceModel(builder.build());

        TypedArray typedArray = context.obtainStyledAttributes(
            attrs,
            new int[]{R.attr.isFontExtravagant}
        );

        // isInEditMode is true in layout preview tools; there the Koin lookup is skipped and the
        // default typeface stays.
        if (!isInEditMode()) {
            KoinRegistry koinApplication = ShapePart.koinApplication;
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // The root-scope entry for DataStore is cast to DataStoreImpl, so any other
            // implementation registered there fails with ClassCastException.
            FontHolder fontHolder = ((DataStoreImpl) ((KoinScope) koinApplication.scopes.rootScope).get(ClassKeys.key(DataStore.class), null, null)).fontHolder;
            if (fontHolder == null) {
                fontHolder = null;
            }
            setTypeface(fontHolder.getTypeface(true, true).typeface);
	}

        // Installs the state list animator inflated from selection_scale_down.
        setStateListAnimator(
	    AnimatorInflater.loadStateListAnimator(
	        context,
		R.animator.selection_scale_down
            )
        );
	typedArray.recycle();
    }
}
