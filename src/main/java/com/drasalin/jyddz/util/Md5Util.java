/*
 * Produces lowercase hex MD5 and SHA-1 digests of strings, and a request signature built from a
 * map's entries; getSign feeds its joined entries into md5, which renders the digest bytes through
 * toHexString.
 */
package com.drasalin.jyddz.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

public class Md5Util {

    /**
     * Joins each entry as key then value, sorts those strings and hashes their concatenation, so
     * map iteration order does not matter: {b=2, a=1} gives a1 and b2 and hashes a1b2.
     */
    public static String getSign(Map<String, String> map) {
        int count = 0, i = 0;
        String[] sign = new String[map.size()];
        StringBuffer result_sign = new StringBuffer();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            sign[i] = entry.getKey() + entry.getValue();
            i++;
        }

        Arrays.sort(sign);

        for (i = 0, count = sign.length; i < count; i++) {
            result_sign.append(sign[i]);
        }

        return Md5Util.md5(result_sign.toString());
    }

    private final static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Two digits per byte, high nibble first; masking with 0xf0 before the shift stops sign
     * extension, so byte 0x3C becomes 3c.
     */
    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // under another default.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            return toHexString(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if MD5 is unavailable, and then the unhashed input is returned.
        return s;
    }


    public static String sha1(String s) {
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
            mDigest.update(s.getBytes());
            byte[] result = mDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < result.length; i++) {
                String hexString = Integer.toHexString(0xFF & result[i]);
                // Integer.toHexString drops a leading zero, so 0x0A yields a and is padded to 0a
                // to keep two digits per byte.
                if (hexString.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
