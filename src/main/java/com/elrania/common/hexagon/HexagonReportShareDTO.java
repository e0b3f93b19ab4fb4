/*
 * Carries the fields shown on a shareable report card: persona text, slogan, user identity, QR
 * code, score and comment.
 */
package com.elrania.common.hexagon;

public class HexagonReportShareDTO {

    public String characterSetting;

    public String slogan;

    public String avatarUrl;

    public String nickname;

    public String qrcodeUrl;

    /**
     * Boxed, so it may be null.
     */
    public Double score;

    public String scoreTitle;

    public String comment;

}
