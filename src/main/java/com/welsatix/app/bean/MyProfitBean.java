/*
 * Reports a user's earnings: order counts and amounts split by direct or invited and by checked or
 * unchecked, several bonus figures, and a distribution level. Null handling differs by group. The
 * five bonus getters turn a null field into BigDecimal.ZERO, while the five amount getters return
 * the field as is and so can yield null. Nothing in the class adds figures together; each total is
 * whatever the setter was given.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 我的收益
 */
public class MyProfitBean implements Serializable {
    /**
     * 已审核直接订单费用
     */
    private BigDecimal checkedDirectAmount;
    /**
     * 已完成直接订单数量
     */
    private int checkedDirectOrderCount;
    /**
     * 已审核邀请订单费用
     */
    private BigDecimal checkedInviteAmount;
    /**
     * 已完成邀请订单数量
     */
    private int checkedInviteOrderCount;
    /**
     * 若直接订单状态为完成总金额 (未审核+已审核)
     */
    private BigDecimal directAmount;
    /**
     * 分销奖金
     */
    private BigDecimal distributeBonus;

    /**
     * 分销等级
     */
    private String distributionLevel;
    /**
     * 额外奖金
     */
    private BigDecimal extraBonus;
    /**
     * 管理奖金
     */
    private BigDecimal manageBonus;
    /**
     * 总奖金
     */
    private BigDecimal totalBonus;
    /**
     * 训练营奖
     */
    private BigDecimal trainingBonus;
    /**
     * 未审核直接订单费用
     */
    private BigDecimal uncheckedDirectAmount;
    /**
     * 未完成直接订单数量
     */
    private int uncheckedDirectOrderCount;
    /**
     * 未审核邀请订单费用
     */
    private BigDecimal uncheckedInviteAmount;
    /**
     * 未完成邀请订单数量
     */
    private int uncheckedInviteOrderCount;

    /**
     * May return null when unset, so calling add or compareTo on the result without a check throws
     * NullPointerException.
     */
    public BigDecimal getCheckedDirectAmount() {
        return checkedDirectAmount;
    }

    public void setCheckedDirectAmount(BigDecimal checkedDirectAmount) {
        this.checkedDirectAmount = checkedDirectAmount;
    }

    /**
     * Order counts are ints that read 0 when unset and aren't tied to any amount.
     */
    public int getCheckedDirectOrderCount() {
        return checkedDirectOrderCount;
    }

    public void setCheckedDirectOrderCount(int checkedDirectOrderCount) {
        this.checkedDirectOrderCount = checkedDirectOrderCount;
    }

    public BigDecimal getCheckedInviteAmount() {
        return checkedInviteAmount;
    }

    public void setCheckedInviteAmount(BigDecimal checkedInviteAmount) {
        this.checkedInviteAmount = checkedInviteAmount;
    }

    public int getCheckedInviteOrderCount() {
        return checkedInviteOrderCount;
    }

    public void setCheckedInviteOrderCount(int checkedInviteOrderCount) {
        this.checkedInviteOrderCount = checkedInviteOrderCount;
    }

    /**
     * directAmount is not computed from the checked and unchecked amounts. With 30 checked and 20
     * unchecked, it stays null until set, not 50.
     */
    public BigDecimal getDirectAmount() {
        return directAmount;
    }

    public void setDirectAmount(BigDecimal directAmount) {
        this.directAmount = directAmount;
    }

    /**
     * A null field reads as the shared constant BigDecimal.ZERO, whether it was never set or set
     * to null. Callers can't tell an unset bonus from a real zero.
     */
    public BigDecimal getDistributeBonus() {
        if(distributeBonus!=null){
            return distributeBonus;
        }
        else{
            return BigDecimal.ZERO;}

    }

    public void setDistributeBonus(BigDecimal distributeBonus) {
        this.distributeBonus = distributeBonus;
    }

    /**
     * The distribution level is a free string that reads null until set.
     */
    public String getDistributionLevel() {
        return distributionLevel;
    }

    public void setDistributionLevel(String distributionLevel) {
        this.distributionLevel = distributionLevel;
    }

    public BigDecimal getExtraBonus() {
        if(extraBonus!=null){
            return extraBonus;
        }
        else{
            return BigDecimal.ZERO;}
    }

    public void setExtraBonus(BigDecimal extraBonus) {
        this.extraBonus = extraBonus;
    }

    public BigDecimal getManageBonus() {
        if(manageBonus!=null){
            return manageBonus;
        }
        else{
            return BigDecimal.ZERO;}
    }

    public void setManageBonus(BigDecimal manageBonus) {
        this.manageBonus = manageBonus;
    }

    /**
     * The total bonus is not the sum of the other bonuses. With distribution 10 and extra 5 set,
     * it still reads 0 until setTotalBonus is called.
     */
    public BigDecimal getTotalBonus() {
        if(totalBonus!=null){
            return totalBonus;
        }
        else{
            return BigDecimal.ZERO;}
    }

    public void setTotalBonus(BigDecimal totalBonus) {
        this.totalBonus = totalBonus;
    }

    public BigDecimal getTrainingBonus() {
        if(trainingBonus!=null){
            return trainingBonus;
        }else{
            return BigDecimal.ZERO;}
    }

    public void setTrainingBonus(BigDecimal trainingBonus) {
        this.trainingBonus = trainingBonus;
    }

    /**
     * Like the other amount getters, returns null when unset rather than zero.
     */
    public BigDecimal getUncheckedDirectAmount() {
        return uncheckedDirectAmount;
    }

    public void setUncheckedDirectAmount(BigDecimal uncheckedDirectAmount) {
        this.uncheckedDirectAmount = uncheckedDirectAmount;
    }

    public int getUncheckedDirectOrderCount() {
        return uncheckedDirectOrderCount;
    }

    public void setUncheckedDirectOrderCount(int uncheckedDirectOrderCount) {
        this.uncheckedDirectOrderCount = uncheckedDirectOrderCount;
    }

    /**
     * The unchecked invite amount also has no zero fallback. Add the checked and unchecked invite
     * amounts only after checking both for null.
     */
    public BigDecimal getUncheckedInviteAmount() {
        return uncheckedInviteAmount;
    }

    public void setUncheckedInviteAmount(BigDecimal uncheckedInviteAmount) {
        this.uncheckedInviteAmount = uncheckedInviteAmount;
    }

    public int getUncheckedInviteOrderCount() {
        return uncheckedInviteOrderCount;
    }

    public void setUncheckedInviteOrderCount(int uncheckedInviteOrderCount) {
        this.uncheckedInviteOrderCount = uncheckedInviteOrderCount;
    }
}
