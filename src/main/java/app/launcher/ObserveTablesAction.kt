package app.launcher

import androidx.work.impl.WorkDatabase_Impl

/**
 * Runs the table observation for [tableNames] of [database], delivering changes to [collector].
 */
internal suspend fun RecentAppsStore.ObserveTablesAction(
  database: WorkDatabase_Impl,
  tableNames: Array<String>,
  collector: TableChangeCollector,
): Unit {
  // The null argument and this store are handed to the observation as given; runScoped does the
  // running.
  ScopeRunner.runScoped(TableObservation(database, collector, tableNames, this, null))
}
