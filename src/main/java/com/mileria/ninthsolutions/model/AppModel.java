/*
 * Holds one entry of the other-apps list, which Gson fills by field name from the server's JSON.
 */
package com.mileria.ninthsolutions.model;

public class AppModel {

    String name;
    String icon;
    String link;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
