package app.launcher;

import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the platform's drag and drop over one list at a time and records in a DragState whether
 * a drag is under way, from its start until it ends wherever it is dropped.
 */
public final class ItemDragHelper implements View.OnDragListener {
    public final DragState dragState;
    private RecyclerView recyclerView;

    public ItemDragHelper(DragState dragState) {
        this.dragState = dragState;
    }

    /** Moves to another list, or with null lets go of the current one (as its owner goes away). */
    public void attach(RecyclerView list) {
        // Attaching the same list again keeps the drag state as it is.
        if (recyclerView == list) return;
        // The old list stops reporting here, so events from two lists never mix.
        if (recyclerView != null) recyclerView.setOnDragListener(null);
        recyclerView = list;
        // A drag cannot outlive the list it was seen on.
        dragState.state = DragState.IDLE;
        // With null, no list reports and the state stays IDLE.
        if (list != null) list.setOnDragListener(this);
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                dragState.state = DragState.DRAGGING;
                // Asks for the rest of this drag's events, the end included.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // Set whether or not the drop landed on this list.
                dragState.state = DragState.IDLE;
                return true;
            default:
                // Other events are accepted too, but they leave the state as it was.
                return true;
        }
    }
}
