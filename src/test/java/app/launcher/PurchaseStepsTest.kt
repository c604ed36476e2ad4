package app.launcher

import android.content.Context
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PurchaseStepsTest {
    @Test
    fun refreshReadsTheUnpaidUser() {
        val source = RefreshSourceImpl(PurchaseServiceImpl.SHARED)
        val scope = object : CoroutineScope {
            override val coroutineContext = kotlin.coroutines.EmptyCoroutineContext
        }
        RefreshSuspendLambda(RefreshStore(source), null).invoke(scope, RefreshSuspendLambda(RefreshStore(source), null))
        val state = source.state as BillingNotReady
        assertNull(state.userData.license)
    }

    @Test
    fun awaitTaskAndResumedCallReturnTheirResults() {
        assertEquals("done", runBlocking { SuspendAwaitTask(PurchaseHost { "done" }).execute() })
        val host = PurchaseBillingHost(RuntimeEnvironment.getApplication())
        val state = SuspendCallState(host, null)
        assertTrue(state.invokeSuspend(Unit) is BillingNotReady)
        assertTrue(state.label < 0)
    }

    @Test
    fun checkoutRequestReturnsTheCheckoutUrl() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var body = ""
        server.createContext("/") { exchange ->
            body = "${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()} ${exchange.requestHeaders.getFirst("Authorization")}"
            val answer = """{"checkoutUrl":"https://pay.invalid/c1","extra":1}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            val api = ServerApi(ApiClient("http://127.0.0.1:${server.address.port}/", 5000)) { "t0" }
            val locale = LocaleHolder(RuntimeEnvironment.getApplication() as Context)
            val url = runBlocking { purchaseRequest(api, LicenseType.YEARLY, locale) }
            assertEquals("https://pay.invalid/c1", url)
            assertEquals("/api/v1/external-purchases/checkout {\"licenseType\":\"yearly\"} Bearer t0", body)
        } finally {
            server.stop(0)
        }
    }
}
