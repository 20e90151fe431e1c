/*
 * Holds just an id string that can be read and set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class OrderCreatedResponse implements Serializable {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
