/*
 * Clickable span that calls the adapter's appeal() when tapped and keeps ClickableSpan's default
 * underlined link styling.
 */
package com.elrania.mshk.user.profile

import android.text.style.ClickableSpan
import android.view.View

class PosterBindAppealSpan(private val adapter: UserProfileEditAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.appeal()
    }
}
