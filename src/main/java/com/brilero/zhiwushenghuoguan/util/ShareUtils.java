/*
 * Opens the ShareSDK one-key share panel with a fixed theme, title, site fields and download link.
 * Shared results are reported to the callback the caller passes in. The SDK is initialised on
 * every call before the panel is built.
 */
package com.brilero.zhiwushenghuoguan.util;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.brilero.zhiwushenghuoguan.R;

public class ShareUtils {
    public static void oneKeyShare(Context context, String text, PlatformActionListener callback) {
        // Initialises the SDK on every call, so callers need no separate setup step first.
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        oks.setTheme(OnekeyShareTheme.SKYBLUE);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(context.getString(R.string.share));
        oks.setTitleUrl("http://app.example/download");

        // The shared text gets a suffix with the app name and the download link; the bare text is
        // used as the comment below.
        oks.setText(text + " - 来自「植物生活馆」http://app.example/download");

        oks.setUrl("http://app.example/download");

        // comment是我对这条分享的评论
        oks.setComment(text);
        // site是分享此内容的网站名称
        oks.setSite(context.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://app.example/download");

        // 启动分享结果回调
        oks.setCallback(callback);

        // 启动分享GUI
        oks.show(context);
    }
}
