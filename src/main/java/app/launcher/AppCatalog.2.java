package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

// Maps app package names to their icon resources.
public abstract class AppCatalog {
    /**
     * LinkedHashMap keeps keys in first-insertion order. A repeated put replaces the value but
     * keeps the key where it was first inserted, so the last put for a package wins.
     */
    public static final LinkedHashMap<String, Integer> appIcons = new LinkedHashMap<>();

    /**
     * Fills the given map rather than appIcons itself, so a caller decides which map is populated.
     * Blocks run top to bottom and each reads the temp left by the one before, so moving a block
     * changes the icon passed as the second argument to the helper calls that follow it.
     */
    public static void populateAppIcons(LinkedHashMap<String, Integer> map) {
        // Xiaomi
        map.put("com.mi.android.globalpersonalassistant", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);

        // Holds the icon for the current group so several packages can share one resource id. It
        // is declared without a value, so the first read must come after an assignment, as it does
        // on the next use.
        Integer temp;

        // Jellyfin
        temp = R.drawable.ic_ip_app_org_jellyfin_mobile;
        // Both Jellyfin clients share one icon id, which is why the value is held in temp instead
        // of being repeated.
        map.put("org.jellyfin.androidtv", temp);
        map.put("dev.jdtech.jellyfin", temp);

        // Wellbeing
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_android_apps_wellbeing, temp,
                "org.jellyfin.mobile.debug", "com.samsung.android.wellbeing",
                map);
        // temp now holds whatever putIcon returned, not the Wellbeing id given as its first
        // argument, so this entry depends on that return value.
        map.put("com.samsung.android.forest", temp);

        // SIM Toolkit
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_android_stk, temp,
                "com.google.android.apps.wellbeing", "com.android.stk2",
                map);
        // Every package from here to the next helper call gets the same value. Adding a package to
        // this group means adding a put before the Chrome block reassigns temp.
        map.put("au.com.amaysim.android", temp);
        map.put("com.apps.MyXL", temp);
        map.put("com.appvillis.esim", temp);
        map.put("com.arena.banglalinkmela.app", temp);
        map.put("com.milowi.app", temp);
        map.put("com.gabrielepmattia.ilias", temp);
        map.put("com.yesimmobile", temp);
        map.put("jp.uqmobile.uqmobileportalapp", temp);
        map.put("com.huawei.android.StkLauncher", temp);
        map.put("com.mtni.myirancell", temp);
        map.put("com.tiennt.android.simcardmgr", temp);
        map.put("ir.mci.ecareapp", temp);
        map.put("com.orange.myorange.obe", temp);
        map.put("com.mydito", temp);
        map.put("ph.gomo.gomoph", temp);
        map.put("com.giffgaffmobile.controller", temp);
        map.put("com.google.android.ims", temp);
        map.put("com.mediatek.StkSelection", temp);
        map.put("nl.simyo.mijnsimyo", temp);
        map.put("fi.dna.omadna", temp);
        map.put("com.hutchison3g.planet3", temp);
        map.put("de.sim.servicewelt", temp);

        // Chrome
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_android_chrome, temp,
                "de.eplus.mappecc.client.android.alditalk", "com.chrome.canary",
                map);
        // Uses the value returned by the Chrome putIcon call. Putting this line after the Spotify
        // call would give it a different value.
        map.put("com.chrome.dev", temp);

        // Spotify
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_spotify_music, temp,
                "org.chromium.chrome", "com.spotify.s4a",
                map);
        map.put("com.spotify.tv.android", temp);
        map.put("com.spotify.kids", temp);
        map.put("io.bettylabs.disco", temp);
        map.put("com.spotify.lite", temp);
        map.put("com.developments.samu.muteforspotify", temp);

        // YouTube
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_google_android_youtube, temp,
                "com.spotify.mobile.android.ui", "com.google.android.apps.youtube.kids",
                map);
        map.put("com.google.android.youtube.tv", temp);
        map.put("com.google.android.apps.youtube.mango", temp);
        map.put("com.google.android.apps.youtube.unplugged", temp);
        map.put("org.schabi.newpipe", temp);
        map.put("com.vanced.android.youtube", temp);
        map.put("com.vanced.manager", temp);
        map.put("app.revanced.android.youtube", temp);
        map.put("app.rvx.android.youtube", temp);
        map.put("app.revanced.manager.flutter", temp);
        map.put("com.github.libretube", temp);

        // Gmail
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_google_android_gm, temp,
                "cc.astron.player", "com.google.android.gm.lite",
                map);

        // Instagram
        temp = R.drawable.ic_ip_app_com_instagram_android;
        // temp is set straight from a resource id here, so this group does not depend on what the
        // earlier helper calls returned.
        map.put("com.instagram.lite", temp);
        map.put("com.instander.android", temp);

        // Google Maps, Google Search and Twitter
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
                R.drawable.ic_ip_app_com_google_android_apps_maps,
                "com.google.android.apps.mapslite", "com.google.android.apps.searchlite",
                map);
        // This chains on the temp returned by the Maps and Search call just above. The Twitter
        // group therefore depends on both calls running in this order.
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_twitter_android, temp,
                "com.android.quicksearchbox", "com.twitter.android.lite",
                map);
        // These three share the value returned by the Twitter call, which is the last assignment
        // before them.
        map.put("com.robertodoering.harpy.free", temp);
        map.put("com.robertodoering.harpy.pro", temp);
        map.put("com.plexer0.nitter", temp);

        // Telegram
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_org_telegram_messenger, temp,
                "com.jonjomckay.fritter", "org.telegram.plus",
                map);
        map.put("org.telegram.messenger.web", temp);
        map.put("org.telegram.android.beta", temp);
        map.put("org.telegram.BifToGram", temp);
        map.put("org.aka.messenger", temp);
        map.put("com.iMe.android", temp);
        map.put("ellipi.messenger", temp);
        map.put("org.telegram.mdgram", temp);
        map.put("org.telegram.mdgramyou", temp);
        map.put("nekox.messenger", temp);
        map.put("org.telegram.messenger.erick", temp);
        map.put("it.owlgram.android", temp);
        map.put("ua.itaysonlab.messenger", temp);
        map.put("app.nicegram", temp);
        map.put("org.vidogram.messenger", temp);

        // Discord
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_discord, temp,
                "ir.ilmili.telegraph", "com.aliucord",
                map);
        map.put("com.aliucord.installer", temp);

        // Netflix, Snapchat and TikTok
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_netflix_mediaclient, temp,
                "com.bluecord", "com.netflix.ninja",
                map);
        // These are three chained calls in a row. Each call's second argument is the previous
        // call's result, so their relative order matters.
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_snapchat_android, temp,
                "com.netflix.android_vr", "com.snapchat.android.alpha",
                map);
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_zhiliaoapp_musically, temp,
                "com.snapchat.nightly", "com.zhiliao.musically.livewallpaper",
                map);
        // This gets the value from the TikTok call, the last in the chain.
        map.put("com.tiktok.tv", temp);

        // Outlook
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_microsoft_office_outlook, temp,
                "com.ss.android.ugc.trill", "com.microsoft.outlooklite",
                map);

        // Reddit
        temp = R.drawable.ic_ip_app_com_reddit_frontpage;
        // A plain assignment again, which resets temp independently of the Outlook putIcons call.
        // Its result is never stored.
        map.put("com.phyora.apps.reddit_now", temp);
        map.put("me.ccrama.redditslide", temp);
        map.put("com.onelouder.baconreader", temp);
        map.put("com.onelouder.baconreader.premium", temp);
        map.put("com.kirkbushman.redditoria", temp);
        map.put("aculix.viddit.downloader", temp);
        map.put("com.cosmos.unreddit", temp);
        map.put("org.quantumbadger.redreader", temp);

        // Samsung Gallery
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_sec_android_gallery3d, temp,
                "com.devgary.ready", "com.samsung.android.widget.pictureframe",
                map);

        // YouTube Music
        temp = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        // temp is reset directly, so the YouTube Music group does not depend on the Samsung
        // Gallery call.
        map.put("com.kapp.youtube.final", temp);
        map.put("com.google.android.youtube.tvmusic", temp);
        map.put("com.google.android.apps.youtube.music.pwa", temp);

        // Amazon Shopping
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, temp,
                "com.google.android.music", "in.amazon.mShop.android.shopping",
                map);
        map.put("com.amazon.mShop.android.business.shopping", temp);

        // Firefox and Twitch
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_org_mozilla_firefox, temp,
                "in.amazon.mShop.android.business.shopping", "org.mozilla.klar",
                map);
        // Chains on the Firefox result and overwrites it. Any Firefox-only put has to go between
        // these two calls.
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_tv_twitch_android_app, temp,
                "io.github.forkmaintainers.iceraven", "com.tommychow.frosty",
                map);
        // All four packages take the value from the Twitch call.
        map.put("com.github.andreyasadchy.xtra", temp);
        map.put("com.telkomsel.telkomselcm", temp);
        map.put("tv.twitch.android.viewer", temp);
        map.put("com.perflyst.twire", temp);

        // Pinterest, Brave and LinkedIn
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_pinterest, temp,
                "com.orangemuffin.impulse", "com.pinterest.twa",
                map);
        // The Pinterest result feeds this call, and this call's result feeds the LinkedIn putIcons
        // below. A put for a Pinterest-only package must go before this line.
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_brave_browser, temp,
                "com.pinterest.dev", "com.brave.browser_beta",
                map);
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_linkedin_android, temp,
                "com.brave.browser_nightly", "com.linkedin.android.learning",
                map);

        // Microsoft Edge
        temp = R.drawable.ic_ip_app_com_microsoft_emmx;
        // A direct reset, so Edge does not depend on the preceding LinkedIn call.
        map.put("com.microsoft.emmx.dev", temp);
        map.put("com.microsoft.emmx.canary", temp);

        // Pokemon apps
        temp = R.drawable.ic_ip_app_com_nianticlabs_pokemongo;
        // These entries are written in a fixed order. Appending a new one is safe, but a package
        // already in the map earlier would have its icon replaced here.
        map.put("com.nianticlabs.pokemongo.ares", temp);
        map.put("eu.pokemmo.client", temp);
        map.put("jp.pokemon.pokemonhome", temp);
        map.put("com.talzz.datadex", temp);
        map.put("tesmath.calcy", temp);
        map.put("jp.pokemon.koiking", temp);
        map.put("com.dena.a12026418", temp);
        map.put("com.cjin.pokegenie.standard", temp);
        map.put("jp.pokemon.pokemonunite", temp);
        map.put("dev.poketype", temp);

        // Opera browser
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_opera_browser, temp,
                "net.wikidex.www.wikidex", "com.opera.mini.native",
                map);
        // These four share the value returned by the Opera call.
        map.put("com.opera.app.news", temp);
        map.put("com.opera.mini.native.beta", temp);
        map.put("com.opera.browser.beta", temp);
        map.put("com.opera.touch", temp);

        // HBO Max
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_hbo_hbonow, temp,
                "com.opera.cryptobrowser", "sg.hbo.hbogo",
                map);
        map.put("eu.hboportugal.android", temp);

        // Minecraft
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_mojang_minecraftpe, temp,
                "com.hbo.android.app", "com.mojang.minecrafttrialpe",
                map);
        map.put("com.mojang.minecraftedu", temp);
        map.put("net.kdt.pojavlaunch", temp);

        // Vivaldi browser
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_vivaldi_browser, temp,
                "net.kdt.pojavlaunch.debug", "com.vivaldi.browser.snapshot",
                map);
        // Takes the Vivaldi call's result. The next block reassigns temp before using it.
        map.put("com.polestar.vivaldi.production.android", temp);

        // Sync for Reddit and SD Maid
        temp = IconMapUtil.putIcon(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, temp,
                "com.vivaldi.browser.automotive.renault", "com.laurencedawson.reddit_sync.dev",
                map);
        IconMapUtil.putIcons(R.drawable.ic_ip_app_eu_thedarken_sdm, temp,
                "io.syncapps.lemmy_sync", "eu.darken.sdmse",
                map);

        // Deutsche Bahn and Nova Launcher
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_de_hafas_android_db, map,
                "com.deutschebahn.app.android", R.drawable.ic_ip_app_com_teslacoilsw_launcher,
                "com.teslacoilsw.launcher.prime");

        // Skype
        map.put("com.microsoft.office.lync15", R.drawable.ic_ip_app_com_skype_raider);

        // Settings
        temp = R.drawable.ic_ip_cat_settings;
        // This is the last block. Any earlier put for these keys is replaced by this settings
        // icon, because later puts win.
        map.put("com.android.settings", temp);
        map.put("com.google.android.settings.intelligence", temp);
        map.put("com.android.settings.intelligence", temp);
    }
}
