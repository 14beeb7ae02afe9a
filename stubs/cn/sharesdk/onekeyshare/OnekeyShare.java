// Stand-in for ShareSDK's one-key-share panel: show() reports the share to the callback, ending
// the way the host's part set with setOutcome (onComplete by default).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    // Host's part: the platform picked in the panel and how the share ends.
    private static String sPlatformName;
    private static Platform.Outcome sOutcome = Platform.Outcome.COMPLETE;
    private static Throwable sError;

    private OnekeyShareTheme theme;
    private boolean ssoDisabled;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private PlatformActionListener callback;

    /**
     * Host's part: the platform the user shares to (null: the callback gets a null platform)
     * and how it ends; error is for ERROR.
     */
    public static synchronized void setOutcome(String platformName, Platform.Outcome outcome,
                                               Throwable error) {
        sPlatformName = platformName;
        sOutcome = outcome;
        sError = error;
    }

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** Reports the share to the callback on the main looper. */
    public void show(Context context) {
        final PlatformActionListener l = callback;
        if (l == null) {
            return;
        }
        final Platform.Outcome outcome;
        final Throwable error;
        final Platform platform;
        synchronized (OnekeyShare.class) {
            outcome = sOutcome;
            error = sError;
            platform = sPlatformName == null ? null : ShareSDK.getPlatform(sPlatformName);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (outcome == Platform.Outcome.CANCEL) {
                l.onCancel(platform, Platform.ACTION_SHARE);
            } else if (outcome == Platform.Outcome.ERROR) {
                l.onError(platform, Platform.ACTION_SHARE, error);
            } else {
                l.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
