package com.app;

import com.utils.Constants;
import com.utils.JsonFormatter;

public class Encrypter {

    private String name;
    private String password;
    public Encrypter(String name, String password){
        this.name = name;
        this.password = password;
    }

    public void encrypt() throws Exception{
        try{
            // Get encrypted characters of the name and password
            String uName = SecurityHelper.encrypt(name);
            String uPwd = SecurityHelper.encrypt(password);

            // Format encrypted chars into a json object
            String jsonObject = JsonFormatter.getJSONObject(uName, uPwd);

            // Get encrypter decrypter instance
            FileEncrypterDecrypter fed = new FileEncrypterDecrypter();

            // Encrypt the json content into the export file
            fed.encrypt(jsonObject, Constants.ENCRYPTED_CREDENTIALS_FILE_EXPORT_PATH);
        } catch (Exception e){
            throw e;
        }
    }
}
