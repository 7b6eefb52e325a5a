package app.click

import com.google.gson.reflect.TypeToken

/** The Gson type of a stored list of push topics. */
class TopicListTypeToken : TypeToken<List<String>>()
