/*
 * Every call reaches Glide through GlideUtil.with and skips the load when that returns null; album
 * covers and grid cells are cropped to fixed squares, while full images keep their own size or the
 * caller's bounds.
 */
package com.elrania.mshk.util

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loading, done by Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        GlideUtil.with(context)?.load(url)?.into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        GlideUtil.with(context)?.load(url)?.override(maxWidth, maxHeight)?.into(imageView)
    }

    /**
     * asBitmap decodes one still frame, so an animated album cover is drawn as a still picture.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        GlideUtil.with(context)?.asBitmap()?.load(url)?.override(180, 180)?.centerCrop()?.into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        GlideUtil.with(context)?.load(url)?.override(200, 200)?.centerCrop()?.into(imageView)
    }

    override fun pauseRequests(context: Context) {
        GlideUtil.with(context)?.pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        GlideUtil.with(context)?.resumeRequests()
    }

    /**
     * The private constructor and this single instance make createGlideEngine hand every caller
     * the same engine.
     */
    companion object {
        private val instance = GlideEngine()

        fun createGlideEngine(): GlideEngine = instance
    }
}
