/*
 * Validates an ID number in a fixed order and returns the message of the first check that fails:
 * length, then digits, birth date, area prefix and, for 18 characters, the check character. A
 * 15-character number is first widened to the same 17-character body as the 18-character form, so
 * every later step reads the same positions.
 */
package com.welsatix.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks a mainland resident ID number: length, digits, province code, birth date and, for the
 * 18-digit form, the check character.
 */
public class IDCard {

    private static final List<String> AREAS = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CODES = "10X98765432";

    /** "YES" for a valid number, otherwise the reason it is not. */
    public static String IDCardValidate(String id) {
        if (id.length() != 15 && id.length() != 18) return "身份证号码长度应该为15位或18位";
        // For 15 characters, "19" goes in front of the two-digit year at index 6. That gives 6 + 2
        // + 9 = 17 characters, with the birth date at 6..13.
        String body = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6);
        if (!body.matches("\\d+")) return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient, so a month 13 or a 30th of February throws and is reported as an invalid
        // birth date.
        f.setLenient(false);
        try {
            Date birth = f.parse(body.substring(6, 14));
            if (birth.after(new Date()) || birth.before(f.parse("19000101"))) return "身份证生日不在有效范围";
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (!AREAS.contains(body.substring(0, 2))) return "身份证地区编码错误";
        if (id.length() == 18) {
            int sum = 0;
            // Each of the 17 body digits is multiplied by its weight, and the sum modulo 11
            // indexes CODES. A remainder of 2 requires 'X', and a lower-case 'x' passes through
            // toUpperCase.
            for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * WEIGHTS[i];
            if (Character.toUpperCase(id.charAt(17)) != CODES.charAt(sum % 11)) return "身份证无效，不是合法的身份证号码";
        }
        return "YES";
    }
}
