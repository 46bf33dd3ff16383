/*
 * Builds the fixed file paths for the encrypted credentials and their key; export paths sit under
 * Desktop/auth, import paths under resources/auth.
 */
package com.utils;

import java.io.File;

public class Constants {
    // --------------------- File paths ---------------------
    public static final String ENCRYPTED_CREDENTIALS_FILE_EXPORT_PATH = Path.getRelativeDesktopPath() + File.separator + "Desktop" + File.separator + "auth" + File.separator + "creds.enc";
    public static final String ENCRYPTED_CREDENTIALS_FILE_IMPORT_PATH = Path.getRelativeProjectPath() + File.separator + "resources" + File.separator + "auth" + File.separator + "creds.enc";
    /**
     * Shares its parent folder with the credentials export path, so creating this file's
     * directories also prepares the folder that creds.enc is written to.
     */
    public static final String KEY_JSON_FILE_EXPORT_PATH = Path.getRelativeDesktopPath() + File.separator + "Desktop" + File.separator + "auth" + File.separator + "key.json";
    /**
     * Decryption reads the key from here, not from the export path.
     */
    public static final String KEY_JSON_FILE_IMPORT_PATH = Path.getRelativeProjectPath() + File.separator + "resources" + File.separator + "auth" + File.separator + "key.json";
}
