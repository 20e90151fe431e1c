// Stand-in for the AiCare body-fat result (cn.net.aicare.algorithmutil), not the vendor's: bmi, body fat %, muscle %, water %, bone kg, protein %, basal metabolism kcal, visceral fat index, body age.
package cn.net.aicare.algorithmutil;

public class BodyFatData {
    double bmi, bfr, rom, vwc, bm, pp;
    int bmr, uvi, bodyAge;

    public double getBmi() { return bmi; }
    public double getBfr() { return bfr; }
    public double getRom() { return rom; }
    public double getVwc() { return vwc; }
    public double getBm() { return bm; }
    public double getPp() { return pp; }
    public int getBmr() { return bmr; }
    public int getUvi() { return uvi; }
    public int getBodyAge() { return bodyAge; }
}
