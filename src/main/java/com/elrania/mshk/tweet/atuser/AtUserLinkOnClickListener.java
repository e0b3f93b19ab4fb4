/*
 * Single-method callback that receives a uid string when invoked.
 */
package com.elrania.mshk.tweet.atuser;

public interface AtUserLinkOnClickListener {
    void onClick(String uid);
}
