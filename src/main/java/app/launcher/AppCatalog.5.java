package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Holds only static catalog data and helpers, so it is declared abstract and never instantiated.
 */
public abstract class AppCatalog {
    /**
     * The LinkedHashMap type keeps keys in insertion order, so iterating this map follows the
     * order of the put calls that fill it.
     */
    public static final LinkedHashMap<String, Integer> appIcons;

    // Maps package names to their bundled icon drawables.
    public static void populateAppIcons2(LinkedHashMap<String, Integer> appIcons) {
        // Each call covers two apps, and the arguments do not follow key, value order. The
        // drawable comes first, then the target map, then its package name, then the second
        // drawable and its package name. Keep that interleaving when adding a pair, or a drawable
        // will be paired with the wrong package.
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_openai_chatgpt, appIcons, "com.openai.chatgpt", R.drawable.ic_ip_app_com_sec_android_app_clockpackage, "com.sec.android.app.clockpackage");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_calendar, appIcons, "com.samsung.android.calendar", R.drawable.ic_ip_app_md_obsidian, "md.obsidian");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_einnovation_temu, appIcons, "com.einnovation.temu", R.drawable.ic_ip_app_com_coloros_filemanager, "com.coloros.filemanager");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_oplus_games, appIcons, "com.oplus.games", R.drawable.ic_ip_app_com_beeper_chat, "com.beeper.chat");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_google_earth, appIcons, "com.google.earth", R.drawable.ic_ip_app_com_life360_android_safetymapd, "com.life360.android.safetymapd");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_lidl_eci_lidlplus, appIcons, "com.lidl.eci.lidlplus", R.drawable.ic_ip_app_ru_zdevs_zarchiver, "ru.zdevs.zarchiver");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_ee_mtakso_client, appIcons, "ee.mtakso.client", R.drawable.ic_ip_app_xyz_blueskyweb_app, "xyz.blueskyweb.app");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_youtube_creator, appIcons, "com.google.android.apps.youtube.creator", R.drawable.ic_ip_app_co_hinge_app, "co.hinge.app");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_voc, appIcons, "com.samsung.android.voc", R.drawable.ic_ip_app_com_nianticlabs_monsterhunter, "com.nianticlabs.monsterhunter");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_jingdong_app_mall, appIcons, "com.jingdong.app.mall", R.drawable.ic_ip_app_com_xingin_xhs, "com.xingin.xhs");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_mcdonalds_mobileapp, appIcons, "com.mcdonalds.mobileapp", R.drawable.ic_ip_app_com_autonavi_minimap, "com.autonavi.minimap");
        // Package names are matched exactly and are case-sensitive, so
        // "com.HoYoverse.hkrpgoversea" must keep its capitals. Android resource names must be
        // lowercase, which is why the drawable name differs in case from the key.
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_hoyoverse_hkrpgoversea, appIcons, "com.HoYoverse.hkrpgoversea", R.drawable.ic_ip_app_com_jio_media_ondemand, "com.jio.media.ondemand");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_org_torproject_torbrowser, appIcons, "org.torproject.torbrowser", R.drawable.ic_ip_app_com_ing_mobile, "com.ing.mobile");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_shondha_devapps_walls, appIcons, "shondha.devapps.walls", R.drawable.ic_ip_app_com_google_android_apps_bard, "com.google.android.apps.bard");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_moe_shizuku_privileged_api, appIcons, "moe.shizuku.privileged.api", R.drawable.ic_ip_app_com_beemdevelopment_aegis, "com.beemdevelopment.aegis");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_ichi2_anki, appIcons, "com.ichi2.anki", R.drawable.ic_ip_app_com_microsoft_copilot, "com.microsoft.copilot");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_goodlock, appIcons, "com.samsung.android.goodlock", R.drawable.ic_ip_app_com_samsung_android_dialer, "com.samsung.android.dialer");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_de_danoeh_antennapod, appIcons, "de.danoeh.antennapod", R.drawable.ic_ip_app_net_dinglisch_android_taskerm, "net.dinglisch.android.taskerm");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_app_mihon, appIcons, "app.mihon", R.drawable.ic_ip_app_com_sec_android_app_camera, "com.sec.android.app.camera");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_looker_droidify, appIcons, "com.looker.droidify", R.drawable.ic_ip_app_proton_android_pass, "proton.android.pass");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_org_fdroid_fdroid, appIcons, "org.fdroid.fdroid", R.drawable.ic_ip_app_com_letterboxd_letterboxd, "com.letterboxd.letterboxd");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_samruston_buzzkill, appIcons, "com.samruston.buzzkill", R.drawable.ic_ip_app_com_google_android_apps_recorder, "com.google.android.apps.recorder");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_mihoyo_hoyolab, appIcons, "com.mihoyo.hoyolab", R.drawable.ic_ip_app_tv_plex_labs_plexamp, "tv.plex.labs.plexamp");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_org_cromite_cromite, appIcons, "org.cromite.cromite", R.drawable.ic_ip_app_com_bandcamp_android, "com.bandcamp.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_ai_perplexity_app_android, appIcons, "ai.perplexity.app.android", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, "com.starfinanz.smob.android.sfinanzstatus");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_kfc_us_mobile, appIcons, "com.kfc.us.mobile", R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk, "com.emn8.mobilem8.nativeapp.bk");
        // "com.Dominos" keeps its capital D for the same exact-match reason. Lowercasing it would
        // silently stop this icon from being found.
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_dominos, appIcons, "com.Dominos", R.drawable.ic_ip_app_com_starbucks_mobilecard, "com.starbucks.mobilecard");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03, appIcons, "com.subway.mobile.subwayapp03", R.drawable.ic_ip_app_com_papajohns_android, "com.papajohns.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_topjohnwu_magisk, appIcons, "com.topjohnwu.magisk", R.drawable.ic_ip_app_com_grubhub_android, "com.grubhub.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_onepassword_android, appIcons, "com.onepassword.android", R.drawable.ic_ip_app_com_samsung_android_messaging, "com.samsung.android.messaging");
        // "com.google.android.GoogleCamera" is mixed case while its drawable name is all
        // lowercase. The key must match the installed package name exactly.
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_google_android_googlecamera, appIcons, "com.google.android.GoogleCamera", R.drawable.ic_ip_app_net_daylio, "net.daylio");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_naver_linewebtoon, appIcons, "com.naver.linewebtoon", R.drawable.ic_ip_app_com_youneedabudget_evergreen_app, "com.youneedabudget.evergreen.app");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_hulu_plus, appIcons, "com.hulu.plus", R.drawable.ic_ip_app_com_globe_gcash_android, "com.globe.gcash.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, appIcons, "com.softpauer.f1timingapp2014.basic", R.drawable.ic_ip_app_com_overdrive_mobile_android_libby, "com.overdrive.mobile.android.libby");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_teslamotors_tesla, appIcons, "com.teslamotors.tesla", R.drawable.ic_ip_app_com_udemy_android, "com.udemy.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_nytimes_android, appIcons, "com.nytimes.android", R.drawable.ic_ip_app_com_zerodha_kite3, "com.zerodha.kite3");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_co_uk_getmondo, appIcons, "co.uk.getmondo", R.drawable.ic_ip_app_com_target_ui, "com.target.ui");
        // "com.android.camera" and "com.sec.android.app.camera" are separate keys, so each camera
        // package gets its own icon.
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_sonos_acr2, appIcons, "com.sonos.acr2", R.drawable.ic_ip_app_com_android_camera, "com.android.camera");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_instructure_candroid, appIcons, "com.instructure.candroid", R.drawable.ic_ip_app_com_snapwork_hdfc, "com.snapwork.hdfc");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_bambuna_podcastaddict, appIcons, "com.bambuna.podcastaddict", R.drawable.ic_ip_app_com_transferwise_android, "com.transferwise.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us, appIcons, "com.americanexpress.android.acctsvcs.us", R.drawable.ic_ip_app_cc_forestapp, "cc.forestapp");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_eu_kanade_tachiyomi, appIcons, "eu.kanade.tachiyomi", R.drawable.ic_ip_app_br_com_brainweb_ifood, "br.com.brainweb.ifood");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_walmart_android, appIcons, "com.walmart.android", R.drawable.ic_ip_app_com_blizzard_messenger, "com.blizzard.messenger");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_nextcloud_client, appIcons, "com.nextcloud.client", R.drawable.ic_ip_app_com_disney_starplus, "com.disney.starplus");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_sbi_lotusintouch, appIcons, "com.sbi.lotusintouch", R.drawable.ic_ip_app_de_komoot_android, "de.komoot.android");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_robtopx_geometryjump, appIcons, "com.robtopx.geometryjump", R.drawable.ic_ip_app_com_fsck_k9, "com.fsck.k9");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_ninegag_android_app, appIcons, "com.ninegag.android.app", R.drawable.ic_ip_app_com_konylabs_capitalone, "com.konylabs.capitalone");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_citymapper_app_release, appIcons, "com.citymapper.app.release", R.drawable.ic_ip_app_com_stremio_one, "com.stremio.one");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_espn_score_center, appIcons, "com.espn.score_center", R.drawable.ic_ip_app_com_nintendo_znca, "com.nintendo.znca");
        SupportUtils.putTwoEntries(R.drawable.ic_ip_app_com_evernote, appIcons, "com.evernote", R.drawable.ic_ip_app_com_tokopedia_tkpd, "com.tokopedia.tkpd");
        // The catalog has an odd number of apps, so the last one is added with a plain put instead
        // of a pair. When a new app is added, it can be paired with this one in a putTwoEntries
        // call or also given a single put. Because of insertion order, this entry comes last when
        // the map is iterated.
        appIcons.put("com.yum.pizzahut", R.drawable.ic_ip_app_com_yum_pizzahut);
    }
}
