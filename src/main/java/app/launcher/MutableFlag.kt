package app.launcher

/**
 * A flag that is set first and published after: bridge holds the value, refresh hands it to the
 * observers of state, so several writes can go out as one change.
 */
class MutableFlag(initial: Boolean) {
    @JvmField var bridge: Boolean = initial
    @JvmField val state = ObservableValue(initial)

    fun refresh() {
        // Observers see nothing until this runs, even after several writes to bridge.
        state.value = bridge
    }
}
