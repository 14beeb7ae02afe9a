// Stands in for the cloud SDK and its server (an in-process replacement): a stored object, a
// map of fields kept locally and written to / read from the in-process Store.
package com.avos.avoscloud;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AVObject implements Parcelable {

    // Registered subclasses by stored class name.
    private static final Map<String, Class<? extends AVObject>> SUBCLASSES = new ConcurrentHashMap<>();

    // Plain fields only, so Gson can write and read the object.
    String className;
    String objectId;
    long createdAt; // millis, 0 when unsaved
    long updatedAt;
    Map<String, Object> data = new HashMap<>();
    // Keys changed since the last save or fetch; only these are written on save.
    transient Set<String> dirty = new HashSet<>();
    // Pending atomic deltas by key.
    transient Map<String, Integer> increments = new HashMap<>();

    public AVObject() {
        className = classNameOf(getClass());
    }

    /** Rebuilds an object written by writeToParcel (the creator has read the class name). */
    public AVObject(Parcel source) {
        this();
        readBody(source);
    }

    public static void registerSubclass(Class<? extends AVObject> clazz) {
        String name = classNameOf(clazz);
        if (name == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no @AVClassName");
        }
        SUBCLASSES.put(name, clazz);
    }

    // ---- fields ----

    public void put(String key, Object value) {
        data.put(key, value);
        dirty.add(key);
        increments.remove(key);
    }

    /** The flag (list of related objects) makes no difference here. */
    public void put(String key, Object value, boolean related) {
        put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object v = data.get(key);
        return v instanceof String ? (String) v : null;
    }

    /** 0 when unset or not a number. */
    public int getInt(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public List getList(String key) {
        Object v = data.get(key);
        return v instanceof List ? (List) v : null;
    }

    /** A new list of the elements; objects come back as clazz. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key, Class<T> clazz) {
        Object v = data.get(key);
        if (!(v instanceof List)) {
            return null;
        }
        List<T> out = new ArrayList<>();
        for (Object e : (List<?>) v) {
            if (AVObject.class.isAssignableFrom(clazz)) {
                AVObject o = asObject(e);
                out.add(o == null ? null : (T) convert(o, (Class<? extends AVObject>) clazz));
            } else {
                out.add((T) e);
            }
        }
        return out;
    }

    /** The object under key, as its registered subclass; null when unset. */
    public AVObject getAVObject(String key) {
        Object v = data.get(key);
        AVObject o = asObject(v);
        if (o != null && o != v) {
            data.put(key, o); // keep the rebuilt object, without marking the key changed
        }
        return o;
    }

    public <T extends AVObject> T getAVObject(String key, Class<T> clazz) {
        AVObject o = getAVObject(key);
        if (o == null) {
            return null;
        }
        T t = convert(o, clazz);
        if (t != o) {
            data.put(key, t);
        }
        return t;
    }

    public <T extends AVUser> T getAVUser(String key, Class<T> clazz) {
        return getAVObject(key, clazz);
    }

    public AVGeoPoint getAVGeoPoint(String key) {
        Object v = data.get(key);
        if (v instanceof AVGeoPoint) {
            return (AVGeoPoint) v;
        }
        if (v instanceof Map) { // after a Gson round trip
            Object lat = ((Map<?, ?>) v).get("latitude");
            Object lng = ((Map<?, ?>) v).get("longitude");
            if (lat instanceof Number && lng instanceof Number) {
                return new AVGeoPoint(((Number) lat).doubleValue(), ((Number) lng).doubleValue());
            }
        }
        return null;
    }

    public void increment(String key) {
        increment(key, 1);
    }

    /** Changes the local value now; save adds amount to the stored value. */
    public void increment(String key, int amount) {
        Object v = data.get(key);
        data.put(key, add(v instanceof Number ? (Number) v : null, amount));
        if (dirty.contains(key) && !increments.containsKey(key)) {
            return; // a plain set is pending: it now carries the new value
        }
        dirty.add(key);
        Integer pending = increments.get(key);
        increments.put(key, pending == null ? amount : pending + amount);
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Date getCreatedAt() {
        return createdAt == 0 ? null : new Date(createdAt);
    }

    public Date getUpdatedAt() {
        return updatedAt == 0 ? null : new Date(updatedAt);
    }

    // ---- store calls ----

    /** Saves unsaved or changed objects and files it refers to, then itself. */
    public void save() throws AVException {
        Store.get().save(this);
    }

    public void saveInBackground() {
        saveInBackground(null);
    }

    public void saveInBackground(final SaveCallback callback) {
        AVException error = null;
        try {
            // Unlike the AVOS Cloud SDK, which saves on a background thread and returns at once,
            // this stub saves synchronously on the caller's thread, so the call blocks until the
            // store write ends; only the callback is handed to Store.post.
            save();
        } catch (AVException e) {
            error = e;
        }
        final AVException result = error;
        if (callback != null) {
            Store.post(() -> callback.done(result));
        }
    }

    /** Reloads the comma-separated keys (all fields when null) from the store. */
    public void fetchInBackground(String keys, final GetCallback<AVObject> callback) {
        AVException error = null;
        try {
            // Likewise, the fetch runs synchronously on the caller's thread here rather than in
            // the background as in the SDK; only the callback goes through Store.post.
            Store.get().fetch(this, keys);
        } catch (AVException e) {
            error = e;
        }
        final AVException result = error;
        if (callback != null) {
            Store.post(() -> callback.done(result == null ? this : null, result));
        }
    }

    // ---- helpers shared with the store ----

    static String classNameOf(Class<?> c) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            AVClassName a = k.getAnnotation(AVClassName.class);
            if (a != null) {
                return a.value();
            }
        }
        return null;
    }

    /** A new, empty object of the class registered for className. */
    static AVObject newInstance(String className) {
        Class<? extends AVObject> c = SUBCLASSES.get(className);
        if (c == null) {
            if ("_User".equals(className)) {
                c = AVUser.class;
            } else if ("_Installation".equals(className)) {
                c = AVInstallation.class;
            } else {
                c = AVObject.class;
            }
        }
        AVObject o = instantiate(c);
        o.className = className;
        return o;
    }

    static <T> T instantiate(Class<T> c) {
        try {
            Constructor<T> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c.getName(), e);
        }
    }

    /** o itself when it is a clazz, else a clazz copy of it. */
    @SuppressWarnings("unchecked")
    static <T extends AVObject> T convert(AVObject o, Class<T> clazz) {
        if (clazz.isInstance(o)) {
            return (T) o;
        }
        T t = instantiate(clazz);
        t.className = o.className;
        t.objectId = o.objectId;
        t.createdAt = o.createdAt;
        t.updatedAt = o.updatedAt;
        t.data = new HashMap<>(o.data);
        t.dirty = new HashSet<>(o.dirty);
        t.increments = new HashMap<>(o.increments);
        return t;
    }

    /** v as an object: itself, or rebuilt from the map Gson made of one; else null. */
    static AVObject asObject(Object v) {
        if (v instanceof AVObject) {
            return (AVObject) v;
        }
        if (v instanceof Map && ((Map<?, ?>) v).get("className") instanceof String) {
            Map<?, ?> m = (Map<?, ?>) v;
            AVObject o = newInstance((String) m.get("className"));
            o.objectId = m.get("objectId") instanceof String ? (String) m.get("objectId") : null;
            o.createdAt = m.get("createdAt") instanceof Number ? ((Number) m.get("createdAt")).longValue() : 0;
            o.updatedAt = m.get("updatedAt") instanceof Number ? ((Number) m.get("updatedAt")).longValue() : 0;
            if (m.get("data") instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) m.get("data")).entrySet()) {
                    o.data.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
            return o;
        }
        return null;
    }

    /** base + delta, keeping the base's kind of number (int when unset). */
    static Number add(Number base, int delta) {
        if (base == null) {
            return delta;
        }
        if (base instanceof Double || base instanceof Float) {
            return base.doubleValue() + delta;
        }
        if (base instanceof Long) {
            return base.longValue() + delta;
        }
        return base.intValue() + delta;
    }

    // ---- Parcelable ----

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(objectId);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        writeValue(dest, data);
    }

    @SuppressWarnings("unchecked")
    private void readBody(Parcel in) {
        objectId = in.readString();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        Object d = readValue(in);
        data = d instanceof Map ? (Map<String, Object>) d : new HashMap<>();
    }

    private static final int T_NULL = 0, T_STRING = 1, T_INT = 2, T_LONG = 3, T_DOUBLE = 4,
            T_BOOL = 5, T_DATE = 6, T_GEO = 7, T_FILE = 8, T_OBJECT = 9, T_LIST = 10, T_MAP = 11;

    private static void writeValue(Parcel out, Object v) {
        if (v == null) {
            out.writeInt(T_NULL);
        } else if (v instanceof String) {
            out.writeInt(T_STRING);
            out.writeString((String) v);
        } else if (v instanceof Integer) {
            out.writeInt(T_INT);
            out.writeInt((Integer) v);
        } else if (v instanceof Long) {
            out.writeInt(T_LONG);
            out.writeLong((Long) v);
        } else if (v instanceof Number) {
            out.writeInt(T_DOUBLE);
            out.writeDouble(((Number) v).doubleValue());
        } else if (v instanceof Boolean) {
            out.writeInt(T_BOOL);
            out.writeInt((Boolean) v ? 1 : 0);
        } else if (v instanceof Date) {
            out.writeInt(T_DATE);
            out.writeLong(((Date) v).getTime());
        } else if (v instanceof AVGeoPoint) {
            out.writeInt(T_GEO);
            out.writeDouble(((AVGeoPoint) v).getLatitude());
            out.writeDouble(((AVGeoPoint) v).getLongitude());
        } else if (v instanceof AVFile) {
            AVFile f = (AVFile) v;
            out.writeInt(T_FILE);
            out.writeString(f.objectId);
            out.writeString(f.name);
            out.writeString(f.url);
        } else if (v instanceof AVObject) {
            out.writeInt(T_OBJECT);
            ((AVObject) v).writeToParcel(out, 0);
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            out.writeInt(T_LIST);
            out.writeInt(list.size());
            for (Object e : list) {
                writeValue(out, e);
            }
        } else if (v instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) v;
            out.writeInt(T_MAP);
            out.writeInt(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                out.writeString(String.valueOf(e.getKey()));
                writeValue(out, e.getValue());
            }
        } else {
            throw new IllegalArgumentException("cannot parcel " + v.getClass().getName());
        }
    }

    private static Object readValue(Parcel in) {
        int tag = in.readInt();
        switch (tag) {
            case T_NULL:
                return null;
            case T_STRING:
                return in.readString();
            case T_INT:
                return in.readInt();
            case T_LONG:
                return in.readLong();
            case T_DOUBLE:
                return in.readDouble();
            case T_BOOL:
                return in.readInt() != 0;
            case T_DATE:
                return new Date(in.readLong());
            case T_GEO:
                return new AVGeoPoint(in.readDouble(), in.readDouble());
            case T_FILE: {
                AVFile f = new AVFile();
                f.objectId = in.readString();
                f.name = in.readString();
                f.url = in.readString();
                return f;
            }
            case T_OBJECT:
                return AVObjectCreator.instance.createFromParcel(in);
            case T_LIST: {
                int n = in.readInt();
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case T_MAP: {
                int n = in.readInt();
                Map<String, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < n; i++) {
                    String k = in.readString();
                    map.put(k, readValue(in));
                }
                return map;
            }
            default:
                throw new IllegalStateException("bad parcel tag " + tag);
        }
    }

    /** Shared creator: reads the class name and builds the registered subclass. */
    public static class AVObjectCreator implements Parcelable.Creator<AVObject> {

        public static final AVObjectCreator instance = new AVObjectCreator();

        @Override
        public AVObject createFromParcel(Parcel source) {
            String name = source.readString();
            Class<? extends AVObject> c = SUBCLASSES.get(name);
            AVObject o;
            if (c != null && hasParcelConstructor(c)) {
                try {
                    o = c.getConstructor(Parcel.class).newInstance(source);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + c.getName(), e);
                }
            } else {
                o = newInstance(name);
                o.readBody(source);
            }
            o.className = name;
            return o;
        }

        private static boolean hasParcelConstructor(Class<?> c) {
            try {
                c.getConstructor(Parcel.class);
                return true;
            } catch (NoSuchMethodException e) {
                return false;
            }
        }

        @Override
        public AVObject[] newArray(int size) {
            return new AVObject[size];
        }
    }
}
