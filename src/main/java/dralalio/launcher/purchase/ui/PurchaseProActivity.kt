/*
 * Builds the purchase screen. First it registers the purchase dependencies into scope. It then
 * takes the repository from the first dependency, creates the billing host and redraws the offers
 * whenever the repository reports a change. Finally it starts fetching the yearly and lifetime
 * offers. All restore, manage and fetch work runs in one MainScope that onDestroy cancels, so that
 * work stops with the screen.
 */
package dralalio.launcher.purchase.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.launcher.*
import dralalio.launcher.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The pro purchase screen: the offers on sale, each a button that opens its checkout page, a
 * restore button, a button to the page a bought license is managed at, and the panel a failed
 * purchase is reported in.
 */
class PurchaseProActivity : Activity(), ViewHost {
    /** The screen's parts, resolved through PurchaseFragmentFactory. */
    @JvmField
    val scope = ComponentScope()
    /**
     * Cancelled in onDestroy, so coroutines launched here do not outlive the activity.
     */
    private val coroutines = MainScope()
    /**
     * This is assigned in onCreate, and reading it earlier throws. render only runs through the
     * offers listener, which is added after this is set.
     */
    lateinit var repository: LauncherIntentRepository
        private set
    lateinit var billingHost: BillingHost
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById below depends on this layout: each !! throws if an id is missing from it.
        setContentView(R.layout.activity_purchase_pro)
        // This must run before the factory on the next code line, which resolves the screen's
        // parts from scope.
        register()
        // If the factory yields anything other than a FirstPurchaseDependency, this cast throws
        // ClassCastException.
        repository = (PurchaseFragmentFactory(this, 0).invoke() as FirstPurchaseDependency).repository
        billingHost = PurchaseBillingHost(this)
        // The listener is added before the fetch on the later line starts, so offers that arrive
        // are always rendered.
        repository.addOffersListener { render() }
        findViewById<View>(R.id.purchase_restore)!!.setOnClickListener {
            coroutines.launch { RestorePurchasesTask(billingHost).execute() }
        }
        // The page where a bought license is managed, as the backend names it (none while unpaid).
        findViewById<View>(R.id.purchase_manage)!!.setOnClickListener {
            coroutines.launch {
                // After fetchPurchaseUrl, page.url is read; when it is null, no page opens.
                val page = PromptResultEvent(null)
                fetchPurchaseUrl(billingHost, PurchaseContext(null), page)
                page.url.value?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }
        coroutines.launch {
            // Only the yearly and lifetime types are requested here, though render also shows a
            // trial offer when the selection has one.
            PurchaseOfferFetcher(repository, arrayListOf(ProLicenseType.YEARLY, ProLicenseType.LIFETIME)).invoke(coroutines)
        }
    }

    override fun onDestroy() {
        coroutines.cancel()
        super.onDestroy()
    }

    /**
     * Lets ViewHost users look up views in this activity's layout.
     */
    override fun findView(id: Int): View? = findViewById(id)

    private fun register() {
        // This single repository is handed to FirstPurchaseDependency. Every other dependency gets
        // the activity itself.
        val repository = LauncherIntentRepository(this, coroutines)
        // Wraps make in an InstanceFactory whose lambda ignores both of its arguments.
        fun add(type: Class<*>, make: () -> Any) =
            scope.register(BindingEntry(Binding(ClassKeys.keyOf(type), InstanceFactory { _, _ -> make() }, 1), 0))
        add(FirstPurchaseDependency::class.java) { FirstPurchaseDependency(repository) }
        add(SecondPurchaseDependency::class.java) { SecondPurchaseDependency(this) }
        add(ThirdPurchaseDependency::class.java) { ThirdPurchaseDependency(this) }
        add(FourthPurchaseDependency::class.java) { FourthPurchaseDependency(this) }
        add(FifthPurchaseDependency::class.java) { FifthPurchaseDependency(this) }
        add(SixthPurchaseDependency::class.java) { SixthPurchaseDependency(this) }
        add(SeventhPurchaseDependency::class.java) { SeventhPurchaseDependency(this) }
        add(EighthPurchaseDependency::class.java) { EighthPurchaseDependency(this) }
        add(NinthPurchaseDependency::class.java) { NinthPurchaseDependency(this) }
        add(TenthPurchaseDependency::class.java) { TenthPurchaseDependency(this) }
        add(EleventhPurchaseDependency::class.java) { EleventhPurchaseDependency(this) }
        add(TwelfthPurchaseDependency::class.java) { TwelfthPurchaseDependency(this) }
        add(ThirteenthPurchaseDependency::class.java) { ThirteenthPurchaseDependency(this) }
        add(FourteenthPurchaseDependency::class.java) { FourteenthPurchaseDependency(this) }
        add(DefaultPurchaseDependency::class.java) { DefaultPurchaseDependency(this) }
    }

    /** Shows the offers on sale and, after a failed purchase, why it failed. */
    private fun render() {
        val list = findViewById<LinearLayout>(R.id.purchase_offers)!!
        // The list is cleared and rebuilt each time, so repeated offer updates do not duplicate
        // buttons.
        list.removeAllViews()
        val selection = repository.offerSelection
        // Offers appear in trial, yearly, lifetime order, and null ones are skipped. Each offer
        // adds one button per price it has; for example, a yearly offer with both prices plus a
        // lifetime offer with only its price gives three buttons.
        for (offer in listOfNotNull(selection?.trialOffer, selection?.yearlyOffer, selection?.lifetimeOffer)) {
            for (option in listOfNotNull(offer.price, offer.alternativePrice)) {
                list.addView(Button(this).apply {
                    text = option.price
                    setOnClickListener { option.purchase() }
                })
            }
        }
        // The empty text shows only when no button was added.
        findViewById<TextView>(R.id.purchase_empty)!!.visibility =
            if (list.childCount == 0) View.VISIBLE else View.GONE
        val failure = repository.purchaseFailure
        val panel = findViewById<View>(R.id.purchase_failure)!!
        // Only a RefreshUserDataFailed failure opens the panel; any other failure, or none, hides
        // it.
        if (failure is RefreshUserDataFailed) {
            panel.visibility = View.VISIBLE
            PurchaseFailedView(this, failure, this, null, null, billingHost.billingSource,
                billingHost.errorSnackbar, FailureBinding(panel)).showFailure()
        } else {
            panel.visibility = View.GONE
        }
    }
}
