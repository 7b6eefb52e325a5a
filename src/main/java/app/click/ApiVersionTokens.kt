package app.click

import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.ApiVersionModel

/** The Gson type of a stored API version (read by hasVersionChanged). */
class ApiVersionToken : TypeToken<ApiVersionModel>()

/** The Gson type of a stored API version (read by updateVersion). */
class ApiVersionSetToken : TypeToken<ApiVersionModel>()

/** The Gson type of a stored API version (read by acknowledgeVersion). */
class ApiVersionModelToken : TypeToken<ApiVersionModel>()

/** The Gson type of a stored API version (read by resetVersion). */
class ApiVersionListToken : TypeToken<ApiVersionModel>()
