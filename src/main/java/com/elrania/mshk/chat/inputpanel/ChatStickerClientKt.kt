/*
 * Turns a page of sticker DTOs into a page of stickers by unwrapping each chatSticker, keeping
 * page, pageSize and totalItems.
 */
@file:JvmName("ChatStickerClientKt")

package com.elrania.mshk.chat.inputpanel

import com.elrania.common.chat.ChatSticker
import com.elrania.common.chat.dto.ChatStickerDTO
import com.elrania.common.result.Pager

fun ChatStickerDTO.toChatSticker(): ChatSticker = this.chatSticker

fun List<ChatStickerDTO>.toChatStickerList() = this.map { it.toChatSticker() }

fun Pager<ChatStickerDTO>.toChatStickerPager() =
        Pager(page, pageSize, totalItems, data.toChatStickerList())
