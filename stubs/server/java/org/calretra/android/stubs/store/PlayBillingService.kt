// Stand-in for the Play Store's billing service, not the real one: the bound service that Play
// Billing's BillingClient connects to (action com.android.vending.billing.InAppBillingService.BIND in
// package com.android.vending). It answers in-process the binder calls that BillingClient makes to
// connect, to query product details and to query purchases. It offers the subscriptions of its
// catalog (server/store-products.json on the test classpath) and holds no purchase unless a test's
// own call to buy() puts one there: until then every purchase query answers an empty list.
package org.calretra.android.stubs.store

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import java.text.NumberFormat
import java.util.Currency
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class PlayBillingService : Binder() {
    private val products: List<JSONObject> = JSONObject(
        javaClass.classLoader!!.getResource("server/store-products.json")!!.readText()
    ).getJSONArray("products").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
    private val owned = CopyOnWriteArrayList<JSONObject>()

    /** Makes the store hold a bought subscription to [productId], as a purchase in the store would; only a test calls this. */
    fun buy(productId: String, orderId: String, purchaseTime: Long) {
        val product = products.single { it.getString("productId") == productId }
        // The purchase is recorded as already acknowledged, whereas a new Play Store purchase
        // stays unacknowledged until the app acknowledges it.
        owned += JSONObject().put("orderId", orderId).put("productId", productId).put("type", product.getString("type"))
            .put("purchaseTime", purchaseTime).put("purchaseState", 0).put("purchaseToken", token("$orderId:$productId"))
            .put("autoRenewing", true).put("acknowledged", true)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Any other call, such as a purchase or a consume, falls to Binder's default, which
        // answers false for an unknown code; the Play Store's own service handles those calls.
        if (code !in ANSWERED || reply == null) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        data.readInt() // the API version
        val packageName = data.readString()
        val type = data.readString()
        reply.writeNoException()
        when (code) {
            IS_BILLING_SUPPORTED -> reply.writeInt(if (type == SUBS || type == INAPP) OK else BILLING_UNAVAILABLE)
            GET_PRODUCT_DETAILS -> {
                val ids = readBundle(data)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                val details = products.filter { it.getString("productId") in ids && it.getString("type") == type }.map { details(it) }
                writeBundle(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", OK)
                    putStringArrayList("DETAILS_LIST", ArrayList(details))
                })
            }
            GET_PURCHASES -> {
                val bought = owned.filter { it.getString("type") == type }
                writeBundle(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", OK)
                    putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(bought.map { it.getString("productId") }))
                    putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(bought.map { JSONObject(it.toString()).put("packageName", packageName).toString() }))
                    putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(bought.map { "" })) // the stand-in signs nothing
                })
            }
        }
        return true
    }

    /** A product in the JSON form that BillingClient's ProductDetails reads: one base plan, one pricing phase. */
    private fun details(product: JSONObject): String {
        val id = product.getString("productId")
        val basePlan = product.getString("basePlanId")
        val micros = product.getLong("priceAmountMicros")
        val currency = product.getString("priceCurrencyCode")
        val price = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
            .format(micros / 1_000_000.0)
        val phase = JSONObject().put("formattedPrice", price).put("priceAmountMicros", micros)
            .put("priceCurrencyCode", currency).put("billingPeriod", product.getString("billingPeriod"))
            .put("billingCycleCount", 0).put("recurrenceMode", INFINITE_RECURRING)
        val offer = JSONObject().put("basePlanId", basePlan).put("offerIdToken", token("$id:$basePlan"))
            .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(phase))
        return JSONObject().put("productId", id).put("type", product.getString("type"))
            .put("title", product.getString("name")).put("name", product.getString("name"))
            .put("description", product.getString("description")).put("skuDetailsToken", token(id))
            .put("subscriptionOfferDetails", JSONArray().put(offer)).toString()
    }

    private fun token(value: String) = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    private fun readBundle(data: Parcel): Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null

    private fun writeBundle(reply: Parcel, bundle: Bundle) {
        reply.writeInt(1)
        bundle.writeToParcel(reply, 0)
    }

    companion object {
        const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val PACKAGE = "com.android.vending"
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_PURCHASES = 11
        private const val GET_PRODUCT_DETAILS = 901
        private val ANSWERED = setOf(IS_BILLING_SUPPORTED, GET_PURCHASES, GET_PRODUCT_DETAILS)
        private const val OK = 0
        private const val BILLING_UNAVAILABLE = 3
        private const val SUBS = "subs"
        private const val INAPP = "inapp"
        private const val INFINITE_RECURRING = 1
    }
}
