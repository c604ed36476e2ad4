package app.launcher;

import android.view.GestureDetector;

/** Hears the home screen's touch gestures (fling, long press, ...). */
public interface HomeGestureListener extends GestureDetector.OnGestureListener {
}
