package com.welsatix.app.bean;

/**
 * 判断是否收藏 请求参数Bean
 */

public class IsItCollectionReqBean {
    /**
     * Sent as a free String; nothing here checks it against the listed types or the enum below.
     */
    private String reservationType;//comment、notes、dynamic、homework、goods（预约收藏类型） 课程：course 文章：notes 动态：dynamic 知识胶囊：knowledge_capsule 直播：live

    private String targetId;//目标id

    public String getReservationType() {
        return reservationType;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    //预约收藏类型 comment、notes、dynamic、homework（预约收藏类型） 课程：course 文章：notes 动态：dynamic 知识胶囊：knowledge_capsule 直播：live 邀请好友:inviteFriend 动态评论：dynamicComment 问答：question 问答评论：comment
    public enum COLLECTIONTYPE {
        /**
         * Constant names such as NOTE do not equal the lowercase strings listed above.
         */
        NOTE,
        COURSE,
        QUESTION,
        DYNAMIC,
        KNOWLEDGE_CAPSULE,
        LIVE,
        INVITEFRIEND,
        DYNAMIC_COMMENT,
        ANSWER,
        VLOG
    }
}
