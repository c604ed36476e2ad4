/*
 * Builds the external-purchases/checkout URL, sends a PurchaseRequest for the license type with a
 * freshly fetched token and the current locale code, and returns the checkoutUrl of the parsed
 * PurchaseResponse.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse

/** Sends the purchase request to the checkout endpoint. */
public suspend fun purchaseRequest(api: ServerApi, config: LicenseType, locale: LocaleHolder): Any? {
    val builder = UrlBuilder()
    ApiUrls.configure(builder, true)
    builder.addSegment("external-purchases")
    builder.addSegment("checkout")
    val url = builder.build()
    val client = api.client
    val request = PurchaseRequest(config)
    val serializer = PurchaseRequest.serializer()
    val token = api.tokenProvider.fetch()
    val call = ApiRequests.build(client, url, request, serializer, RequestHeaders(token, locale.current.code), 16)
    // A result that is not a PurchaseResponse makes the cast throw.
    return (ApiRequests.execute(api.client, call,
        ResponseParser(17, PurchaseResponse.serializer())) as PurchaseResponse).checkoutUrl
}
