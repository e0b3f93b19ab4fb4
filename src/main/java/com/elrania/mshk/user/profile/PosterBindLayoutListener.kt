/*
 * Global layout callback that sizes the six poster images of a holder from the width of the poster
 * row and the holder's gap. The first image becomes a large square and the other five become small
 * squares. Views are looked up from holder.itemView on every pass. The listener removes itself
 * only after a pass that yields positive sizes, so it keeps running until the row has been
 * measured.
 */
package com.elrania.mshk.user.profile

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class PosterBindLayoutListener(private val holder: UserProfileEditAdapter.PosterViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val posterContent = holder.itemView.findViewById<LinearLayout>(R.id.poster_content)
        // The row holds three columns with two gaps. For example, width 330 and gap 15 give (330 -
        // 30) / 3 = 100 per small tile and 100 * 2 + 15 = 215 for the first image, which spans two
        // tiles and the gap between them. Integer division drops any leftover pixels.
        val width = (posterContent.measuredWidth - holder.gap * 2) / 3
        val firstWidth = width * 2 + holder.gap
        // While the row is still unmeasured the listener stays registered, so a later layout pass
        // recomputes the sizes.
        if (firstWidth > 0 && width > 0) {
            holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        var param = holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_1).layoutParams
        // Each image is resized only if it already has layout params; assigning them back requests
        // a new layout for that view.
        if (param != null) {
            param.width = firstWidth
            param.height = firstWidth
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_1).layoutParams = param
        }
        param = holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_2).layoutParams
        if (param != null) {
            param.width = width
            param.height = width
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_2).layoutParams = param
        }
        param = holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_3).layoutParams
        if (param != null) {
            param.width = width
            param.height = width
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_3).layoutParams = param
        }
        param = holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_4).layoutParams
        if (param != null) {
            param.width = width
            param.height = width
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_4).layoutParams = param
        }
        param = holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_5).layoutParams
        if (param != null) {
            param.width = width
            param.height = width
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_5).layoutParams = param
        }
        param = holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_6).layoutParams
        if (param != null) {
            param.width = width
            param.height = width
            holder.itemView.findViewById<RoundedImageView>(R.id.iv_poster_6).layoutParams = param
        }
    }
}
