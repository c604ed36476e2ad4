package app.launcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow whose writes are also pushed to registered observers on the writer's thread. It is
 * a MutableStateFlow itself, so the same object can be updated through FlowUtils.update and read
 * with current(). Callers hold it untyped and cast what they read.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableValue private constructor(private val state: MutableStateFlow<Any?>) :
    MutableStateFlow<Any?> by state {

    constructor(initial: Any?) : this(MutableStateFlow(initial))

    // Copied before each delivery, so an observer may remove itself while being notified.
    private val observers = ArrayList<ValueObserver>()

    fun current(): Any? = state.value

    override var value: Any?
        get() = state.value
        set(next) {
            val previous = state.value
            // Written before notifying, so an observer that calls current() sees the new value.
            state.value = next
            // Observers hear only real changes by equals. Setting an equal value notifies no one,
            // as a StateFlow also emits nothing then.
            if (previous != next) notifyObservers(next)
        }

    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        // Observers hear only after the swap succeeds. A failed compareAndSet notifies no one.
        if (!state.compareAndSet(expect, update)) return false
        if (expect != update) notifyObservers(update)
        return true
    }

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        // Never suspends or drops a value, so it always returns true.
        return true
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    /**
     * Delivers the current value at once and every change after it, until the owner is
     * destroyed; an owner already destroyed is ignored.
     */
    fun observe(owner: Activity, observer: ValueObserver) {
        if (owner.isDestroyed) return
        // The watcher sits on the application, so it sees every activity's lifecycle and filters
        // for owner.
        owner.application.registerActivityLifecycleCallbacks(OwnerWatcher(owner, observer))
        observeForever(observer)
    }

    /** Delivers the current value at once and every change after it, until removed. */
    fun observeForever(observer: ValueObserver) {
        // Added before the current value is delivered, so a write racing with this call still
        // reaches the observer, possibly twice.
        synchronized(observers) { observers.add(observer) }
        observer.onChanged(state.value)
    }

    fun removeObserver(observer: ValueObserver) {
        synchronized(observers) { observers.remove(observer) }
    }

    private fun notifyObservers(next: Any?) {
        // Copied under the lock and called outside it, so an observer may remove itself or add
        // others without deadlock.
        val current = synchronized(observers) { ArrayList(observers) }
        for (observer in current) observer.onChanged(next)
    }

    // Application callbacks reach back to API 14, where Activity's own ones need API 29.
    private inner class OwnerWatcher(val owner: Activity, val observer: ValueObserver) :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // The callbacks fire for every activity, so other activities' destruction is ignored.
            if (activity !== owner) return
            // Unregistered at once, so the watcher does not outlive its owner.
            activity.application.unregisterActivityLifecycleCallbacks(this)
            removeObserver(observer)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
