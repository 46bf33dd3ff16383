/*
 * Maps a key json file onto a Key through Jackson, which builds it with the implicit no-argument
 * constructor and then fills the public field.
 */
package com.app.data;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

/**
 * The secret key read back from a key json file written from FileContents.
 */
public class Key {

    /**
     * Set from the json property named key; under Jackson's default settings, any other property
     * makes readValue throw.
     */
    public String key;

    /**
     * Method to read the key from the json file at the path specified.
     * @param path (String) the path of the key json file
     * @return (Key) the key object
     * @throws Exception if an error occurs
     */
    public static Key get(String path) throws Exception {
        // Read the json file into a key object
        return new ObjectMapper().readValue(new File(path), Key.class);
    }
}
