/*
 * Holds a settable id and a read-only chat flag, which stays false unless written directly.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class DoctorBean implements Serializable {
    private String id;
    private boolean isChat;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isChat() { return isChat; }
}
