package com.ralvalor.platform.microservice.kit;

/**
 * 字符串工具
 */
public class StrKit {
    /**
     * True for null, empty or whitespace-only strings.
     */
    public static boolean isBlank(String str){
        // trim removes only characters up to U+0020, so non-breaking spaces count as content.
        return null==str || str.trim().isEmpty();
    }
}
