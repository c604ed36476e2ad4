package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCatalogTest {

    @Test
    public void aCategoryAndAnAppIconLoadFromTheShippedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Both maps give drawable resource ids that must exist among the shipped resources.
        int gameIcon = AppCatalog.categoryIcons.get("game");
        int whatsappIcon = AppCatalog.allCategories.get("com.whatsapp");
        assertEquals(R.drawable.ic_ip_cat_game, gameIcon);
        assertEquals(R.drawable.ic_ip_app_com_whatsapp, whatsappIcon);
        Drawable drawable = context.getDrawable(gameIcon);
        // A positive intrinsic size shows each resource actually loads as a drawable.
        assertTrue(drawable.getIntrinsicWidth() > 0);
        assertTrue(context.getDrawable(whatsappIcon).getIntrinsicHeight() > 0);
    }

    @Test
    public void theGeneralGameCategoryComesRightBeforeTheSpecificGames() {
        List<String> names = new ArrayList<>(AppCatalog.categoryIcons.keySet());
        int game = names.indexOf("game");
        // The map keeps insertion order, so neighbours show the order of the puts.
        assertEquals("web browser", names.get(game - 1));
        assertEquals("american football game", names.get(game + 1));
        // The odd entry left over after the pairs is put last.
        assertEquals("wrestling game", names.get(names.size() - 1));
        // The leftover entry still gets its own icon.
        assertEquals(R.drawable.ic_ip_cat_wrestling_game, (int) AppCatalog.categoryIcons.get("wrestling game"));
    }

    @Test
    public void anAppHasItsLabelAndColour() {
        assertEquals("WhatsApp", AppCatalog.appLabels.get("com.whatsapp"));
        // Colours are ARGB ints; 0xFF at the top is full opacity.
        assertEquals(0xFF46EC63, (int) AppCatalog.appColors.get("com.whatsapp"));
        // Two packages may share a label.
        assertEquals("Clock", AppCatalog.appLabels.get("com.google.android.deskclock"));
        assertEquals("Clock", AppCatalog.appLabels.get("com.sec.android.app.clockpackage"));
        // A boxed pair gives the shared colour to the first package, its own to the second.
        assertEquals(0xFF4285F4, (int) AppCatalog.appColors.get("com.android.chrome"));
        // The decimal literal is the same kind of signed ARGB int as the hex ones.
        assertEquals(-13576355, (int) AppCatalog.appColors.get("com.spotify.music"));
    }

    @Test
    public void aLaterPutWinsWhileTheKeyKeepsItsFirstPosition() {
        // addPackageIcons puts Plexamp first; populateAppIcons2, run after it, puts it again.
        String plexamp = "tv.plex.labs.plexamp";
        assertEquals(R.drawable.ic_ip_app_tv_plex_labs_plexamp, (int) AppCatalog.allCategories.get(plexamp));
        List<String> keys = new ArrayList<>(AppCatalog.allCategories.keySet());
        // Re-putting an existing key replaces only its value; the key stays ahead of ChatGPT's.
        assertTrue(keys.indexOf(plexamp) < keys.indexOf("com.openai.chatgpt"));
        // appIcons2 leaves out populateAppIcons2, so it keeps addPackageIcons' value.
        assertEquals(R.drawable.ic_ip_app_com_plexapp_android, (int) AppCatalog.appIcons2.get(plexamp));
        // The settings block comes last in populateAppIcons.
        assertEquals(R.drawable.ic_ip_cat_settings, (int) AppCatalog.allCategories.get("com.android.settings"));
    }

    @Test
    public void aChainedGroupEndsWithItsOwnIconAndTheNextGroupTakesTheNew() {
        // Jellyfin's last package keeps Jellyfin's icon; the Wellbeing group that follows gets its own.
        assertEquals(R.drawable.ic_ip_app_org_jellyfin_mobile,
                (int) AppCatalog.allCategories.get("org.jellyfin.mobile.debug"));
        assertEquals(R.drawable.ic_ip_app_android_apps_wellbeing,
                (int) AppCatalog.allCategories.get("com.samsung.android.forest"));
        // The food chain: the last McDonald's package before the KFC group, then the KFC group.
        assertEquals(R.drawable.ic_ip_app_com_mcdonalds_mobileapp,
                (int) AppCatalog.appIconsByPackage.get("vn.mcdonalds.delivery"));
        // This group is checked in appIconsByPackage, a map apart from allCategories.
        assertEquals(R.drawable.ic_ip_app_com_kfc_us_mobile, (int) AppCatalog.appIconsByPackage.get("com.yum.kfc"));
    }
}
