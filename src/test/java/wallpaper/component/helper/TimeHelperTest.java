/*
 * Checks that safeStringToInt trims before parsing and returns 60 for null, blank or unparsable
 * input.
 */
package wallpaper.component.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeHelperTest {

    @Test
    public void parsesTrimmedNumberElse60() {
        assertEquals(30, TimeHelper.safeStringToInt(" 30 "));
        assertEquals(60, TimeHelper.safeStringToInt(null));
        assertEquals(60, TimeHelper.safeStringToInt(" "));
        // 2147483648 is one past Integer.MAX_VALUE, so overflow also falls back to 60.
        assertEquals(60, TimeHelper.safeStringToInt("2147483648"));
    }
}
