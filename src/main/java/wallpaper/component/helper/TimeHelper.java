/*
 * Parses a trimmed integer string, returning 60 for null or unparsable input such as "abc".
 */
package wallpaper.component.helper;

import android.util.Log;

public class TimeHelper {
    private static final String TAG = "TimeHelper";

    public static int safeStringToInt(String numberStr) {
        try {
            return Integer.parseInt(numberStr.trim());
        } catch (Exception e) {
            Log.e(TAG, "字符串转数字失败: " + numberStr);
            return 60; // 默认值
        }
    }
}
