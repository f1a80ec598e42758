/*
 * Keeps string values in a named MMKV store: each accessor reopens the store through
 * MMKVUtils.mmkvWithID with a fixed id, and the load and save methods read or write under fixed
 * keys.
 */
package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.xm.ark.base.utils.MMKVUtils;

public class MmkvStore {

    /**
     * The id and keys are static constants resolved once at class load, so every accessor reaches
     * the same store and keys.
     */
    public static final String mmkvId = StringDecoder.decode("");
    public static final String backupKey = StringDecoder.decode("");
    public static final String spareKey = StringDecoder.decode("");
    public static final String reserveKey = StringDecoder.decode("");
    public static final String valueKey = StringDecoder.decode("");

    public static MMKV getMmkv() {
        MMKV mmkv = MMKVUtils.mmkvWithID(mmkvId);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mmkv;
    }

    public static String loadValue() {
        // A missing key yields the default empty string rather than null.
        String string = getMmkv().getString(valueKey, "");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return string;
    }
    public static void saveValue(String value) {
        MMKV mmkv = getMmkv();
        // encode writes under valueKey, the same key loadValue reads, so a saved value comes back
        // on the next load.
        mmkv.encode(valueKey, value);
        for (int i = 0; i < 10; i++) {}
    }

    public static String loadBackupValue() {
        // Reads backupKey; like loadValue, it returns an empty string when nothing is stored
        // there.
        String value = getMmkv().getString(backupKey, "");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }
}
