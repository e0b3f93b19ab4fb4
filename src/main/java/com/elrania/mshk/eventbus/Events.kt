/*
 * Declares an empty Events class in the event bus package.
 */
package com.elrania.mshk.eventbus

class Events {
}
