/*
 * Provides two string hashes: an MD5 hex digest and a fast non-negative integer hash.
 */
package com.elrania.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x formats each signed byte by its low eight bits with two digits, e.g. -1
                // becomes ff, so 16 bytes give 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform must provide MD5, so this path is not expected; rethrowing
            // unchecked spares callers a catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * BKDR string hash (seed 131), kept non-negative.
     */
    public static int bkdrHash(String text) {
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            // Overflow wraps silently; e.g. "ab" gives 97*131+98 = 12805.
            hash = hash * 131 + text.charAt(i);
        }
        return hash & 0x7FFFFFFF;
    }
}
