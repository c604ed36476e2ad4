package app.launcher

import dralalio.launcher.savesystem.Database

/** The shortcuts kept across restarts, read from the item table each time they are asked for. */
class FavoriteStore(private val database: Database) {
    /**
     * A getter, not a cached list: each read queries the table again.
     */
    val favorites: List<ItemRecord>
        get() = database.itemDao.all
}
