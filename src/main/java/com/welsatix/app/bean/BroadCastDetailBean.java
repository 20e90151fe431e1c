/*
 * Serializable detail record for one live broadcast and the linked broadcasts shown with it. The
 * top level carries pricing (price and integral), booking state (appoint, appointNum), access
 * flags such as password, whiteList and signIn, times held as raw Strings, and linkLiveList of
 * LiveListResponse entries. Each entry repeats some of these fields for its own broadcast and adds
 * an isSelected flag. Accessors only store and return values: no field is derived from another,
 * validated or copied.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class BroadCastDetailBean implements Serializable {

    /**
     * Stored as a double, so arithmetic follows binary floating-point rounding; 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    private double price;
    /**
     * Primitive int, so an unset integral reads as 0 and cannot be told apart from an explicit
     * zero.
     */
    private int integral;
    /**
     * Boolean flags default to false when never set, e.g. a fresh bean reports isAppoint() false
     * and isSignIn() false.
     */
    private boolean appoint;
    /**
     * appointNum and baseNum are independent ints; this class never adds or compares them.
     */
    private int appointNum;
    /**
     * banner, courseWare and the other String fields are null until set, and their getters return
     * null rather than an empty string.
     */
    private String banner;
    private int baseNum;
    private String chatRoomId;
    private boolean comment;
    private String courseWare;
    private String desc;
    private boolean downloadable;
    private String encryptionType;
    private boolean endSignIn;
    /**
     * Both times are raw Strings and nothing parses them here, so no ordering between startTime
     * and endTime is checked.
     */
    private String endTime;
    private String id;
    private String lecturer;
    private String live;
    private String name;
    private String organization;
    private String password;
    private String recordVideoId;
    private boolean signIn;
    private String startTime;
    /**
     * whiteList and primary here describe this broadcast only; the same-named flags inside each
     * LiveListResponse are separate fields that nothing keeps in step.
     */
    private boolean whiteList;
    private String thirdPartUrl;
    private boolean primary;
    /**
     * sellingType is free text; no set of allowed values is enforced.
     */
    private String sellingType;
    /**
     * Null until set. Its elements must be serializable for the whole bean to serialize, and
     * LiveListResponse is.
     */
    private List<LiveListResponse> linkLiveList;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getThirdPartUrl() {
        return thirdPartUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setThirdPartUrl(String thirdPartUrl) {
        this.thirdPartUrl = thirdPartUrl;
    }

    /**
     * The isX getters for booleans follow the JavaBeans convention, so introspection reports
     * properties such as whiteList and primary.
     */
    public boolean isWhiteList() {
        return whiteList;
    }

    public void setWhiteList(boolean whiteList) {
        this.whiteList = whiteList;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getSellingType() {
        return sellingType;
    }

    public void setSellingType(String sellingType) {
        this.sellingType = sellingType;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public String getCourseWare() {
        return courseWare;
    }

    public void setCourseWare(String courseWare) {
        this.courseWare = courseWare;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public boolean isEndSignIn() {
        return endSignIn;
    }

    public void setEndSignIn(boolean endSignIn) {
        this.endSignIn = endSignIn;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRecordVideoId() {
        return recordVideoId;
    }

    public void setRecordVideoId(String recordVideoId) {
        this.recordVideoId = recordVideoId;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the stored list itself, so adding, removing or reselecting entries through it
     * changes this bean.
     */
    public List<LiveListResponse> getLinkLiveList() {
        return linkLiveList;
    }

    /**
     * Stores the given reference, so later changes to the caller's list show through this bean.
     */
    public void setLinkLiveList(List<LiveListResponse> linkLiveList) {
        this.linkLiveList = linkLiveList;
    }

    /**
     * One linked broadcast in linkLiveList; it is Serializable so that Java serialization can
     * write the parent bean.
     */
    public static class LiveListResponse implements Serializable {
        /**
         * Per-entry counts and flags default to 0 and false until set.
         */
        private int appointNum;
        private String banner;
        private String id;
        private String lecturer;
        private String live;
        /**
         * Start and end times stay raw Strings, with no format or ordering enforced.
         */
        private String liveEndTime;
        private String liveStartTime;
        private String organization;
        private boolean primary;//是否为主视频
        private boolean privacy;//是否禁用互动权限
        private boolean record;//是否录制
        private String recordExpiredDate;//回看有效期
        /**
         * This recordVideoId belongs to the linked entry and is separate from the parent's
         * recordVideoId.
         */
        private String recordVideoId;
        /**
         * The entry uses title where the parent uses name, and nothing copies one into the other.
         */
        private String title;
        private boolean whiteList;//是否启用白名单
        /**
         * Private, so outside this class it changes only through setSelected; defaults to false.
         */
        private boolean isSelected;

        public int getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLecturer() {
            return lecturer;
        }

        public void setLecturer(String lecturer) {
            this.lecturer = lecturer;
        }

        public String getLive() {
            return live;
        }

        public void setLive(String live) {
            this.live = live;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public boolean isPrimary() {
            return primary;
        }

        public void setPrimary(boolean primary) {
            this.primary = primary;
        }

        public boolean isPrivacy() {
            return privacy;
        }

        public void setPrivacy(boolean privacy) {
            this.privacy = privacy;
        }

        public boolean isRecord() {
            return record;
        }

        public void setRecord(boolean record) {
            this.record = record;
        }

        public String getRecordExpiredDate() {
            return recordExpiredDate;
        }

        public void setRecordExpiredDate(String recordExpiredDate) {
            this.recordExpiredDate = recordExpiredDate;
        }

        public String getRecordVideoId() {
            return recordVideoId;
        }

        public void setRecordVideoId(String recordVideoId) {
            this.recordVideoId = recordVideoId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isWhiteList() {
            return whiteList;
        }

        public void setWhiteList(boolean whiteList) {
            this.whiteList = whiteList;
        }

        /**
         * Because the getter is is-prefixed and the setter is setSelected, JavaBeans introspection
         * names this property selected, not isSelected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
