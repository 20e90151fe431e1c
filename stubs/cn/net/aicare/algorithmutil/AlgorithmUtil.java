// Stand-in for the AiCare body-fat algorithm (cn.net.aicare.algorithmutil), not the vendor's algorithm: a tiny body-composition estimate from weight, height, age, sex and impedance, using a common bioimpedance fat-free-mass formula.
package cn.net.aicare.algorithmutil;

public class AlgorithmUtil {
    /** sex 1 male, 2 female; weight in kg; height in cm; adc = impedance in ohms. */
    public static BodyFatData getBodyFatData(int sportState, int sex, int age, double weight, int height, int adc) {
        boolean male = sex == 1;
        double ffm = 0.518 * height * height / adc + 0.231 * weight + (male ? 4.229 : 0) + 3.7;
        BodyFatData d = new BodyFatData();
        d.bfr = r1(Math.max(5, Math.min(60, (weight - ffm) / weight * 100)));
        ffm = weight * (1 - d.bfr / 100);
        double bone = ffm * 0.05;
        d.bmi = r1(weight / (height / 100.0 * height / 100.0));
        d.vwc = r1(ffm * 0.73 / weight * 100);
        d.bm = r1(bone);
        d.rom = r1((ffm - bone) / weight * 100);
        d.pp = r1((ffm * 0.27 - bone) / weight * 100);
        d.bmr = (int) Math.round(370 + 21.6 * ffm);
        d.uvi = (int) Math.max(1, Math.round(d.bfr / 2 - (male ? 5 : 9) + age / 10.0));
        d.bodyAge = (int) Math.max(18, Math.round(age + (d.bfr - (male ? 18 : 27)) / 2));
        return d;
    }

    private static double r1(double v) { return Math.round(v * 10) / 10.0; }
}
