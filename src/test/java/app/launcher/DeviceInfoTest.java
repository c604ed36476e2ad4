/*
 * Robolectric tests of DeviceInfo's static checks, which read Build fields set through
 * ShadowBuild. realPhone runs before every test and sets a profile with no emulator marker, so
 * each test changes one or two fields from a known baseline and checks the result.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    @Before
    public void realPhone() {
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setHardware("oriole");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setProduct("oriole");
    }

    @Test
    public void capitalizesOnlyTheFirstLetterOfTheManufacturer() {
        // Only the first character is upper-cased and the rest kept as given; an empty name comes
        // back empty rather than failing.
        ShadowBuild.setManufacturer("oneplus");
        assertEquals("Oneplus", DeviceInfo.getManufacturerName());
        ShadowBuild.setManufacturer("HMD global");
        assertEquals("HMD global", DeviceInfo.getManufacturerName());
        ShadowBuild.setManufacturer("");
        assertEquals("", DeviceInfo.getManufacturerName());
    }

    @Test
    public void manufacturerNameIgnoresTheDeviceLanguage() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // Turkish upper-cases 'i' to a dotted capital I.
            ShadowBuild.setManufacturer("infinix");
            assertEquals("Infinix", DeviceInfo.getManufacturerName());
        } finally {
            // Restored in finally so a failed assert does not leave later tests running under this
            // locale.
            Locale.setDefault(saved);
        }
    }

    @Test
    public void genericNeedsBothBrandAndDevice() {
        // A generic brand alone is not enough; the device must match as well.
        ShadowBuild.setBrand("generic_x86");
        assertFalse(DeviceInfo.isEmulator());
        ShadowBuild.setDevice("generic_x86");
        assertTrue(DeviceInfo.isEmulator());
    }

    @Test
    public void anyOneEmulatorFieldIsEnough() {
        Runnable[] marks = {
            () -> ShadowBuild.setHardware("ranchu"),
            () -> ShadowBuild.setModel("Android SDK built for x86"),
            () -> ShadowBuild.setManufacturer("Genymotion"),
            () -> ShadowBuild.setProduct("vbox86p")
        };
        for (Runnable mark : marks) {
            // Resets the baseline before each mark, so every field is shown to be enough on its
            // own.
            realPhone();
            mark.run();
            assertTrue(DeviceInfo.isEmulator());
        }
    }

    @Test
    public void emulatorChecksAreCaseSensitive() {
        // Lower-case "emulator" in the model and capitalised "Goldfish" hardware are both
        // rejected.
        ShadowBuild.setModel("my emulator");
        ShadowBuild.setHardware("Goldfish");
        assertFalse(DeviceInfo.isEmulator());
    }

    @Test
    public void recognisesJagarByDevice() {
        assertFalse(DeviceInfo.isJagar());
        ShadowBuild.setDevice("jagar");
        assertTrue(DeviceInfo.isJagar());
    }

    @Test
    public void manufacturerMatchIsPartialAndIgnoresCase() {
        // A substring match that ignores case, so a longer manufacturer string still matches.
        ShadowBuild.setManufacturer("Samsung Electronics");
        assertTrue(DeviceInfo.isManufacturer("SAMSUNG"));
        assertFalse(DeviceInfo.isManufacturer("Xiaomi"));
    }
}
