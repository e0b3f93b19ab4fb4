/*
 * Supplies default avatar URLs from a fixed list of five, either one at random or the whole list.
 */
package com.elrania.mshk.util

import kotlin.random.Random

/**
 *
 *
 * 用户默认头像工具类
 *
 **/
object UserSpringHeadUtil {
    // 默认头像列表
    private val photoList = listOf(
        "https://images.example/2023/01/16/1673869067094/one.png",
        "https://images.example/2023/01/16/1673869080918/two.png",
        "https://images.example/2023/01/16/1673869095194/three.png",
        "https://images.example/2023/01/16/1673869108069/four.png",
        "https://images.example/2023/01/16/1673869119350/five.png",
    )

    /**
     * 获取随机头像
     */
    fun getRandomSpringPhoto(): String {
        // The list is never empty, so random() cannot throw here. Each entry has an equal chance.
        return photoList.random(Random)
    }

    /**
     * The same read-only list instance is returned on every call.
     */
    fun getPhotoList() = photoList
}
