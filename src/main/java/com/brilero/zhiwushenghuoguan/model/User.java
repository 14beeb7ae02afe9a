/*
 * Extends the SDK user type, bound to the built-in "_User" class, with profile fields (nickname,
 * avatar URL, sex, signature, installation id) and a linked Point record. Static helpers report
 * whether a user is signed in and return that user as this subclass.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.GetCallback;

@AVClassName("_User")
public class User extends AVUser {

    public void setNickname(String nickname) {
        put("nickname", nickname);
    }

    public String getNickname() {
        return getString("nickname");
    }

    public void setAvatar(String url) {
        put("avatar", url);
    }

    public String getAvatar() {
        return getString("avatar");
    }

    public void setSex(String sex) {
        put("sex", sex);
    }

    public String getSex() {
        return getString("sex");
    }

    public void putSignature(String signature) {
        put("signature", signature);
    }

    public String getSignature() {
        return getString("signature");
    }

    /**
     * LeanCloud
     * <p>
     * 判断是否已登录
     *
     * @return true(已登录) false(未登录)
     */
    public static boolean isLogin() {
        // Returns true whenever the SDK holds a current user of any type.
        return AVUser.getCurrentUser() != null;
    }

    /**
     * LeanCloud
     * <p>
     * 返回当前登录的用户
     */
    public static User getCurrentUser() {
        // Passing User.class makes the SDK return the current user as this subclass, so the
        // profile getters work. The result is null when nobody is signed in.
        return getCurrentUser(User.class);
    }

    public Point getPoint() {
        Point point = null;
        try {
            // If the read fails, the error is printed and null is returned.
            point = getAVObject("point", Point.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return point;
    }

    /**
     * 获取签名
     */
    public void fetchSignatureInBackground(GetCallback<AVObject> callback) {
        // Fetches this user in the background with "signature" as the key argument and reports the
        // result through the callback.
        fetchInBackground("signature", callback);
    }

    public String getInstallationId() {
        return getString("installationId");
    }
    
}
