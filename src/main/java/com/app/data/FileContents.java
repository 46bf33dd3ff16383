/*
 * Wraps one key string in a public mutable field set by the only constructor.
 */
package com.app.data;

/**
 * The contents of the key json file, written by FileEncrypterDecrypter and read back as a Key.
 */
public class FileContents {

    public String key;

    public FileContents(String key) {
        this.key = key;
    }
}
