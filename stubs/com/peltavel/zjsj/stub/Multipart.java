/*
 * Part of the API stand-in (see ApiServer): reads a multipart/form-data body into its named parts.
 */
package com.peltavel.zjsj.stub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps each part's name to its bytes and drops any filename or content type the part carries; a
 * later part with the same name replaces an earlier one.
 */
final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    static Map<String, byte[]> parse(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd > 0 && headersEnd < next) {
                Matcher m = NAME.matcher(new String(body, start, headersEnd - start, StandardCharsets.UTF_8));
                if (m.find()) {
                    parts.put(m.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2)); // content ends before CRLF
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
