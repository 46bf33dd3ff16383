/*
 * Converts text to the Base64 of its UTF-8 bytes, which decodes back to the same text without any
 * key; null text throws NullPointerException from getBytes.
 */
package com.app;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SecurityHelper {

    /**
     * Method to get the Base64 encoded characters of a text.
     * @param text (String) the text to encode
     * @return (String) the Base64 of the text's UTF-8 bytes
     */
    public static String encrypt(String text) {
        // Encode the UTF-8 bytes of the text
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
