/*
 * Round-trips a HashMap through text. toString Java-serializes the map from getMap() with
 * ObjectOutputStream and Base64-encodes the bytes, and decodeMap reverses both steps. Instead of
 * throwing on the IO and class-lookup failures they catch, both return null, so callers must check
 * the result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Writes the map from {@link #getMap()} as a Base64 string of its Java serialization
 * and reads such strings back into a map.
 *
 * @param <K> key type
 * @param <V> value type
 */
public abstract class SerializableMap<K, V> {

    /**
     * Keys and values must be Serializable: otherwise writeObject throws NotSerializableException,
     * an IOException, and toString returns null.
     */
    public abstract HashMap<K, V> getMap();

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(getMap());
            // Closing flushes the object stream into baos before its bytes are read.
            oos.close();
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }


    public static <K, V> HashMap<K, V> decodeMap(String strDecode){
        try {
            // Null or empty input skips decoding and falls through to return null.
            if (!TextUtils.isEmpty(strDecode)) {
                byte[] mobileBytes = Base64.decode(strDecode.getBytes(), Base64.DEFAULT);
                ByteArrayInputStream byteArrayInputStreamDecode = new ByteArrayInputStream(mobileBytes);
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStreamDecode);
                return (HashMap<K, V>) objectInputStream.readObject();
            }
        } catch (IOException e) {
            Log.d("", "decode object failure");
        } catch (ClassNotFoundException e) {
            Log.d("", "decode object failure");
        }
        return null;
    }
}
