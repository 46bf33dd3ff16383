/*
 * Checks that Encrypter.encrypt writes the credentials of the instance it is called on, even after
 * another instance is built, to a file that FileEncrypterDecrypter can decrypt.
 */
package com.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.utils.Constants;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class EncrypterTest {

    @Test
    void encryptWritesTheCredentialsOfItsOwnInstance() throws Exception {
        // Start from a home directory that has no Desktop folder
        File desktop = new File(System.getProperty("user.home"), "Desktop");
        if (desktop.exists()) {
            try (Stream<Path> paths = Files.walk(desktop.toPath())) {
                // Reverse order visits children before their parents, so each directory is already
                // empty when File.delete reaches it; delete returns false instead of throwing, and
                // assertFalse catches a leftover folder.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        assertFalse(desktop.exists());

        Encrypter encrypter = new Encrypter("alice", "pw1");
        // The second instance is thrown away; the assertions then show that encrypt used alice and
        // pw1 rather than the values given last.
        new Encrypter("bob", "pw2");
        encrypter.encrypt();
        FileEncrypterDecrypterTest.copyKeyToImportPath();

        String json = new FileEncrypterDecrypter().decrypt(Constants.ENCRYPTED_CREDENTIALS_FILE_EXPORT_PATH);
        JsonNode credentials = new ObjectMapper().readTree(json);
        // Each field is expected as Base64, e.g. alice becomes YWxpY2U=.
        assertEquals(SecurityHelper.encrypt("alice"), credentials.get("name").asText());
        assertEquals(SecurityHelper.encrypt("pw1"), credentials.get("password").asText());
    }
}
