/*
 * Pairs an int id and a name with a url that is an int rather than a string.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class Picture implements Serializable {
    private int id;
    private String name;
    private int url;
    /**
     * All three values are set by the constructor, and each can be replaced later through its
     * setter.
     */
    public Picture(int id, String name, int url) { this.id = id; this.name = name; this.url = url; }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getUrl() { return url; }
    public void setUrl(int url) { this.url = url; }
}
