package com.welsatix.app.util

import android.graphics.Bitmap
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import java.io.File

/**
 * Encodes pictures into an H.264 MP4 slideshow at one picture a second. Every picture is scaled to
 * the size of the first (rounded down to even sides, as H.264 needs).
 */
class SequenceEncoderMp4(out: File) {

    private val encoder = SequenceEncoder.createSequenceEncoder(out, 1)
    private var width = 0
    private var height = 0

    fun encodeImage(bitmap: Bitmap) {
        if (width == 0) {
            width = bitmap.width and 1.inv()
            height = bitmap.height and 1.inv()
        }
        val frame = if (bitmap.width == width && bitmap.height == height) bitmap else Bitmap.createScaledBitmap(bitmap, width, height, true)
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        val picture = Picture.create(width, height, ColorSpace.RGB)
        // jcodec keeps 8-bit samples signed: 0..255 is stored as -128..127.
        val data = picture.getPlaneData(0)
        for (i in pixels.indices) {
            data[3 * i] = ((pixels[i] shr 16 and 0xFF) - 128).toByte()
            data[3 * i + 1] = ((pixels[i] shr 8 and 0xFF) - 128).toByte()
            data[3 * i + 2] = ((pixels[i] and 0xFF) - 128).toByte()
        }
        encoder.encodeNativeFrame(picture)
    }

    fun finish() {
        encoder.finish()
    }
}
