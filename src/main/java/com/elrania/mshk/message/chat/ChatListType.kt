/*
 * Lists four constants that name kinds of chat list entries.
 */
package com.elrania.mshk.message.chat

enum class ChatListType {
    InboxEntry,
    ServiceWechatEntry,
    AgreeEntry,
    RecentMessageItem
}
