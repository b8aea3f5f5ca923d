/*
 * decodePath percent-decodes and adds a leading "/": "a%20b" becomes "/a b", and the empty string
 * becomes "/".
 */
package com.bridelin.client.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class URLUtilsTest {

    @Test
    void decodePathDecodesAndRootsThePath() throws Exception {
        assertEquals("/a b", URLUtils.decodePath("a%20b"));
        assertEquals("/", URLUtils.decodePath(""));
    }
}
