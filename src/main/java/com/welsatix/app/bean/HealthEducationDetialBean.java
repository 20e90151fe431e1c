/*
 * Holds a title, which can be set, and a content string, which is read-only.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class HealthEducationDetialBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
}
