// Stands in for the cloud SDK and its server (an in-process replacement): the object store of
// one application process. Records hold plain values; pointers are kept as (className, objectId).
package com.avos.avoscloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every record is kept only in process memory and no server is ever contacted, unlike the cloud
 * service, where saved objects stay on the server; records made here are gone once the process
 * ends.
 */
final class Store {

    private static final int OTHER_CAUSE = -1;
    private static final int OBJECT_NOT_FOUND = 101;
    private static final String FILE_CLASS = "_File";

    private static volatile Store current;

    /** One stored object. */
    static final class Record {
        final String className;
        final String objectId;
        final long createdAt;
        long updatedAt;
        final Map<String, Object> fields = new LinkedHashMap<>();

        Record(String className, String objectId, long createdAt) {
            this.className = className;
            this.objectId = objectId;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }
    }

    /** A stored pointer to an object or a file. */
    static final class Ref {
        final String className;
        final String objectId;

        Ref(String className, String objectId) {
            this.className = className;
            this.objectId = objectId;
        }
    }

    private final Context context;
    // className -> objectId -> record, in insertion order
    private final Map<String, Map<String, Record>> tables = new HashMap<>();
    private final AVInstallation installation;
    private AVUser currentUser;
    private long lastTime;

    private Store(Context context) {
        this.context = context;
        installation = new AVInstallation();
        installation.put("installationId", newId(32));
        try {
            save(installation);
        } catch (AVException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- binding ----

    /** The store of context's application; a new, empty one for a new application object. */
    static Store bind(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (Store.class) {
            Store s = current;
            if (s == null || s.context != app) {
                s = new Store(app);
                current = s;
            }
            return s;
        }
    }

    static Store get() {
        Store s = current;
        if (s == null) {
            throw new IllegalStateException("AVOSCloud.initialize has not been called");
        }
        return s;
    }

    /** The store, or null before initialize. */
    static Store peek() {
        return current;
    }

    /** Runs r on the main looper (after the current work). */
    static void post(Runnable r) {
        // Only the callback is posted here: callers such as AVUser's login have already done the
        // store work on their own thread, whereas the cloud SDK does that network work on a
        // background thread.
        new Handler(Looper.getMainLooper()).post(r);
    }

    Context context() {
        return context;
    }

    AVInstallation installation() {
        return installation;
    }

    // ---- current user ----

    synchronized <T extends AVUser> T currentUser(Class<T> userClass) {
        if (currentUser == null) {
            return null;
        }
        T user = AVObject.convert(currentUser, userClass);
        currentUser = user; // later calls get the same instance
        return user;
    }

    synchronized void logOut() {
        currentUser = null;
    }

    synchronized <T extends AVUser> T logIn(Class<T> userClass, AVUser.AVThirdPartyUserAuth auth)
            throws AVException {
        Record found = null;
        for (Record r : table("_User").values()) {
            Object authData = r.fields.get("authData");
            if (authData instanceof Map) {
                Object platform = ((Map<?, ?>) authData).get(auth.snsType);
                if (platform instanceof Map && auth.userId != null
                        && auth.userId.equals(((Map<?, ?>) platform).get("uid"))) {
                    found = r;
                    break;
                }
            }
        }
        T user;
        if (found != null) {
            user = AVObject.convert(build(found, Collections.<String>emptySet()), userClass);
        } else {
            user = AVObject.instantiate(userClass);
            user.className = "_User";
            Map<String, Object> authData = new LinkedHashMap<>();
            authData.put(auth.snsType, authMap(auth));
            user.put("username", newId(25));
            user.put("authData", authData);
            save(user);
        }
        currentUser = user;
        return user;
    }

    synchronized void associate(AVUser user, AVUser.AVThirdPartyUserAuth auth) throws AVException {
        Record r = user.objectId == null ? null : table("_User").get(user.objectId);
        if (r == null) {
            throw new AVException(OBJECT_NOT_FOUND, "User is not saved.");
        }
        Map<String, Object> authData = new LinkedHashMap<>();
        if (r.fields.get("authData") instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) r.fields.get("authData")).entrySet()) {
                authData.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        authData.put(auth.snsType, authMap(auth));
        r.fields.put("authData", authData);
        r.updatedAt = now();
        user.data.put("authData", decode(authData, false));
        user.updatedAt = r.updatedAt;
    }

    private static Map<String, Object> authMap(AVUser.AVThirdPartyUserAuth auth) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", auth.userId);
        m.put("access_token", auth.accessToken);
        m.put("expires_at", auth.expiredAt);
        return m;
    }

    // ---- save / fetch ----

    synchronized void save(AVObject root) throws AVException {
        List<Object> order = new ArrayList<>();
        collect(root, Collections.newSetFromMap(new IdentityHashMap<>()), order);
        for (Object o : order) {
            if (o instanceof AVFile) {
                saveFile((AVFile) o);
            } else {
                write((AVObject) o);
            }
        }
    }

    // Unsaved or changed objects and unsaved files reachable from v, children first.
    private void collect(Object v, Set<Object> seen, List<Object> out) {
        if (v instanceof AVObject) {
            AVObject o = (AVObject) v;
            if (!seen.add(o)) {
                return;
            }
            for (Object child : new ArrayList<>(o.data.values())) {
                collect(child, seen, out);
            }
            if (o.objectId == null || !o.dirty.isEmpty()) {
                out.add(o);
            }
        } else if (v instanceof AVFile) {
            if (((AVFile) v).objectId == null && seen.add(v)) {
                out.add(v);
            }
        } else if (v instanceof List) {
            for (Object e : (List<?>) v) {
                collect(e, seen, out);
            }
        }
    }

    private void write(AVObject o) throws AVException {
        long t = now();
        Record r;
        if (o.objectId == null) {
            r = new Record(o.className, newId(24), t);
            for (Map.Entry<String, Object> e : o.data.entrySet()) {
                r.fields.put(e.getKey(), encode(e.getValue()));
            }
            table(o.className).put(r.objectId, r);
            o.objectId = r.objectId;
        } else {
            r = table(o.className).get(o.objectId);
            if (r == null) {
                throw new AVException(OBJECT_NOT_FOUND, "Object not found: " + o.className + " " + o.objectId);
            }
            for (String key : o.dirty) {
                Integer delta = o.increments.get(key);
                if (delta != null) {
                    Object stored = r.fields.get(key);
                    Number sum = AVObject.add(stored instanceof Number ? (Number) stored : null, delta);
                    r.fields.put(key, sum);
                    o.data.put(key, sum);
                } else {
                    r.fields.put(key, encode(o.data.get(key)));
                }
            }
            r.updatedAt = t;
        }
        o.createdAt = r.createdAt;
        o.updatedAt = r.updatedAt;
        o.dirty.clear();
        o.increments.clear();
    }

    synchronized void saveFile(AVFile f) throws AVException {
        if (f.objectId != null) {
            return;
        }
        String id = newId(24);
        File dir = new File(context.getFilesDir(), "avoscloud_files");
        File copy = new File(dir, id + "_" + f.name);
        try {
            dir.mkdirs();
            Files.copy(new File(f.sourcePath).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            AVException error = new AVException(OTHER_CAUSE, "Cannot save file " + f.name + ": " + e);
            error.initCause(e);
            throw error;
        }
        Record r = new Record(FILE_CLASS, id, now());
        r.fields.put("name", f.name);
        r.fields.put("url", "file://" + copy.getAbsolutePath());
        table(FILE_CLASS).put(id, r);
        f.objectId = id;
        f.url = (String) r.fields.get("url");
    }

    /** Reloads keys (comma-separated; all when null) of o from its record. */
    synchronized void fetch(AVObject o, String keys) throws AVException {
        Record r = o.objectId == null ? null : table(o.className).get(o.objectId);
        if (r == null) {
            throw new AVException(OBJECT_NOT_FOUND, "Object not found: " + o.className + " " + o.objectId);
        }
        List<String> names = new ArrayList<>();
        if (keys == null) {
            names.addAll(r.fields.keySet());
        } else {
            for (String k : keys.split(",")) {
                names.add(k.trim());
            }
        }
        for (String k : names) {
            if (r.fields.containsKey(k)) {
                o.data.put(k, decode(r.fields.get(k), false));
            } else {
                o.data.remove(k);
            }
            o.dirty.remove(k);
            o.increments.remove(k);
        }
        o.createdAt = r.createdAt;
        o.updatedAt = r.updatedAt;
    }

    // ---- queries ----

    @SuppressWarnings("unchecked")
    synchronized <T extends AVObject> List<T> find(AVQuery<T> q) {
        List<Record> rows = new ArrayList<>();
        for (Record r : table(q.className).values()) {
            if (matches(r, q)) {
                rows.add(r);
            }
        }
        if (q.nearKey != null) {
            final String key = q.nearKey;
            final AVGeoPoint from = q.nearPoint;
            rows.sort(Comparator.comparingDouble(r -> distance(from, (AVGeoPoint) r.fields.get(key))));
        } else if (q.orderKey != null) {
            final String key = q.orderKey;
            Comparator<Record> c = (a, b) -> compareValues(field(a, key), field(b, key));
            rows.sort(q.ascending ? c : c.reversed());
        }
        int from = Math.min(Math.max(q.skip, 0), rows.size());
        int to = q.limit > 0 ? Math.min(rows.size(), from + q.limit) : rows.size();
        List<T> out = new ArrayList<>();
        for (Record r : rows.subList(from, to)) {
            out.add((T) build(r, q.includes));
        }
        return out;
    }

    private boolean matches(Record r, AVQuery<?> q) {
        for (Object[] cond : q.equalTo) {
            if (!sameValue(field(r, (String) cond[0]), encode(cond[1]))) {
                return false;
            }
        }
        return q.nearKey == null || r.fields.get(q.nearKey) instanceof AVGeoPoint;
    }

    private static Object field(Record r, String key) {
        switch (key) {
            case "objectId":
                return r.objectId;
            case "createdAt":
                return new Date(r.createdAt);
            case "updatedAt":
                return new Date(r.updatedAt);
            default:
                return r.fields.get(key);
        }
    }

    private static boolean sameValue(Object stored, Object wanted) {
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Ref && wanted instanceof Ref) {
            return ((Ref) stored).objectId != null && ((Ref) stored).objectId.equals(((Ref) wanted).objectId);
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        if (stored instanceof AVGeoPoint && wanted instanceof AVGeoPoint) {
            return ((AVGeoPoint) stored).getLatitude() == ((AVGeoPoint) wanted).getLatitude()
                    && ((AVGeoPoint) stored).getLongitude() == ((AVGeoPoint) wanted).getLongitude();
        }
        return stored.equals(wanted);
    }

    // Nulls first; numbers, strings, dates and booleans in their natural order.
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return 0;
    }

    // Great-circle distance in km.
    private static double distance(AVGeoPoint a, AVGeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    // ---- stored form <-> objects ----

    /** A new object from r; pointers under included keys come back whole. */
    private AVObject build(Record r, Set<String> includes) {
        AVObject o = AVObject.newInstance(r.className);
        o.objectId = r.objectId;
        o.createdAt = r.createdAt;
        o.updatedAt = r.updatedAt;
        for (Map.Entry<String, Object> e : r.fields.entrySet()) {
            o.data.put(e.getKey(), decode(e.getValue(), includes.contains(e.getKey())));
        }
        return o;
    }

    private Object decode(Object v, boolean whole) {
        if (v instanceof Ref) {
            Ref ref = (Ref) v;
            Record target = whole ? table(ref.className).get(ref.objectId) : null;
            if (FILE_CLASS.equals(ref.className)) {
                AVFile f = new AVFile();
                f.objectId = ref.objectId;
                if (target != null) {
                    f.name = (String) target.fields.get("name");
                    f.url = (String) target.fields.get("url");
                }
                return f;
            }
            if (target != null) {
                return build(target, Collections.<String>emptySet());
            }
            AVObject pointer = AVObject.newInstance(ref.className);
            pointer.objectId = ref.objectId;
            return pointer;
        }
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) v) {
                list.add(decode(e, whole));
            }
            return list;
        }
        if (v instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                map.put(String.valueOf(e.getKey()), decode(e.getValue(), false));
            }
            return map;
        }
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        return v;
    }

    private static Object encode(Object v) {
        if (v instanceof AVObject) {
            return new Ref(((AVObject) v).className, ((AVObject) v).objectId);
        }
        if (v instanceof AVFile) {
            return new Ref(FILE_CLASS, ((AVFile) v).objectId);
        }
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object e : (List<?>) v) {
                list.add(encode(e));
            }
            return list;
        }
        if (v instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                map.put(String.valueOf(e.getKey()), encode(e.getValue()));
            }
            return map;
        }
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        return v;
    }

    // ---- small helpers ----

    private Map<String, Record> table(String className) {
        Map<String, Record> t = tables.get(className);
        if (t == null) {
            t = new LinkedHashMap<>();
            tables.put(className, t);
        }
        return t;
    }

    // Strictly increasing, so saves in the same millisecond still order.
    private long now() {
        long t = System.currentTimeMillis();
        if (t <= lastTime) {
            t = lastTime + 1;
        }
        lastTime = t;
        return t;
    }

    private static String newId(int length) {
        String hex = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        return hex.substring(0, length);
    }
}
