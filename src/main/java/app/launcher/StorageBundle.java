/*
 * Groups the launcher config, app registry provider, database and scheduler in one holder with
 * final fields so they can be passed together; it keeps the references as given.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class StorageBundle 
{
	public final LauncherConfig config;
	public final AppRegistryProvider session;
	public final Database database;
	public final Scheduler scheduler;

	public StorageBundle(LauncherConfig config, AppRegistryProvider session, Database database, Scheduler scheduler) {
		this.config = config;
		this.session = session;
		this.database = database;
		this.scheduler = scheduler;
	}
}
