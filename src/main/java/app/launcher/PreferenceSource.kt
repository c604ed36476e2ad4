package app.launcher

import android.content.Context
import android.content.SharedPreferences

/** The home screen's context and the preferences its prompts read their dates from. */
class PreferenceSource(val context: Context, val prefs: SharedPreferences)
