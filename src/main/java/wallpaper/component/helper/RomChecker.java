/*
 * Checks whether the device runs one of the two system builds named by the methods, by reading
 * system properties through reflection and, for the second check only, falling back to Build
 * manufacturer and brand. Each property read goes through getSystemProperty, which turns any
 * reflection failure into an empty string, so a failed read counts the same as an unset property.
 * logRomInfo runs both checks and logs the raw values behind them for debugging.
 */
package wallpaper.component.helper;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

public class RomChecker {
    private static final String TAG = "RomChecker";

    // 判定是否是澎湃OS/HyperOS
    public static boolean isPengPaiOS_HyperOS() {
        String osName = getSystemProperty("ro.mi.os.version.name");
        // When the name property is set, it alone decides the result: after lowercasing, any name
        // containing "os" returns true (for example "HyperOS 1.0"), and the code-based fallback
        // below is skipped.
        if (!TextUtils.isEmpty(osName)) {
            osName = osName.toLowerCase();
            return osName.contains("os") || osName.contains("hyperos") || osName.contains("澎湃");

        }

        // Used only when the name property is empty: the result is true when a version code exists
        // and the older UI version name does not.
        String versionCode = getSystemProperty("ro.mi.os.version.code");
        String miuiUiName = getSystemProperty("ro.miui.ui.version.name");

        // 有内部版本号，且无 MIUI 版本名属性
        return !TextUtils.isEmpty(versionCode)
                && TextUtils.isEmpty(miuiUiName);
    }

    // 判定是否是荣耀MagicOS
    public static boolean isHonorMagicOS() {
        // 荣耀的Magic系统属性
        String magicVersion = getSystemProperty("ro.vendor.msc.config.magic.version");
        if (!TextUtils.isEmpty(magicVersion)) {
            return true;
        }

        // 兼容旧版荣耀系统属性
        magicVersion = getSystemProperty("ro.magic.version");
        if (!TextUtils.isEmpty(magicVersion)) {
            return true;
        }
        magicVersion = getSystemProperty("ro.magic.systemversion");
        // Unlike the two properties above, a non-empty value here only counts if it contains
        // "Magic", and that match is case-sensitive.
        if (!TextUtils.isEmpty(magicVersion) && magicVersion.contains("Magic")) {
            return true;
        }
        // 荣耀设备，但不是华为
        // Build中厂商或品牌为honor，且厂商和品牌都不为huawei
        boolean isHonor = Build.MANUFACTURER.equalsIgnoreCase("HONOR") || Build.BRAND.equalsIgnoreCase("HONOR");
        // Last resort: the result is true when either Build field equals "HONOR" ignoring case and
        // neither field equals "HUAWEI".
        boolean isNotHuawei = !Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && !Build.BRAND.equalsIgnoreCase("HUAWEI");

        return isHonor && isNotHuawei;
    }

    // 通过反射读取隐藏的 SystemProperties，失败时返回空字符串
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            Log.w(TAG, "Get prop failed: " + key, e);
            return "";
        }
    }

    // 打印调试信息
    public static void logRomInfo() {
        Log.d(TAG, "isPengPaiOS_HyperOS: " + isPengPaiOS_HyperOS());
        Log.d(TAG, "isHonorMagicOS: " + isHonorMagicOS());
        Log.d(TAG, "ro.mi.os.version.name: " + getSystemProperty("ro.mi.os.version.name"));
        Log.d(TAG, "ro.miui.ui.version.name: " + getSystemProperty("ro.miui.ui.version.name"));
        Log.d(TAG, "ro.vendor.msc.config.magic.version: " + getSystemProperty("ro.vendor.msc.config.magic.version"));
        Log.d(TAG, "Build.MANUFACTURER: " + Build.MANUFACTURER);
        Log.d(TAG, "Build.BRAND: " + Build.BRAND);
    }
}
