/*
 * Holds one keywords string and extends LitePalSupport, so an instance can be saved to and read
 * from the local LitePal database.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

public class SearchBean extends LitePalSupport implements Serializable {
    private String keywords;

    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
}
