package app.launcher;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.CoroutineScope;

/** A list row's holder that starts work for its row: the scope it runs in, set when the row is bound. */
public abstract class DispatchHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the row is first bound; work started before that has no scope.
     */
    public CoroutineScope scope;

    public DispatchHolder(View itemView) {
        super(itemView);
    }
}
