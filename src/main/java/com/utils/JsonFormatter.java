/*
 * Builds one json object from a name and a password and returns its text, so quotes or backslashes
 * in either value come out escaped.
 */
package com.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class JsonFormatter {

    /**
     * Method to format the name and password into the text of one json object.
     * @param name (String) the user name
     * @param password (String) the password
     * @return (String) the json object text
     * @throws Exception if an error occurs
     */
    public static String getJSONObject(String name, String password) throws Exception {
        // Put both values into a json object so that they are escaped
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode jsonObject = mapper.createObjectNode();
        // Properties are written in insertion order, so alice and pw1 give
        // {"name":"alice","password":"pw1"}.
        jsonObject.put("name", name);
        jsonObject.put("password", password);

        // Write the json object as text
        return mapper.writeValueAsString(jsonObject);
    }
}
