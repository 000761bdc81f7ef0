/*
 * Small string helpers for trimming with a null fallback and checking that a live-wallpaper
 * address is an http or https URL.
 */
package wallpaper.component.helper;

public class Utils {
    /**
     * 去掉字符串两端空白字符，null 返回空字符串
     */
    public static String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    // 注意：字符串非空时返回 true
    public static boolean stringIsEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * 合法在线视频地址（http/https）
     */
    public static boolean isValidLivePath(String path) {
        String normalized = trimOrEmpty(path);
        if (normalized.isEmpty()) {
            return false;
        }
        return normalized.startsWith("http://") || normalized.startsWith("https://");
    }

}
