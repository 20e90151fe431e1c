/*
 * A dialog whose only content is the given image. The image spins while the dialog is started and
 * stops when the dialog stops. Touches outside the dialog do not cancel it.
 */
package com.welsatix.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

/**
 * Waiting dialog: the given image spinning in the middle of a dialog of the given style.
 */
class MyProgressDialog(context: Context, theme: Int, private val imageRes: Int) : Dialog(context, theme) {
    private lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        image = ImageView(context)
        image.setImageResource(imageRes)
        setContentView(image)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        // The pivot is at half the image's own width and height, so it turns about its centre. It
        // makes one full turn every 1000 ms, at constant speed, without end.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        image.startAnimation(rotate)
    }

    override fun onStop() {
        image.clearAnimation()
        super.onStop()
    }
}
