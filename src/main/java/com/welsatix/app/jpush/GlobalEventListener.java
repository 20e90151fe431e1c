/*
 * Registers itself with JMessageClient in the constructor. On each message event, it refreshes the
 * chat activity last stored through setJG.
 */
package com.welsatix.app.jpush;

import android.app.Activity;
import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;

import com.welsatix.app.ui.mine.acty.DoctorPatientChatActivity;

public class GlobalEventListener {
    private static DoctorPatientChatActivity JG_details;

    public static void setJG(Activity activity) {
        // The cast throws ClassCastException for any other activity type. The static field keeps
        // the activity until setJG is called again.
        JG_details = (DoctorPatientChatActivity) activity;
    }

    private Context MainContext;

    /**
     * 注册JMessage事件接收器
     */
    public GlobalEventListener(Context context) {

        MainContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * Does nothing while no chat activity has been set.
     */
    public void onEventMainThread(MessageEvent event) {
        if (JG_details != null) {
            JG_details.refreshChat();
        }
    }

}
