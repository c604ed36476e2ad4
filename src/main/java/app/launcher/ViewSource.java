/*
 * Maps views to index and column positions, and back.
 */
package app.launcher;

import android.view.View;

public interface ViewSource {
    int columnOfView(View view);

    int getColumnCount();

    int indexOfView(View view);

    View getViewAt(int index);

    int getCount();
}
