/*
 * Holds a total sign-in day count and one week's sign-in entries. The week list is null until set,
 * and nothing ties the total to the entries.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到列表信息
 */
public class SignInListBean implements Serializable {


    /**
     * 累计签到天数
     */
    private int totalSignInCount;


    /**
     * 一周签到明细列表
     */
    private List<WeeklyMemberSignInListBean> weeklyMemberSignInList;

    public int getTotalSignInCount() {
        return totalSignInCount;
    }

    public void setTotalSignInCount(int totalSignInCount) {
        this.totalSignInCount = totalSignInCount;
    }

    public List<WeeklyMemberSignInListBean> getWeeklyMemberSignInList() {
        return weeklyMemberSignInList;
    }

    public void setWeeklyMemberSignInList(List<WeeklyMemberSignInListBean> weeklyMemberSignInList) {
        this.weeklyMemberSignInList = weeklyMemberSignInList;
    }

    /**
     * 签到明细列表的实体类
     */
    public static class WeeklyMemberSignInListBean implements Serializable{

        /**
         * 签到日期
         */
        private String signInDate;
        /**
         * 签到状态
         * FUTURE ,//未来
         * PRESENT_TODAY,//今天,
         * PRESENT_PASS,//过去
         * PRESENT_NORMAL,//一般
         * PRESENT_INVALID,//无效一般
         * PRESENT_BAD,//坏
         * PRESENT_GOOD,//好
         * PRESENT_REP,//补签
         */
        private String state;

        /**
         * The state is a free string, so values outside those listed in the field comment are
         * stored without complaint. Callers comparing states must match the exact text.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * The icon is an int that reads 0 until set.
         */
        private int icon;

        /**
         * Unlike the other flags, validity starts true, so an entry built without setValid counts
         * as valid.
         */
        private boolean isValid = true;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        /**
         * Under the JavaBeans naming rules, isValid() and setValid() form a property called valid,
         * while the field itself is named isValid.
         */
        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        /**
         * 是否是补签
         */
        private boolean patch;
        /**
         * 是否是重置
         */
        private boolean reset;


        public String getSignInDate() {
            return signInDate;
        }

        public void setSignInDate(String signInDate) {
            this.signInDate = signInDate;
        }

        /**
         * Patch and reset both start false and are set independently, so nothing stops both being
         * true at once.
         */
        public boolean isPatch() {
            return patch;
        }

        public void setPatch(boolean patch) {
            this.patch = patch;
        }

        public boolean isReset() {
            return reset;
        }

        public void setReset(boolean reset) {
            this.reset = reset;
        }
    }
}
