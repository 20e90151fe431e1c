// Stand-in for the HZKJ blood-glucose SDK's reading (com.hzkj.bw.bloodglucoselibrary), not the SDK: concentration in mg/dL and time in epoch seconds, both as text.
package com.hzkj.bw.bloodglucoselibrary;

public class BloodGlucoseBean {
    private final String concentration;
    private final String timestamp;

    public BloodGlucoseBean(String concentration, String timestamp) {
        this.concentration = concentration;
        this.timestamp = timestamp;
    }

    public String getConcentration() { return concentration; }
    public String getTimestamp() { return timestamp; }
}
