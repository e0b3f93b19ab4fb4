/*
 * Carries the parsed WebResult of a failed response as a runtime exception.
 */
package com.elrania.mshk.network

import com.elrania.common.result.WebResult

class BaseNetworkException(val response: WebResult<*>) : RuntimeException()
