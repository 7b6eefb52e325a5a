package app.click

import app.api.DialogBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tornevo.core.Appx
import com.tornevo.core.model.AppConfigModel
import com.tornevo.core.model.ConfigurationResponseModel
import com.tornevo.core.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The app's configuration: fetched from the backend at start and kept in the preferences; a flag is on when it is "1".
object AppConfig {
    private fun prefs() = Appx.instance.getSharedPreferences("agri_coaching", 0)

    @JvmStatic
    fun hasConfiguration() = prefs().contains("APP_CONFIGURATION")

    @JvmStatic
    fun getConfiguration(): AppConfigModel =
        Gson().fromJson(prefs().getString("APP_CONFIGURATION", null), AppConfigModel::class.java)

    private fun basic() = if (hasConfiguration()) getConfiguration().basic else null

    private fun testPass() = if (hasConfiguration()) getConfiguration().testPass else null

    @JvmStatic
    fun isInternetAvailable() = AppUtils.isOnline(Appx.instance)

    @JvmStatic
    fun isTestPassEnabled() = testPass()?.getTEST_PASS() == "1"

    @JvmStatic
    fun isTestPassOfferHidden() = testPass()?.getHIDE_TEST_PASS_OFFER() == "1"

    @JvmStatic
    fun isGstHidden() = basic()?.getHIDE_GST() == "1"

    @JvmStatic
    fun isSkipPaymentEnabled() = basic()?.getSKIP_PAYMENT() == "1"

    @JvmStatic
    fun isPaymentFormEnabled() = basic()?.getPAYMENT_FORM() == "1"

    @JvmStatic
    fun isGatewayHidden() = basic()?.getHIDE_PAYMENT_GATEWAY() == "1"

    @JvmStatic
    fun isPlayBillingEnabled() = basic()?.getPLAY_BILLING() == "1"

    @JvmStatic
    fun isDiscountHidden() = basic()?.getHIDE_DISCOUNT() == "1"

    /** Asks the backend for the configuration; its entries, by key, become each section's settings. */
    @JvmStatic
    fun fetch() {
        DialogBinding.getInstance().api.configuration.enqueue(object : Callback<ConfigurationResponseModel> {
            override fun onResponse(call: Call<ConfigurationResponseModel>, response: Response<ConfigurationResponseModel>) {
                val entries = response.body()?.data ?: return
                val settings = JsonObject()
                entries.forEach { settings.addProperty(it.key, it.value) }
                val config = JsonObject()
                config.add("basic", settings)
                config.add("testPass", settings)
                prefs().edit().putString("APP_CONFIGURATION", config.toString()).apply()
            }

            override fun onFailure(call: Call<ConfigurationResponseModel>, t: Throwable) {}
        })
    }
}
