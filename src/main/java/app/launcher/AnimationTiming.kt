package app.launcher

/** Timings of the launcher's animations; its companion is touched before keyframes are added. */
class AnimationTiming {
    /**
     * Has no members; reaching it does nothing beyond loading the class.
     */
    companion object
}
