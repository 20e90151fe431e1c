/*
 * Carries a name and a picture string. The name can be read and set, while the picture can only be
 * read here.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class LotteryBean implements Serializable {
    private String name;
    private String pic;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPic() { return pic; }
}
