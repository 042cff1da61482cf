package com.mellerel.superutil;

/**
 * Tag under which warning messages are written to logcat.
 */
public class Constant {
    public static final String tagWarn = "mellerel_warn";
}
