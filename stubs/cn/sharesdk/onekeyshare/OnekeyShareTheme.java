// Stand-in for ShareSDK's one-key-share panel themes.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    SKYBLUE
}
