/*
 * Holds one shared Gson instance with a registered Date adapter. Its helpers turn JSON strings
 * into lists, check whether a string looks like a JSON object, and serialize objects.
 */
package com.elrania.base.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GsonUtil {
    val mDefFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val mDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonDateAdapter())
        .create()


    fun getListFromString(listString: String?): List<String> {
        // Null, empty or whitespace-only input, malformed JSON and a JSON null all return an empty
        // list instead of throwing.
        return if (listString.isNullOrBlank()) {
            emptyList()
        } else try {
            val type = object : TypeToken<List<String?>?>() {}.type
            gson.fromJson<List<String>>(listString, type) ?: emptyList()
        } catch (ignore: Exception) {
            emptyList()
        }
    }

    /**
     * Unlike getListFromString, only null or empty input is guarded. Whitespace-only or malformed
     * text goes to Gson, and any exception reaches the caller.
     */
    fun getListIntFromString(listString: String?): List<Int> {
        if (listString.isNullOrEmpty()) {
            return emptyList()
        }
        val type = object : TypeToken<ArrayList<Int?>?>() {}.type
        return gson.fromJson<List<Int>>(listString, type)
    }

    fun isObjectJsonString(obj: Any?): Boolean {
        // Only the first and last characters are checked and the content is not parsed, so "{x}"
        // returns true. Any non-String argument returns false.
        if (obj is String) {
            return obj.isNotEmpty()
                    && obj.toString()[0] == '{'
                    && obj.toString()[obj.toString().length - 1] == '}'
        }
        return false
    }

    fun toJson(obj: Any?): String {
        // A null object gives "{}" instead of Gson's "null".
        if (obj == null) {
            return "{}"
        }
        return gson.toJson(obj)
    }
}
