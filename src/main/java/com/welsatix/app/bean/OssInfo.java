/*
 * Carries five strings: a host, a directory, a policy, an access id and a signature. The class has
 * getters only and no setters or constructor, so its values are filled in from outside, for
 * example by deserialization.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class OssInfo implements Serializable {
    private String host;
    private String dir;
    private String policy;
    private String accessid;
    private String signature;

    public String getHost() { return host; }
    public String getDir() { return dir; }
    public String getPolicy() { return policy; }
    public String getAccessid() { return accessid; }
    public String getSignature() { return signature; }
}
