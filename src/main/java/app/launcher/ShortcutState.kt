package app.launcher

/** The shown row of a launch option: which option it is and whether it is switched on. */
class ShortcutState(@JvmField val shortcutParent: ShortcutSetting, @JvmField var isSelected: Boolean)
