/*
 * Exercises the preference helpers on the Robolectric application context, whose stored
 * preferences start empty in each test. Each test writes through a put method and reads back with
 * the matching get, checking defaults, trimming and which writes are refused.
 */
package wallpaper.component.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpHelPerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loopTimeDefaultsTo60AndKeepsWhatIsPut() {
        assertEquals(60, SpHelPer.getApiLoopTime(context));
        SpHelPer.putApiLoopTime(context, 15);
        assertEquals(15, SpHelPer.getApiLoopTime(context));
    }

    @Test
    public void apiLoopPathStoresTrimmedHttpAndKeepsItOnInvalid() {
        // Surrounding spaces are trimmed before storing. The null, empty and ftp writes that
        // follow are each ignored, leaving this value in place.
        SpHelPer.putAPILoopPath(context, " https://api.example.com/list ");
        assertEquals("https://api.example.com/list", SpHelPer.getAPILoopPath(context));
        SpHelPer.putAPILoopPath(context, null);
        SpHelPer.putAPILoopPath(context, "");
        SpHelPer.putAPILoopPath(context, "ftp://api.example.com/list");
        assertEquals("https://api.example.com/list", SpHelPer.getAPILoopPath(context));
    }

    @Test
    public void livePathReportsWritesAndKeepsOldOnRejectOrSame() {
        assertEquals("", SpHelPer.getWallPaperLivePath(context));
        assertTrue(SpHelPer.putWallPaperLivePath(context, "http://cdn.example.com/a.mp4"));
        assertEquals("http://cdn.example.com/a.mp4", SpHelPer.getWallPaperLivePath(context));
        // The same URL padded with spaces returns false, as does a non-HTTP path, and neither
        // replaces the stored value.
        assertFalse(SpHelPer.putWallPaperLivePath(context, " http://cdn.example.com/a.mp4 "));
        assertFalse(SpHelPer.putWallPaperLivePath(context, "/sdcard/b.mp4"));
        assertEquals("http://cdn.example.com/a.mp4", SpHelPer.getWallPaperLivePath(context));
    }
}
