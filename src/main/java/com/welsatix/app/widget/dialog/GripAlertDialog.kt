/*
 * Displays one of three images, chosen by the type passed in. Glide loads it into the single image
 * view when init runs. The back key does nothing.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.welsatix.app.R

class GripAlertDialog(context: Context, type: Int) : BasePopDialog(context) {

    private val type: Int

    init {
        this.type = type
    }

    override fun init() {
        super.init()

        // Types 1 and 2 pick their own images; every other value, such as 0 or 3, falls through to
        // rest_img.
        when (type) {
            1 -> {
                Glide.with(context).load(R.mipmap.easy).into(findViewById<ImageView>(R.id.img))
            }
            2 -> {
                Glide.with(context).load(R.mipmap.finishtrain).into(findViewById<ImageView>(R.id.img))
            }
            else -> {
                Glide.with(context).load(R.mipmap.rest_img).into(findViewById<ImageView>(R.id.img))
            }
        }
    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_grip_alert
    }
}
