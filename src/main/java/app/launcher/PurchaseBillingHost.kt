package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * The paid package's screens: each opens the purchase screen. Purchases go to the billing backend
 * through BillingHost's defaults; this never grants one itself.
 */
class PurchaseBillingHost(private val appContext: Context) : BillingHost {
    /**
     * kind and compact are not read. Every screen shows the same two texts and opens the purchase
     * screen.
     */
    override fun getInfo(kind: Int, compact: Boolean): ProScreenInfo = ProScreenInfo(
        appContext.getText(R.string.pro_bundle),
        appContext.getText(R.string.pro_feature_discovered),
        Intent(appContext, PurchaseProActivity::class.java)
    )

    override fun getContext(): Context = appContext

    // One syncer, so the state a sync read stays for the screens that ask after it.
    private val syncer = RefreshSourceImpl(PurchaseServiceImpl.SHARED)

    override fun getSyncer(): RefreshSourceImpl = syncer
}
