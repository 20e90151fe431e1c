/*
 * A selectable item with an id, a name and a check flag. All three are writable, and the flag
 * starts as false.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class PostTypeBean implements Serializable {
    private String id;
    private String name;
    private boolean isCheck;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isCheck() { return isCheck; }
    public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
