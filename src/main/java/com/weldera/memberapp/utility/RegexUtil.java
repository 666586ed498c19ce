/*
 * Grades a PIN string with one of the PIN_* codes. pinValid runs its tests in a fixed order and
 * returns on the first hit: one digit repeated across the whole string, the fixed blocklist, the
 * wraparound sequences, then digits that all step up or all step down by one. Anything else,
 * including any string with a non-digit, is PIN_VALID.
 */
package com.weldera.memberapp.utility;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RegexUtil {
    /**
     * Sequences that wrap from 9 to 0, which the step-by-one loops below cannot catch because '9'
     * and '0' differ by 9.
     */
    private static final Set<String> SEQUENTIAL_SET = new HashSet<>(Arrays.asList("9012", "8901", "7890"));
    private static final Set<String> OTHER_INVALID_SET = new HashSet<>(Arrays.asList("1212", "1004", "2000", "6969", "1122",
            "1313", "2001", "1010", "2580", "0852"));

    /**
     * 0 is valid.
     * 1 is invalid - repeating digits eg. 1111.
     * 2 is invalid - sequence digits eg. 1234 or 4321.
     * 3 is invalid - other invalid digit eg. 1004, 2000etc.
     */
    public static final int PIN_VALID = 0;
    public static final int PIN_INVALID_REPEAT = 1;
    public static final int PIN_INVALID_SEQUENCE = 2;
    public static final int PIN_INVALID_OTHER = 3;

    public static int pinValid(String pin) {
        // matches() needs the whole string to be one digit repeated at least twice, so "1111" hits
        // but a lone "1" does not; a null pin throws here.
        if (pin.matches("\\b(\\d)\\1+\\b")) {
            return PIN_INVALID_REPEAT;
        }

        int length = pin.length();

        if (pin.matches("[0-9]+")) {
            if (OTHER_INVALID_SET.contains(pin)) {
                return PIN_INVALID_OTHER;
            }

            if (SEQUENTIAL_SET.contains(pin)) {
                return PIN_INVALID_SEQUENCE;
            }

            // Needs at least two characters; a one-digit pin makes substring(1,2) throw.
            String first = pin.substring(0,1);
            String second = pin.substring(1,2);

            // decremental sequence b = a - 1
            if (first.compareTo(second) == 1) {
                // compareTo on one-char strings returns the char difference, so "4321" gives 1 for
                // every pair and ends as PIN_INVALID_SEQUENCE, while "4320" stops at 2 vs 0 and is
                // valid.
                for (int i = 1; i < length-1 ; i++) {
                    String digit1 = pin.substring(i,i+1);
                    String digit2 = pin.substring(i+1,i+2);
                    if (digit1.compareTo(digit2) != 1) {
                        // not sequence
                        return PIN_VALID;
                    }
                }
                // it's decremental
                return PIN_INVALID_SEQUENCE;
            }

            // incrementing sequence b = a + 1
            if (first.compareTo(second) == -1) {
                for (int i = 1; i < length-1 ; i++) {
                    String digit1 = pin.substring(i,i+1);
                    String digit2 = pin.substring(i+1,i+2);
                    if (digit1.compareTo(digit2) != -1) {
                        // not sequence
                        return PIN_VALID;
                    }
                }
                // it's incrementing
                return PIN_INVALID_SEQUENCE;
            }
        }

        return PIN_VALID;
    }
}
