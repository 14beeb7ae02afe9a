// Stand-in for ShareSDK's Platform: a sign-in platform whose answers come from what the
// host's part set with setAccount / setOutcome. State is kept per platform name.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    /** How the next sign-in (or share) on a platform ends. */
    public enum Outcome { COMPLETE, CANCEL, ERROR }

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    // Per-platform state.
    private static final class State {
        PlatformDb account;          // set by the host's part
        Outcome outcome = Outcome.COMPLETE;
        Throwable error;
        PlatformDb db = new PlatformDb();
        boolean valid;
    }

    private static final Map<String, State> STATES = new HashMap<>();

    private final String name;
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(String name) {
        this.name = name;
    }

    // ---- host's part ----

    /** The account a sign-in on this platform completes with. */
    public static synchronized void setAccount(String platformName, String userId, String token,
                                              long expiresTime, String userName, String userIcon,
                                              String gender) {
        state(platformName).account =
                new PlatformDb(userId, token, expiresTime, userName, userIcon, gender);
    }

    /** How sign-ins on this platform end (COMPLETE by default); error is for ERROR. */
    public static synchronized void setOutcome(String platformName, Outcome outcome, Throwable error) {
        State s = state(platformName);
        s.outcome = outcome;
        s.error = error;
    }

    /** Forgets every platform's state. */
    public static synchronized void reset() {
        STATES.clear();
    }

    private static synchronized State state(String platformName) {
        State s = STATES.get(platformName);
        if (s == null) {
            s = new State();
            STATES.put(platformName, s);
        }
        return s;
    }

    // ---- app's part ----

    public String getName() {
        return name;
    }

    /** True once a sign-in on this platform has completed. */
    public boolean isValid() {
        synchronized (Platform.class) {
            return state(name).valid;
        }
    }

    public PlatformDb getDb() {
        synchronized (Platform.class) {
            return state(name).db;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    /**
     * Signs in: on the main looper, reports the outcome the host's part set. COMPLETE needs an
     * account set with setAccount (the platform then becomes valid with it); with none set,
     * nothing is reported.
     */
    public void showUser(String account) {
        final Outcome outcome;
        final Throwable error;
        synchronized (Platform.class) {
            State s = state(name);
            outcome = s.outcome;
            error = s.error;
            if (outcome == Outcome.COMPLETE) {
                if (s.account == null) {
                    return;
                }
                s.db = s.account;
                s.valid = true;
            }
        }
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (outcome == Outcome.CANCEL) {
                l.onCancel(this, ACTION_USER_INFOR);
            } else if (outcome == Outcome.ERROR) {
                l.onError(this, ACTION_USER_INFOR, error);
            } else {
                l.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
            }
        });
    }
}
