package com.elrania.base

import com.elrania.base.util.StorageUtil

/**
 * The login cookie: saved from the Set-Cookie headers of a login response, sent back as the
 * "cookie" header of every request. The token is the value of the cookie named "authentication".
 */
object CookieConfig {

    private const val AUTHENTICATION_KEY = "authentication"

    /**
     * Stored cookie header, e.g. "authentication=abc"; empty when logged out.
     */
    val authenticationValue: String
        @JvmName("authenticationValue") get() = getAuthenticationValue()

    /**
     * The bare token of the "authentication" cookie, e.g. "abc".
     */
    val pureAuthentication: String
        get() = getAuthenticationValue().split(";").map { it.trim() }
            .firstOrNull { it.startsWith("$AUTHENTICATION_KEY=") }?.substringAfter("=") ?: ""

    fun getAuthenticationValue(): String = StorageUtil.userKv.decodeString(AUTHENTICATION_KEY, "") ?: ""

    /**
     * Keeps the name=value part of each Set-Cookie header; a response without any keeps the old one.
     */
    fun saveAuthenticationValue(cookies: List<String>) {
        if (cookies.isEmpty()) return
        StorageUtil.userKv.encode(AUTHENTICATION_KEY, cookies.joinToString("; ") { it.substringBefore(";") })
    }

    fun clearAuthentication() {
        StorageUtil.userKv.remove(AUTHENTICATION_KEY)
    }
}
