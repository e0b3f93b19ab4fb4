/*
 * Maps subscription DTOs to domain objects by copying display and state fields onto the object
 * each DTO already carries.
 */
package com.elrania.mshk.user

import com.elrania.common.user.UserMessageSubscribe
import com.elrania.common.user.dto.UserMessageSubscribeDTO

/**
 * Sets five fields on the object from the DTO's userMessageSubscribe property and returns that
 * same object, because apply returns its receiver.
 */
fun UserMessageSubscribeDTO.toUserMessageSubscribe(): UserMessageSubscribe {
    return userMessageSubscribe.apply {
        title = this@toUserMessageSubscribe.title
        note = this@toUserMessageSubscribe.note
        closeDescription = this@toUserMessageSubscribe.closeDescription
        subscribeActionUrl = this@toUserMessageSubscribe.subscribeActionUrl
        subscribe = this@toUserMessageSubscribe.subscribe
    }
}

/**
 * Keeps the input order, and empty input gives an empty list.
 */
fun List<UserMessageSubscribeDTO>.toUserMessageSubscribeList(): List<UserMessageSubscribe> {
    return ArrayList<UserMessageSubscribe>().apply {
        this@toUserMessageSubscribeList.forEach {
            this.add(it.toUserMessageSubscribe())
        }
    }
}
