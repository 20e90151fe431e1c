/*
 * Opens another live room from a clicked list item by relaunching BroadCastRoomActivity with that
 * item's id. It then finishes the current room, so the new one replaces it.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import com.welsatix.app.ui.popularzationScience.adapter.BroadcastChildAdapter

class LiveDetailItemClickListener constructor(
    private val adapter: BroadcastChildAdapter,
    private val activity: BroadCastRoomActivity
) :
    BroadcastChildAdapter.onItemClickListener {
    override fun onClick(position: Int) {
        val intent = Intent(adapter.context, BroadCastRoomActivity::class.java)
        intent.putExtra("id", adapter.mData[position].id)
        activity.startActivity(intent)
        activity.finish()
    }
}
