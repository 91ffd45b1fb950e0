package shop.randian.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's preferences: a thin wrapper over the library SPStaticUtils (default SP file), plus
 * clearExcWhite for logout and login.
 */
public class SPStaticUtils {

    /**
     * Keys kept by clearExcWhite. They belong to the device, not to the account, so a logged-out
     * user does not see the privacy dialog or the guide again, and the dev switch, OAID and the
     * print choice stay as they were. The server config fetched at the start stays until the next start.
     */
    private static final List<String> WHITE_LIST =
            Arrays.asList("agreePrivacy", "firstStart", "dev", "oaid", "isPrt", "config");

    public static void put(String key, boolean value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(String key, int value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static void put(String key, String value) {
        com.blankj.utilcode.util.SPStaticUtils.put(key, value);
    }

    public static boolean getBoolean(String key) {
        return com.blankj.utilcode.util.SPStaticUtils.getBoolean(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return com.blankj.utilcode.util.SPStaticUtils.getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return com.blankj.utilcode.util.SPStaticUtils.getInt(key);
    }

    public static int getInt(String key, int defValue) {
        return com.blankj.utilcode.util.SPStaticUtils.getInt(key, defValue);
    }

    /**
     * Never null: a missing key gives "".
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        String value = com.blankj.utilcode.util.SPStaticUtils.getString(key, defValue);
        return value == null ? "" : value;
    }

    /**
     * Removes every key except those in WHITE_LIST (staff login, shop names, trade, config,
     * menu_hash, ...).
     */
    public static void clearExcWhite() {
        for (String key : new ArrayList<>(com.blankj.utilcode.util.SPStaticUtils.getAll().keySet())) {
            if (!WHITE_LIST.contains(key)) {
                com.blankj.utilcode.util.SPStaticUtils.remove(key);
            }
        }
    }
}
