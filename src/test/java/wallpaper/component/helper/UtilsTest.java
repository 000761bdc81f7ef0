/*
 * Pins the behavior of three string helpers in Utils, including that stringIsEmpty returns true
 * for non-empty text and false for empty or null.
 */
package wallpaper.component.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void trimOrEmptyTrimsAndMapsNull() {
        assertEquals("", Utils.trimOrEmpty(null));
        assertEquals("a b", Utils.trimOrEmpty(" a b "));
    }

    @Test
    public void stringIsEmptyIsTrueForNonEmpty() {
        assertTrue(Utils.stringIsEmpty("a"));
        assertFalse(Utils.stringIsEmpty(""));
        assertFalse(Utils.stringIsEmpty(null));
    }

    @Test
    public void isValidLivePathAcceptsHttpAndHttpsOnly() {
        // Surrounding spaces are accepted, so the scheme check allows for them. Null is rejected
        // with false and does not throw.
        assertTrue(Utils.isValidLivePath(" http://x "));
        assertTrue(Utils.isValidLivePath("https://x"));
        assertFalse(Utils.isValidLivePath("ftp://x"));
        assertFalse(Utils.isValidLivePath(null));
    }
}
