package app.launcher

public suspend fun timeWindow(endMs: Long, state: SurveyState): Unit {
    val startMs = state.windowStart
    val elapsed = endMs - startMs
    // only windows longer than zero and up to one day are recorded
    if (elapsed <= 0 || elapsed > 24 * 60 * 60 * 1000L) return
    // Records a window starting at startMs lasting elapsed ms; a one-hour window gives elapsed
    // 3,600,000.
    val query = WindowQuery(7, (state.config as SurveyConfig).api, 0, startMs, elapsed)
    val dao = state.dao
    DatabaseCalls.execute(dao.database, WindowDaoTask(dao, 0, query))
}
