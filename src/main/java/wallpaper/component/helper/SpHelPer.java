/*
 * Stores wallpaper settings in the private "WallpaperConfig" SharedPreferences file: a loop
 * interval, a loop API address and a live-wallpaper video address. Both address setters trim their
 * input, reject anything that is not an http or https URL, and skip the write when the trimmed
 * value equals the cached one. Writes use apply, so later reads through the same preferences see
 * the new value at once while the disk write happens asynchronously.
 */
package wallpaper.component.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SpHelPer {

    public static String WALLPAPER_API_TIME = "WALLPAPER_API_TIME";
    public static String WALLPAPER_LIVE_PATH = "WallPaperGifPath";

    private static final String TAG = "SpHealPer";

    public static String WALLPAPER_LOOP_PATH = "WALLPAPER_LOOP_PATH";

    public static void putApiLoopTime(Context context, int time) {
        Log.d(TAG, "setApiTime: time " + time);
        SharedPreferences sp = context.getSharedPreferences("WallpaperConfig", Context.MODE_PRIVATE);
        sp.edit().putInt(WALLPAPER_API_TIME, time).apply();
    }

    public static int getApiLoopTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("WallpaperConfig", Context.MODE_PRIVATE);
        // Returns 60 when no interval has been stored.
        return sp.getInt(WALLPAPER_API_TIME, 60);
    }

    // 地址无效或与缓存相同时不写入
    public static void putAPILoopPath(Context context, String path) {
        String normalizedPath = Utils.trimOrEmpty(path);

        if (!Utils.isValidLivePath(normalizedPath)) {
            Log.w(TAG, "setLoopPath: invalid api url, reject: " + path);
            return;
        }

        String oldPath = Utils.trimOrEmpty(getAPILoopPath(context));
        if (normalizedPath.equals(oldPath)) {
            Log.d(TAG, "setLoopPath: same as cache, skip write");
            return;
        }

        Log.d(TAG, "setLoopPath: " + normalizedPath);
        SharedPreferences sp = context.getSharedPreferences("WallpaperConfig", Context.MODE_PRIVATE);
        sp.edit().putString(WALLPAPER_LOOP_PATH, normalizedPath).apply();
    }

    public static String getAPILoopPath(Context context) {
        SharedPreferences sp = context.getSharedPreferences("WallpaperConfig", Context.MODE_PRIVATE);
        // When nothing was saved this returns the empty string, which the setter's comparison
        // treats as different from any valid address.
        return sp.getString(WALLPAPER_LOOP_PATH, "").trim();
    }

    // 地址无效或与缓存相同时不写入，写入成功返回 true
    public static boolean putWallPaperLivePath(Context context, String path) {
        String normalizedPath = Utils.trimOrEmpty(path);

        if (!Utils.isValidLivePath(normalizedPath)) {
            Log.w(TAG, "setWallPaperGifPath: invalid video path, reject: " + path);
            return false;
        }

        String oldPath = Utils.trimOrEmpty(getWallPaperLivePath(context));
        if (normalizedPath.equals(oldPath)) {
            Log.d(TAG, "setWallPaperGifPath: same as cache, skip write");
            // Returning false here means nothing changed, so a caller cannot tell it apart from a
            // rejected address by the return value alone.
            return false;
        }

        Log.d(TAG, "setWallPaperGifPath: path " + normalizedPath);
        SharedPreferences sp = context.getSharedPreferences("WallpaperConfig", Context.MODE_PRIVATE);
        sp.edit().putString(WALLPAPER_LIVE_PATH, normalizedPath).apply();
        return true;
    }

    public static String getWallPaperLivePath(Context context) {
        SharedPreferences sp = context.getSharedPreferences("WallpaperConfig", Context.MODE_PRIVATE);
        // Unlike getAPILoopPath this does not trim, which is why the setter trims the cached value
        // before comparing.
        return sp.getString(WALLPAPER_LIVE_PATH, "");
    }
}
