/*
 * Fixed complaint reasons shown by the reason picker; the chosen entry's text is stored and
 * submitted as reasonType.
 */
@file:JvmName("ComplainCreateActivityKt")

package com.elrania.mshk.guest

import kotlin.collections.listOf

val ComplainReasonType: List<String> = listOf(
    "用户信息恶意造假（包括但不限于学历造假）",
    "杀猪盘/经济诈骗/电信诈骗/婚托酒",
    "聊天内容引发不适",
    "线下交往中举止不轨",
    "利用平台做广告营销",
    "账号不唯一，有马甲号",
    "个人详细资料透露联系方式",
    "个人资料信息不实，如字数太少/内容夸大等",
    "资料中无正面清晰照，或使用他人照片",
    "通过应征后恶意不回复",
    "其他"
)
