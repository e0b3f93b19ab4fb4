/*
 * Two static string conversions; each returns its argument unchanged.
 */
package com.elrania.mshk.tweet.atuser;

public class EncryptTool {

    public static String hashIdsDecode(String str) {
        return str;
    }

    public static String hashIdsEncode(String str) {
        return str;
    }
}
