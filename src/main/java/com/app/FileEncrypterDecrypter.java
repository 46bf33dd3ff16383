package com.app;

import com.app.data.FileContents;
import com.app.data.Key;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.utils.Constants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with PKCS5 padding. An export file is the 16-byte IV followed by the ciphertext, and the
 * Base64 key is kept in a separate JSON file.
 */
public class FileEncrypterDecrypter {
    private Cipher cipher;
    public FileEncrypterDecrypter() throws Exception{
        // Both encrypt and decrypt re-initialise this one cipher, so an instance must not be
        // shared across threads.
        this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public void encrypt(String content, String fileName) throws Exception {
        createDirectory(Constants.KEY_JSON_FILE_EXPORT_PATH);

        // Get secret key
        SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();
        String encodedKey = Base64.getEncoder().encodeToString(secretKey.getEncoded());
        storeSecretKey(encodedKey);

        // Encrypt using key
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] iv = cipher.getIV();

        // Write the IV followed by the encrypted bytes to export file
        try (FileOutputStream fileOut = new FileOutputStream(fileName);
             CipherOutputStream cipherOut = new CipherOutputStream(fileOut, cipher)) {
            // The IV goes to the raw stream before any cipher output, unencrypted, so decrypt can
            // read it back first.
            fileOut.write(iv);
            // This uses the platform default charset, as does the reader in decrypt, so both sides
            // must share the same default.
            cipherOut.write(content.getBytes());
        }
    }

    /**
     * Method to store the Base64 encoded secret key as a json file at the key export path.
     * @param secretKey (String) key to store
     * @throws Exception if an error occurs
     */
    private void storeSecretKey(String secretKey) throws Exception {
        // Wrap the secret key in a FileContents object for json serialization
        FileContents fileContents = new FileContents(secretKey);

        // Pretty print the json object
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(fileContents);

        // create content
        createDirectory(Constants.KEY_JSON_FILE_EXPORT_PATH);

        // Passing false truncates an existing key file.
        FileWriter fileWriter = new FileWriter(Constants.KEY_JSON_FILE_EXPORT_PATH, false);
        BufferedWriter streamWriter = new BufferedWriter(fileWriter);
        streamWriter.write(json);
        streamWriter.close();
        fileWriter.close();
    }

    /**
     * Method to get the secret key stored from its import path.
     * @return key object
     * @throws Exception if an error occurs
     */
    private Key getSecretKey() throws Exception {
        // The key is read from the import path, but storeSecretKey writes to the export path, so
        // the key file must be placed at the import path.
        return Key.get(Constants.KEY_JSON_FILE_IMPORT_PATH);
    }

    /**
     * Method to create the file at the path specified, along with its parent directory.
     * @param path (String) the path of the file to create
     * @throws Exception if an error occurs
     */
    private void createDirectory(String path) throws Exception {
        File secretKeyJsonFile = new File(path);

        // Create the parent folder and the file if it does not exist yet
        if (!secretKeyJsonFile.exists()) {
            // mkdirs also creates the missing directories above it
            secretKeyJsonFile.getParentFile().mkdirs();
            secretKeyJsonFile.createNewFile();
        }
    }

    public String decrypt(String fileName) throws Exception {
        try (FileInputStream fileIn = new FileInputStream(fileName)) {
            // Read the IV from the file
            byte[] iv = new byte[16];
            // The first 16 bytes are taken as the IV, matching the layout that encrypt writes.
            fileIn.read(iv);

            // Get the key
            Key key = getSecretKey();

            // Decode key
            byte[] decodedkey = Base64.getDecoder().decode(key.key);

            SecretKey originalKey = new SecretKeySpec(decodedkey, 0, decodedkey.length, "AES");
            IvParameterSpec ivParams = new IvParameterSpec(iv);

            // Decrypt using decrypt mode
            cipher.init(Cipher.DECRYPT_MODE, originalKey, ivParams);

            String content;

            // Open the stream to convey data content in decrypted structure
            try (CipherInputStream cin = new CipherInputStream(fileIn, cipher);
                 InputStreamReader inputReader = new InputStreamReader(cin);
                 BufferedReader reader = new BufferedReader(inputReader);) {
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[1024];
                int count;
                // Read characters rather than lines, so line breaks are kept as they were given
                while ((count = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, count);
                }
                content = sb.toString();
            }
            return content;
        }
    }

}
