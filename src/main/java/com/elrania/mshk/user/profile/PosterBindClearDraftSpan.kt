/*
 * Clickable span that calls the adapter's clearDraftCover() when tapped and keeps ClickableSpan's
 * default link styling.
 */
package com.elrania.mshk.user.profile

import android.text.style.ClickableSpan
import android.view.View

class PosterBindClearDraftSpan(private val adapter: UserProfileEditAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.clearDraftCover()
    }
}
