/*
 * Shows a short toast for a message, silently skipping null or empty messages.
 */
package wallpaper.component.helper;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static void toast(Context context, String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
