/*
 * Holds a title and a file name as a serializable pair with getters and setters; both fields start
 * as null until set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CreateUploadVideoRequest implements Serializable {
    private String title;
    private String fileName;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
}
