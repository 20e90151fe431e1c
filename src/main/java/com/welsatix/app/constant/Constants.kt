package com.welsatix.app.constant

import android.os.Environment
import com.welsatix.app.BuildConfig
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureData

/**
 * App-wide keys, device settings and runtime flags.
 *
 * Grip device commands go through BleUtils.parseWriteData: character i of the first string sets
 * bit i of byte 0 (bit 0 motor, bit 1 3D, bit 2 grip, bit 4 direction, the same bits the device
 * reports), and the second string is byte 2: the mode (or the motor level).
 * Blood pressure meter frames: 0x01 start, 0x02 stop, 0x03 send stored records, 0x04 set clock.
 * Web pages and images live on the same server as the API.
 */
class Constants {
    companion object {
        private val HOST get() = System.getProperty("welsatix.http.base", BuildConfig.HTTP_BASE).trimEnd('/') + "/"

        // preference keys
        val TOKEN = "token"
        val LOGINSTATUS = "loginStatus"
        val USERBEANNAME = "userBean"
        val VERSION = "bleVersion"
        val BATTERY = "battery"
        val TRAINPLAN = "trainPlan"
        val TRIANBEAN = "trainDiyListData"
        val NEXTTRAINTIME = "nextTrainTime"
        val lastGrip = "lastGrip"

        var isAudit = false
        var isAutoConnected = true
        var bloodSugarDeviceConnect = false

        // training reminder hour
        val hourTime = 8

        // grip device
        val SERVICEUUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        val WRITECHARACTERISTIC = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
        val READCHARACTERISTIC = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        val DEVICENAME = "GRIP_BT-001"
        val devicename1 = "GRIP_BT-002"
        val gripPoint = "ANDROID"
        val battery_array = arrayOf("00000000", "0")
        val battery_array2 = arrayOf("00100000", "0")
        val grip_array = arrayOf("00100000", "1")
        val grip_array2 = arrayOf("00100000", "2")
        val grip_test_array = arrayOf("00100000", "3")
        val grip_train_array = arrayOf("00100000", "4")
        val finger_array = arrayOf("00100000", "5")
        val arm_array = arrayOf("00001000", "6")
        val wrist_array = arrayOf("00001000", "7")
        val game_array = arrayOf("01101000", "8")
        val vibrate_close_array = arrayOf("10000000", "0")
        val vibrate_low_array = arrayOf("10000000", "1")
        val vibrate_middle_array = arrayOf("10000000", "2")
        val vibrate_high_array = arrayOf("10000000", "3")

        // health devices
        val bloodPressureDevicename = "FSRKB_BT-001"
        val glucoseMeterDevicename = "BG-707b"
        val bloodpressur_start_array = byteArrayOf(0x01)
        val bloodpressur_stop_array = byteArrayOf(0x02)
        val bloodpressur_synchronous = byteArrayOf(0x03)
        val bloodPressureListData: MutableList<BloodPressureData> = ArrayList()

        // training levels
        val gripStrength_1 = 0
        val gripStrength_2 = 10
        val gripStrength_3 = 20
        val gripStrength_4 = 30
        val gripCount_1 = 10
        val gripCount_2 = 20
        val gripCount_3 = 30
        val gripTime_1 = 1
        val gripTime_2 = 2
        val gripTime_3 = 3
        val fingerCount_1 = 10
        val fingerCount_2 = 20
        val fingerCount_3 = 30
        val wristCount_1 = 10
        val wristCount_2 = 20
        val wristCount_3 = 30
        val armCount_1 = 10
        val armCount_2 = 20
        val armCount_3 = 30
        val forearmCount_1 = 10
        val forearmCount_2 = 20
        val forearmCount_3 = 30
        val touchEarsCount_1 = 10
        val touchEarsCount_2 = 20
        val touchEarsCount_3 = 30
        val shrugCount_1 = 10
        val shrugCount_2 = 20
        val shrugCount_3 = 30
        val climbCount_1 = 10
        val climbCount_2 = 20
        val climbCount_3 = 30

        // event bus keys
        val paySuccess = "paySuccess"
        val toBuy = "toBuy"
        val closeActivity = "closeActivity"
        val closeDetial = "closeDetial"
        val commentSuccess = "commentSuccess"
        val reportSuccess = "reportSuccess"
        val returnSuccess = "returnSuccess"
        val resetInfo = "resetInfo"
        val goFirstFragment = "goFirstFragment"
        val GOGRIPTEST = "goGripTest"
        val checkisPay = "checkisPay"
        val liveCount = "liveCount"
        val isGlucoseMeterDeviceConnect = "isGlucoseMeterDeviceConnect"

        // intent extras and agreement types
        val URL = "url"
        val TITLE_NAME = "titleName"
        val PRIVACY = "PRIVACY"
        val REGISTER = "REGISTER"

        // pages and images
        val BUYLINK get() = HOST + "h5/shop?token="
        val CUSTOMER get() = HOST + "h5/customer"
        val turntable get() = HOST + "h5/turntable?token="
        val SCIENCE get() = HOST + "science?token="
        val freeShop get() = HOST + "static/freeShop.png"
        val shopBanner get() = HOST + "static/shopBanner.png"
        val gold get() = HOST + "static/gold.png"
        val platinum get() = HOST + "static/platinum.png"
        val diamond get() = HOST + "static/diamond.png"
        val defaultImage = R.mipmap.default_icon
        val logistics get() = HOST + "express/query"
        val authorization = "APPCODE YOUR_EXPRESS_APP_CODE"

        // outside services
        val appKey = "YOUR_JMESSAGE_APP_KEY"
        var APP_ID = WXConstants.APP_ID

        // runtime state
        val uploadImgList: MutableList<String> = ArrayList()
        val filePath = Environment.getExternalStorageDirectory().path + "/welsatix/share/"
        val qrcodeName = "qrcode.png"
    }
}
