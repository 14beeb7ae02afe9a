/*
 * Abstract activity that signs users in through QQ or Weibo using ShareSDK and AVUser third-party
 * auth, then reports the result to subclasses through onLogin and onLoginOut. dialogToLogin shows
 * a dialog whose two buttons call loginByQQ or loginByWeibo. Both of these initialize ShareSDK and
 * pass a platform to loginByPlatForm. That method either links an already authorized platform to
 * the signed-in AVUser, or sets an authorization listener and requests the profile. Both routes
 * end in platformLoginSuccess, which completes the user record, saves it and calls onLogin.
 */
package com.brilero.zhiwushenghuoguan.baseclass;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import a.a.a.a.SharedPref;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SaveCallback;
import com.d.a.Logger;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;
import com.brilero.zhiwushenghuoguan.util.Utils;

import java.util.HashMap;

public abstract class LoginBaseActivity extends BaseActivity {

    /**
     * Called only from platformLoginSuccess, after the user has been saved successfully and the
     * avatar URL has been cached.
     */
    public abstract void onLogin(User user);

    /**
     * Called right after User.logOut, once the user confirms the logout dialog.
     */
    public abstract void onLoginOut();

    public LoginBaseActivity() {
        super();
    }

    /**
     * 弹框的方法
     */
    public void dialogToLogin() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.login));

        alertDialog.setView(R.layout.c_login_dialog);

        final AlertDialog dialog = alertDialog.create();

        // The dialog is shown before findViewById, because an AlertDialog builds its content view
        // during show(); a lookup made earlier would return null.
        dialog.show();


        final View login_qq = dialog.findViewById(R.id.login_qq);
        final View login_weibo = dialog.findViewById(R.id.login_weibo);
        login_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loginByQQ();
            }
        });

        login_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loginByWeibo();
            }
        });
    }

    /**
     * 弹框--登出
     */
    public void dialogToLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.menu_logout));
        builder.setMessage(getString(R.string.logout_confirm));
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                User.logOut();
                onLoginOut();
            }
        });
        // A null listener makes cancel simply close the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    /**
     * QQ登陆（授权登陆）
     */
    public void loginByQQ() {
        // init ShareSDK
        ShareSDK.initSDK(this);
        Platform plat = ShareSDK.getPlatform(QZone.NAME);
        loginByPlatForm(plat, "qq");
        // This toast appears on every QQ attempt, whatever the outcome, because loginByPlatForm
        // returns as soon as it has started the asynchronous steps.
        ToastUtils.showLong("QQ 登录如果不能登录，请换用微博登录");
    }

    /**
     * 微博登陆
     */
    public void loginByWeibo() {
        // init ShareSDK
        ShareSDK.initSDK(this);

        Platform plat = new SinaWeibo(this);
        loginByPlatForm(plat, "weibo");
    }

    /**
     * 通过QQ 微博登陆 的公共方法
     */
    private void loginByPlatForm(final Platform platform, final String sns) {
        // The linking route needs both an authorized platform and a signed-in AVUser. Any other
        // combination, including an authorized platform with no current user, goes to the listener
        // route. An authorized platform with no stored user id sets no listener here and falls
        // through to showUser.
        if (platform.isValid() && AVUser.getCurrentUser() != null) {
            // 获取授权过 但是 没有绑定过avos账号
            if (!Utils.isNullOrEmpty(platform.getDb().getUserId())) {
                // 获取到用户的 OpenId 和 AccessToken
                AVUser.AVThirdPartyUserAuth auth = new AVUser.AVThirdPartyUserAuth(platform.getDb().getToken(),
                        String.valueOf(platform.getDb().getExpiresTime()), sns, platform.getDb().getUserId());
                // Login with the auth data starts only once linking has succeeded, so it finds the
                // linked user; a failure of either is shown.
                AVUser.associateWithAuthData(AVUser.getCurrentUser(), auth, new SaveCallback() {
                    @Override
                    public void done(AVException e) {
                        if (e != null) {
                            Logger.log("绑定失败-->", e.getMessage());
                            ToastUtils.showLong("出错：" + e.getMessage());
                            return;
                        }
                        AVUser.loginWithAuthData(User.class, auth, new LogInCallback<User>() {
                            @Override
                            public void done(User user, AVException avException) {
                                if (avException == null) {
                                    platformLoginSuccess(user, platform);
                                } else {
                                    avException.printStackTrace();
                                    ToastUtils.showLong("出错：" + avException.getMessage());
                                }
                            }
                        });
                    }
                });
                // Returning here skips SSOSetting and showUser, so no new authorization round
                // starts on the linking route.
                return;
            }
        } else { // 未登录
            // The progress indicator is hidden again in onError, in onCancel, after a failed
            // login, or when the save in platformLoginSuccess finishes.
            LoginBaseActivity.this.showProgress(true);

            // 设置授权回调，具体的用户信息将会回调给该参数
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Logger.log(throwable.getMessage());
                    throwable.printStackTrace();
                    LoginBaseActivity.this.showProgress(false);
                }

                @Override
                public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
                    // After authorization, the token, the expiry time (as a string) and the
                    // platform user id are read from the platform's local auth store.
                    AVUser.AVThirdPartyUserAuth auth = new AVUser.AVThirdPartyUserAuth(plat.getDb().getToken(),
                            String.valueOf(plat.getDb().getExpiresTime()), sns, plat.getDb().getUserId());
                    AVUser.loginWithAuthData(User.class, auth, new LogInCallback<User>() {
                        @Override
                        public void done(User user, AVException avException) {
                            if (avException == null) {
                                platformLoginSuccess(user, platform);
                            } else {
                                avException.printStackTrace();
                                // A failed login only hides the progress indicator; unlike the
                                // linking route, it shows no toast.
                                LoginBaseActivity.this.showProgress(false);
                            }
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LoginBaseActivity.this.showProgress(false);
                    // 取消
                }
            });
        }
        // Reached on the listener route and on the fall-through case above; showUser(null)
        // requests the current account's profile, and the result arrives through the platform's
        // listener callbacks.
        platform.SSOSetting(true);
        //获取用户的name等资料
        platform.showUser(null);
    }

    /**
     * Runs on the login callback, after AVUser has signed the user in. Platform profile values
     * fill only an empty nickname or avatar, so values the user already has are kept.
     */
    final void platformLoginSuccess(final User user, final Platform platform) {
        String userName = platform.getDb().getUserName();
        String userIcon = platform.getDb().getUserIcon();
        String userGender = platform.getDb().getUserGender();

        if (Utils.isNullOrEmpty(user.getNickname())) {
            user.setNickname(userName);
        }

        // Final so the save callback can cache it. Example: if the user already has an avatar,
        // avatarUrl is that stored value and the platform icon is ignored.
        final String avatarUrl;
        if (Utils.isNullOrEmpty(user.getAvatar())) {
            avatarUrl = userIcon;
            user.setAvatar(userIcon);
        } else {
            avatarUrl = user.getAvatar();
        }

        // Any gender value other than "m", a missing one included, is saved as female.
        if ("m".equals(userGender)) {
            user.setSex("男");
        } else {
            user.setSex("女");
        }

        // If the save fails, the AV session is logged out, so a login whose profile could not be
        // saved does not stay signed in.
        user.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e != null) {
                    ToastUtils.showLong("出错：" + e.getMessage());
                    AVUser.logOut();
                    LoginBaseActivity.this.showProgress(false);
                } else {
                    // The avatar is written before onLogin runs, so a subclass that reads the
                    // "avatar" preference inside onLogin already sees the new value.
                    new SharedPref<String>(LoginBaseActivity.this, "avatar", String.class).put(avatarUrl);
                    onLogin(user);
                    LoginBaseActivity.this.showProgress(false);
                }
            }
        });
    }

}
