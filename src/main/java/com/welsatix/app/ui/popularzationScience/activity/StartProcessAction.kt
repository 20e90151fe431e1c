/*
 * Ensures the stored live info holds an entry for the current room before the room proceeds. It
 * loads the app-level live info into the activity and creates and saves it if absent. It adds and
 * saves a fresh entry when this room id is missing.
 */
package com.welsatix.app.ui.popularzationScience.activity

import com.welsatix.app.App
import com.welsatix.app.bean.LiveBean

class StartProcessAction constructor(private val activity: BroadCastRoomActivity) {
    fun run() {
        activity.liveBean = App.getApp().liveInfor
        // First run: the new map already contains this id, so the check below returns without
        // saving again.
        if (activity.liveBean==null){
            val liveBean = LiveBean()
            liveBean.list = HashMap<String, LiveBean.Data>()
            liveBean.list!![activity.id] = LiveBean.Data()
            activity.liveBean=liveBean
            App.getApp().saveLiveInfor(activity.liveBean)
        }
        // If list is null, the && short-circuits, so the !! is never reached.
        if (!activity.liveBean?.list.isNullOrEmpty() && activity.liveBean?.list?.containsKey(
                activity.id
            )!!
        ) {
            return
        } else {
            // For example, saved info holding only another room's entry gets a new Data for this
            // id and is saved. A null list skips put, but the info is still saved.
            activity.liveBean?.list?.put(activity.id, LiveBean.Data())
            App.getApp().saveLiveInfor(activity.liveBean)
        }
    }
}
