package com.elrania.mshk.push.model

/**
 * The JSON payload of a push message: the notification's title, text and picture, the page path
 * opened on a tap, and the app badge count.
 */
class GeTuiMessage(
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var path: String? = null,
    var badge: Int = 0
)
