/*
 * Implements each view property operation by passing its arguments unchanged to the matching
 * static ViewPropertyCompat helper, and forwards schemeStatus to ViewPropertyBase. No method here
 * adds checks, state or transformation of its own.
 */
package app.launcher;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertyApi extends ViewPropertyBase {
  public ViewPropertyApi(int schemeStatus) {
    super(schemeStatus);
  }

  @Override
  public final float getAlpha(View view) {
    return ViewPropertyCompat.getAlpha(view);
  }

  @Override
  public final void getMatrix(View view, Matrix matrix) {
    ViewPropertyCompat.getMatrix(view, matrix);
  }

  @Override
  public final void setMatrix(View view, Matrix matrix) {
    ViewPropertyCompat.setMatrix(view, matrix);
  }

  @Override
  public final void setVisibility(View view, int visibility) {
    ViewPropertyCompat.setVisibility(view, visibility);
  }

  @Override
  public final void setAlpha(View view, float alpha) {
    ViewPropertyCompat.setAlpha(view, alpha);
  }

  @Override
  public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    // All four bounds are set in one call, passed through without validation.
    ViewPropertyCompat.setLeftTopRightBottom(view, left, top, right, bottom);
  }
}
