/*
 * Holds one set of configuration values for the implanted operation guide: grip maxima split by
 * sex, text for four training rounds, and several integer reminder settings. Every accessor reads
 * or writes its field directly, with no checks or defaults, so ints read 0 and strings read null
 * until a setter runs. The class is Serializable but declares no serialVersionUID, so Java derives
 * one from the class shape. Adding or renaming a field therefore makes earlier serialized copies
 * unreadable.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

/**
 * 埋入式操作规范配置信息bean
 */
public class ImplantedManualElementBean implements Serializable {
    /**
     * 日常拍照提醒
     */
    private int dailyPhotoReminder;
    /**
     * 女性握手器最大值
     */
    private int femaleMaxGrip;
    /**
     * 四次训练要点
     */
    private String groupFourTrainReminder;
    /**
     * 第一次训练要点
     */
    private String groupOneTrainReminder;
    /**
     * 第三次训练要点
     */
    private String groupThreeTrainReminder;
    /**
     * 第二次训练要点
     */
    private String groupTwoTrainReminder;
    /**
     * 男性握手器最大值
     */
    private int maleMaxGrip;

    /**
     * 提醒拍照（日常大团队）
     */
    private int stagePhotoReminder;
    /**
     * 转至阶段提醒（日常大团队）
     */
    private int turnToStageDailyReminder;
    /**
     * 转至阶段提醒（轻微不适）
     */
    private int turnToStageThreeReminder;
    /**
     * 转至阶段提醒（明显不适）
     */
    private int turnToStageTwoReminder;

    public int getDailyPhotoReminder() {
        return dailyPhotoReminder;
    }

    public void setDailyPhotoReminder(int dailyPhotoReminder) {
        this.dailyPhotoReminder = dailyPhotoReminder;
    }

    /**
     * Female and male grip maxima are separate fields, so a caller must pick the getter by sex.
     * Neither value is bounded, and an unset one reads 0.
     */
    public int getFemaleMaxGrip() {
        return femaleMaxGrip;
    }

    public void setFemaleMaxGrip(int femaleMaxGrip) {
        this.femaleMaxGrip = femaleMaxGrip;
    }

    /**
     * The four training-point texts are independent fields with no indexed access. Code that walks
     * rounds one to four must call each getter by name, and any round never set returns null.
     */
    public String getGroupFourTrainReminder() {
        return groupFourTrainReminder;
    }

    public void setGroupFourTrainReminder(String groupFourTrainReminder) {
        this.groupFourTrainReminder = groupFourTrainReminder;
    }

    public String getGroupOneTrainReminder() {
        return groupOneTrainReminder;
    }

    public void setGroupOneTrainReminder(String groupOneTrainReminder) {
        this.groupOneTrainReminder = groupOneTrainReminder;
    }

    public String getGroupThreeTrainReminder() {
        return groupThreeTrainReminder;
    }

    public void setGroupThreeTrainReminder(String groupThreeTrainReminder) {
        this.groupThreeTrainReminder = groupThreeTrainReminder;
    }

    public String getGroupTwoTrainReminder() {
        return groupTwoTrainReminder;
    }

    public void setGroupTwoTrainReminder(String groupTwoTrainReminder) {
        this.groupTwoTrainReminder = groupTwoTrainReminder;
    }

    public int getMaleMaxGrip() {
        return maleMaxGrip;
    }

    public void setMaleMaxGrip(int maleMaxGrip) {
        this.maleMaxGrip = maleMaxGrip;
    }

    public int getStagePhotoReminder() {
        return stagePhotoReminder;
    }

    public void setStagePhotoReminder(int stagePhotoReminder) {
        this.stagePhotoReminder = stagePhotoReminder;
    }

    /**
     * The reminder settings are plain ints taken as given. A negative or zero value is stored
     * unchanged, and nothing relates one reminder to another.
     */
    public int getTurnToStageDailyReminder() {
        return turnToStageDailyReminder;
    }

    public void setTurnToStageDailyReminder(int turnToStageDailyReminder) {
        this.turnToStageDailyReminder = turnToStageDailyReminder;
    }

    public int getTurnToStageThreeReminder() {
        return turnToStageThreeReminder;
    }

    public void setTurnToStageThreeReminder(int turnToStageThreeReminder) {
        this.turnToStageThreeReminder = turnToStageThreeReminder;
    }

    public int getTurnToStageTwoReminder() {
        return turnToStageTwoReminder;
    }

    public void setTurnToStageTwoReminder(int turnToStageTwoReminder) {
        this.turnToStageTwoReminder = turnToStageTwoReminder;
    }
}
