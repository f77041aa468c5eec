/*
 * Translates date-format tokens into regex fragments, using the default locale's DateFormatSymbols
 * to bound the length of text fields such as month and weekday names.
 */
package ch.qos.logback.core.util;

import java.text.DateFormatSymbols;

class DateRegexBuilder {
    DateFormatSymbols symbols;

    /**
     * Returns {shortest, longest} over the non-empty values; empty entries are skipped because the
     * symbol arrays can hold blanks, and if every value is empty the pair stays
     * {Integer.MAX_VALUE, 0}.
     */
    static int[] minMaxLength(String[] values) {
        int minVal = Integer.MAX_VALUE;
        int maxVal = 0;
        for (String s : values) {
            int len = s.length();
            if (len == 0) continue;
            minVal = Math.min(minVal, len);
            maxVal = Math.max(maxVal, len);
        }
        return new int[]{minVal, maxVal};
    }

    DateRegexBuilder() {
        this.symbols = DateFormatSymbols.getInstance();
    }

    private String amPmRegex() {
        return lengthRangeRegex(symbols.getAmPmStrings());
    }

    private String weekdayRegex() {
        return lengthRangeRegex(symbols.getWeekdays());
    }

    private String monthRegex() {
        return lengthRangeRegex(symbols.getMonths());
    }

    private String shortWeekdayRegex() {
        return lengthRangeRegex(symbols.getShortWeekdays());
    }

    private String digitsRegex(int digits) {
        return "\\d{" + digits + "}";
    }

    private String lengthRangeRegex(String[] values) {
        int[] minMax = minMaxLength(values);
        // With English month names this gives .{3,9}, from May to September.
        return ".{" + minMax[0] + "," + minMax[1] + "}";
    }

    String toRegex(FormatToken token) {
        int length = token.occurrences;

        switch (token.c) {
            case 'D':
            case 'F':
            case 'H':
            case 'K':
            case 'S':
            case 'W':
            case 'd':
            case 'h':
            case 'k':
            case 'm':
            case 's':
            case 'w':
            case 'y':
                // Numeric fields take exactly the token's repeat count in digits, so yyyy gives
                // \\d{4}.
                return digitsRegex(length);

            case 'E':
                if (length >= 4) return weekdayRegex();
                return shortWeekdayRegex();

            case 'a':
                return amPmRegex();

            // M stays numeric up to two letters, MMM uses short month names, and four or more
            // letters use full names.
            case 'M':
                if (length <= 2) return digitsRegex(length);
                if (length == 3) return shortMonthRegex();
                return monthRegex();

            case 'Z':
                return "(\\+|-)\\d{4}";

            case 'G':
            case 'z':
                return ".*";

            // A lone quote adds nothing to the regex; a longer run is rejected.
            case '\'':
                if (length != 1) {
                    throw new IllegalStateException("Too many single quotes");
                }
                return "";

            case '\\':
                throw new IllegalStateException("Forward slashes are not allowed");

            case '.':
                return "\\.";

            // Other characters are copied literally and repeated by count, so two dashes give
            // -{2}.
            default:
                if (length == 1) {
                    return "" + token.c;
                }
                return token.c + "{" + length + "}";
        }
    }

    String shortMonthRegex() {
        return lengthRangeRegex(symbols.getShortMonths());
    }
}
