package app.launcher

import android.content.Context

/** The home role request the home screen's prompts are given. */
class DialogDisplayerImpl(context: Context) : DialogDisplayer(context)
