/*
 * Reads cart state stored as Gson JSON in the "agri_coaching" preferences. Cart items are read
 * from "CART_ITEMS" and the pricing-plan map from "PRICING_PLAN_MAP_FOR_CART". A missing key
 * parses to null, and the method then returns an empty ArrayList or LinkedHashMap, so callers
 * never get null.
 */
package app.click

import android.content.Context
import android.content.SharedPreferences
import com.tornevo.core.model.DialogPaymentModel
import com.google.gson.Gson
import java.util.ArrayList
import java.util.LinkedHashMap

class CartStore(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE)

    fun getCartItems(): MutableList<DialogPaymentModel> {
        val payload = prefs.getString("CART_ITEMS", null)
        return Gson().fromJson<MutableList<DialogPaymentModel>>(
            payload,
            DialogPaymentListToken().type
        ) ?: ArrayList()
    }

    fun getPricingPlanMap(): Map<String, Any> {
        val payload = prefs.getString("PRICING_PLAN_MAP_FOR_CART", null)
        return Gson().fromJson<Map<String, Any>>(
            payload,
            CoursePricingMapToken().type
        ) ?: LinkedHashMap()
    }
}
