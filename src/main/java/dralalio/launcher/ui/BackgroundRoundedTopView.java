/*
 * Custom ConstraintLayout that paints itself with a ShapedDrawable. The constructor builds the
 * drawable and gives it a shape whose two top corners take the corner_radius_large dimension,
 * while the other corners and the edges use zero-sized or default parts. It fills the drawable
 * with a color from the layout attributes or the theme, then installs it as the background.
 * setElevation keeps the drawable's elevation equal to the view's.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launcher.ColorResolver2;
import common.CornerRadius;
import common.EdgeShape;
import common.KeyComparator;
import app.launcher.ShapeAppearanceBuilder;
import app.launcher.ShapeAppearanceModelBuilderData;
import common.ShapeHelper;
import common.ShapePart;
import common.ShapedDrawable;
import common.StyleKeys;

import dralalio.launcher.R;

/**
 * Background with rounded top corners.
 */
public final class BackgroundRoundedTopView extends ConstraintLayout {

    public final ShapedDrawable materialShapeDrawable;

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ShapedDrawable drawable = materialShapeDrawable;
        // Null while the superclass constructor is still running
        if (drawable != null) {
            drawable.setElevation(elevation);
        }
    }

    public BackgroundRoundedTopView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

	// Created with zero elevation; later elevation changes reach it through setElevation.
	materialShapeDrawable = ShapedDrawable.create(context, 0.0f, null);

        // Setup rounded shape appearance
	float radius = getResources().getDimension(R.dimen.corner_radius_large);
	// Bottom corners use KeyComparator(5) with zero sizes. Only the top corners receive the large
	// radius (size3 and newSize).
	KeyComparator comparator1 = new KeyComparator(5);
	KeyComparator comparator2 = new KeyComparator(5);
	CornerRadius size1 = new CornerRadius(0.0f);
	CornerRadius size2 = new CornerRadius(0.0f);
	ShapePart treatment1 = new ShapePart(0);
	ShapePart treatment2 = new ShapePart(0);
	ShapePart treatment3 = new ShapePart(0);
	ShapePart treatment4 = new ShapePart(0);
	EdgeShape edgeTreatment1 = ShapeHelper.createEdge(0);
	ShapeAppearanceBuilder.setEdgeTreatment(edgeTreatment1);
	CornerRadius size3 = new CornerRadius(radius);
	// Each top corner gets its own edge object from ShapeHelper.createEdge(0), and each is passed
	// to ShapeAppearanceBuilder.setEdgeTreatment before use.
	EdgeShape edgeTreatment2 = ShapeHelper.createEdge(0);
	ShapeAppearanceBuilder.setEdgeTreatment(edgeTreatment2);
	CornerRadius newSize = new CornerRadius(radius);

        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs,
                StyleKeys.styleable,
                0,
                0
        );
	// Index 1 of StyleKeys.styleable is read with 0 as the default, and 0 is then treated as
	// unset: an absent attribute, or a color whose packed value is 0, falls back to the theme's
	// backgroundColor attribute resolved by ColorResolver2.
	int colorInt = typedArray.getColor(1,0);
	Integer backgroundColor = colorInt != 0 ? colorInt : null;
	if (backgroundColor == null) {
            backgroundColor = ColorResolver2.resolve(context, R.attr.backgroundColor, null, 6);
	}
	// Recycled once the color is read; the typed array is not used afterwards.
	typedArray.recycle();

        materialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));

	ShapeAppearanceModelBuilderData shapeAppearanceBuilderData = new ShapeAppearanceModelBuilderData(0);
	// The cross assignment pairs edgeTreatment2 with newSize on the top left and edgeTreatment1
	// with size3 on the top right; both sizes hold the same radius, so the two top corners match.
	shapeAppearanceBuilderData.topLeftCorner = edgeTreatment2;
	shapeAppearanceBuilderData.topRightCorner = edgeTreatment1;
	shapeAppearanceBuilderData.bottomRightCorner = comparator1;
	shapeAppearanceBuilderData.bottomLeftCorner = comparator2;
	shapeAppearanceBuilderData.topLeftCornerSize = newSize;
	shapeAppearanceBuilderData.topRightCornerSize = size3;
	shapeAppearanceBuilderData.bottomRightCornerSize = size1;
	shapeAppearanceBuilderData.bottomLeftCornerSize = size2;
	shapeAppearanceBuilderData.topEdge = treatment1;
	shapeAppearanceBuilderData.rightEdge = treatment2;
	shapeAppearanceBuilderData.bottomEdge = treatment3;
	shapeAppearanceBuilderData.leftEdge = treatment4;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceBuilderData);

	// Set last, once fill color and shape are both in place.
	setBackground(materialShapeDrawable);
    }

    private static void getMaterialShapeDrawable$annotations() {
    }
}
