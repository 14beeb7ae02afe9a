// Stand-in for the preference helper library's typed preference: one value of type T
// (String, Integer, Boolean or Date) stored under a key in a shared preferences file.
package a.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class SharedPref<T> {

    // One file for all keys.
    private static final String FILE = "shared_pref";

    private final SharedPreferences prefs;
    private final String key;
    private final Class<T> type;

    public SharedPref(Context context, String key, Class<T> type) {
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.key = key;
        this.type = type;
    }

    /** The stored value; throws when nothing (or a value of another type) is stored. */
    @SuppressWarnings("unchecked")
    public T get() throws PrefException {
        if (!prefs.contains(key)) {
            throw new PrefException("no value stored for " + key);
        }
        try {
            if (type == String.class) {
                return (T) prefs.getString(key, null);
            } else if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(prefs.getInt(key, 0));
            } else if (type == Boolean.class || type == boolean.class) {
                return (T) Boolean.valueOf(prefs.getBoolean(key, false));
            } else if (type == Date.class) {
                return (T) new Date(prefs.getLong(key, 0L));
            }
        } catch (ClassCastException e) {
            throw new PrefException("value for " + key + " is not a " + type.getName(), e);
        }
        throw new IllegalArgumentException("unsupported type " + type.getName());
    }

    public void put(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (type == String.class) {
            editor.putString(key, (String) value);
        } else if (type == Integer.class || type == int.class) {
            editor.putInt(key, (Integer) value);
        } else if (type == Boolean.class || type == boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (type == Date.class) {
            editor.putLong(key, ((Date) value).getTime());
        } else {
            throw new IllegalArgumentException("unsupported type " + type.getName());
        }
        editor.apply();
    }
}
