package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Holds the static launcher catalog data; this class only fills maps and is never meant to be
 * instantiated, which is why it is abstract.
 */
public abstract class AppCatalog {

    public static final LinkedHashMap allCategories;

    // Registers the bundled icon drawable for each known package name.
    public static void populatePackageIcons(LinkedHashMap packageIcons) {
        // Each call adds two pairs and takes its arguments as first drawable, the target map,
        // first key, second drawable, second key. The map sits between the first icon and its key,
        // so keep that order when adding a line, or an icon will land under the wrong package.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_dralalio_launcher, packageIcons, "dralalio.launcher",
                R.drawable.ic_ip_app_com_android_vending, "com.android.vending");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_samsung_gamelauncher, packageIcons,
                "com.samsung.android.game.gamehome", R.drawable.ic_ip_app_org_jellyfin_mobile,
                "org.jellyfin.mobile");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_patreon_android, packageIcons,
                "com.patreon.android", R.drawable.ic_ip_app_com_jio_myjio,
                "com.jio.myjio");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_vivo_website, packageIcons,
                "com.vivo.website", R.drawable.ic_ip_app_com_samsung_sree,
                "com.samsung.sree");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, packageIcons,
                "com.mi.android.globalminusscreen", R.drawable.ic_ip_app_com_motorola_motodisplay,
                "com.motorola.motodisplay");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_sen_drafting, packageIcons,
                "sen.drafting", R.drawable.ic_ip_app_sen_typinghero,
                "sen.typinghero");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_android_apps_wellbeing, packageIcons,
                "android.apps.wellbeing", R.drawable.ic_ip_app_com_google_android_apps_safetyhub,
                "com.google.android.apps.safetyhub");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_ashwhale_sepush_eskom, packageIcons,
                "com.ashwhale.sepush.eskom", R.drawable.ic_ip_app_com_google_android_apps_betterbug,
                "com.google.android.apps.betterbug");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_android_stk, packageIcons,
                "com.android.stk", R.drawable.ic_ip_app_com_samsung_android_app_reminder,
                "com.samsung.android.app.reminder");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_org_joinmastodon_android, packageIcons,
                "org.joinmastodon.android", R.drawable.ic_ip_app_com_myairtelapp,
                "com.myairtelapp");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_medium_reader, packageIcons,
                "com.medium.reader", R.drawable.ic_ip_app_com_epicgames_fortnite,
                "com.epicgames.fortnite");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_arzone, packageIcons,
                "com.samsung.android.arzone", R.drawable.ic_ip_app_com_samsung_android_app_spage,
                "com.samsung.android.app.spage");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_tw_nekomimi_nekogram, packageIcons,
                "tw.nekomimi.nekogram", R.drawable.ic_ip_app_com_android_egg,
                "com.android.egg");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_digilocker_android, packageIcons,
                "com.digilocker.android", R.drawable.ic_ip_app_com_mventus_selfcare_activity,
                "com.mventus.selfcare.activity");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_realme_link, packageIcons,
                "com.realme.link", R.drawable.ic_ip_app_com_thetileapp_tile,
                "com.thetileapp.tile");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_smartsuggestions, packageIcons,
                "com.samsung.android.smartsuggestions", R.drawable.ic_ip_app_com_alphainventor_filemanager,
                "com.alphainventor.filemanager");
        // The second key here is not a dotted package name; it starts with a tilde. Its drawable
        // name also differs from the key, unlike almost every other pair, so the drawable cannot
        // be worked out from the key. Keep this key exactly as written for whatever produces it.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_instagram_barcelona, packageIcons,
                "com.instagram.barcelona", R.drawable.ic_ip_app_the_intelligence_insider,
                "~pwa.intelligence");
        // From here on, each pair links one package to a drawable named after that package. For
        // example, "com.whatsapp" uses ic_ip_app_com_whatsapp: the dots become underscores and the
        // "ic_ip_app_" prefix is added. Following this pattern keeps new icons easy to find.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_whatsapp, packageIcons,
                "com.whatsapp", R.drawable.ic_ip_app_com_android_chrome,
                "com.android.chrome");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_spotify_music, packageIcons,
                "com.spotify.music", R.drawable.ic_ip_app_com_google_android_youtube,
                "com.google.android.youtube");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_gm, packageIcons,
                "com.google.android.gm", R.drawable.ic_ip_app_com_instagram_android,
                "com.instagram.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_dialer, packageIcons,
                "com.google.android.dialer", R.drawable.ic_ip_app_com_facebook_katana,
                "com.facebook.katana");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_facebook_orca, packageIcons,
                "com.facebook.orca", R.drawable.ic_ip_app_com_google_android_apps_maps,
                "com.google.android.apps.maps");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, packageIcons,
                "com.google.android.googlequicksearchbox", R.drawable.ic_ip_app_com_google_android_apps_messaging,
                "com.google.android.apps.messaging");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_twitter_android, packageIcons,
                "com.twitter.android", R.drawable.ic_ip_app_org_telegram_messenger,
                "org.telegram.messenger");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_discord, packageIcons,
                "com.discord", R.drawable.ic_ip_app_com_google_android_apps_photos,
                "com.google.android.apps.photos");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_netflix_mediaclient, packageIcons,
                "com.netflix.mediaclient", R.drawable.ic_ip_app_com_snapchat_android,
                "com.snapchat.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_zhiliaoapp_musically, packageIcons,
                "com.zhiliaoapp.musically", R.drawable.ic_ip_app_com_microsoft_office_outlook,
                "com.microsoft.office.outlook");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_reddit_frontpage, packageIcons,
                "com.reddit.frontpage", R.drawable.ic_ip_app_com_sec_android_gallery3d,
                "com.sec.android.gallery3d");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_calendar, packageIcons,
                "com.google.android.calendar", R.drawable.ic_ip_app_com_google_android_apps_youtube_music,
                "com.google.android.apps.youtube.music");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_org_thoughtcrime_securesms, packageIcons,
                "org.thoughtcrime.securesms", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping,
                "com.amazon.mShop.android.shopping");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_keep, packageIcons,
                "com.google.android.keep", R.drawable.ic_ip_app_com_google_android_deskclock,
                "com.google.android.deskclock");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_magazines, packageIcons,
                "com.google.android.apps.magazines", R.drawable.ic_ip_app_org_mozilla_firefox,
                "org.mozilla.firefox");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_tv_twitch_android_app, packageIcons,
                "tv.twitch.android.app", R.drawable.ic_ip_app_com_sec_android_app_sbrowser,
                "com.sec.android.app.sbrowser");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_teams, packageIcons,
                "com.microsoft.teams", R.drawable.ic_ip_app_com_pinterest,
                "com.pinterest");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_brave_browser, packageIcons,
                "com.brave.browser", R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient,
                "com.amazon.avod.thirdpartyclient");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_docs, packageIcons,
                "com.google.android.apps.docs", R.drawable.ic_ip_app_com_google_android_calculator,
                "com.google.android.calculator");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_translate, packageIcons,
                "com.google.android.apps.translate", R.drawable.ic_ip_app_com_truecaller,
                "com.truecaller");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_sec_android_app_popupcalculator, packageIcons,
                "com.sec.android.app.popupcalculator", R.drawable.ic_ip_app_com_waze,
                "com.waze");
        // The key is "com.Slack" with a capital S, matching the package name exactly. The drawable
        // resource is lowercase because Android resource names cannot contain capitals.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_slack, packageIcons,
                "com.Slack", R.drawable.ic_ip_app_com_linkedin_android,
                "com.linkedin.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_emmx, packageIcons,
                "com.microsoft.emmx", R.drawable.ic_ip_app_com_google_android_apps_nbu_files,
                "com.google.android.apps.nbu.files");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_sec_android_app_myfiles, packageIcons,
                "com.sec.android.app.myfiles", R.drawable.ic_ip_app_com_google_android_apps_tachyon,
                "com.google.android.apps.tachyon");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_disney_disneyplus, packageIcons,
                "com.disney.disneyplus", R.drawable.ic_ip_app_com_nianticlabs_pokemongo,
                "com.nianticlabs.pokemongo");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, packageIcons,
                "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_duckduckgo_mobile_android,
                "com.duckduckgo.mobile.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_miui_calculator, packageIcons,
                "com.miui.calculator", R.drawable.ic_ip_app_com_facebook_lite,
                "com.facebook.lite");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_duolingo, packageIcons,
                "com.duolingo", R.drawable.ic_ip_app_com_amazon_kindle,
                "com.amazon.kindle");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_activision_callofduty_shooter, packageIcons,
                "com.activision.callofduty.shooter", R.drawable.ic_ip_app_com_oneplus_gallery,
                "com.oneplus.gallery");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_app_notes, packageIcons,
                "com.samsung.android.app.notes", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user,
                "com.google.android.apps.nbu.paisa.user");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_opera_browser, packageIcons,
                "com.opera.browser", R.drawable.ic_ip_app_com_samsung_android_email_provider,
                "com.samsung.android.email.provider");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_org_videolan_vlc, packageIcons,
                "org.videolan.vlc", R.drawable.ic_ip_app_com_google_android_contacts,
                "com.google.android.contacts");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_ubercab, packageIcons,
                "com.ubercab", R.drawable.ic_ip_app_jp_naver_line_android,
                "jp.naver.line.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_whatsapp_w4b, packageIcons,
                "com.whatsapp.w4b", R.drawable.ic_ip_app_com_google_android_apps_classroom,
                "com.google.android.apps.classroom");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_viber_voip, packageIcons,
                "com.viber.voip", R.drawable.ic_ip_app_com_google_android_apps_authenticator2,
                "com.google.android.apps.authenticator2");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_rubenmayayo_reddit, packageIcons,
                "com.rubenmayayo.reddit", R.drawable.ic_ip_app_us_zoom_videomeetings,
                "us.zoom.videomeetings");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_tencent_mm, packageIcons,
                "com.tencent.mm", R.drawable.ic_ip_app_com_google_android_apps_podcasts,
                "com.google.android.apps.podcasts");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_audible_application, packageIcons,
                "com.audible.application", R.drawable.ic_ip_app_com_amazon_mp3,
                "com.amazon.mp3");
        // The key keeps the capital F in "globalFileexplorer". A lowercased key would not match
        // this package.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, packageIcons,
                "com.mi.android.globalFileexplorer", R.drawable.ic_ip_app_com_google_android_play_games,
                "com.google.android.play.games");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, packageIcons,
                "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_com_oneplus_mms,
                "com.oneplus.mms");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_supercell_clashroyale, packageIcons,
                "com.supercell.clashroyale", R.drawable.ic_ip_app_com_binance_dev,
                "com.binance.dev");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_shazam_android, packageIcons,
                "com.shazam.android", R.drawable.ic_ip_app_com_valvesoftware_android_steam_community,
                "com.valvesoftware.android.steam.community");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_supercell_clashofclans, packageIcons,
                "com.supercell.clashofclans", R.drawable.ic_ip_app_notion_id,
                "notion.id");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_alibaba_aliexpresshd, packageIcons,
                "com.alibaba.aliexpresshd", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad,
                "com.mxtech.videoplayer.ad");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_phonepe_app, packageIcons,
                "com.phonepe.app", R.drawable.ic_ip_app_com_microsoft_skydrive,
                "com.microsoft.skydrive");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_azure_authenticator, packageIcons,
                "com.azure.authenticator", R.drawable.ic_ip_app_com_hbo_hbonow,
                "com.hbo.hbonow");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_ebay_mobile, packageIcons,
                "com.ebay.mobile", R.drawable.ic_ip_app_com_mercadolibre,
                "com.mercadolibre");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_soundcloud_android, packageIcons,
                "com.soundcloud.android", R.drawable.ic_ip_app_com_google_android_apps_fitness,
                "com.google.android.apps.fitness");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_nu_production, packageIcons,
                "com.nu.production", R.drawable.ic_ip_app_com_mojang_minecraftpe,
                "com.mojang.minecraftpe");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_vivaldi_browser, packageIcons,
                "com.vivaldi.browser", R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro,
                "com.laurencedawson.reddit_sync.pro");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit, packageIcons,
                "ml.docilealligator.infinityforreddit", R.drawable.ic_ip_app_com_mobile_legends,
                "com.mobile.legends");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel, packageIcons,
                "com.google.android.apps.walletnfcrel", R.drawable.ic_ip_app_com_chess,
                "com.chess");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_tinder, packageIcons,
                "com.tinder", R.drawable.ic_ip_app_org_mozilla_fenix,
                "org.mozilla.fenix");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_samsung_knox_securefolder, packageIcons,
                "com.samsung.knox.securefolder", R.drawable.ic_ip_app_com_x8bit_bitwarden,
                "com.x8bit.bitwarden");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_tencent_mobileqq, packageIcons,
                "com.tencent.mobileqq", R.drawable.ic_ip_app_com_philips_lighting_hue2,
                "com.philips.lighting.hue2");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_taobao_taobao, packageIcons,
                "com.taobao.taobao", R.drawable.ic_ip_app_com_andrewshu_android_reddit,
                "com.andrewshu.android.reddit");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_net_one97_paytm, packageIcons,
                "net.one97.paytm", R.drawable.ic_ip_app_com_readdle_spark,
                "com.readdle.spark");
        // "org.mozilla.firefox_beta" is a separate key from "org.mozilla.firefox". The underscore
        // form is the real package name, not a drawable-style conversion.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_io_homeassistant_companion_android, packageIcons,
                "io.homeassistant.companion.android", R.drawable.ic_ip_app_org_mozilla_firefox_beta,
                "org.mozilla.firefox_beta");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_devhd_feedly, packageIcons,
                "com.devhd.feedly", R.drawable.ic_ip_app_ch_protonmail_android,
                "ch.protonmail.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_free_reddit_news, packageIcons,
                "free.reddit.news", R.drawable.ic_ip_app_org_mozilla_focus,
                "org.mozilla.focus");
        // This key and "com.laurencedawson.reddit_sync.pro" above are different packages with
        // separate icons. One is not a prefix match for the other, because lookups use the whole
        // string.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, packageIcons,
                "com.laurencedawson.reddit_sync", R.drawable.ic_ip_app_reddit_news,
                "reddit.news");
        // Mixed case in "com.eg.android.AlipayGphone" is part of the package name and must stay as
        // is.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_eg_android_alipaygphone, packageIcons,
                "com.eg.android.AlipayGphone", R.drawable.ic_ip_app_org_thunderdog_challegram,
                "org.thunderdog.challegram");
        // "com.andrewshu.android.redditdonation" and "com.andrewshu.android.reddit" are separate
        // keys, each with its own drawable, even though one name starts with the other.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, packageIcons,
                "com.andrewshu.android.redditdonation", R.drawable.ic_ip_app_com_textra,
                "com.textra");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_paypal_android_p2pmobile, packageIcons,
                "com.paypal.android.p2pmobile", R.drawable.ic_ip_app_com_urbandroid_sleep,
                "com.urbandroid.sleep");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_ninja_sesame_app_edge, packageIcons,
                "ninja.sesame.app.edge", R.drawable.ic_ip_app_com_bumble_app,
                "com.bumble.app");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_bereal_ft, packageIcons,
                "com.bereal.ft", R.drawable.ic_ip_app_pl_solidexplorer2,
                "pl.solidexplorer2");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_kiwibrowser_browser, packageIcons,
                "com.kiwibrowser.browser", R.drawable.ic_ip_app_com_aspiro_tidal,
                "com.aspiro.tidal");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_in_startv_hotstar, packageIcons,
                "in.startv.hotstar", R.drawable.ic_ip_app_com_mihoyo_genshinimpact,
                "com.miHoYo.GenshinImpact");
        // "com.fitbit.FitbitMobile" is case sensitive in the same way as the other capitalised
        // keys.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_fitbit_fitbitmobile, packageIcons,
                "com.fitbit.FitbitMobile", R.drawable.ic_ip_app_com_bilibili_app_in,
                "com.bilibili.app.in");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_todos, packageIcons,
                "com.microsoft.todos", R.drawable.ic_ip_app_com_revolut_revolut,
                "com.revolut.revolut");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_amazon_dee_app, packageIcons,
                "com.amazon.dee.app", R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets,
                "com.google.android.apps.docs.editors.sheets");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_apple_android_music, packageIcons,
                "com.apple.android.music", R.drawable.ic_ip_app_com_ubercab_eats,
                "com.ubercab.eats");
        // "com.chrome.beta" is its own package, not a variant of "com.android.chrome", so it needs
        // its own entry.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_chrome_beta, packageIcons,
                "com.chrome.beta", R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile,
                "com.garmin.android.apps.connectmobile");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_eu_faircode_email, packageIcons,
                "eu.faircode.email", R.drawable.ic_ip_app_com_google_ar_lens,
                "com.google.ar.lens");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_in_swiggy_android, packageIcons,
                "in.swiggy.android", R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro,
                "com.simplemobiletools.gallery.pro");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_o_o_joey, packageIcons,
                "o.o.joey", R.drawable.ic_ip_app_com_todoist,
                "com.todoist");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_app_watchmanager, packageIcons,
                "com.samsung.android.app.watchmanager", R.drawable.ic_ip_app_com_opera_gx,
                "com.opera.gx");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_tasks, packageIcons,
                "com.google.android.apps.tasks", R.drawable.ic_ip_app_com_plexapp_android,
                "com.plexapp.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_flipkart_android, packageIcons,
                "com.flipkart.android", R.drawable.ic_ip_app_com_google_android_apps_googlevoice,
                "com.google.android.apps.googlevoice");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_imdb_mobile, packageIcons,
                "com.imdb.mobile", R.drawable.ic_ip_app_com_sec_android_app_shealth,
                "com.sec.android.app.shealth");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_grindrapp_android, packageIcons,
                "com.grindrapp.android", R.drawable.ic_ip_app_com_application_zomato,
                "com.application.zomato");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_office_onenote, packageIcons,
                "com.microsoft.office.onenote", R.drawable.ic_ip_app_com_grabtaxi_passenger,
                "com.grabtaxi.passenger");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_facebook_mlite, packageIcons,
                "com.facebook.mlite", R.drawable.ic_ip_app_com_authy_authy,
                "com.authy.authy");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_ch_threema_app, packageIcons,
                "ch.threema.app", R.drawable.ic_ip_app_com_tumblr,
                "com.tumblr");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, packageIcons,
                "com.google.android.apps.docs.editors.docs", R.drawable.ic_ip_app_com_microsoft_office_officehubrow,
                "com.microsoft.office.officehubrow");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_videos, packageIcons,
                "com.google.android.videos", R.drawable.ic_ip_app_org_zwanoo_android_speedtest,
                "org.zwanoo.android.speedtest");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_paidtasks, packageIcons,
                "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red,
                "com.google.android.apps.subscriptions.red");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_niksoftware_snapseed, packageIcons,
                "com.niksoftware.snapseed", R.drawable.ic_ip_app_com_github_android,
                "com.github.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_books, packageIcons,
                "com.google.android.apps.books", R.drawable.ic_ip_app_com_google_android_apps_googleassistant,
                "com.google.android.apps.googleassistant");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_sony_songpal_mdr, packageIcons,
                "com.sony.songpal.mdr", R.drawable.ic_ip_app_com_airbnb_android,
                "com.airbnb.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_xiaomi_smarthome, packageIcons,
                "com.xiaomi.smarthome", R.drawable.ic_ip_app_com_adobe_lrmobile,
                "com.adobe.lrmobile");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_venmo, packageIcons,
                "com.venmo", R.drawable.ic_ip_app_com_adobe_reader,
                "com.adobe.reader");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_booking, packageIcons,
                "com.booking", R.drawable.ic_ip_app_com_sec_android_app_voicenote,
                "com.sec.android.app.voicenote");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_adobe_scan_android, packageIcons,
                "com.adobe.scan.android", R.drawable.ic_ip_app_com_samsung_android_oneconnect,
                "com.samsung.android.oneconnect");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_org_wikipedia, packageIcons,
                "org.wikipedia", R.drawable.ic_ip_app_com_strava,
                "com.strava");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_org_kustom_widget, packageIcons,
                "org.kustom.widget", R.drawable.ic_ip_app_com_google_android_apps_photosgo,
                "com.google.android.apps.photosgo");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_bing, packageIcons,
                "com.microsoft.bing", R.drawable.ic_ip_app_com_xiaomi_hm_health,
                "com.xiaomi.hm.health");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_maxmpz_audioplayer, packageIcons,
                "com.maxmpz.audioplayer", R.drawable.ic_ip_app_com_dropbox_android,
                "com.dropbox.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_canva_editor, packageIcons,
                "com.canva.editor", R.drawable.ic_ip_app_com_dd_doordash,
                "com.dd.doordash");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_oneplus_filemanager, packageIcons,
                "com.oneplus.filemanager", R.drawable.ic_ip_app_com_google_android_inputmethod_latin,
                "com.google.android.inputmethod.latin");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_ticktick_task, packageIcons,
                "com.ticktick.task", R.drawable.ic_ip_app_net_zedge_android,
                "net.zedge.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_scee_psxandroid, packageIcons,
                "com.scee.psxandroid", R.drawable.ic_ip_app_com_microsoft_office_word,
                "com.microsoft.office.word");
        // "com.Splitwise.SplitwiseMobile" keeps both capitals in the key, while its drawable is
        // lowercase.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_digibites_accubattery, packageIcons,
                "com.digibites.accubattery", R.drawable.ic_ip_app_com_splitwise_splitwisemobile,
                "com.Splitwise.SplitwiseMobile");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_adm, packageIcons,
                "com.google.android.apps.adm", R.drawable.ic_ip_app_com_termux,
                "com.termux");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_chase_sig_android, packageIcons,
                "com.chase.sig.android", R.drawable.ic_ip_app_com_olacabs_customer,
                "com.olacabs.customer");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_ch_protonvpn_android, packageIcons,
                "ch.protonvpn.android", R.drawable.ic_ip_app_com_microsoft_office_officelens,
                "com.microsoft.office.officelens");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, packageIcons,
                "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_dreamplug_androidapp,
                "com.dreamplug.androidapp");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_deezer_android_app, packageIcons,
                "deezer.android.app", R.drawable.ic_ip_app_eu_thedarken_sdm,
                "eu.thedarken.sdm");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_teslacoilsw_launcher, packageIcons,
                "com.teslacoilsw.launcher", R.drawable.ic_ip_app_com_squareup_cash,
                "com.squareup.cash");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_skype_raider, packageIcons,
                "com.skype.raider", R.drawable.ic_ip_app_com_lazada_android,
                "com.lazada.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_kids_familylink, packageIcons,
                "com.google.android.apps.kids.familylink", R.drawable.ic_ip_app_com_ideashower_readitlater_pro,
                "com.ideashower.readitlater.pro");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_intsig_camscanner, packageIcons,
                "com.intsig.camscanner", R.drawable.ic_ip_app_com_google_android_apps_dynamite,
                "com.google.android.apps.dynamite");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_de_hafas_android_db, packageIcons,
                "de.hafas.android.db", R.drawable.ic_ip_app_com_ingka_ikea_app,
                "com.ingka.ikea.app");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_crunchyroll_crunchyroid, packageIcons,
                "com.crunchyroll.crunchyroid", R.drawable.ic_ip_app_com_oneplus_note,
                "com.oneplus.note");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_tuya_smartlife, packageIcons,
                "com.tuya.smartlife", R.drawable.ic_ip_app_com_huawei_health,
                "com.huawei.health");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_deepl_mobiletranslator, packageIcons,
                "com.deepl.mobiletranslator", R.drawable.ic_ip_app_com_sirma_mobile_bible_android,
                "com.sirma.mobile.bible.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_lastpass_lpandroid, packageIcons,
                "com.lastpass.lpandroid", R.drawable.ic_ip_app_com_lemon_lvoverseas,
                "com.lemon.lvoverseas");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_microsoft_office_excel, packageIcons,
                "com.microsoft.office.excel", R.drawable.ic_ip_app_com_sec_android_app_music,
                "com.sec.android.app.music");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_mega_privacy_android_app, packageIcons,
                "mega.privacy.android.app", R.drawable.ic_ip_app_com_bt_bms,
                "com.bt.bms");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, packageIcons,
                "com.ebay.kleinanzeigen", R.drawable.ic_ip_app_org_lichess_mobileapp,
                "org.lichess.mobileapp");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_myntra_android, packageIcons,
                "com.myntra.android", R.drawable.ic_ip_app_com_samsung_android_spay,
                "com.samsung.android.spay");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_picsart_studio, packageIcons,
                "com.picsart.studio", R.drawable.ic_ip_app_com_etsy_android,
                "com.etsy.android");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_goodreads, packageIcons,
                "com.goodreads", R.drawable.ic_ip_app_de_dhl_paket,
                "de.dhl.paket");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail, packageIcons,
                "com.yahoo.mobile.client.android.mail", R.drawable.ic_ip_app_com_fluidtouch_noteshelf2,
                "com.fluidtouch.noteshelf2");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_tophatch_concepts, packageIcons,
                "com.tophatch.concepts", R.drawable.ic_ip_app_com_endel_endel,
                "com.endel.endel");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_spotlightsix_zentimerlite2, packageIcons,
                "com.spotlightsix.zentimerlite2", R.drawable.ic_ip_app_xyz_appmaker_kibcko,
                "xyz.appmaker.kibcko");
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_ai_muditalabs, packageIcons,
                "ai.muditalabs", R.drawable.ic_ip_app_com_screenzen,
                "com.screenzen");
        // This is the last pair. Calls run in source order, so a key added below an earlier
        // identical key gives the map its later value, assuming the helper writes with put. Check
        // for duplicates before appending.
        IconMapHelper.putTwoEntries(R.drawable.ic_ip_app_com_xodo_pdf_reader, packageIcons,
                "com.xodo.pdf.reader", R.drawable.ic_ip_app_org_wakingup_android,
                "org.wakingup.android");
    }

}
