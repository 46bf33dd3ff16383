/*
 * Tests FileEncrypterDecrypter end to end: encrypt writes the key to the export path, decrypt
 * reads it from the import path, and copyKeyToImportPath links the two.
 */
package com.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.utils.Constants;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Test;

class FileEncrypterDecrypterTest {

    /**
     * Fixed file in the home directory that both tests overwrite.
     */
    private final String fileName = new File(System.getProperty("user.home"), "text.enc").getPath();

    /**
     * Method to copy the key json file from its export path to its import path, as a caller does.
     * @throws Exception if an error occurs
     */
    static void copyKeyToImportPath() throws Exception {
        // Create the import folder and copy the key into it
        Files.createDirectories(Paths.get(Constants.KEY_JSON_FILE_IMPORT_PATH).getParent());
        // REPLACE_EXISTING lets repeated runs overwrite an earlier key; without it, Files.copy
        // throws when the target exists.
        Files.copy(Paths.get(Constants.KEY_JSON_FILE_EXPORT_PATH), Paths.get(Constants.KEY_JSON_FILE_IMPORT_PATH),
                StandardCopyOption.REPLACE_EXISTING);
    }

    @Test
    void decryptGivesBackTheTextOfTwoLines() throws Exception {
        // The newline checks that a line break survives the round trip.
        String text = "first line\nsecond line";
        new FileEncrypterDecrypter().encrypt(text, fileName);
        copyKeyToImportPath();

        assertEquals(text, new FileEncrypterDecrypter().decrypt(fileName));
    }

    @Test
    void decryptWithoutKeyAtImportPathThrows() throws Exception {
        new FileEncrypterDecrypter().encrypt("text", fileName);
        // Only the import copy is removed while the exported key stays, so the throw shows that
        // decrypt reads the key from the import path.
        Files.deleteIfExists(Paths.get(Constants.KEY_JSON_FILE_IMPORT_PATH));

        assertThrows(Exception.class, () -> new FileEncrypterDecrypter().decrypt(fileName));
    }
}
