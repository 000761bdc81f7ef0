/*
 * Checks the ROM detection helpers against Robolectric's shadowed system properties and Build
 * fields, which Robolectric resets before each test, so every test starts with nothing set. Each
 * test overrides values step by step and asserts after each change, so later steps build on the
 * earlier overrides. The last test reads back the lines that logRomInfo writes under the
 * RomChecker tag.
 */
package wallpaper.component.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RomCheckerTest {

    @Test
    public void hyperOsNameDecidesAloneInAnyCase() {
        ShadowSystemProperties.override("ro.mi.os.version.name", "OS2.0");
        assertTrue(RomChecker.isPengPaiOS_HyperOS());
        // Either form of the name is accepted on its own, with no version code set.
        ShadowSystemProperties.override("ro.mi.os.version.name", "澎湃");
        assertTrue(RomChecker.isPengPaiOS_HyperOS());
        // A set name without a match wins over a fallback that would match.
        ShadowSystemProperties.override("ro.mi.os.version.name", "V14");
        ShadowSystemProperties.override("ro.mi.os.version.code", "1");
        assertFalse(RomChecker.isPengPaiOS_HyperOS());
    }

    @Test
    public void hyperOsFallbackNeedsCodeWithoutMiuiName() {
        // With no properties set the result is false, so the version code set next is what turns
        // it true.
        assertFalse(RomChecker.isPengPaiOS_HyperOS());
        ShadowSystemProperties.override("ro.mi.os.version.code", "1");
        assertTrue(RomChecker.isPengPaiOS_HyperOS());
        // A MIUI name vetoes the fallback even while the version code stays set.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14");
        assertFalse(RomChecker.isPengPaiOS_HyperOS());
    }

    @Test
    public void honorMagicOsFromProperties() {
        assertFalse(RomChecker.isHonorMagicOS());
        // The value "magic 9" is rejected while "MagicOS 9" is accepted, so not every value of
        // this property counts.
        ShadowSystemProperties.override("ro.magic.systemversion", "magic 9");
        assertFalse(RomChecker.isHonorMagicOS());
        ShadowSystemProperties.override("ro.magic.systemversion", "MagicOS 9");
        assertTrue(RomChecker.isHonorMagicOS());
        // Overriding with an empty string clears the earlier value, which shows that each of the
        // next two properties is enough alone.
        ShadowSystemProperties.override("ro.magic.systemversion", "");
        ShadowSystemProperties.override("ro.magic.version", "9");
        assertTrue(RomChecker.isHonorMagicOS());
        ShadowSystemProperties.override("ro.magic.version", "");
        ShadowSystemProperties.override("ro.vendor.msc.config.magic.version", "9");
        assertTrue(RomChecker.isHonorMagicOS());
    }

    @Test
    public void honorMagicOsFromBuildUnlessHuawei() {
        ShadowBuild.setBrand("Honor");
        assertTrue(RomChecker.isHonorMagicOS());
        // Lowercase "huawei" as manufacturer and uppercase "HUAWEI" as brand both veto an Honor
        // brand, so the Huawei check covers either field regardless of case.
        ShadowBuild.setManufacturer("huawei");
        assertFalse(RomChecker.isHonorMagicOS());
        ShadowBuild.setManufacturer("HONOR");
        ShadowBuild.setBrand("HUAWEI");
        assertFalse(RomChecker.isHonorMagicOS());
    }

    @Test
    public void logRomInfoLogsResultsPropertiesAndBuild() {
        ShadowSystemProperties.override("ro.mi.os.version.name", "OS2.0");
        ShadowSystemProperties.override("ro.vendor.msc.config.magic.version", "9");
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setBrand("Redmi");
        RomChecker.logRomInfo();
        List<String> logs = ShadowLog.getLogsForTag("RomChecker").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(logs.contains("isPengPaiOS_HyperOS: true"));
        assertTrue(logs.contains("isHonorMagicOS: true"));
        assertTrue(logs.contains("ro.mi.os.version.name: OS2.0"));
        // An unset property is logged with nothing after the colon and space.
        assertTrue(logs.contains("ro.miui.ui.version.name: "));
        assertTrue(logs.contains("ro.vendor.msc.config.magic.version: 9"));
        assertTrue(logs.contains("Build.MANUFACTURER: Xiaomi"));
        assertTrue(logs.contains("Build.BRAND: Redmi"));
    }
}
