/*
 * Holds two shared integer constants that other classes read by name.
 */
package com.brilero.zhiwushenghuoguan;

public class AppConfig {
    public static final int SIZE_ARTICLE = 12;
    public static final int DEFAULT_PROGRESS = 3;
}
