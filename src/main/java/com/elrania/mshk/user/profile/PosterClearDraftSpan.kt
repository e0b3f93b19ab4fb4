/*
 * Clickable span that calls the adapter's clearDraftCover() when tapped. After the base styling is
 * applied, it draws its text bold in a fixed colour and drops the default underline, matching
 * PosterAppealSpan.
 */
package com.elrania.mshk.user.profile

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PosterClearDraftSpan(private val adapter: UserProfileEditAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.clearDraftCover()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#F6618B")
        ds.typeface = Typeface.DEFAULT_BOLD
    }
}
