/*
 * Renders a laid-out view into a new bitmap of its current size.
 */
@file:JvmName("ViewExtensionsKt")

package com.elrania.mshk.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 转化为图片
 */
fun View.toBitmap(): Bitmap {
    if (width == 0 || height == 0) {
        throw IllegalStateException("View has not been laid out yet")
    }
    // ARGB_8888 uses 4 bytes per pixel, so a 100x50 view needs 20,000 bytes.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}
