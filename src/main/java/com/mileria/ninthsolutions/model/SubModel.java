/*
 * Holds one subject, which Gson fills by field name from the server's JSON or from the cached
 * copy.
 */
package com.mileria.ninthsolutions.model;

public class SubModel {

    String id;
    String name;
    String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
