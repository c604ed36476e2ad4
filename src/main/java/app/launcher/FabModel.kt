package app.launcher

/**
 * What the home screen's floating action buttons show, shared by the screens that change it and
 * the activity that draws it.
 */
class FabModel {
    /** The buttons' current state; null until a screen publishes one. */
    val fabState = ObservableValue(null)

    /** Whether the background tint behind the buttons shows; hidden until asked for. */
    val tintColor = ObservableValue(false)
}
