package com.welsatix.app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, so that logging out can close every one of them. Activities add
 * themselves with pushActivity when created and leave with popActivity when destroyed.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getActivityManager() {
        if (instance == null) instance = new ActivityManager();
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes every tracked activity. */
    public void popAllActivity() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) activity.finish();
        }
    }
}
