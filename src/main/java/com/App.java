package com;

import com.app.Encrypter;

import java.io.Console;

public class App {

    /**
     * Reads from the interactive console, so one must be attached; System.console() returns null
     * otherwise.
     */
    public static void main(String[] args) throws Exception {

        // Retrieve console
        Console cnsl = System.console();

        // Read user name
        cnsl.printf("Enter the user name to be encrypted: ");
        String name = cnsl.readLine();

        // Read password
        cnsl.printf("Enter the password to be encrypted: ");
        char[] passwordChars = cnsl.readPassword();
        // The Encrypter constructor takes Strings, so the char array from readPassword is turned
        // into a String here.
        String password = new String(passwordChars);

        // Initialize encrypter and encrypt in to a file
        encryptCredsInFile(name, password);

        cnsl.printf("Encrypted file has been created successfully.");
    }

    /**
     * Method to call encrypter and generate file with encrypted content at the path specified.
     * @param name (String) given user name
     * @param password (String) given password
     * @throws Exception if an error occurs
     */
    private static void encryptCredsInFile(String name, String password) throws Exception {
        try {
            // Each run writes a new key file and export file, replacing any earlier ones.
            Encrypter encrypter = new Encrypter(name, password);
            encrypter.encrypt();
        } catch (Exception e) {
            throw e;
        }
    }
}
