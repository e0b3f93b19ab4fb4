/*
 * Declares a callback that receives a tweet's UUID when it is clicked.
 */
package com.elrania.mshk.tweet.adapter

interface ITweetItemClickListener {
    fun onItemClick(tweetUuid: String)
}
