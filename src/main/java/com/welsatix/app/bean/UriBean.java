/*
 * Groups five URL strings under the keys hd, ld, od, sd and ud, each with a getter and setter. It
 * does no parsing or checks and picks no default among them.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class UriBean implements Serializable {
  /**
   * All five fields stay null until set, so a reader must handle a missing URL for any key.
   */
  private String hdUrl;
  private String ldUrl;
  private String odUrl;
  private String sdUrl;
  private String udUrl;

  public String getHdUrl() {
    return hdUrl;
  }

  public void setHdUrl(String hdUrl) {
    this.hdUrl = hdUrl;
  }

  public String getLdUrl() {
    return ldUrl;
  }

  public void setLdUrl(String ldUrl) {
    this.ldUrl = ldUrl;
  }

  public String getOdUrl() {
    return odUrl;
  }

  public void setOdUrl(String odUrl) {
    this.odUrl = odUrl;
  }

  public String getSdUrl() {
    return sdUrl;
  }

  public void setSdUrl(String sdUrl) {
    this.sdUrl = sdUrl;
  }

  public String getUdUrl() {
    return udUrl;
  }

  public void setUdUrl(String udUrl) {
    this.udUrl = udUrl;
  }
}
