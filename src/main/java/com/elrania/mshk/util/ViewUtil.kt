package com.elrania.mshk.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * 扩大View的点击区域
 * @param sizePx 扩大尺寸（像素）
 */
fun View.expandClickArea(sizePx: Int) {
    val rect = Rect()
    // getHitRect gives this view's bounds in its parent's coordinates, which the parent's
    // TouchDelegate needs, so call this after layout.
    getHitRect(rect)
    // Each side grows by sizePx, so with sizePx 10 a 40x40 view gets a 60x60 touch area.
    rect.apply {
        top -= sizePx
        bottom += sizePx
        left -= sizePx
        right += sizePx
    }
    (parent as? View)?.touchDelegate = TouchDelegate(rect, this)
}
