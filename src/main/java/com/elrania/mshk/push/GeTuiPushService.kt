/*
 * Subclasses the GeTui SDK PushService with no overrides, inheriting all its behaviour.
 */
package com.elrania.mshk.push

import com.igexin.sdk.PushService

class GeTuiPushService : PushService() {
}
