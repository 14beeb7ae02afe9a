// Stand-in for ShareSDK's PlatformDb: the signed-in account of a platform.
package cn.sharesdk.framework;

/**
 * Every value here is fixed when the object is built. ShareSDK's PlatformDb is a changeable store
 * behind the same getters, with put and removeAccount.
 */
public class PlatformDb {

    private final String userId;
    private final String token;
    private final long expiresTime;
    private final String userName;
    private final String userIcon;
    private final String userGender;

    // Empty account (not signed in).
    PlatformDb() {
        this(null, null, 0L, null, null, null);
    }

    PlatformDb(String userId, String token, long expiresTime, String userName, String userIcon,
               String userGender) {
        this.userId = userId;
        this.token = token;
        this.expiresTime = expiresTime;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    /** "m" or "f". */
    public String getUserGender() {
        return userGender;
    }
}
