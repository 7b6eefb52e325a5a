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

    /**
     * Asks the backend for the configuration unless the kept one has the version that the app settings give
     * (ApiVersionStore, key "configuration"); its entries, by key, become each section's settings. An answer makes
     * that version the kept one's; a failure has the next start ask again.
     */
    @JvmStatic
    fun fetch(version: String?) {
        val versions = ApiVersionStore(Appx.instance)
        versions.updateVersion("configuration", version)
        if (hasConfiguration() && !versions.hasVersionChanged("configuration")) {
            return
        }
        DialogBinding.getInstance().api.configuration.enqueue(object : Callback<ConfigurationResponseModel> {
            override fun onResponse(call: Call<ConfigurationResponseModel>, response: Response<ConfigurationResponseModel>) {
                val entries = response.body()?.data ?: return versions.resetVersion("configuration")
                val settings = JsonObject()
                entries.forEach { settings.addProperty(it.key, it.value) }
                val config = JsonObject()
                config.add("basic", settings)
                config.add("testPass", settings)
                prefs().edit().putString("APP_CONFIGURATION", config.toString()).apply()
                versions.acknowledgeVersion("configuration")
            }

            override fun onFailure(call: Call<ConfigurationResponseModel>, t: Throwable) {
                versions.resetVersion("configuration")
            }
        })
    }
}
