/*
 * Lists connection events; each constant's description string equals its own name.
 */
package com.elrania.im.event

enum class ConnectionEvent(val des: String) {
    CONNECTING("CONNECTING"),
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    ERROR("ERROR"),
    MESSAGES("MESSAGES"),
    PING("PING"),
    PONG("PONG");
}
