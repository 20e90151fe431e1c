/*
 * Holds per-live status flags keyed by live id; the map of Data entries is read and replaced whole
 * through getList and setList.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 直播判断返回内容的bean
 */
public class LiveBean implements Serializable {
    //以直播的Id为键存放
    HashMap<String, Data> list;

    /**
     * Each entry starts with all three flags false and an empty, not null, sign-up id. A Data
     * built without setters therefore reads as not whitelisted, no password and not signed up.
     */
    public static class Data implements Serializable{
        //标识是否在白名单中
        private boolean whiteListFlag;
        //标识是否有口令
        private boolean passwordFlag = false;
        //标识是否报名
        private boolean signUp = false;
        //报名标识
        private String signUpId="";

        public boolean isWhiteListFlag() {
            return whiteListFlag;
        }

        public void setWhiteListFlag(boolean whiteListFlag) {
            this.whiteListFlag = whiteListFlag;
        }

        public boolean isPasswordFlag() {
            return passwordFlag;
        }

        public void setPasswordFlag(boolean passwordFlag) {
            this.passwordFlag = passwordFlag;
        }

        public boolean isSignUp() {
            return signUp;
        }

        public void setSignUp(boolean signUp) {
            this.signUp = signUp;
        }

        public String getSignUpId() {
            return signUpId;
        }

        public void setSignUpId(String signUpId) {
            this.signUpId = signUpId;
        }
    }




    /**
     * Returns the stored map itself, which is null until setList runs. Looking up an id absent
     * from the map gives null rather than a default Data.
     */
    public HashMap<String, Data> getList() {
        return list;
    }



    public void setList(HashMap<String, Data> list) {
        this.list = list;
    }

}
