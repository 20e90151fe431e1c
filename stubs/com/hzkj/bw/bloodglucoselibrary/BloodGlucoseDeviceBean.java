// Stand-in for the HZKJ blood-glucose SDK's device record (com.hzkj.bw.bloodglucoselibrary), not the SDK.
package com.hzkj.bw.bloodglucoselibrary;

public class BloodGlucoseDeviceBean {
}
