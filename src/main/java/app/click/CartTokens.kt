package app.click

import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.DialogPaymentModel

/** The Gson type of the saved cart's items. */
class DialogPaymentListToken : TypeToken<MutableList<DialogPaymentModel>>()

/** The Gson type of the saved cart's pricing plans by item. */
class CoursePricingMapToken : TypeToken<Map<String, Any>>()
