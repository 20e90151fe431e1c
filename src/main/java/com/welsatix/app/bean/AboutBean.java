/*
 * Holds one read-only content String, which has no setter.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AboutBean implements Serializable {
    private String content;

    public String getContent() { return content; }
}
