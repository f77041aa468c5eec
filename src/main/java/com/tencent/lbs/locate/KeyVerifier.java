/*
 * Checks that a key string was derived from a given content string. The inner Checker reduces the
 * content's character codes to one hash, and seven fixed key positions must equal ALPHABET
 * characters computed from that hash. Key positions 0 and 1 must then match a table-driven
 * checksum of the content. verifyKey runs KeyCodec's format checks first, then the Checker, and
 * finally requires positions 27 and 28 to match a checksum over the key's own first 27 characters.
 * One shared instance is handed out through the synchronized getInstance.
 */
package com.tencent.lbs.locate;

public final class KeyVerifier {
    private static KeyVerifier me;

    private KeyVerifier() {

    }

    class Checker {

        private Checker() {

        }

        /**
         * Checks that fixed positions of the key match characters derived from a hash of the content.
         */
        public boolean verify(String content, String result) {
            int len = content.length();
            int i, g, h = 0;
            for (i = 0; i < len; i++) {
                h += KeyCodec.charCode(content.charAt(i));
            }
            // len + (len << 7) equals len * 129, so the length is folded into the code sum. For
            // example, two characters with a code sum of 300 give 258 ^ 300.
            h = (len + (len << 7)) ^ h;
            // The value is masked to 0..31 before 36 is added, and the later & 0x1f turns that +36
            // into +4. A masked value of 0 gives 36, which selects alphabet index 4, and 30 gives
            // 66, which selects index 2.
            g = 36 + (((h * 9 + 10) / 3) & 0x1f);

            if (result.charAt(4) != KeyCodec.ALPHABET.charAt(g & 0x1f))
                return false;
            g = ((h * 5 + 11) / 5) & 0x1f;
            if (result.charAt(7) != KeyCodec.ALPHABET.charAt(g))
                return false;
            g = (((h + 10) / 3) << 3) & 0x1f;
            if (result.charAt(12) != KeyCodec.ALPHABET.charAt(g))
                return false;
            g = (((h * 3) + 19) / 9) & 0x1f;
            if (result.charAt(14) != KeyCodec.ALPHABET.charAt(g))
                return false;
            g = (((h * 3) + 39) / 8) & 0x1f;
            if (result.charAt(19) != KeyCodec.ALPHABET.charAt(g))
                return false;
            g = ((h / 23 + 67) / 7) & 0x1f;
            if (result.charAt(21) != KeyCodec.ALPHABET.charAt(g))
                return false;
            g = ((((h + 23) / 6) + 3) * 7) & 0x1f;
            if (result.charAt(26) != KeyCodec.ALPHABET.charAt(g))
                return false;
            g = 0;
            for (i = 0; i < content.length(); i++)
                g = KeyCodec.TABLE[(g ^ KeyCodec.charCode(content.charAt(i))) & 0xff] ^ (g >> 8) & 0xff;
            if (result.charAt(0) != KeyCodec.ALPHABET.charAt(g & 0x1f))
                return false;
            if (result.charAt(1) != KeyCodec.ALPHABET.charAt((g >> 5) & 0x1f))
                return false;
            return true;
        }
    }

    public static synchronized KeyVerifier getInstance() {
        if (me == null) {
            me = new KeyVerifier();
        }
        return me;
    }

    public final boolean verifyKey(String content, String result) {
        int i, g;
        if (!KeyCodec.isValidContent(content)) {
            return false;
        }
        if (!KeyCodec.isValidKey(result)) {
            return false;
        }
        Checker check = new Checker();
        if (!check.verify(content, result))
            return false;
        // Positions 27 and 28 carry a checksum over the first 27 key characters
        g = 0;
        // Only positions 0 to 26 are summed, so the two checksum characters are not part of their
        // own input.
        for (i = 0; i < 27; i++)
            g = KeyCodec.TABLE[((g ^ KeyCodec.charCode(result.charAt(i))) & 0xff)] ^ (g >> 8) & 0xff;
        if (result.charAt(27) == KeyCodec.ALPHABET.charAt(g & 0x1f)
                && result.charAt(28) == KeyCodec.ALPHABET.charAt((g >> 5) & 0x1f))
            return true;
        return false;
    }
}
