/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.elrania.common.tweet.dto;

public class TweetPanelData {
}
