package app.launcher

import android.view.View

public suspend fun slideInBanner(sheet: BannerSheet): Unit {
    val view = sheet.findBanner()
    view?.setElevation(0f)
    // start below the anchor, then slide up until the sheet's bottom meets the anchor's bottom
    sheet.sheetView.setY(sheet.anchor.getHeight().toFloat())
    sheet.sheetView.setVisibility(View.VISIBLE)
    // Bottom alignment: a 1200 px anchor with a 300 px sheet gives targetY 900.
    val targetY = (sheet.anchor.getHeight() - sheet.sheetView.getHeight()).toFloat()
    sheet.animator.animateTo(targetY)
    SlideAnimations.animateIn(sheet.animator)
    // The banner is attached only after this 400 ms wait, and only if findBanner returned a view.
    DelayHelper.delay(400L)
    if (view != null) { sheet.banner = view; sheet.showBanner(view) }
}
