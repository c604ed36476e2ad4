package app.launcher

/** The launcher's saved items, as the onboarding counts them. */
class MonsterRepository(@JvmField val favoriteStore: FavoriteStore)
