/*
 * Resolves a location, fetches weather for it, stores the result and reports it in a sheet's view
 * before closing that sheet. invoke launches load in the source's scope. load resolves the
 * location, fetches weather on the IO dispatcher, saves it, then fades the loader out and the
 * summary in, waits, and finishes. On failure, ExpectedNoLocationException either finishes at once
 * or shows a failure line first, while NoLocationException is passed to the controller's error
 * handler.
 */
package app.launcher

import android.location.Location
import android.view.View
import android.widget.TextView
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * forceRefresh picks a fresh location request over the last known one; animateResult is forwarded
 * to the store when saving.
 */
class WeatherLoader(
    private val forceRefresh: Boolean,
    private val controller: WeatherController,
    private val contextRef: WeakReference<*>,
    private val presenter: DialogHost,
    private val animateResult: Boolean
) : SuspendFunction {

    /** As the locate sheet's content binder (DialogRenderer.bind): loads into its view in its scope. */
    override fun invoke(item: Any?, key: Any?): Any? =
        (item as AppListSource).scope.launch { load(item, key as View) }

    /**
     * rootView must contain both the Lottie loader and the summary TextView looked up below.
     */
    suspend fun load(screenState: AppListSource, rootView: View) {
        screenState.callback.onStart()
        val loader = rootView.findViewById<LottieAnimationView>(NPFog.d(2144409175))
        val summary = rootView.findViewById<TextView>(NPFog.d(2144409410))

        val location: Location = try {
            val repo = controller.repository
            if (forceRefresh) {
                repo.requestLocation(contextRef)
            } else {
                if (!FeatureFlags.enabled) throw SwitchCaseException(false)
                repo.lastLocation()
            }
        } catch (exp: ExpectedNoLocationException) {
            // A resolvable cause closes the sheet at once, with no message or delay.
            if (exp.reason is ResolvableApiException) {
                screenState.finish()
                return
            }
            val message = screenState.context
                .getString(NPFog.d(2143884316))

            // The failure path uses the same timing as success: 600 ms, fade out, show text, then
            // 2000 ms before finishing.
            DelayHelper.delay(600)
            hideAnimatedView(loader)

            summary.text = message
            presenter.resultStyler.style(summary, success = false)
            showAnimatedView(summary)

            DelayHelper.delay(2000)

            screenState.finish()
            return
        } catch (exp: NoLocationException) {
            val message = screenState.context
                .getString(NPFog.d(2143884316))
            // This path hands off to the error handler and returns without calling
            // screenState.finish().
            controller.errorHandler.onError(exp, message)
            return
        }

        // The fetch runs on the IO dispatcher, and execution resumes in the launching context for
        // the view updates.
        val demoWeather = withContext(Dispatchers.IO) {
            controller.location(location)
        }

        // The weather is saved before anything is shown, so the store is updated even if the view
        // work after it fails.
        controller.store.save(demoWeather, animateResult)

        val address = demoWeather.address
        // Falls back to the weather's own name when there is no address or it can't be formatted.
        val message: String = address?.let { AddressFormatter.format(it) }
            ?: demoWeather.locationName()

        DelayHelper.delay(600)

        hideAnimatedView(loader)

        summary.text = message
        presenter.resultStyler.style(summary, success = true)
        showAnimatedView(summary)

        DelayHelper.delay(2000)

        screenState.finish()
    }

    // Fades the loader out, then hides it and stops its animation.
    private suspend fun hideAnimatedView(view: LottieAnimationView) {
        // awaitEnd suspends until the fade finishes, so the view is set to GONE only after it is
        // fully transparent.
        view.animate().alpha(0.0f)
            .setInterpolator(Interpolators.fadeOut).setDuration(250L)
            .awaitEnd()
        view.visibility = View.GONE
        view.msP3jGj78s = false
        view.lottieDrawable.AD4V8xz0rzDT9h()
    }

    private suspend fun showAnimatedView(view: TextView) {
        // Suspends until the fade-in ends, so the 2000 ms wait in load starts once the text is
        // fully shown.
        view.animate().alpha(1.0f)
            .setInterpolator(Interpolators.fadeIn).setDuration(300L)
            .awaitEnd()
    }
}
