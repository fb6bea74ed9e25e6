/*
 * Validates an 18-character ID number step by step (length, 17 leading digits, birth date, check
 * character) and returns the first failing reason, or "" when all checks pass.
 */
package com.talveno.cbti.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Checks of a mainland resident identity card number. */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * "" when the number is valid (18 characters: 17 digits and a check character, a real birth
     * date), else the reason to show.
     */
    public static String IDCardValidate(String id) throws ParseException {
        if (id == null || id.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        // Upper-casing lets a lower-case x pass as the check character X.
        String upper = id.toUpperCase(Locale.US);
        String body = upper.substring(0, 17);
        if (!body.matches("\\d{17}")) {
            return "身份证号码除最后一位外都应为数字";
        }
        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        // Each digit is weighted by its position, and the sum mod 11 picks the expected check
        // character; e.g. a sum of 35 gives 35 % 11 = 2, so the last character must be X.
        if (CHECK[sum % 11] != upper.charAt(17)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }
}
