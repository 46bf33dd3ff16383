/*
 * Returns the raw user.home and user.dir system properties with nothing appended, so callers add
 * the Desktop or resources folder themselves.
 */
package com.utils;

/**
 * Shares its simple name with java.nio.file.Path, so a file that needs both must fully qualify one
 * of them.
 */
public class Path {

    /**
     * Method to get the home directory of the user, which holds the Desktop folder.
     * @return (String) the home directory path
     */
    public static String getRelativeDesktopPath() {
        // Read the home directory from the system properties
        return System.getProperty("user.home");
    }

    /**
     * Method to get the directory that the program runs in, which holds the resources folder.
     * @return (String) the working directory path
     */
    public static String getRelativeProjectPath() {
        // Read the working directory from the system properties
        return System.getProperty("user.dir");
    }
}
