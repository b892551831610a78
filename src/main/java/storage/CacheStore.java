package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import core.AppContext;

/**
 * Persistent key/value store over the app's SharedPreferences. int, long, float, boolean and
 * String values are kept as such; any other value is kept serialized (Java serialization when
 * it is Serializable, else JSON) in a second preferences file, with its type.
 */
public class CacheStore {

    private static SharedPreferences values() {
        return AppContext.getContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    private static SharedPreferences objects() {
        return AppContext.getContext().getSharedPreferences("cache_store_objects", Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or def when the key is missing or holds a value of another kind. A
     * stored number is returned in the type of def, so a value put as int reads as a long.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        Object value = get(key);
        if (value == null || def == null) return value == null ? def : (T) value;
        if (def instanceof Number && value instanceof Number) {
            Number number = (Number) value;
            if (def instanceof Integer) return (T) Integer.valueOf(number.intValue());
            if (def instanceof Long) return (T) Long.valueOf(number.longValue());
            if (def instanceof Float) return (T) Float.valueOf(number.floatValue());
            if (def instanceof Double) return (T) Double.valueOf(number.doubleValue());
        }
        return def.getClass().isInstance(value) ? (T) value : def;
    }

    public static Object get(String key) {
        String stored = objects().getString(key, null);
        if (stored == null) return values().getAll().get(key);
        try {
            if (stored.startsWith("S:")) {
                byte[] bytes = Base64.decode(stored.substring(2), Base64.NO_WRAP);
                return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
            }
            int split = stored.indexOf(':', 2);
            return new Gson().fromJson(stored.substring(split + 1), Class.forName(stored.substring(2, split)));
        } catch (Exception e) {
            throw new IllegalStateException("CacheStore: cannot read " + key, e);
        }
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = values().edit().remove(key);
        SharedPreferences.Editor objectEditor = objects().edit().remove(key);
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value != null) objectEditor.putString(key, serialize(value));
        editor.apply();
        objectEditor.apply();
    }

    public static String getString(String key, String def) {
        return get(key, def);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    private static String serialize(Object value) {
        if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                return "S:" + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (java.io.NotSerializableException e) {
                // A Serializable container holding plain objects is kept as JSON instead.
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return "J:" + value.getClass().getName() + ":" + new Gson().toJson(value);
    }
}
