package dralalio.launcher.ui

import android.app.Activity
import app.launcher.HomeModel
import app.launcher.LauncherUtils

/** The home state in the container: which screen the home activity shows. */
fun Activity.homeState(): HomeModel =
    LauncherUtils.koin(this).get(HomeModel::class, null, null) as HomeModel
