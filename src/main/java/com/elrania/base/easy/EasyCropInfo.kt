package com.elrania.base.easy

/**
 * Whether a picked image is cropped, and to which aspect ratio (cropWidth : cropHeight).
 */
data class EasyCropInfo(val crop: Boolean, val cropWidth: Int, val cropHeight: Int)
