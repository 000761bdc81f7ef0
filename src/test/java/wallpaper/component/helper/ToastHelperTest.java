/*
 * Checks ToastHelper.toast through Robolectric's toast shadow: null and empty messages show
 * nothing, and any other text is shown as given.
 */
package wallpaper.component.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsMessageButNotNullOrEmpty() {
        ToastHelper.toast(context, null);
        ToastHelper.toast(context, "");
        assertEquals(0, ShadowToast.shownToastCount());
        ToastHelper.toast(context, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Whitespace-only text still shows, untrimmed, so only null and the empty string are
        // skipped.
        ToastHelper.toast(context, " ");
        assertEquals(" ", ShadowToast.getTextOfLatestToast());
    }
}
