/*
 * Static i, e, d, w and v methods take a tag and a message; every body is empty, so calls produce
 * no output.
 */
package com.example.yelomerchantappp.plugin;

public class Log {
    public static void i(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }
}
