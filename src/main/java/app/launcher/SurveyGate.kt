package app.launcher

/**
 * Decides whether a usage-breaker survey prompt is eligible: the overrides must allow it (the
 * primary override wins, then the fallback one, otherwise it is allowed), then a random draw
 * made once per process must be at most the sample rate.
 */
class SurveyGate(
    val controller: SurveyController1,
    val primaryConfig: PrimaryConfig,
    val gate: GateSource,
    val eventLog: EventLog,
    val preferenceStore: TaskContext,
) : SurveyRule {

    // Eligible iff the overrides allow the prompt AND the process-wide random draw is at most
    // the sample rate.
    override suspend fun isSurveyEligible(): Boolean {
        gate.prepare()
        // A non-null primary override decides alone, even when it is false and the fallback is
        // true; with both null the prompt is allowed.
        val countryAllowed = (gate.primaryOverride.read() ?: (gate.fallbackOverride.read() ?: true))
        if (!countryAllowed) {
            return false
        }
        val sampleRate = gate.sampleRate()
        // The draw is shared by every gate in the process, so repeated checks give the same answer
        // until the sample rate changes.
        return randomThreshold <= sampleRate
    }

    companion object {
        /** Random draw made once per process; the survey is allowed when it is at most the sample rate. */
        @JvmField
        val randomThreshold: Double = Math.random()

        const val INITIAL_COUNT: Int = 0
    }
}
