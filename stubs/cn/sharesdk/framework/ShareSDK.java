// Stand-in for ShareSDK's entry point: hands out platforms by name.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    /** Nothing to set up in the stand-in. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
