// Stands in for the cloud SDK and its server (an in-process replacement): the "_User" class,
// the signed-in user of this application and login through a third-party platform's ids.
package com.avos.avoscloud;

@AVClassName("_User")
public class AVUser extends AVObject {

    public AVUser() {
    }

    /** The signed-in user, or null. */
    public static AVUser getCurrentUser() {
        return getCurrentUser(AVUser.class);
    }

    /** The signed-in user as userClass, or null. */
    public static <T extends AVUser> T getCurrentUser(Class<T> userClass) {
        Store store = Store.peek();
        return store == null ? null : store.currentUser(userClass);
    }

    public String getUsername() {
        return getString("username");
    }

    public static void logOut() {
        Store store = Store.peek();
        if (store != null) {
            store.logOut();
        }
    }

    /**
     * Finds the user linked to auth's platform and uid, or creates one with a generated username,
     * and makes it the current user.
     */
    public static <T extends AVUser> void loginWithAuthData(Class<T> userClass, AVThirdPartyUserAuth auth,
                                                         final LogInCallback<T> callback) {
        T user = null;
        AVException error = null;
        try {
            user = Store.get().logIn(userClass, auth);
        } catch (AVException e) {
            error = e;
        }
        final T result = user;
        final AVException resultError = error;
        if (callback != null) {
            Store.post(() -> callback.done(result, resultError));
        }
    }

    /** Links auth's platform and uid to a saved user. */
    public static void associateWithAuthData(AVUser user, AVThirdPartyUserAuth auth, final SaveCallback callback) {
        AVException error = null;
        try {
            Store.get().associate(user, auth);
        } catch (AVException e) {
            error = e;
        }
        final AVException result = error;
        if (callback != null) {
            Store.post(() -> callback.done(result));
        }
    }

    /** A platform's token and user id. */
    public static class AVThirdPartyUserAuth {
        final String accessToken;
        final String expiredAt;
        final String snsType;
        final String userId;

        public AVThirdPartyUserAuth(String accessToken, String expiredAt, String snsType, String userId) {
            this.accessToken = accessToken;
            this.expiredAt = expiredAt;
            this.snsType = snsType;
            this.userId = userId;
        }
    }
}
