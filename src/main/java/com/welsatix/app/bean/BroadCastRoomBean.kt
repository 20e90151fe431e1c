/*
 * Observable state for a broadcast room screen: playback and layout flags, a definition index, two
 * label arrays and text fields for viewers, names, play time, intro and speed.
 */
package com.welsatix.app.bean

import androidx.databinding.BaseObservable

class BroadCastRoomBean : BaseObservable() {
    var isAction : Boolean = false
    var connectIsOver : Boolean = false
    var definition : Int = 0
    /**
     * Five quality labels, ordered from highest to lowest.
     */
    var array : Array<String> = arrayOf<String>("原画", "超清", "高清", "标清","流畅")
    var arrayX : Array<String> = arrayOf<String>("360p", "720p", "1080p", "4x")
    var definitionS : String = ""
    var large : Boolean = false
    var fullScreen : Boolean = false
    var watchPeaple : String = ""
    var videoName : String = ""
    var courseName : String = ""
    var playTime : String? = ""
    var intro : String = ""
    var speed : String = ""
}
