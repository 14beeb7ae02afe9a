package com.brilero.zhiwushenghuoguan;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brilero.zhiwushenghuoguan";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "GooglePlay";
    public static final int VERSION_CODE = 141;
    public static final String VERSION_NAME = "1.2.3";
    public static final boolean LOG_DEBUG = false;
}
