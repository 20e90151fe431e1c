/*
 * Handles the app's Bluetooth LE traffic through FastBle's BleManager singleton and reports
 * results by posting to LiveEventBus channels rather than returning values. Scanning and the
 * connect overloads post found or connected devices, and write sends a 20-byte command frame,
 * optionally preceded by a direct mode-switch write. After a successful write it subscribes to the
 * read characteristic, and each incoming frame is decoded into 3D, grip and direction beans.
 * writeBloodPressure follows the same write-then-subscribe order for the blood pressure meter,
 * whose replies are dispatched by their first byte. State is shared through the object's fields:
 * write stores the gatt that changeDeviceMode needs, and the decoded beans live in lateinit fields
 * assigned only when matching frames arrive.
 */
package com.welsatix.app.util

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Build
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.bean.BleDeviceAndPositionBean
import com.welsatix.app.bean.BloodPressureData
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.GameAllData
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.ThreeDData
import com.welsatix.app.constant.Constants
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import com.vise.baseble.utils.BleUtil
import java.util.Calendar
import java.util.HashMap
import java.util.UUID
import kotlin.experimental.and
import kotlin.experimental.or

object BleUtils {

    /**
     * These beans are assigned only inside getNotify when the matching flag bit is set, so reading
     * one before such a frame has arrived throws UninitializedPropertyAccessException.
     */
    lateinit var threeDData: ThreeDData
    lateinit var gridData: GripData
    lateinit var directionData: DirectionData
    /**
     * Replaced by a fresh GameAllData on every handled frame; only the parts whose flag bit was
     * set are filled in.
     */
    lateinit var gameAllData: GameAllData
    /**
     * Set by write and read with a non-null assertion in changeDeviceMode, so write must have run
     * first.
     */
    private var bluetoothGatt: BluetoothGatt? = null
    /**
     * The array of the most recent frame that getNotify decoded.
     */
    private var lastMessage: ByteArray? = null

    /**
     * The rule is global to BleManager, so it applies to every later scan until it is replaced.
     */
    fun setScanRule(name: String = Constants.DEVICENAME) {
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, name)//只扫描手环等指定设备
            .setScanTimeOut(-1)//扫描超时时间设置 -1一直扫描
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    fun startScan(name: String = Constants.DEVICENAME) {

        // A scan that is already running is cancelled so the new scan starts under the rule set
        // just below.
        if (BleManager.getInstance().scanSate.code == 0x01) {
            BleManager.getInstance().cancelScan()
        }

        setScanRule(name)

        // With the timeout of -1 set in setScanRule, scanning goes on until it is cancelled, and
        // every device reported while scanning is posted to "bleDevice_scan".
        BleManager.getInstance().scan(object : BleScanCallback() {


            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)

            }

            override fun onScanning(bleDevice: BleDevice) {
                LiveEventBus.get("bleDevice_scan", BleDevice::class.java).post(bleDevice)
            }

            override fun onScanStarted(success: Boolean) {

            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
            }

        })
    }

    /**
     * Does nothing if the MAC is already connected; only success is reported, on
     * "bleDevice_connect", and failures and disconnects produce no event.
     */
    fun connect(mac: String) {
        if (!BleManager.getInstance().isConnected(mac)) {
            BleManager.getInstance().connect(mac, object : BleGattCallback() {
                override fun onStartConnect() {

                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {

                }

                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    LiveEventBus.get("bleDevice_connect", BleDevice::class.java).post(bleDevice)
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {

                }
            })
        }
    }

    /**
     * Reconnects a saved health device; the result comes back with the list position.
     */
    fun connect(mac: String, position: Int) {
        // Unlike the other overloads, this one connects without checking isConnected first, and
        // both failure and success are posted with the caller's list position so the UI can update
        // the matching row.
        BleManager.getInstance().connect(mac, object : BleGattCallback() {
            override fun onStartConnect() {}

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                LiveEventBus.get("HealthDeviceConnectFail", BleDeviceAndPositionBean::class.java)
                    .post(BleDeviceAndPositionBean().apply { this.position = position; this.bleDevice = bleDevice })
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                LiveEventBus.get("HealthDeviceConnectSuccessDevice", BleDeviceAndPositionBean::class.java)
                    .post(BleDeviceAndPositionBean().apply { this.position = position; this.bleDevice = bleDevice })
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {}
        })
    }

    /**
     * Same behaviour as connect(mac), keyed by the BleDevice object instead of its MAC address.
     */
    fun connect(bleDevice: BleDevice) {
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
                override fun onStartConnect() {

                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {

                }

                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    LiveEventBus.get("bleDevice_connect", BleDevice::class.java).post(bleDevice)
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {

                }
            })
        }
    }

    /**
     * The gatt must expose Constants.SERVICEUUID; if getService returns null, assigning it to the
     * non-null alarmService throws. The gatt is stored before changeDeviceMode runs because that
     * method writes through bluetoothGatt.
     */
    fun write(blueDevice: BleDevice, gatt: BluetoothGatt, writeCode: Array<String>, changeMode: Boolean, tag: String) {
        val alarmService: BluetoothGattService = gatt.getService(UUID.fromString(Constants.SERVICEUUID))
        bluetoothGatt = gatt
        val writeCharacter = alarmService.getCharacteristic(UUID.fromString(Constants.WRITECHARACTERISTIC))
        // The mode frame is written straight through the gatt and followed by a 200 ms sleep on
        // this thread before the FastBle write is queued.
        if (changeMode) {
            changeDeviceMode(writeCharacter)

        }
        BleManager.getInstance()
            .write(blueDevice, Constants.SERVICEUUID, Constants.WRITECHARACTERISTIC, parseWriteData(writeCode), object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    getNotify(blueDevice, tag)
                }

                override fun onWriteFailure(exception: BleException) {
                }
            })
    }

    /**
     * rbar[0] is a bit string where character i sets bit i of byte 0, so the first character is
     * the least significant bit: "101" gives 0x05. Each later entry is parsed as a decimal byte
     * (-128..127, otherwise NumberFormatException) into byte j+1. rbar must not be empty, and more
     * than 19 entries overflow the 20-byte frame.
     */
    fun parseWriteData(rbar: Array<String>): ByteArray {
        val byteWrite = ByteArray(20)
        var i = 0
        // The first 8 bits of byte 0 come from the flag string; missing positions are cleared
        while (i <= 7) {
            if (i < rbar[0].length && rbar[0].substring(i, i + 1) == "1") {
                byteWrite[0] = (byteWrite[0] or (0x01 shl i).toByte())
            } else {
                byteWrite[0] = (byteWrite[0] and (0x01 shl i).inv().toByte())
            }
            // Runs only on the last pass (i = 7): bits 0 and 1 of byte 1 are cleared before the
            // remaining entries are copied. For ["101", "5"] this gives byte0 = 0x05 and byte2 =
            // 5, with the remaining bytes left at 0.
            if (i + 1 > 7) {
                byteWrite[1] = (byteWrite[1] and 0x01.inv().toByte())
                byteWrite[1] = (byteWrite[1] and 0x02.inv().toByte())
                var j = 1
                while (j < rbar.size) {
                    byteWrite[j + 1] = rbar[j].toByte()
                    j++
                }
            }
            i++
        }
        return byteWrite
    }

    internal fun getNotify(blueDevice: BleDevice, tag: String) {
        //成功订阅通知后回调
        BleManager.getInstance().notify(blueDevice, Constants.SERVICEUUID, Constants.READCHARACTERISTIC, object : BleNotifyCallback() {
            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException) {
            }

            // Reads bytes up to index 15, so a frame shorter than 16 bytes throws. Byte 0 holds
            // the flags: bit 1 for 3D, bit 2 for grip and bit 4 for direction, so 0x16 enables all
            // three.
            override fun onCharacteristicChanged(message: ByteArray) {
                if (lastMessage == null || message != lastMessage) {
                    lastMessage = message
                    val has3D = CheckFlag(message[0], 1)
                    val hasGrip = CheckFlag(message[0], 2)
                    val hasDirection = CheckFlag(message[0], 4)

                    // The signed battery byte is clamped to 0..100: 0x85 (-123) becomes 0 and 0x70
                    // (112) becomes 100. The value is posted and also saved in App.
                    var battery = if (message[9] < 0) 0 else message[9].toInt()
                    if (battery > 100) {
                        battery = 100
                    }
                    LiveEventBus.get("battery", Int::class.java).post(battery.toInt())
                    App.getApp().saveBattery(battery)
                    // action, hitSpeed and timer are signed bytes, so they range from -128 to 127.
                    val action = message[11].toInt()
                    val hitSpeed = message[15].toInt()
                    val timer = message[14].toInt()
                    gameAllData = GameAllData()
                    if (has3D) {
                        val data = HashMap<String, Any>()
                        threeDData = ThreeDData()
                        threeDData.action = action
                        threeDData.hitSpeed = hitSpeed
                        threeDData.battery = battery
                        threeDData.setTAG(tag)
                        for (i in 0..2) {
                            val pos = IntArray(2)
                            // (i and 0xff shl 1) evaluates left to right as 2i, so the three
                            // values come from bytes 1-2, 3-4 and 5-6, each read big-endian.
                            pos[0] = message[(i and 0xff shl 1) + 1].toInt() shl 8
                            pos[1] = message[((i and 0xff shl 1) + 2)].toInt()
                            // Adding 65536 and 256 undoes sign extension and yields an unsigned
                            // 16-bit value: bytes 0x81, 0xF0 give -32512 + 65536 = 33024 and -16 +
                            // 256 = 240, totalling 33264 (0x81F0).
                            if (pos[0] < 0) {
                                pos[0] += 65536
                            }
                            if (pos[1] < 0) {
                                pos[1] += 256
                            }
                            threeDData.posArr.add(pos[0] + pos[1])
                        }
                        data["3D"] = threeDData
                        gameAllData.threeDData = threeDData
                        LiveEventBus.get("3D", HashMap::class.java).post(data)
                    }
                    if (hasGrip) {
                        val data = HashMap<String, Any>()
                        gridData = GripData()
                        gridData.action = action
                        gridData.hitSpeed = hitSpeed
                        gridData.battery = battery
                        gridData.timer = timer
                        gridData.setTAG(tag)
                        val gridPointValue = IntArray(2)
                        // Bytes 7 and 8 form an unsigned big-endian value from 0 to 65535, using
                        // the same correction as the 3D positions.
                        gridPointValue[0] = message[7].toInt() shl 8
                        gridPointValue[1] = message[8].toInt()
                        if (gridPointValue[0] < 0) {
                            gridPointValue[0] += 65536
                        }
                        if (gridPointValue[1] < 0) {
                            gridPointValue[1] += 256
                        }
                        var fGrip = gridPointValue[0] + gridPointValue[1]
                        //转无符号
                        if (fGrip < -10000) {
                            fGrip += 65536
                        }
                        // Worked example: 8389 / 838.8608 ≈ 10.0005, which is at most 15 and so is
                        // scaled by 1.3 to about 13.0006, then rounded to two decimals as 13.0. A
                        // raw value of 1000 gives about 1.19, which is below 2 and is reported as
                        // 0.
                        var grip = fGrip / 838.8608
                        if (grip < 2) {
                            grip = 0.0
                        }
                        // The scale factor is 1.3 up to 15, 1.4 above 15 up to 30, and 1.5 above
                        // 30.
                        var coefficient = 1.5
                        if (grip <= 15) {
                            coefficient = 1.3
                        } else if (grip > 15 && grip <= 30) {
                            coefficient = 1.4
                        }
                        var gripNum = (Math.round(grip * coefficient * 100) / 100.0).toDouble()
                        gridData.gripNum = gripNum
                        // gripNumSub reads byte 14, the same byte already stored as timer.
                        gridData.gripNumSub = message[14].toInt()
                        data["grip"] = gridData
                        gameAllData.gripData = gridData
                        LiveEventBus.get("grip", HashMap::class.java).post(data)
                    }
                    if (hasDirection) {
                        val data = HashMap<String, Any>()
                        directionData = DirectionData()
                        directionData.action = action
                        directionData.hitSpeed = hitSpeed
                        directionData.battery = battery
                        // Bytes 10, 12 and 13 are passed on as signed values without unsigned
                        // correction.
                        directionData.setMAX_ACC_H(message[10].toInt())
                        directionData.setMAX_ACC_V(message[12].toInt())
                        directionData.setMAX_SPEED_V(message[13].toInt())
                        directionData.setTAG(tag)

                        data["direction"] = directionData
                        gameAllData.directionData = directionData
                        LiveEventBus.get("direction", HashMap::class.java).post(data)
                    }
                    // gameAllData is posted for every handled frame, even when no flag bit is set
                    // and all of its parts are empty.
                    LiveEventBus.get("gameAllData", GameAllData::class.java).post(gameAllData)
                }

            }
        })
    }

    /**
     * The frame is 20 bytes with byte0 = 0x1 xor 0x1 = 0 and byte1 = 0xA xor 0x1 = 0x0B; the rest
     * are zero. A null characteristic skips the write entirely.
     */
    private fun changeDeviceMode(writeChar: BluetoothGattCharacteristic?) {
        if (writeChar != null) {
            val characteristicData = ByteArray(20)
            characteristicData[0] = (0x1 xor 0x1).toByte()
            characteristicData[1] = (0xA xor 0x1).toByte()
            writeChar.value = characteristicData
            bluetoothGatt!!.writeCharacteristic(writeChar)
            try {
                // Blocks the calling thread for 200 ms, so this should not be reached from the
                // main thread.
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The Context must really be an Activity, because enableBluetooth receives it cast to Activity
     * and any other Context throws ClassCastException. If the permission is denied, nothing
     * further happens.
     */
    fun checkBlePermission(activity: Context) {
        // Permission is requested from API 23 on. On older versions only Bluetooth is prompted on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Acp.getInstance(activity).request(
                AcpOptions.Builder()
                    .setPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    .build(),
                object : AcpListener {
                    override fun onGranted() {
                        if (!BleUtil.isBleEnable(activity)) {
                            BleUtil.enableBluetooth(activity as Activity?, 1)
                        }
                    }

                    override fun onDenied(permissions: List<String>) {
                    }
                })
        } else if (!BleUtil.isBleEnable(activity)) {
            BleUtil.enableBluetooth(activity as Activity?, 1)
        }
    }

    /**
     * Records the prompt time and asks to switch Bluetooth on; with requestLocation the location
     * permission is requested first as well.
     */
    fun checkBlePermission(activity: Context, requestLocation: Boolean) {
        // The prompt time is saved before either branch, so it is recorded even when Bluetooth is
        // already on.
        App.getApp().saveBluetoothDialogTime(System.currentTimeMillis())
        if (requestLocation) {
            checkBlePermission(activity)
        } else if (!BleUtil.isBleEnable(activity)) {
            BleUtil.enableBluetooth(activity as Activity?, 1)
        }
    }

    /**
     * Sends a frame to the blood pressure meter and listens to its replies:
     * 0x01 p(2) cuff pressure while measuring, 0x02 sys(2) dia(2) pulse the result,
     * 0x03 sys(2) dia(2) pulse more a stored record (more 0 on the last one), 0x04 clock set,
     * 0x05 state (0 stopped), 0xEE error. Values are big-endian, unsigned.
     */
    fun writeBloodPressure(bleDevice: BleDevice, gatt: BluetoothGatt?, command: ByteArray, tag: String) {
        // The gatt parameter is not used here; delivery goes through FastBle, and each successful
        // write re-subscribes the blood pressure notifications.
        BleManager.getInstance().write(bleDevice, Constants.SERVICEUUID, Constants.WRITECHARACTERISTIC, command, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                getBloodPressureNotify(bleDevice)
            }

            override fun onWriteFailure(exception: BleException) {
            }
        })
    }

    /**
     * The clock frame: 0x04, year - 2000, month, day, hour, minute, second.
     */
    fun parseWriteBloodPressureSynchronousDate(): ByteArray {
        val c = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. The year is sent as an offset from 2000, so
        // a year of 2000 plus n becomes n.
        return byteArrayOf(0x04, (c.get(Calendar.YEAR) - 2000).toByte(), (c.get(Calendar.MONTH) + 1).toByte(),
            c.get(Calendar.DAY_OF_MONTH).toByte(), c.get(Calendar.HOUR_OF_DAY).toByte(),
            c.get(Calendar.MINUTE).toByte(), c.get(Calendar.SECOND).toByte())
    }

    private fun getBloodPressureNotify(bleDevice: BleDevice) {
        BleManager.getInstance().notify(bleDevice, Constants.SERVICEUUID, Constants.READCHARACTERISTIC, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException) {
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // Masks each byte to 0..255 so values above 0x7F are not read as negative.
                fun at(i: Int) = data[i].toInt() and 0xff
                // The first reading always comes from bytes 1-2. Diastolic and pulse are read only
                // for complete readings; the live cuff frame (0x01) leaves them at 0.
                fun reading(last: Boolean) = BloodPressureData().apply {
                    high = at(1) shl 8 or at(2)
                    low = if (last) at(3) shl 8 or at(4) else 0
                    pulse = if (last) at(5) else 0
                    isLast = last
                    mac = bleDevice.mac
                }
                // Example: 02 00 78 00 50 48 yields high 120, low 80, pulse 72 with isLast true.
                // Unknown leading bytes are ignored.
                when (at(0)) {
                    0x01 -> LiveEventBus.get("bloodPressureData", BloodPressureData::class.java).post(reading(false))
                    0x02 -> LiveEventBus.get("bloodPressureData", BloodPressureData::class.java).post(reading(true))
                    // Each stored record is appended to the shared list, and completion is
                    // signalled only when byte 6 is 0, so a sync frame must be at least 7 bytes.
                    0x03 -> {
                        Constants.bloodPressureListData.add(reading(true))
                        if (at(6) == 0) LiveEventBus.get("asyncBloodPressureData", Boolean::class.java).post(true)
                    }
                    0x04 -> LiveEventBus.get("isSynchronousDateSuccess", Boolean::class.java).post(true)
                    0x05 -> LiveEventBus.get("isConnect", Int::class.java).post(at(1))
                    // The error frame carries no data; a fixed user-facing message is posted
                    // instead.
                    0xEE -> LiveEventBus.get("UnableToProcess", String::class.java).post("血压计无法完成测量，请重新测量")
                }
            }
        })
    }

    /**
     * bit is a zero-based index, so bit 2 tests mask 0x04; sign extension from toInt does not
     * affect bits 0 to 7.
     */
    fun CheckFlag(message_byte: Byte, bit: Int): Boolean {
        return message_byte.toInt() and (1 shl bit) != 0
    }
}
