package app.click

// The address of the app's external payment page, from the configuration (null when it gives none).
object PaymentLinks {
    @JvmStatic
    fun url(): String? = if (AppConfig.hasConfiguration()) AppConfig.getConfiguration().basic?.getPAYMENT_LINK() else null
}
