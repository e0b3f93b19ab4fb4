/*
 * Declares an empty PublishSuccessEvent singleton with no members.
 */
package com.elrania.mshk.eventbus

object PublishSuccessEvent {

}
