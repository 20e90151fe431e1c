/*
 * Keeps the broadcast action strings for a timer and its repeating variant as shared constants.
 */
package com.welsatix.app.constant;

public class GlobalValues {
    //定时器广播
    public static final String TIMER_ACTION = "com.e_eduspace.TIMER_ACTION";
    //定时器广播:重复
    public static final String TIMER_ACTION_REPEATING = "com.e_eduspace.TIMER_ACTION_REPEATING";

}
