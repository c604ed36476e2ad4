package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Static lookup tables built once when the class is first loaded. Every map is a LinkedHashMap, so
 * iteration follows insertion order. If a key is put twice, the later value replaces the earlier
 * one, but the key keeps its first position.
 * The class only holds these tables and the methods that fill them, so it is abstract and never
 * instantiated.
 */
public abstract class AppCatalog {
    /**
     * Keys are lower-case category names and values are drawable resource ids. The last pair call
     * puts "web browser" and then "game", so the general "game" entry comes right before all the
     * specific "... game" entries.
     */
    public static final LinkedHashMap<String, Integer> categoryIcons;  // icon by category name
    /**
     * Combined map filled by four populate calls, so it holds at least as many keys as
     * appIconsByPackage or appIcons2.
     */
    public static final LinkedHashMap<String, Integer> allCategories;

    /**
     * Filled only by addPackageIcons, so it is a subset of allCategories and of appIcons2.
     */
    public static final LinkedHashMap<String, Integer> appIconsByPackage;
    /**
     * Filled by populatePackageIcons and then addPackageIcons. It leaves out the two
     * populateAppIcons steps that allCategories includes.
     */
    public static final LinkedHashMap<String, Integer> appIcons2;
    public static final LinkedHashMap<String, String> appLabels;  // app display name by package name
    /**
     * Values are packed ARGB colour ints as Android uses them. For example, -16777216 is
     * 0xFF000000, fully opaque black.
     */
    public static final LinkedHashMap<String, Integer> appColors;  // icon colors by package name
    /**
     * LinkedHashMap keeps keys in first-insertion order. A repeated put replaces the value but
     * keeps the key where it was first inserted, so the last put for a package wins. Iterating
     * this map follows the order of the put calls that fill it.
     */
    public static final LinkedHashMap<String, Integer> appIcons = new LinkedHashMap<>();

    static {
        // Each pair call puts two entries: first value under the first key, second value under the second key
        LinkedHashMap<String, Integer> categories = new LinkedHashMap<>();
        // Argument order is value, map, key, value, key. The icon goes before its name, not after
        // it, so keep that order when adding a row.
        MapPairs.putPair(R.drawable.ic_ip_cat_air_travel, categories, "air travel",
                R.drawable.ic_ip_cat_app_store, "app store");
        MapPairs.putPair(R.drawable.ic_ip_cat_audio_recorder, categories, "audio recorder",
                R.drawable.ic_ip_cat_authenticator, "authenticator");
        MapPairs.putPair(R.drawable.ic_ip_cat_banking, categories, "banking",
                R.drawable.ic_ip_cat_books, "books");
        MapPairs.putPair(R.drawable.ic_ip_cat_calculator, categories, "calculator",
                R.drawable.ic_ip_cat_calendar, "calendar");
        MapPairs.putPair(R.drawable.ic_ip_cat_calling, categories, "calling",
                R.drawable.ic_ip_cat_cars, "cars");
        MapPairs.putPair(R.drawable.ic_ip_cat_children, categories, "children",
                R.drawable.ic_ip_cat_clock_and_sleep, "clock and sleep");
        MapPairs.putPair(R.drawable.ic_ip_cat_cloud_storage, categories, "cloud storage",
                R.drawable.ic_ip_cat_comics_and_manga, "comics and manga");
        MapPairs.putPair(R.drawable.ic_ip_cat_contacts, categories, "contacts",
                R.drawable.ic_ip_cat_cryptocurrency, "cryptocurrency");
        MapPairs.putPair(R.drawable.ic_ip_cat_dating, categories, "dating",
                R.drawable.ic_ip_cat_download, "download");
        MapPairs.putPair(R.drawable.ic_ip_cat_education, categories, "education",
                R.drawable.ic_ip_cat_email, "email");
        MapPairs.putPair(R.drawable.ic_ip_cat_files, categories, "files",
                R.drawable.ic_ip_cat_fitness, "fitness");
        MapPairs.putPair(R.drawable.ic_ip_cat_food, categories, "food",
                R.drawable.ic_ip_cat_health, "health");
        MapPairs.putPair(R.drawable.ic_ip_cat_home, categories, "home",
                R.drawable.ic_ip_cat_humor, "humor");
        MapPairs.putPair(R.drawable.ic_ip_cat_icon_pack, categories, "icon pack",
                R.drawable.ic_ip_cat_image_gallery, "image gallery");
        MapPairs.putPair(R.drawable.ic_ip_cat_insurance, categories, "insurance",
                R.drawable.ic_ip_cat_jobs, "jobs");
        MapPairs.putPair(R.drawable.ic_ip_cat_keyboard, categories, "keyboard",
                R.drawable.ic_ip_cat_kustom_app, "kustom app");
        MapPairs.putPair(R.drawable.ic_ip_cat_language_education, categories,
                "language education", R.drawable.ic_ip_cat_launcher, "launcher");
        MapPairs.putPair(R.drawable.ic_ip_cat_maps_and_navigation, categories,
                "maps and navigation", R.drawable.ic_ip_cat_measurement, "measurement");
        MapPairs.putPair(R.drawable.ic_ip_cat_movies, categories, "movies",
                R.drawable.ic_ip_cat_music, "music");
        MapPairs.putPair(R.drawable.ic_ip_cat_network_connectivity, categories,
                "network connectivity", R.drawable.ic_ip_cat_news, "news");
        MapPairs.putPair(R.drawable.ic_ip_cat_office, categories, "office",
                R.drawable.ic_ip_cat_painting, "painting");
        MapPairs.putPair(R.drawable.ic_ip_cat_personal_assistant, categories,
                "personal assistant", R.drawable.ic_ip_cat_password_manager, "password manager");
        MapPairs.putPair(R.drawable.ic_ip_cat_photography, categories, "photography",
                R.drawable.ic_ip_cat_privacy_and_security, "privacy and security");
        MapPairs.putPair(R.drawable.ic_ip_cat_programming, categories, "programming",
                R.drawable.ic_ip_cat_public_transport, "public transport");
        MapPairs.putPair(R.drawable.ic_ip_cat_radio, categories, "radio",
                R.drawable.ic_ip_cat_religious_text, "religious text");
        MapPairs.putPair(R.drawable.ic_ip_cat_remote_control, categories, "remote control",
                R.drawable.ic_ip_cat_scanner, "scanner");
        MapPairs.putPair(R.drawable.ic_ip_cat_shopping, categories, "shopping",
                R.drawable.ic_ip_cat_social_media, "social media");
        MapPairs.putPair(R.drawable.ic_ip_cat_sports_news, categories, "sports news",
                R.drawable.ic_ip_cat_stickers, "stickers");
        MapPairs.putPair(R.drawable.ic_ip_cat_taxi_and_rideshare, categories,
                "taxi and rideshare", R.drawable.ic_ip_cat_text_messaging, "text messaging");
        MapPairs.putPair(R.drawable.ic_ip_cat_theme, categories, "theme",
                R.drawable.ic_ip_cat_tips, "tips");
        MapPairs.putPair(R.drawable.ic_ip_cat_todo_list, categories, "todo list",
                R.drawable.ic_ip_cat_tools, "tools");
        MapPairs.putPair(R.drawable.ic_ip_cat_trading, categories, "trading",
                R.drawable.ic_ip_cat_travel, "travel");
        MapPairs.putPair(R.drawable.ic_ip_cat_virtual_reality, categories,
                "virtual reality", R.drawable.ic_ip_cat_video_player, "video player");
        MapPairs.putPair(R.drawable.ic_ip_cat_vpn, categories, "vpn",
                R.drawable.ic_ip_cat_wallpaper, "wallpaper");
        MapPairs.putPair(R.drawable.ic_ip_cat_watch_face, categories, "watch face",
                R.drawable.ic_ip_cat_weather, "weather");
        MapPairs.putPair(R.drawable.ic_ip_cat_web_browser, categories, "web browser",
                R.drawable.ic_ip_cat_game, "game");
        MapPairs.putPair(R.drawable.ic_ip_cat_american_football_game, categories,
                "american football game", R.drawable.ic_ip_cat_arcade_game, "arcade game");
        MapPairs.putPair(R.drawable.ic_ip_cat_baby_care_game, categories, "baby care game",
                R.drawable.ic_ip_cat_baseball_game, "baseball game");
        MapPairs.putPair(R.drawable.ic_ip_cat_basketball_game, categories,
                "basketball game", R.drawable.ic_ip_cat_battle_royale_game, "battle royale game");
        MapPairs.putPair(R.drawable.ic_ip_cat_billiards_game, categories, "billiards game",
                R.drawable.ic_ip_cat_bingo_game, "bingo game");
        MapPairs.putPair(R.drawable.ic_ip_cat_blackjack_game, categories, "blackjack game",
                R.drawable.ic_ip_cat_block_puzzle_game, "block puzzle game");
        MapPairs.putPair(R.drawable.ic_ip_cat_board_game, categories, "board game",
                R.drawable.ic_ip_cat_bowling_game, "bowling game");
        MapPairs.putPair(R.drawable.ic_ip_cat_boxing_game, categories, "boxing game",
                R.drawable.ic_ip_cat_brain_training_game, "brain training game");
        MapPairs.putPair(R.drawable.ic_ip_cat_bubble_shooter_game, categories,
                "bubble shooter game", R.drawable.ic_ip_cat_car_game, "car game");
        MapPairs.putPair(R.drawable.ic_ip_cat_car_racing_game, categories,
                "car racing game", R.drawable.ic_ip_cat_card_game, "card game");
        MapPairs.putPair(R.drawable.ic_ip_cat_casino_game, categories, "casino game",
                R.drawable.ic_ip_cat_checkers_game, "checkers game");
        MapPairs.putPair(R.drawable.ic_ip_cat_chess_game, categories, "chess game",
                R.drawable.ic_ip_cat_city_building_game, "city building game");
        MapPairs.putPair(R.drawable.ic_ip_cat_cricket_game, categories, "cricket game",
                R.drawable.ic_ip_cat_crossword_game, "crossword game");
        MapPairs.putPair(R.drawable.ic_ip_cat_dating_simulation_game, categories,
                "dating simulation game", R.drawable.ic_ip_cat_dentist_game, "dentist game");
        MapPairs.putPair(R.drawable.ic_ip_cat_dice_game, categories, "dice game",
                R.drawable.ic_ip_cat_doctor_game, "doctor game");
        MapPairs.putPair(R.drawable.ic_ip_cat_drawing_game, categories, "drawing game",
                R.drawable.ic_ip_cat_dress_up_game, "dress up game");
        MapPairs.putPair(R.drawable.ic_ip_cat_drums_game, categories, "drums game",
                R.drawable.ic_ip_cat_educational_game, "educational game");
        MapPairs.putPair(R.drawable.ic_ip_cat_escape_the_room_game, categories,
                "escape the room game", R.drawable.ic_ip_cat_farming_game, "farming game");
        MapPairs.putPair(R.drawable.ic_ip_cat_flight_simulator_game, categories,
                "flight simulator game", R.drawable.ic_ip_cat_go_game, "go game");
        MapPairs.putPair(R.drawable.ic_ip_cat_golf_game, categories, "golf game",
                R.drawable.ic_ip_cat_guitar_game, "guitar game");
        MapPairs.putPair(R.drawable.ic_ip_cat_hack_and_slash_game, categories,
                "hack and slash game", R.drawable.ic_ip_cat_hair_salon_game, "hair salon game");
        MapPairs.putPair(R.drawable.ic_ip_cat_hockey_game, categories, "hockey game",
                R.drawable.ic_ip_cat_horror_game, "horror game");
        MapPairs.putPair(R.drawable.ic_ip_cat_horses_game, categories, "horses game",
                R.drawable.ic_ip_cat_hunting_game, "hunting game");
        MapPairs.putPair(R.drawable.ic_ip_cat_kart_racing_game, categories,
                "kart racing game", R.drawable.ic_ip_cat_language_game, "language game");
        MapPairs.putPair(R.drawable.ic_ip_cat_life_simulation_game, categories,
                "life simulation game", R.drawable.ic_ip_cat_logo_quiz_game, "logo quiz game");
        MapPairs.putPair(R.drawable.ic_ip_cat_ludo_game, categories, "ludo game",
                R.drawable.ic_ip_cat_mahjong_game, "mahjong game");
        MapPairs.putPair(R.drawable.ic_ip_cat_make_up_game, categories, "make up game",
                R.drawable.ic_ip_cat_martial_arts_game, "martial arts game");
        MapPairs.putPair(R.drawable.ic_ip_cat_match_3_game, categories, "match 3 game",
                R.drawable.ic_ip_cat_mathematics_game, "mathematics game");
        MapPairs.putPair(R.drawable.ic_ip_cat_merge_game, categories, "merge game",
                R.drawable.ic_ip_cat_music_game, "music game");
        MapPairs.putPair(R.drawable.ic_ip_cat_nail_salon_game, categories,
                "nail salon game", R.drawable.ic_ip_cat_pair_matching_game, "pair matching game");
        MapPairs.putPair(R.drawable.ic_ip_cat_party_game, categories, "party game",
                R.drawable.ic_ip_cat_piano_game, "piano game");
        MapPairs.putPair(R.drawable.ic_ip_cat_poker_game, categories, "poker game",
                R.drawable.ic_ip_cat_puzzle_game, "puzzle game");
        MapPairs.putPair(R.drawable.ic_ip_cat_quiz_game, categories, "quiz game",
                R.drawable.ic_ip_cat_racquet_sports_game, "racquet sports game");
        MapPairs.putPair(R.drawable.ic_ip_cat_rummy_game, categories, "rummy game",
                R.drawable.ic_ip_cat_runner_game, "runner game");
        MapPairs.putPair(R.drawable.ic_ip_cat_sandbox_game, categories, "sandbox game",
                R.drawable.ic_ip_cat_settings, "settings");
        MapPairs.putPair(R.drawable.ic_ip_cat_shedding_game, categories, "shedding game",
                R.drawable.ic_ip_cat_shooter_game, "shooter game");
        MapPairs.putPair(R.drawable.ic_ip_cat_slot_machine_game, categories,
                "slot machine game", R.drawable.ic_ip_cat_soccer_game, "soccer game");
        MapPairs.putPair(R.drawable.ic_ip_cat_solitaire_game, categories, "solitaire game",
                R.drawable.ic_ip_cat_strategy_game, "strategy game");
        MapPairs.putPair(R.drawable.ic_ip_cat_survival_game, categories, "survival game",
                R.drawable.ic_ip_cat_teen_patti_game, "teen patti game");
        MapPairs.putPair(R.drawable.ic_ip_cat_tower_defense_game, categories,
                "tower defense game", R.drawable.ic_ip_cat_train_simulator_game, "train simulator game");
        MapPairs.putPair(R.drawable.ic_ip_cat_truck_game, categories, "truck game",
                R.drawable.ic_ip_cat_tycoon_game, "tycoon game");
        MapPairs.putPair(R.drawable.ic_ip_cat_vehicle_shooter_game, categories,
                "vehicle shooter game", R.drawable.ic_ip_cat_vehicle_simulation_game, "vehicle simulation game");
        MapPairs.putPair(R.drawable.ic_ip_cat_winter_sports_game, categories,
                "winter sports game", R.drawable.ic_ip_cat_word_puzzle_game, "word puzzle game");
        // The entries come in pairs and this is the odd one left over, so it gets a plain put.
        categories.put("wrestling game", R.drawable.ic_ip_cat_wrestling_game);
        // The static final field is assigned only after the map is full, so no other code sees it
        // half-built during class initialisation.
        categoryIcons = categories;

        // The call order matters. If two steps put the same key, the later step's value wins,
        // while the key stays where the first step inserted it. Reordering these calls can change
        // both the values and the iteration order.
        LinkedHashMap<String, Integer> all = new LinkedHashMap<>();
        populatePackageIcons(all);
        populateAppIcons(all);
        addPackageIcons(all);
        populateAppIcons2(all);
        allCategories = all;

        // This is a separate map, not a copy of "all". Changes to one map never show up in the
        // others.
        LinkedHashMap<String, Integer> packageIcons = new LinkedHashMap<>();
        addPackageIcons(packageIcons);
        appIconsByPackage = packageIcons;

        // The same ordering rule applies here: addPackageIcons runs second, so its value wins for
        // any key it shares with populatePackageIcons.
        LinkedHashMap<String, Integer> icons = new LinkedHashMap<>();
        populatePackageIcons(icons);
        addPackageIcons(icons);
        appIcons2 = icons;

        // package name labels
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Keys are package names and values are display names. Two packages may share a display
        // name, as "Clock" does for two different packages. A key put twice would keep only the
        // last name.
        map.put("dralalio.launcher", "Niagara Launcher");
        map.put("com.android.vending", "Google Play");
        map.put("com.samsung.android.game.gamehome", "Samsung Game Launcher");
        map.put("org.jellyfin.mobile", "Jellyfin");
        map.put("com.patreon.android", "Patreon");
        map.put("com.jio.myjio", "MyJio");
        map.put("com.vivo.website", "vivo.com");
        map.put("com.samsung.sree", "Samsung Global Goals");
        map.put("com.mi.android.globalminusscreen", "App vault");
        map.put("com.motorola.motodisplay", "Moto Display");
        map.put("sen.drafting", "Drafting");
        map.put("sen.typinghero", "Text Expander (Typing Hero)");
        map.put("android.apps.wellbeing", "Digital Wellbeing");
        map.put("com.google.android.apps.safetyhub", "Personal Safety");
        map.put("com.ashwhale.sepush.eskom", "Loadshedding");
        map.put("com.google.android.apps.betterbug", "Android Beta Feedback");
        map.put("com.android.stk", "SIM Toolkit");
        map.put("com.samsung.android.app.reminder", "Reminder");
        map.put("org.joinmastodon.android", "Mastodon");
        map.put("com.myairtelapp", "Airtel");
        map.put("com.medium.reader", "Medium");
        map.put("com.epicgames.fortnite", "Fortnite");
        map.put("com.samsung.android.arzone", "Samsung AR Zone");
        map.put("com.samsung.android.app.spage", "Samsung Free");
        map.put("tw.nekomimi.nekogram", "Nekogram");
        map.put("com.android.egg", "Android Easter Egg");
        map.put("com.digilocker.android", "DigiLocker");
        map.put("com.mventus.selfcare.activity", "Vi");
        map.put("com.realme.link", "realme Link");
        map.put("com.thetileapp.tile", "Tile");
        map.put("com.samsung.android.smartsuggestions", "Smart Suggestions");
        map.put("com.alphainventor.filemanager", "File Manager");
        map.put("com.instagram.barcelona", "Threads");

        // This key starts with "~", so it does not have the form of an installed package name.
        // Lookups for it must use this exact string, and appColors uses the same key.
        map.put("~pwa.intelligence", "The Intelligence Insider");

        map.put("com.whatsapp", "WhatsApp");
        map.put("com.android.chrome", "Google Chrome");
        map.put("com.spotify.music", "Spotify");
        map.put("com.google.android.youtube", "YouTube");
        map.put("com.google.android.gm", "Gmail");
        map.put("com.instagram.android", "Instagram");
        map.put("com.google.android.dialer", "Phone by Google");
        map.put("com.facebook.katana", "Facebook");
        map.put("com.facebook.orca", "Messenger");
        map.put("com.google.android.apps.maps", "Google Maps");
        map.put("com.google.android.googlequicksearchbox", "Google");
        map.put("com.google.android.apps.messaging", "Messages");
        map.put("com.twitter.android", "X (ex Twitter)");
        map.put("org.telegram.messenger", "Telegram");
        map.put("com.discord", "Discord");
        map.put("com.google.android.apps.photos", "Google Photos");
        map.put("com.netflix.mediaclient", "Netflix");
        map.put("com.snapchat.android", "Snapchat");
        map.put("com.zhiliaoapp.musically", "TikTok");
        map.put("com.microsoft.office.outlook", "Microsoft Outlook");
        map.put("com.reddit.frontpage", "Reddit");
        map.put("com.sec.android.gallery3d", "Samsung Gallery");
        map.put("com.google.android.calendar", "Google Calendar");
        map.put("com.google.android.apps.youtube.music", "YouTube Music");
        map.put("org.thoughtcrime.securesms", "Signal");
        map.put("com.amazon.mShop.android.shopping", "Amazon Shopping");
        map.put("com.google.android.keep", "Google Keep");
        map.put("com.google.android.deskclock", "Clock");
        map.put("com.google.android.apps.magazines", "Google News");
        map.put("org.mozilla.firefox", "Firefox");
        map.put("tv.twitch.android.app", "Twitch");
        map.put("com.sec.android.app.sbrowser", "Samsung Internet");
        map.put("com.microsoft.teams", "Microsoft Teams");

        map.put("com.pinterest", "Pinterest");
        map.put("com.brave.browser", "Brave Browser");
        map.put("com.amazon.avod.thirdpartyclient", "Amazon Prime Video");
        map.put("com.google.android.apps.docs", "Google Drive");
        map.put("com.google.android.calculator", "Google Calculator");
        map.put("com.google.android.apps.translate", "Google Translate");
        map.put("com.truecaller", "Truecaller");
        map.put("com.sec.android.app.popupcalculator", "Samsung Calculator");
        map.put("com.waze", "Waze");
        map.put("com.Slack", "Slack");
        map.put("com.linkedin.android", "LinkedIn");
        map.put("com.microsoft.emmx", "Microsoft Edge");
        map.put("com.google.android.apps.nbu.files", "Files by Google");
        map.put("com.sec.android.app.myfiles", "Samsung My Files");
        map.put("com.google.android.apps.tachyon", "Google Meet");
        map.put("com.disney.disneyplus", "Disney+");
        map.put("com.nianticlabs.pokemongo", "Pokémon GO");
        map.put("com.google.android.apps.chromecast.app", "Google Home");
        map.put("com.duckduckgo.mobile.android", "DuckDuckGo");
        map.put("com.miui.calculator", "Xiaomi Calculator");
        map.put("com.facebook.lite", "Facebook Lite");
        map.put("com.duolingo", "Duolingo");
        map.put("com.amazon.kindle", "Amazon Kindle");
        map.put("com.activision.callofduty.shooter", "Call of Duty Mobile");
        map.put("com.oneplus.gallery", "OnePlus Gallery");
        map.put("com.samsung.android.app.notes", "Samsung Notes");
        map.put("com.google.android.apps.nbu.paisa.user", "Google Pay");
        map.put("com.opera.browser", "Opera Browser");
        map.put("com.samsung.android.email.provider", "Samsung Email");
        map.put("org.videolan.vlc", "VLC for Android");
        map.put("com.google.android.contacts", "Contacts");

        map.put("com.ubercab", "Uber");
        map.put("jp.naver.line.android", "LINE");
        map.put("com.whatsapp.w4b", "WhatsApp Business");
        map.put("com.google.android.apps.classroom", "Google Classroom");
        map.put("com.viber.voip", "Viber");
        map.put("com.google.android.apps.authenticator2", "Google Authenticator");
        map.put("com.rubenmayayo.reddit", "Boost for reddit");

        map.put("us.zoom.videomeetings", "Zoom");
        map.put("com.tencent.mm", "WeChat");
        map.put("com.google.android.apps.podcasts", "Google Podcasts");
        map.put("com.audible.application", "Audible");
        map.put("com.amazon.mp3", "Amazon Music");
        map.put("com.mi.android.globalFileexplorer", "Xiaomi File Manager");
        map.put("com.google.android.play.games", "Google Play Games");
        map.put("au.com.shiftyjelly.pocketcasts", "Pocket Casts");
        map.put("com.oneplus.mms", "OnePlus Messages");
        map.put("com.supercell.clashroyale", "Clash Royale");
        map.put("com.binance.dev", "Binance");
        map.put("com.shazam.android", "Shazam");
        map.put("com.valvesoftware.android.steam.community", "Steam");
        map.put("com.supercell.clashofclans", "Clash of Clans");
        map.put("notion.id", "Notion");
        map.put("com.alibaba.aliexpresshd", "AliExpress");
        map.put("com.mxtech.videoplayer.ad", "MX Player");
        map.put("com.phonepe.app", "PhonePe");
        map.put("com.microsoft.skydrive", "Microsoft OneDrive");
        map.put("com.azure.authenticator", "Microsoft Authenticator");
        map.put("com.hbo.hbonow", "HBO Max");
        map.put("com.ebay.mobile", "eBay");
        map.put("com.mercadolibre", "Mercado Libre");
        map.put("com.soundcloud.android", "SoundCloud");
        map.put("com.google.android.apps.fitness", "Google Fit");
        map.put("com.nu.production", "Nubank");
        map.put("com.mojang.minecraftpe", "Minecraft");
        map.put("com.vivaldi.browser", "Vivaldi Browser");
        map.put("com.laurencedawson.reddit_sync.pro", "Sync for Reddit (Pro)");
        map.put("ml.docilealligator.infinityforreddit", "Infinity for Reddit");
        map.put("com.mobile.legends", "Mobile Legends");
        map.put("com.google.android.apps.walletnfcrel", "Google Wallet");
        map.put("com.chess", "Chess");
        map.put("com.tinder", "Tinder");
        map.put("org.mozilla.fenix", "Firefox Nightly");
        map.put("com.samsung.knox.securefolder", "Secure Folder");
        map.put("com.x8bit.bitwarden", "Bitwarden");
        map.put("com.tencent.mobileqq", "QQ");
        map.put("com.philips.lighting.hue2", "Philips Hue");
        map.put("com.taobao.taobao", "Taobao");
        map.put("com.andrewshu.android.reddit", "rif is fun for Reddit");
        map.put("net.one97.paytm", "Paytm");
        map.put("com.readdle.spark", "Spark Mail");
        map.put("io.homeassistant.companion.android", "Home Assistant");
        map.put("org.mozilla.firefox_beta", "Firefox Beta");
        map.put("com.devhd.feedly", "Feedly");
        map.put("ch.protonmail.android", "Proton Mail");
        map.put("free.reddit.news", "Relay for reddit");
        map.put("org.mozilla.focus", "Firefox Focus");
        map.put("com.laurencedawson.reddit_sync", "Sync for Reddit");
        map.put("reddit.news", "Relay for reddit (Pro)");
        map.put("com.eg.android.AlipayGphone", "Alipay");
        map.put("org.thunderdog.challegram", "Telegram X");
        map.put("com.andrewshu.android.redditdonation", "rif is fun golden platinum");
        map.put("com.textra", "Textra SMS");
        map.put("com.paypal.android.p2pmobile", "PayPal");
        map.put("com.urbandroid.sleep", "Sleep as Android");
        map.put("ninja.sesame.app.edge", "Sesame Search");
        map.put("com.bumble.app", "Bumble");
        map.put("com.bereal.ft", "BeReal.");
        map.put("pl.solidexplorer2", "Solid Explorer");
        map.put("com.kiwibrowser.browser", "Kiwi Browser");
        map.put("com.aspiro.tidal", "TIDAL Music");
        map.put("in.startv.hotstar", "Hotstar");
        map.put("com.miHoYo.GenshinImpact", "Genshin Impact");
        map.put("com.fitbit.FitbitMobile", "Fitbit");
        map.put("com.bilibili.app.in", "bilibili");
        map.put("com.microsoft.todos", "Microsoft To Do");
        map.put("com.revolut.revolut", "Revolut");
        map.put("com.amazon.dee.app", "Amazon Alexa");
        map.put("com.google.android.apps.docs.editors.sheets", "Google Sheets");
        map.put("com.apple.android.music", "Apple Music");
        map.put("com.ubercab.eats", "Uber Eats");
        map.put("com.chrome.beta", "Chrome Beta");
        map.put("com.garmin.android.apps.connectmobile", "Garmin Connect");
        map.put("eu.faircode.email", "FairEmail");
        map.put("com.google.ar.lens", "Google Lens");
        map.put("in.swiggy.android", "Swiggy");
        map.put("com.simplemobiletools.gallery.pro", "Simple Gallery Pro");
        map.put("o.o.joey", "Joey for Reddit");
        map.put("com.todoist", "Todoist");
        map.put("com.samsung.android.app.watchmanager", "Galaxy Wearable (Samsung Gear)");
        map.put("com.opera.gx", "Opera GX");
        map.put("com.google.android.apps.tasks", "Google Tasks");
        map.put("com.plexapp.android", "Plex");
        map.put("com.flipkart.android", "Flipkart");
        map.put("com.google.android.apps.googlevoice", "Google Voice");
        map.put("com.imdb.mobile", "IMDb");
        map.put("com.sec.android.app.shealth", "Samsung Health");
        map.put("com.grindrapp.android", "Grindr");
        map.put("com.application.zomato", "Zomato");
        map.put("com.microsoft.office.onenote", "Microsoft OneNote");
        map.put("com.grabtaxi.passenger", "Grab Superapp");
        map.put("com.facebook.mlite", "Messenger Lite");
        map.put("com.authy.authy", "Authy");
        map.put("ch.threema.app", "Threema");
        map.put("com.tumblr", "Tumblr");
        map.put("com.google.android.apps.docs.editors.docs", "Google Docs");
        map.put("com.microsoft.office.officehubrow", "Microsoft 365 (Office)");
        map.put("com.google.android.videos", "Google TV");
        map.put("org.zwanoo.android.speedtest", "Speedtest by Ookla");
        map.put("com.google.android.apps.paidtasks", "Google Opinion Rewards");
        map.put("com.google.android.apps.subscriptions.red", "Google One");
        map.put("com.niksoftware.snapseed", "Snapseed");
        map.put("com.github.android", "GitHub");
        map.put("com.google.android.apps.books", "Google Play Books");
        map.put("com.google.android.apps.googleassistant", "Google Assistant");
        map.put("com.sony.songpal.mdr", "Sony");
        map.put("com.airbnb.android", "Airbnb");
        map.put("com.xiaomi.smarthome", "Xiaomi Home");
        map.put("com.adobe.lrmobile", "Lightroom");
        map.put("com.venmo", "Venmo");
        map.put("com.adobe.reader", "Adobe Acrobat Reader");
        map.put("com.booking", "Booking.com");
        map.put("com.sec.android.app.voicenote", "Samsung Voice Recorder");
        map.put("com.adobe.scan.android", "Adobe Scan");
        map.put("com.samsung.android.oneconnect", "SmartThings");
        map.put("org.wikipedia", "Wikipedia");
        map.put("com.strava", "Strava");
        map.put("org.kustom.widget", "KWGT Kustom Widget Maker");
        map.put("com.google.android.apps.photosgo", "Gallery");
        map.put("com.microsoft.bing", "Bing");
        map.put("com.xiaomi.hm.health", "Zepp Life");
        map.put("com.maxmpz.audioplayer", "Poweramp Music Player (Trial)");
        map.put("com.dropbox.android", "Dropbox");
        map.put("com.canva.editor", "Canva");
        map.put("com.dd.doordash", "DoorDash");
        map.put("com.oneplus.filemanager", "OnePlus File Manager");
        map.put("com.google.android.inputmethod.latin", "Gboard");
        map.put("com.ticktick.task", "TickTick");
        map.put("net.zedge.android", "ZEDGE");
        map.put("com.scee.psxandroid", "PlayStation App");
        map.put("com.microsoft.office.word", "Microsoft Word");
        map.put("com.digibites.accubattery", "Accu Battery");
        map.put("com.Splitwise.SplitwiseMobile", "Splitwise");
        map.put("com.google.android.apps.adm", "Google Find My Device");
        map.put("com.termux", "Termux");
        map.put("com.chase.sig.android", "Chase Mobile");
        map.put("com.olacabs.customer", "Ola");
        map.put("ch.protonvpn.android", "Proton VPN");
        map.put("com.microsoft.office.officelens", "Microsoft Lens");

        map.put("com.microsoft.xboxone.smartglass", "Xbox");

        map.put("com.dreamplug.androidapp", "CRED");
        map.put("deezer.android.app", "Deezer");
        map.put("eu.thedarken.sdm", "SD Maid");
        map.put("com.teslacoilsw.launcher", "Nova Launcher");
        map.put("com.squareup.cash", "Cash App");
        map.put("com.skype.raider", "Skype");
        map.put("com.lazada.android", "Lazada");
        map.put("com.google.android.apps.kids.familylink", "Google Family Link");
        map.put("com.ideashower.readitlater.pro", "Pocket");
        map.put("com.intsig.camscanner", "CamScanner");
        map.put("com.google.android.apps.dynamite", "Google Chat");
        map.put("de.hafas.android.db", "DB Navigator");
        map.put("com.ingka.ikea.app", "IKEA");
        map.put("com.crunchyroll.crunchyroid", "Crunchyroll");
        map.put("com.oneplus.note", "OnePlus Notes");
        map.put("com.tuya.smartlife", "Smart Life");
        map.put("com.huawei.health", "Huawei Health");
        map.put("com.deepl.mobiletranslator", "DeepL Translate");
        map.put("com.sirma.mobile.bible.android", "YouVersion Bible App");
        map.put("com.lastpass.lpandroid", "LastPass Password Manager");

        map.put("com.lemon.lvoverseas", "CapCut");

        map.put("com.microsoft.office.excel", "Microsoft Excel");
        map.put("com.sec.android.app.music", "Samsung Music");
        map.put("mega.privacy.android.app", "MEGA");
        map.put("com.bt.bms", "BookMyShow");
        map.put("com.ebay.kleinanzeigen", "Kleinanzeigen");
        map.put("org.lichess.mobileapp", "lichess");
        map.put("com.myntra.android", "Myntra");
        map.put("com.samsung.android.spay", "Samsung Wallet (Samsung Pay)");
        map.put("com.picsart.studio", "Picsart");
        map.put("com.etsy.android", "Etsy");
        map.put("com.goodreads", "Goodreads");
        map.put("de.dhl.paket", "Post & DHL");
        map.put("com.yahoo.mobile.client.android.mail", "Yahoo Mail");

        map.put("com.openai.chatgpt", "ChatGPT");

        map.put("com.sec.android.app.clockpackage", "Clock");
        map.put("com.samsung.android.calendar", "Samsung Calendar");
        map.put("md.obsidian", "Obsidian");
        map.put("com.einnovation.temu", "Temu");
        map.put("com.coloros.filemanager", "My Files");
        map.put("com.oplus.games", "Games");
        map.put("com.beeper.chat", "Beeper");
        map.put("com.google.earth", "Google Earth");
        map.put("com.life360.android.safetymapd", "Life360");
        map.put("com.lidl.eci.lidlplus", "Lidl Plus");
        map.put("ru.zdevs.zarchiver", "ZArchiver");
        map.put("ee.mtakso.client", "Bolt");
        map.put("xyz.blueskyweb.app", "Bluesky");
        map.put("com.google.android.apps.youtube.creator", "YouTube Studio");
        map.put("co.hinge.app", "Hinge");
        map.put("com.samsung.android.voc", "Samsung Members");
        map.put("com.nianticlabs.monsterhunter", "Monster Hunter Now");
        map.put("com.jingdong.app.mall", "京东");
        map.put("com.xingin.xhs", "小红书");
        map.put("com.mcdonalds.mobileapp", "McDonald's");
        map.put("com.autonavi.minimap", "高德地图");
        map.put("com.HoYoverse.hkrpgoversea", "Honkai: Star Rail");
        map.put("com.jio.media.ondemand", "JioCinema");
        map.put("org.torproject.torbrowser", "Tor Browser");
        map.put("com.ing.mobile", "ING Banking");
        map.put("shondha.devapps.walls", "Shondha Walls");
        map.put("com.google.android.apps.bard", "Google Gemini");
        map.put("moe.shizuku.privileged.api", "Shizuku");
        map.put("com.beemdevelopment.aegis", "Aegis Authenticator");
        map.put("com.ichi2.anki", "AnkiDroid Flashcards");
        map.put("com.microsoft.copilot", "Microsoft Copilot");
        map.put("com.samsung.android.goodlock", "Samsung Good Lock");
        map.put("com.samsung.android.dialer", "Samsung Phone");
        map.put("de.danoeh.antennapod", "AntennaPod");
        map.put("net.dinglisch.android.taskerm", "Tasker");
        map.put("app.mihon", "Mihon");
        map.put("com.sec.android.app.camera", "Samsung Camera");
        map.put("com.looker.droidify", "Droid-ify");
        map.put("proton.android.pass", "Proton Pass");
        map.put("org.fdroid.fdroid", "F-Droid");
        map.put("com.letterboxd.letterboxd", "Letterboxd");
        map.put("com.samruston.buzzkill", "BuzzKill");
        map.put("com.google.android.apps.recorder", "Recorder");
        map.put("com.mihoyo.hoyolab", "HoYoLAB");
        map.put("tv.plex.labs.plexamp", "Plexamp");
        map.put("org.cromite.cromite", "Cromite");
        map.put("com.bandcamp.android", "Bandcamp");
        map.put("ai.perplexity.app.android", "Perplexity");
        map.put("com.starfinanz.smob.android.sfinanzstatus", "Sparkasse");
        map.put("com.kfc.us.mobile", "KFC");
        map.put("com.emn8.mobilem8.nativeapp.bk", "Burger King");
        map.put("com.Dominos", "Domino's Pizza");
        map.put("com.starbucks.mobilecard", "Starbucks");
        map.put("com.subway.mobile.subwayapp03", "Subway");
        map.put("com.papajohns.android", "Papa Johns Pizza");
        map.put("com.topjohnwu.magisk", "Magisk Manager");
        map.put("com.grubhub.android", "Grubhub");
        map.put("com.onepassword.android", "1Password");
        map.put("com.samsung.android.messaging", "Samsung Messages");
        map.put("com.google.android.GoogleCamera", "Pixel Camera");
        map.put("net.daylio", "Daylio Journal");
        map.put("com.naver.linewebtoon", "WEBTOON");
        map.put("com.youneedabudget.evergreen.app", "YNAB");
        map.put("com.hulu.plus", "Hulu");
        map.put("com.globe.gcash.android", "GCash");
        map.put("com.softpauer.f1timingapp2014.basic", "Formula 1 / F1 TV");
        map.put("com.overdrive.mobile.android.libby", "Libby");
        map.put("com.teslamotors.tesla", "Tesla");
        map.put("com.udemy.android", "Udemy");
        map.put("com.nytimes.android", "The New York Times");
        map.put("com.zerodha.kite3", "Zerodha Kite");
        map.put("co.uk.getmondo", "Monzo");
        map.put("com.target.ui", "Target");
        map.put("com.sonos.acr2", "Sonos");
        map.put("com.android.camera", "Xiaomi Camera");
        map.put("com.instructure.candroid", "Canvas Student");
        map.put("com.snapwork.hdfc", "HDFC Bank");
        map.put("com.bambuna.podcastaddict", "Podcast Addict");
        map.put("com.transferwise.android", "Wise");
        map.put("com.americanexpress.android.acctsvcs.us", "Amex");
        map.put("cc.forestapp", "Forest");
        map.put("eu.kanade.tachiyomi", "Tachiyomi");
        map.put("br.com.brainweb.ifood", "iFood");
        map.put("com.walmart.android", "Walmart");
        map.put("com.blizzard.messenger", "Battle.net");
        map.put("com.nextcloud.client", "Nextcloud");
        map.put("com.disney.starplus", "Star+");
        map.put("com.sbi.lotusintouch", "YONO SBI");
        map.put("de.komoot.android", "komoot");
        map.put("com.robtopx.geometryjump", "Geometry Dash");
        map.put("com.fsck.k9", "K-9 Mail");
        map.put("com.ninegag.android.app", "9GAG");
        map.put("com.konylabs.capitalone", "Capital One Mobile");
        map.put("com.citymapper.app.release", "Citymapper");
        map.put("com.stremio.one", "Stremio");
        map.put("com.espn.score_center", "ESPN");
        map.put("com.nintendo.znca", "Nintendo Switch Online");
        map.put("com.evernote", "Evernote");
        map.put("com.tokopedia.tkpd", "Tokopedia");
        map.put("com.yum.pizzahut", "Pizza Hut");
        map.put("com.fluidtouch.noteshelf2", "Noteshelf");
        map.put("com.tophatch.concepts", "Concepts");
        map.put("com.endel.endel", "Endel");
        map.put("com.spotlightsix.zentimerlite2", "Insight Timer");
        map.put("xyz.appmaker.kibcko", "Lex");
        map.put("ai.muditalabs", "Mudita Labs");
        map.put("com.screenzen", "ScreenZen");
        map.put("com.xodo.pdf.reader", "Xodo PDF");
        map.put("org.wakingup.android", "Waking Up");
        // Assigned only after every put has run, so readers of appLabels always see the full
        // table.
        appLabels = map;

        // Keys match the package names in appLabels, and in almost the same order. Each colour is
        // an ARGB int, and negative values are normal because the alpha byte is 0xFF.
        LinkedHashMap<String, Integer> colors = new LinkedHashMap<>();
        colors.put("dralalio.launcher", -16580276);
        // -12417548 is 0xFF4285F4. Naming it lets many entries share one boxed Integer instead of
        // repeating the literal.
        Integer googleBlue = -12417548;
        colors.put("com.android.vending", googleBlue);
        // Same argument order as the category pairs: colour, map, package, colour, package.
        MapPairs.putPair(-9605678, colors, "com.samsung.android.game.gamehome",
                -16774363, "org.jellyfin.mobile");
        // 0xFF000000, opaque black.
        Integer black = -16777216;
        // putPairBoxed takes the two colours first, then the two package names, then the map last.
        // This is a different order from putPair, so check which helper a row uses before editing
        // it.
        MapEntries.putPairBoxed(-1899245, black, "com.patreon.android", "com.jio.myjio", colors);
        MapPairs.putPair(-12492801, colors, "com.vivo.website", -212213,
                "com.samsung.sree");
        MapPairs.putPair(-12151304, colors, "com.mi.android.globalminusscreen",
                -14386977, "com.motorola.motodisplay");
        MapPairs.putPair(-14586834, colors, "sen.drafting", -568541, "sen.typinghero");
        MapPairs.putPair(-11751600, colors, "android.apps.wellbeing", -15112238,
                "com.google.android.apps.safetyhub");
        MapPairs.putPair(-769226, colors, "com.ashwhale.sepush.eskom", -12723068,
                "com.google.android.apps.betterbug");
        MapPairs.putPair(-77237, colors, "com.android.stk", -12164153,
                "com.samsung.android.app.reminder");
        MapPairs.putPair(-592390, colors, "org.joinmastodon.android", -1835008,
                "com.myairtelapp");
        MapEntries.putPairBoxed(-8708190, black, "com.medium.reader", "com.epicgames.fortnite", colors);
        MapPairs.putPair(-7457803, colors, "com.samsung.android.arzone", -1179264,
                "com.samsung.android.app.spage");
        MapPairs.putPair(-3875073, colors, "tw.nekomimi.nekogram", -10274052,
                "com.digilocker.android");
        MapPairs.putPair(-1169609, colors, "com.mventus.selfcare.activity", -5871873,
                "com.realme.link");
        // -1 is 0xFFFFFFFF, opaque white.
        Integer white = -1;
        MapEntries.putPairBoxed(-879360, white, "com.thetileapp.tile",
                "com.samsung.android.smartsuggestions", colors);
        // The same argument order is used with MapPairs.putPairBoxed as with
        // MapEntries.putPairBoxed: two colours, two package names, then the map.
        MapPairs.putPairBoxed(-735100, black, "com.alphainventor.filemanager",
                "com.instagram.barcelona", colors);
        // The "~pwa.intelligence" key here has to be spelled the same as in appLabels, or the
        // label and the colour will not line up.
        MapPairs.putPair(-2031872, colors, "~pwa.intelligence", -12129181,
                "com.whatsapp");
        MapEntries.putPairBoxed(-13576355, googleBlue, "com.android.chrome", "com.spotify.music", colors);
        // -65536 is 0xFFFF0000, opaque red.
        Integer red = -65536;
        MapEntries.putPairBoxed(-1424843, red, "com.google.android.youtube", "com.google.android.gm",
                colors);
        colors.put("com.instagram.android", -65442);
        // Shared by the dialer, messaging and contacts entries. Changing it recolours all three.
        Integer phoneBlue = -16754740;
        colors.put("com.google.android.dialer", phoneBlue);
        MapPairs.putPair(-15226114, colors, "com.facebook.katana", -7454977,
                "com.facebook.orca");
        MapPairs.putPairBoxed(-13326254, googleBlue, "com.google.android.apps.maps",
                "com.google.android.googlequicksearchbox", colors);
        colors.put("com.google.android.apps.messaging", phoneBlue);
        MapEntries.putPairBoxed(-13456153, black, "com.twitter.android", "org.telegram.messenger", colors);
        MapPairs.putPair(-10983950, colors, "com.discord", -740352,
                "com.google.android.apps.photos");
        MapPairs.putPair(-5305319, colors, "com.netflix.mediaclient", -1024,
                "com.snapchat.android");
        MapPairs.putPair(-14289682, colors, "com.zhiliaoapp.musically", -15763244,
                "com.microsoft.office.outlook");
        MapPairs.putPair(-43770, colors, "com.reddit.frontpage", -4128704,
                "com.sec.android.gallery3d");
        colors.put("com.google.android.calendar", googleBlue);
        MapEntries.putPairBoxed(-12945680, red, "com.google.android.apps.youtube.music",
                "org.thoughtcrime.securesms", colors);
        MapPairs.putPair(-2575757, colors, "com.amazon.mShop.android.shopping", -17920,
                "com.google.android.keep");
        colors.put("com.google.android.deskclock", -11760652);
        // Named so several entries can share it. It differs from googleBlue (-12417548) by a small
        // amount, so the two constants are not interchangeable.
        Integer lightBlue = -12089100;
        colors.put("com.google.android.apps.magazines", lightBlue);
        MapPairs.putPair(-27392, colors, "org.mozilla.firefox", -7256321,
                "tv.twitch.android.app");
        MapPairs.putPair(-8879361, colors, "com.sec.android.app.sbrowser", -8682517,
                "com.microsoft.teams");
        MapPairs.putPair(-1703901, colors, "com.pinterest", -57344,
                "com.brave.browser");
        MapPairs.putPairBoxed(-16737577, googleBlue, "com.amazon.avod.thirdpartyclient",
                "com.google.android.apps.docs", colors);
        MapEntries.putPairBoxed(-11760651, googleBlue, "com.google.android.calculator",
                "com.google.android.apps.translate", colors);
        MapPairs.putPair(-14317057, colors, "com.truecaller", -7884797,
                "com.sec.android.app.popupcalculator");
        MapPairs.putPair(-13578753, colors, "com.waze", -2089382, "com.Slack");
        MapPairs.putPair(-16095550, colors, "com.linkedin.android", -16614443,
                "com.microsoft.emmx");
        MapEntries.putPairBoxed(-1662926, googleBlue, "com.google.android.apps.nbu.files",
                "com.sec.android.app.myfiles", colors);
        // Shared by every entry that passes green. Editing the value changes all of them at once.
        Integer green = -16733113;
        MapEntries.putPairBoxed(-15579752, green, "com.google.android.apps.tachyon",
                "com.disney.disneyplus", colors);
        MapPairs.putPairBoxed(-1885668, lightBlue, "com.nianticlabs.pokemongo",
                "com.google.android.apps.chromecast.app", colors);
        MapPairs.putPair(-2205645, colors, "com.duckduckgo.mobile.android", -160456,
                "com.miui.calculator");
        MapPairs.putPair(-15173646, colors, "com.facebook.lite", -8861696,
                "com.duolingo");
        MapPairs.putPair(-12809288, colors, "com.amazon.kindle", -11093275,
                "com.activision.callofduty.shooter");
        MapPairs.putPair(-14830348, colors, "com.oneplus.gallery", -1483984,
                "com.samsung.android.app.notes");
        MapEntries.putPairBoxed(-46261, googleBlue, "com.google.android.apps.nbu.paisa.user",
                "com.opera.browser", colors);
        MapPairs.putPair(-1819595, colors, "com.samsung.android.email.provider",
                -30720, "org.videolan.vlc");
        colors.put("com.google.android.contacts", phoneBlue);
        MapEntries.putPairBoxed(-14501297, black, "com.ubercab", "jp.naver.line.android", colors);
        // "com.whatsapp.w4b" gets -12129181, the same int as "com.whatsapp" above. Different
        // packages may share a colour, and only a repeated key would overwrite one.
        MapPairs.putPair(-12129181, colors, "com.whatsapp.w4b", -11427735,
                "com.google.android.apps.classroom");
        MapPairs.putPairBoxed(-7837962, googleBlue, "com.viber.voip",
                "com.google.android.apps.authenticator2", colors);
        MapPairs.putPair(-895144, colors, "com.rubenmayayo.reddit", -16753670,
                "us.zoom.videomeetings");
        MapPairs.putPair(-16523924, colors, "com.tencent.mm", -345848,
                "com.google.android.apps.podcasts");
        MapPairs.putPair(-30198, colors, "com.audible.application", -14298662,
                "com.amazon.mp3");
        MapPairs.putPair(-19712, colors, "com.mi.android.globalFileexplorer",
                -15171528, "com.google.android.play.games");
        MapPairs.putPair(-770505, colors, "au.com.shiftyjelly.pocketcasts", -16075366,
                "com.oneplus.mms");
        MapPairs.putPair(-43173, colors, "com.supercell.clashroyale", -735711,
                "com.binance.dev");
        MapPairs.putPair(-16742145, colors, "com.shazam.android", -15587754,
                "com.valvesoftware.android.steam.community");
        MapPairs.putPairBoxed(-11398030, white, "com.supercell.clashofclans", "notion.id", colors);
        MapPairs.putPair(-1692156, colors, "com.alibaba.aliexpresshd", -12808976,
                "com.mxtech.videoplayer.ad");
        MapPairs.putPair(-10541665, colors, "com.phonepe.app", -15360793,
                "com.microsoft.skydrive");
        MapPairs.putPair(-16420409, colors, "com.azure.authenticator", -16767000,
                "com.hbo.hbonow");
        MapPairs.putPair(-16751406, colors, "com.ebay.mobile", -6656,
                "com.mercadolibre");
        MapPairs.putPair(-39424, colors, "com.soundcloud.android", -15433275,
                "com.google.android.apps.fitness");
        MapPairs.putPair(-8254767, colors, "com.nu.production", -15761393,
                "com.mojang.minecraftpe");
        MapPairs.putPair(-1099463, colors, "com.vivaldi.browser", -33242,
                "com.laurencedawson.reddit_sync.pro");
        MapPairs.putPair(-15981498, colors, "ml.docilealligator.infinityforreddit",
                -13083702, "com.mobile.legends");
        MapEntries.putPairBoxed(-8542640, googleBlue, "com.google.android.apps.walletnfcrel", "com.chess",
                colors);
        MapPairs.putPair(-182667, colors, "com.tinder", -9092379, "org.mozilla.fenix");
        MapPairs.putPair(-14578991, colors, "com.samsung.knox.securefolder", -15245860,
                "com.x8bit.bitwarden");
        MapPairs.putPair(-1564897, colors, "com.tencent.mobileqq", -16032041,
                "com.philips.lighting.hue2");
        MapPairs.putPair(-44032, colors, "com.taobao.taobao", -8800287,
                "com.andrewshu.android.reddit");
        MapPairs.putPair(-16729867, colors, "net.one97.paytm", -12726020,
                "com.readdle.spark");
        // -27392 is the same colour as "org.mozilla.firefox". The beta package is a separate key,
        // so both entries stay.
        MapPairs.putPair(-12468747, colors, "io.homeassistant.companion.android",
                -27392, "org.mozilla.firefox_beta");
        MapPairs.putPair(-14633914, colors, "com.devhd.feedly", -9614593,
                "ch.protonmail.android");
        MapPairs.putPair(-13142305, colors, "free.reddit.news", -10471236,
                "org.mozilla.focus");
        // These values repeat colours used earlier for related packages (-33242 and -13142305).
        // The keys differ, so nothing is overwritten.
        MapPairs.putPair(-33242, colors, "com.laurencedawson.reddit_sync", -13142305,
                "reddit.news");
        MapPairs.putPair(-16736023, colors, "com.eg.android.AlipayGphone", -9205342,
                "org.thunderdog.challegram");
        MapPairs.putPair(-8800287, colors, "com.andrewshu.android.redditdonation",
                -15108398, "com.textra");
        MapPairs.putPair(-16764793, colors, "com.paypal.android.p2pmobile", -1312774,
                "com.urbandroid.sleep");
        MapPairs.putPair(-14662519, colors, "ninja.sesame.app.edge", -473292,
                "com.bumble.app");
        MapPairs.putPair(-4408388, colors, "com.bereal.ft", -16540699,
                "pl.solidexplorer2");
        MapPairs.putPairBoxed(-9775400, black, "com.kiwibrowser.browser", "com.aspiro.tidal", colors);
        MapPairs.putPair(-14993536, colors, "in.startv.hotstar", -137264,
                "com.miHoYo.GenshinImpact");
        MapPairs.putPair(-16731975, colors, "com.fitbit.FitbitMobile", -16732436,
                "com.bilibili.app.in");
        MapPairs.putPair(-15181123, colors, "com.microsoft.todos", -15197153,
                "com.revolut.revolut");
        MapPairs.putPairBoxed(-16670254, green, "com.amazon.dee.app",
                "com.google.android.apps.docs.editors.sheets", colors);
        MapPairs.putPair(-381370, colors, "com.apple.android.music", -16334489,
                "com.ubercab.eats");
        MapEntries.putPairBoxed(-16207634, googleBlue, "com.chrome.beta",
                "com.garmin.android.apps.connectmobile", colors);
        MapPairs.putPairBoxed(-16540957, googleBlue, "eu.faircode.email", "com.google.ar.lens", colors);
        MapPairs.putPair(-230893, colors, "in.swiggy.android", -689152,
                "com.simplemobiletools.gallery.pro");
        MapPairs.putPair(-12945685, colors, "o.o.joey", -2080463, "com.todoist");
        MapPairs.putPair(-11701779, colors, "com.samsung.android.app.watchmanager",
                -65464, "com.opera.gx");
        MapPairs.putPair(-14252804, colors, "com.google.android.apps.tasks", -1331456,
                "com.plexapp.android");
        MapPairs.putPair(-530384, colors, "com.flipkart.android", -13326253,
                "com.google.android.apps.googlevoice");
        MapPairs.putPair(-670191, colors, "com.imdb.mobile", -16656235,
                "com.sec.android.app.shealth");
        // -13312 is 0xFFFFCC00.
        Integer yellow = -13312;
        MapEntries.putPairBoxed(-53180, yellow, "com.grindrapp.android", "com.application.zomato", colors);
        MapPairs.putPair(-3513110, colors, "com.microsoft.office.onenote", -16731825,
                "com.grabtaxi.passenger");
        MapPairs.putPair(-7389953, colors, "com.facebook.mlite", -905402,
                "com.authy.authy");
        MapPairs.putPair(-16406977, colors, "ch.threema.app", -11436570, "com.tumblr");
        MapPairs.putPair(-14252804, colors,
                "com.google.android.apps.docs.editors.docs", -12086820, "com.microsoft.office.officehubrow");
        MapEntries.putPairBoxed(-14013632, googleBlue, "com.google.android.videos",
                "org.zwanoo.android.speedtest", colors);
        MapPairs.putPairBoxed(-12154892, googleBlue, "com.google.android.apps.paidtasks",
                "com.google.android.apps.subscriptions.red", colors);
        MapPairs.putPair(-7617975, colors, "com.niksoftware.snapseed", -14999773,
                "com.github.android");
        MapPairs.putPairBoxed(-12526594, googleBlue, "com.google.android.apps.books",
                "com.google.android.apps.googleassistant", colors);
        MapPairs.putPair(-867770, colors, "com.sony.songpal.mdr", -51108,
                "com.airbnb.android");
        MapPairs.putPair(-15021946, colors, "com.xiaomi.smarthome", -16769482,
                "com.adobe.lrmobile");
        MapPairs.putPair(-16740865, colors, "com.venmo", -5043456, "com.adobe.reader");
        MapPairs.putPair(-16761963, colors, "com.booking", -1952732,
                "com.sec.android.app.voicenote");
        MapPairs.putPair(-16741203, colors, "com.adobe.scan.android", -14971942,
                "com.samsung.android.oneconnect");
        MapEntries.putPairBoxed(-234714, white, "org.wikipedia", "com.strava", colors);
        MapPairs.putPair(-12089910, colors, "org.kustom.widget", -740352,
                "com.google.android.apps.photosgo");
        MapPairs.putPair(-13320450, colors, "com.microsoft.bing", -29696,
                "com.xiaomi.hm.health");
        MapPairs.putPair(-15850185, colors, "com.maxmpz.audioplayer", -16752130,
                "com.dropbox.android");
        MapPairs.putPair(-16727091, colors, "com.canva.editor", -53240,
                "com.dd.doordash");
        MapPairs.putPairBoxed(-22474, lightBlue, "com.oneplus.filemanager",
                "com.google.android.inputmethod.latin", colors);
        MapPairs.putPair(-12094726, colors, "com.ticktick.task", -8897104,
                "net.zedge.android");
        MapPairs.putPair(-16679716, colors, "com.scee.psxandroid", -12474898,
                "com.microsoft.office.word");
        MapPairs.putPair(-11804160, colors, "com.digibites.accubattery", -14892385,
                "com.Splitwise.SplitwiseMobile");
        MapPairs.putPairBoxed(-14769310, black, "com.google.android.apps.adm", "com.termux", colors);
        MapPairs.putPair(-16622424, colors, "com.chase.sig.android", -2629853,
                "com.olacabs.customer");
        MapPairs.putPair(-7044865, colors, "ch.protonvpn.android", -2606335,
                "com.microsoft.office.officelens");
        MapPairs.putPairBoxed(-15696880, black, "com.microsoft.xboxone.smartglass",
                "com.dreamplug.androidapp", colors);
        MapPairs.putPair(-15592938, colors, "deezer.android.app", -6632608,
                "eu.thedarken.sdm");
        MapPairs.putPair(-13282978, colors, "com.teslacoilsw.launcher", -16722383,
                "com.squareup.cash");
        MapPairs.putPair(-16736026, colors, "com.skype.raider", -15049763,
                "com.lazada.android");
        MapEntries.putPairBoxed(-1097642, googleBlue, "com.google.android.apps.kids.familylink",
                "com.ideashower.readitlater.pro", colors);
        MapPairs.putPairBoxed(-14302044, green, "com.intsig.camscanner",
                "com.google.android.apps.dynamite", colors);
        MapPairs.putPair(-1310698, colors, "de.hafas.android.db", -272108,
                "com.ingka.ikea.app");
        MapPairs.putPair(-756447, colors, "com.crunchyroll.crunchyroid", -22750,
                "com.oneplus.note");
        MapPairs.putPair(-14713089, colors, "com.tuya.smartlife", -29143,
                "com.huawei.health");
        MapPairs.putPair(-15783098, colors, "com.deepl.mobiletranslator", -4244941,
                "com.sirma.mobile.bible.android");
        MapPairs.putPairBoxed(-2936019, white, "com.lastpass.lpandroid", "com.lemon.lvoverseas",
                colors);
        MapPairs.putPair(-15696831, colors, "com.microsoft.office.excel", -11231233,
                "com.sec.android.app.music");
        MapPairs.putPair(-1570286, colors, "mega.privacy.android.app", -1623987,
                "com.bt.bms");
        MapPairs.putPair(-4855743, colors, "com.ebay.kleinanzeigen", -262917,
                "org.lichess.mobileapp");
        MapPairs.putPair(-713549, colors, "com.myntra.android", -14857790,
                "com.samsung.android.spay");
        MapPairs.putPair(-16711698, colors, "com.picsart.studio", -957410,
                "com.etsy.android");
        MapPairs.putPairBoxed(-724501, yellow, "com.goodreads", "de.dhl.paket", colors);
        MapPairs.putPairBoxed(-8955393, white, "com.yahoo.mobile.client.android.mail",
                "com.openai.chatgpt", colors);
        MapPairs.putPair(-12892984, colors, "com.sec.android.app.clockpackage",
                -16740691, "com.samsung.android.calendar");
        MapPairs.putPair(-11853154, colors, "md.obsidian", -37632,
                "com.einnovation.temu");
        MapPairs.putPair(-16681228, colors, "com.coloros.filemanager", -12241716,
                "com.oplus.games");
        MapPairs.putPairBoxed(-13161872, googleBlue, "com.beeper.chat", "com.google.earth", colors);
        MapPairs.putPair(-7974145, colors, "com.life360.android.safetymapd", -16756566,
                "com.lidl.eci.lidlplus");
        MapPairs.putPair(-9915123, colors, "ru.zdevs.zarchiver", -15347594,
                "ee.mtakso.client");
        MapPairs.putPair(-15287057, colors, "xyz.blueskyweb.app", -56064,
                "com.google.android.apps.youtube.creator");
        MapPairs.putPair(-259, colors, "co.hinge.app", -14517761,
                "com.samsung.android.voc");
        MapPairs.putPair(-1294, colors, "com.nianticlabs.monsterhunter", -53222,
                "com.jingdong.app.mall");
        MapPairs.putPairBoxed(-56254, yellow, "com.xingin.xhs", "com.mcdonalds.mobileapp", colors);
        MapPairs.putPair(-16739331, colors, "com.autonavi.minimap", -8259841,
                "com.HoYoverse.hkrpgoversea");
        MapPairs.putPair(-2555763, colors, "com.jio.media.ondemand", -10866325,
                "org.torproject.torbrowser");
        MapPairs.putPair(-38912, colors, "com.ing.mobile", -1024170,
                "shondha.devapps.walls");
        MapPairs.putPair(-13527332, colors, "com.google.android.apps.bard", -11706693,
                "moe.shizuku.privileged.api");
        MapPairs.putPair(-16752994, colors, "com.beemdevelopment.aegis", -15032609,
                "com.ichi2.anki");
        MapPairs.putPair(-15624470, colors, "com.microsoft.copilot", -51824,
                "com.samsung.android.goodlock");
        MapPairs.putPair(-13527461, colors, "com.samsung.android.dialer", -15946248,
                "de.danoeh.antennapod");
        MapPairs.putPair(-26342, colors, "net.dinglisch.android.taskerm", -16754528,
                "app.mihon");
        MapPairs.putPair(-1827758, colors, "com.sec.android.app.camera", -8791908,
                "com.looker.droidify");
        MapPairs.putPair(-9024769, colors, "proton.android.pass", -15566893,
                "org.fdroid.fdroid");
        MapPairs.putPair(-14012103, colors, "com.letterboxd.letterboxd", -8340,
                "com.samruston.buzzkill");
        MapPairs.putPair(-1424587, colors, "com.google.android.apps.recorder",
                -10125320, "com.mihoyo.hoyolab");
        MapPairs.putPair(-1855724, colors, "tv.plex.labs.plexamp", -14053026,
                "org.cromite.cromite");
        MapPairs.putPair(-15815207, colors, "com.bandcamp.android", -197383,
                "ai.perplexity.app.android");
        MapEntries.putPairBoxed(-1834965, red, "com.starfinanz.smob.android.sfinanzstatus",
                "com.kfc.us.mobile", colors);
        MapPairs.putPair(-30925, colors, "com.emn8.mobilem8.nativeapp.bk", -15574611,
                "com.Dominos");
        MapPairs.putPair(-16738212, colors, "com.starbucks.mobilecard", -870400,
                "com.subway.mobile.subwayapp03");
        MapPairs.putPair(-2479844, colors, "com.papajohns.android", -16732517,
                "com.topjohnwu.magisk");
        MapPairs.putPair(-29440, colors, "com.grubhub.android", -15062945,
                "com.onepassword.android");
        MapPairs.putPairBoxed(-16739863, googleBlue, "com.samsung.android.messaging",
                "com.google.android.GoogleCamera", colors);
        MapPairs.putPair(-15353968, colors, "net.daylio", -16722588,
                "com.naver.linewebtoon");
        MapPairs.putPair(-13082917, colors, "com.youneedabudget.evergreen.app",
                -14817405, "com.hulu.plus");
        MapPairs.putPair(-16745217, colors, "com.globe.gcash.android", -2030080,
                "com.softpauer.f1timingapp2014.basic");
        MapPairs.putPair(-10282443, colors, "com.overdrive.mobile.android.libby",
                -3407872, "com.teslamotors.tesla");
        MapPairs.putPair(-5950736, colors, "com.udemy.android", -526345,
                "com.nytimes.android");
        MapPairs.putPair(-637414, colors, "com.zerodha.kite3", -15654095,
                "co.uk.getmondo");
        MapPairs.putPair(-3407872, colors, "com.target.ui", -2580136, "com.sonos.acr2");
        MapPairs.putPair(-59625, colors, "com.android.camera", -1953508,
                "com.instructure.candroid");
        MapPairs.putPair(-1303516, colors, "com.snapwork.hdfc", -752343,
                "com.bambuna.podcastaddict");
        MapPairs.putPair(-7869860, colors, "com.transferwise.android", -16748593,
                "com.americanexpress.android.acctsvcs.us");
        MapPairs.putPair(-7550700, colors, "cc.forestapp", -13794370,
                "eu.kanade.tachiyomi");
        MapPairs.putPair(-1370328, colors, "br.com.brainweb.ifood", -16748068,
                "com.walmart.android");
        MapPairs.putPair(-16747296, colors, "com.blizzard.messenger", -15886366,
                "com.nextcloud.client");
        MapPairs.putPair(-14936532, colors, "com.disney.starplus", -14155663,
                "com.sbi.lotusintouch");
        MapPairs.putPair(-7615147, colors, "de.komoot.android", -16221024,
                "com.robtopx.geometryjump");
        MapPairs.putPairBoxed(-54958, black, "com.fsck.k9", "com.ninegag.android.app", colors);
        MapPairs.putPair(-3398617, colors, "com.konylabs.capitalone", -11877837,
                "com.citymapper.app.release");
        MapPairs.putPair(-8692747, colors, "com.stremio.one", -2293760,
                "com.espn.score_center");
        MapPairs.putPair(-1638390, colors, "com.nintendo.znca", -16734163,
                "com.evernote");
        MapPairs.putPair(-527001, colors, "com.tokopedia.tkpd", -1098174,
                "com.yum.pizzahut");
        MapPairs.putPair(-16619311, colors, "com.fluidtouch.noteshelf2", -20468,
                "com.tophatch.concepts");
        MapPairs.putPair(-16515072, colors, "com.endel.endel", -2981586,
                "com.spotlightsix.zentimerlite2");
        MapPairs.putPair(-24107, colors, "xyz.appmaker.kibcko", -6944568,
                "ai.muditalabs");
        MapPairs.putPair(-9280029, colors, "com.screenzen", -3592896,
                "com.xodo.pdf.reader");
        // "org.wakingup.android" is the last of an odd number of entries, so it gets a plain put
        // instead of a pair call.
        colors.put("org.wakingup.android", -14473637);
        // Published only after the last put, so code that reads appColors after class
        // initialisation always sees the complete table.
        appColors = colors;
    }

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

    /** Adds entries that map app package names to their launcher icon resources. */
    public static void addPackageIcons(LinkedHashMap<String, Integer> icons) {
        icons.put("com.mi.globalminusscreen", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);
        // The resource id is held in a local so that several packages share one icon through a
        // single reference. The later addGroup call for starfinanzIcon also takes this value as an
        // argument.
        Integer mastodonIcon = R.drawable.ic_ip_app_org_joinmastodon_android;
        // This key is used again in the addGroup call that makes starfinanzIcon. Any later put of
        // a key in a LinkedHashMap replaces the earlier icon, so the last write wins.
        icons.put("com.keylesspalace.tusky", mastodonIcon);
        icons.put("org.joinmastodon.android.moshinda", mastodonIcon);
        icons.put("org.joinmastodon.android.sk", mastodonIcon);
        icons.put("com.decad3nce.trunks", mastodonIcon);
        icons.put("org.joinmastodon.android.moshinda.nightly", mastodonIcon);
        icons.put("app.fedilab.android", mastodonIcon);
        // The value addGroup returns becomes the icon for the carrier and telecom packages that
        // follow. The packages put after this call depend on that result. Changing its arguments
        // or return value changes all of them at once.
        Integer simToolkitIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_android_stk, mastodonIcon,
                "fr.gouv.etalab.mastodon", "ph.com.globe.gomo", icons);
        icons.put("com.pure.indosat.care", simToolkitIcon);
        icons.put("com.smart.consumer.app", simToolkitIcon);
        icons.put("com.mobillium.airalo", simToolkitIcon);
        icons.put("de.congstar.meincongstar", simToolkitIcon);
        // putPair returns nothing that is used here. Only its effect on the map matters, and
        // nothing later in this method depends on it.
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_android_chrome, simToolkitIcon,
                "com.sinovatech.unicom.ui", "app.vanadium.browser", icons);
        // The resource ids and package names alternate in this argument list. Keep that order if
        // you edit it, so each package stays next to the icon it is meant for.
        PackageIconPairs.putTwoEntries(R.drawable.ic_ip_app_com_spotify_music, icons,
                "com.spotify.musix", R.drawable.ic_ip_app_com_google_android_youtube, "yt.rvx.noname.exe");
        icons.put("com.aeroinsta.android", R.drawable.ic_ip_app_com_instagram_android);
        Integer standardTelegramIcon = R.drawable.ic_ip_app_org_telegram_messenger;
        icons.put("com.exteragram.messenger", standardTelegramIcon);
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_discord, standardTelegramIcon, "com.c3r5b8.telegram_monet",
                "dev.beefers.vendetta", icons);
        Integer standardTiktokIcon = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        icons.put("com.ss.android.ugc.aweme", standardTiktokIcon);
        icons.put("com.ss.android.ugc.aweme.mobile", standardTiktokIcon);
        icons.put("com.zhiliaoapp.musically.go", standardTiktokIcon);
        icons.put("allen.town.focus.reddit", R.drawable.ic_ip_app_com_reddit_frontpage);
        Integer standardYoutubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        icons.put("app.revanced.android.apps.youtube.music", standardYoutubeMusicIcon);
        icons.put("app.rvx.android.apps.youtube.music", standardYoutubeMusicIcon);
        // The calls are nested, so the inner addGroup runs first. Its result then becomes the
        // second argument of the outer call, and only the outer result is kept as disneyIcon.
        // Reordering the nesting changes which icon reaches the later puts.
        Integer disneyIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_disney_disneyplus,
                ColorMapFiller.addGroup(R.drawable.ic_ip_app_org_mozilla_firefox, standardYoutubeMusicIcon,
                "com.vanced.android.apps.youtube.music", "org.mozilla.fennec_fdroid", icons), "us.spotco.fennec_dos",
                "com.disneyplus.ph", icons);
        icons.put("in.startv.hotstar.dplus", disneyIcon);
        // The nested addGroup result is passed to putPair and not stored in a local. Nothing after
        // this call reuses it, which is why the next group starts from a fresh resource id.
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_rubenmayayo_reddit,
                ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_nianticlabs_pokemongo, disneyIcon,
                "com.disney.wdpro.dlr", "jp.pokemon.pokemonsleep", icons), "jp.pokemon.pokemoncafemix",
                "com.rubenmayayo.lemmy", icons);
        Integer steamIcon = R.drawable.ic_ip_app_com_valvesoftware_android_steam_community;
        icons.put("com.valvesoftware.android.steam.friendsui", steamIcon);
        icons.put("com.valvesoftware.steamlink", steamIcon);
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_hbo_hbonow,
                R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, "com.mxtech.videoplayer.pro", "com.wbd.stream", icons);
        PackageIconPairs.putTwoEntries(R.drawable.ic_ip_app_com_mercadolibre, icons,
                "com.mercadopago.wallet", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly.classic");
        icons.put("org.wikipedia.beta", R.drawable.ic_ip_app_org_wikipedia);

        // This starts a long run where one icon is shared by many package names. The names need
        // not contain the brand, because lookup is by the exact package string only.
        Integer ikeaIcon = R.drawable.ic_ip_app_com_ingka_ikea_app;
        icons.put("com.ingka.ikea.app", ikeaIcon);
        icons.put("com.ikea.kompis", ikeaIcon);
        icons.put("com.magiclick.ikea", ikeaIcon);
        icons.put("id.co.ikea.android", ikeaIcon);
        icons.put("com.ikea.tradfri.lighting", ikeaIcon);
        icons.put("com.ikea.ikano.store", ikeaIcon);
        icons.put("com.ikea.ksa.kompis", ikeaIcon);
        icons.put("com.ikea.alfuttaim.store", ikeaIcon);
        icons.put("com.bitbox.inspire", ikeaIcon);
        icons.put("com.finconsum.ikea", ikeaIcon);
        icons.put("com.ikea.egypt.store", ikeaIcon);
        icons.put("eu.ikea.family", ikeaIcon);
        icons.put("com.bitbox.ikeafamily", ikeaIcon);
        icons.put("gr.mobile.ikea", ikeaIcon);
        icons.put("com.ikea.inter.homesmart.system2", ikeaIcon);
        icons.put("com.ikea.oman.store", ikeaIcon);
        icons.put("com.ewave.ewavemobile.ewavemobile", ikeaIcon);
        icons.put("com.ikea.inter.ma.com", ikeaIcon);
        icons.put("com.ikea.qatar.store", ikeaIcon);
        icons.put("com.ikea.pbj.bl", ikeaIcon);
        icons.put("hk.ikea.android", ikeaIcon);
        icons.put("tw.com.ikea.android", ikeaIcon);
        icons.put("ch.ikea.ikeafamilyapp", ikeaIcon);
        icons.put("com.ikea.inter.kw.com", ikeaIcon);
        icons.put("lt.ikea.app.android", ikeaIcon);
        icons.put("com.ikea.inter.jo.com", ikeaIcon);
        icons.put("lv.ikea.app.android", ikeaIcon);
        icons.put("pr.ikea.android", ikeaIcon);
        icons.put("com.ikano.pay.mobile", ikeaIcon);
        icons.put("dom.com.ikea.android", ikeaIcon);
        icons.put("gr.mobile.ikea.bulgaria", ikeaIcon);
        icons.put("ee.ikea.app.android", ikeaIcon);
        icons.put("com.tradfrilux.lux", ikeaIcon);
        icons.put("pt.caixabankpaymentsconsumer.ikeacredito", ikeaIcon);
        icons.put("com.yavuzcalisir.homie", ikeaIcon);
        icons.put("com.ikea.inter.indonesia.android.lite", ikeaIcon);
        icons.put("is.ikea.app.android", ikeaIcon);
        // ikeaIcon is passed as the second argument, so this call continues the chain from the run
        // above. Its own two package names follow after it.
        ColorMapFiller.putPair(R.drawable.ic_ip_app_de_hafas_android_db, ikeaIcon, "ikano.bank.ipay",
                "com.deutschebahn.bahnbonus", icons);
        Integer xboxIcon = R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass;
        icons.put("com.microsoft.xboxone.smartglass.beta", xboxIcon);
        icons.put("com.gamepass.beta", xboxIcon);
        icons.put("com.microsoft.xboxfamily", xboxIcon);
        Integer mihoyoIcon = R.drawable.ic_ip_app_com_mihoyo_genshinimpact;
        icons.put("com.miHoYo.GI.samsung", mihoyoIcon);
        icons.put("com.miHoYo.Yuanshen", mihoyoIcon);
        icons.put("com.miraisoft.shiori", mihoyoIcon);
        Integer bilibiliIcon = R.drawable.ic_ip_app_com_bilibili_app_in;
        icons.put("tv.danmaku.bili", bilibiliIcon);
        icons.put("com.bstar.intl", bilibiliIcon);
        icons.put("com.bilibili.comic", bilibiliIcon);
        icons.put("com.guozhigq.pilipala", bilibiliIcon);
        // The bilibili icon is handed on here in the same way as the ikea icon at the earlier
        // putPair call. The later package named here gets the first resource id.
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, bilibiliIcon,
                "tv.danmaku.bilibilihd", "com.garmin.connectiq", icons);
        icons.put("com.google.android.apps.assistant", R.drawable.ic_ip_app_com_google_android_apps_googleassistant);
        Integer ingIcon = R.drawable.ic_ip_app_com_ing_mobile;
        icons.put("lu.ing.mying.app", ingIcon);
        icons.put("com.ing.lu.mobile", ingIcon);
        icons.put("com.ingcb.mobile.cbportal", ingIcon);
        icons.put("pl.ing.ingksiegowosc", ingIcon);
        icons.put("au.com.ingdirect.android", ingIcon);
        icons.put("ro.ing.business", ingIcon);
        icons.put("com.comarch.security.mobilebanking", ingIcon);
        icons.put("it.ingdirect.app", ingIcon);
        icons.put("com.ingbanktr.ingmobil", ingIcon);
        icons.put("ro.ing.mobile.banking.android.activity", ingIcon);
        // This key appears again in the putPair call just below. Because this is a LinkedHashMap,
        // a later put of the same key keeps this position but replaces the value. The icon that
        // survives therefore depends on what putPair stores.
        icons.put("com.ing.banking", ingIcon);
        icons.put("www.ingdirect.nativeframe", ingIcon);
        icons.put("com.ing.investment", ingIcon);
        icons.put("pl.ing.mojeing", ingIcon);
        icons.put("de.ingdiba.bankingapp", ingIcon);
        // One of the package names here was already put a few lines above. Any icon put for it now
        // overwrites the earlier one.
        ColorMapFiller.putPair(R.drawable.ic_ip_app_app_mihon, ingIcon, "com.ing.banking",
                "app.mihon.debug", icons);
        Integer nytimesIcon = R.drawable.ic_ip_app_com_nytimes_android;
        icons.put("com.nytimes.crossword", nytimesIcon);
        icons.put("com.nytimes.cooking", nytimesIcon);
        icons.put("com.nytimes.cn", nytimesIcon);
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, nytimesIcon,
                "com.amego.nyt", "com.formulaone.production", icons);

        // Package names in this group are exact, case-sensitive keys. For example, "com.orderPay"
        // and "com.orderpay" would be two different entries.
        Integer mcdonaldsIcon = R.drawable.ic_ip_app_com_mcdonalds_mobileapp;
        icons.put("ar.com.tuvideocv.mcdonalds", mcdonaldsIcon);
        icons.put("com.antunes.mpt", mcdonaldsIcon);
        icons.put("com.closecomms.mcdonalds", mcdonaldsIcon);
        icons.put("com.fastfood.restaurant.burguer.mcpe", mcdonaldsIcon);
        icons.put("com.foodbooking.mcdeliverysu", mcdonaldsIcon);
        icons.put("com.il.mcdelivery", mcdonaldsIcon);
        icons.put("com.mcd.gut", mcdonaldsIcon);
        icons.put("com.mcdo.mcdonalds", mcdonaldsIcon);
        icons.put("com.mcdonalds.app", mcdonaldsIcon);
        icons.put("com.mcdonalds.app.uk", mcdonaldsIcon);
        icons.put("com.mcdonalds.au.gma", mcdonaldsIcon);
        icons.put("com.mcdonalds.employeeapp", mcdonaldsIcon);
        icons.put("com.mcdonalds.gma.cn", mcdonaldsIcon);
        icons.put("com.mcdonalds.gma.hongkong", mcdonaldsIcon);
        icons.put("com.mcdonalds.happystudio.apac", mcdonaldsIcon);
        icons.put("com.mcdonalds.happystudio.eu", mcdonaldsIcon);
        icons.put("com.mcdonalds.mcdonaldsgt", mcdonaldsIcon);
        icons.put("com.mcdonalds.mcdonaldshn", mcdonaldsIcon);
        icons.put("com.mcdonalds.mcdonaldsni", mcdonaldsIcon);
        icons.put("com.mcdonalds.mcdonaldssv", mcdonaldsIcon);
        icons.put("com.mcdonalds.superapp", mcdonaldsIcon);
        icons.put("com.md.mcdonalds.gomcdo", mcdonaldsIcon);
        icons.put("com.mobile.app.mcdelivery", mcdonaldsIcon);
        icons.put("com.orderPay", mcdonaldsIcon);
        icons.put("cy.mcdonalds.delivery", mcdonaldsIcon);
        icons.put("de.mcdonalds.mcdonaldsinfoapp", mcdonaldsIcon);
        icons.put("eg.mcdonalds.delivery", mcdonaldsIcon);
        icons.put("gutscheine.mcdonalds.gutschein", mcdonaldsIcon);
        icons.put("id.mcdonalds.delivery", mcdonaldsIcon);
        icons.put("il.co.inmanage.mcdonalds", mcdonaldsIcon);
        icons.put("jp.co.mcdonalds.android", mcdonaldsIcon);
        icons.put("kodo.app.mcdhk", mcdonaldsIcon);
        icons.put("kodo.app.mcdjp", mcdonaldsIcon);
        icons.put("lb.mcdonalds.delivery", mcdonaldsIcon);
        icons.put("lk.mcdonalds.delivery", mcdonaldsIcon);
        icons.put("mcdonalds.employee", mcdonaldsIcon);
        icons.put("my.com.mcdonalds.delivery", mcdonaldsIcon);
        icons.put("nl.speakap.mctalk", mcdonaldsIcon);
        icons.put("ph.mobext.mcdelivery", mcdonaldsIcon);
        icons.put("pk.com.mcdelivery", mcdonaldsIcon);
        icons.put("sg.com.mcdelivery", mcdonaldsIcon);
        icons.put("tw.com.mcdonalds.delivery", mcdonaldsIcon);
        // From here on, each addGroup takes the previous brand's icon as its second argument and
        // returns the next brand's icon. The chain runs mcdonalds → kfc → burgerKing → dominos →
        // pizzaHut → mobileCard → subway → papaJohns → grubhub. Each returned value then covers
        // the puts that follow it. Inserting or removing a link shifts which icon the next group
        // gets.
        Integer kfcIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_kfc_us_mobile, mcdonaldsIcon,
                "vn.mcdonalds.delivery", "com.yum.kfc", icons);
        icons.put("ru.kfc.kfc_delivery", kfcIcon);
        icons.put("com.kfc_polska", kfcIcon);
        icons.put("com.kfcecuador.kfc", kfcIcon);
        icons.put("com.kfc.malaysia", kfcIcon);
        icons.put("com.yum.colonelsclub", kfcIcon);
        icons.put("com.kfc.egypt", kfcIcon);
        icons.put("com.kfc.ksa", kfcIcon);
        icons.put("com.kfc.sa", kfcIcon);
        icons.put("com.kfcaus.ordering", kfcIcon);
        icons.put("es.kfc.spain", kfcIcon);
        icons.put("com.kfc.me", kfcIcon);
        icons.put("io.bramerz.kfc", kfcIcon);
        icons.put("com.kfc.de.mobileapp", kfcIcon);
        icons.put("com.cts.kfcthailand", kfcIcon);
        icons.put("com.kfc.mobile", kfcIcon);
        icons.put("com.kfc.mexico", kfcIcon);
        icons.put("com.nanoequipment.kfc", kfcIcon);
        icons.put("kfc_ko.kore.kg.kfc_korea", kfcIcon);
        icons.put("com.foodbooking.kfcsuriname", kfcIcon);
        icons.put("com.kfc_cs", kfcIcon);
        icons.put("com.kfc.it.mobileapp", kfcIcon);
        icons.put("com.kfc.kwt", kfcIcon);
        icons.put("com.kfc.qatar", kfcIcon);
        icons.put("com.kineticcafe.kfccolonelsclub", kfcIcon);
        icons.put("com.kfc.kfcrewards", kfcIcon);
        icons.put("com.kfc_hu", kfcIcon);
        icons.put("com.kfcturkiye.app", kfcIcon);
        icons.put("fr.kfc.mobileapp", kfcIcon);
        icons.put("com.telexpress.kfctaiwanapps", kfcIcon);
        icons.put("com.kfc.philippines", kfcIcon);
        icons.put("kfc.vietnam", kfcIcon);
        icons.put("com.kfc.oman", kfcIcon);
        icons.put("com.kfc.nl.mobileapp", kfcIcon);
        icons.put("com.kz.kfc", kfcIcon);
        icons.put("com.yum.kfc.ro", kfcIcon);
        icons.put("com.kfcnz.orderserv", kfcIcon);
        icons.put("com.kfchk.app.and2021", kfcIcon);
        icons.put("com.sirma.kfc", kfcIcon);
        icons.put("com.kfc.tt", kfcIcon);
        icons.put("com.kfc.bahrain", kfcIcon);
        icons.put("com.aamra.kfc.bd.kfc_bd", kfcIcon);
        icons.put("com.jumiakfc.android", kfcIcon);
        icons.put("com.kfc.jordan", kfcIcon);
        icons.put("com.ellecta.kfc", kfcIcon);
        icons.put("com.ellecta.dot.kfc_cro", kfcIcon);
        icons.put("com.kfcapp.sv", kfcIcon);
        icons.put("com.kfchk.app.crm", kfcIcon);
        icons.put("com.by.kfc", kfcIcon);
        icons.put("com.kfctn", kfcIcon);
        icons.put("com.gr.kfc", kfcIcon);
        icons.put("com.kfc.brasil", kfcIcon);
        icons.put("com.kfc_kenya", kfcIcon);
        icons.put("com.lsretail.omni.hospitality.loyalty.android.kfc", kfcIcon);
        icons.put("com.grupoatwork.uq.kfc.pt.release", kfcIcon);
        icons.put("com.kanshpkkfckosova.app", kfcIcon);
        icons.put("com.kfc_rs", kfcIcon);
        // Here the kfc icon is handed on and the burger group begins. The two names in this call
        // sit where the kfc list ends and the burger list starts.
        Integer burgerKingIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk,
                kfcIcon, "nu.kfc.order.app", "burgerking.com.br.appandroid", icons);
        icons.put("de.burgerking.kingfinder", burgerKingIcon);
        icons.put("es.burgerking.android", burgerKingIcon);
        icons.put("in.burgerking.android", burgerKingIcon);
        icons.put("it.burgerking.android", burgerKingIcon);
        icons.put("air.com.unit9.bkFrApp", burgerKingIcon);
        icons.put("com.nosmk.burgerking", burgerKingIcon);
        icons.put("ar.burgerking", burgerKingIcon);
        icons.put("com.emn8.mobilem8.nativeapp.bkuk", burgerKingIcon);
        icons.put("burgerking.id.android", burgerKingIcon);
        icons.put("com.bk.pt", burgerKingIcon);
        icons.put("jp.co.burgerkingjapan", burgerKingIcon);
        icons.put("com.crazycake.burgerkingchile", burgerKingIcon);
        icons.put("com.expremio.burgerking", burgerKingIcon);
        icons.put("com.burgerking.kingfinder", burgerKingIcon);
        icons.put("com.skylinedynamics.bk", burgerKingIcon);
        icons.put("com.emn8.mobilem8.nativeapp.bkca", burgerKingIcon);
        icons.put("com.burgerkingpl", burgerKingIcon);
        icons.put("za.co.wigroup.burgerking", burgerKingIcon);
        icons.put("com.tapston.burgerking", burgerKingIcon);
        icons.put("nl.burgerking.app", burgerKingIcon);
        icons.put("ph.burgerking", burgerKingIcon);
        icons.put("com.emn8.mobilem8.nativeapp.bknz", burgerKingIcon);
        icons.put("com.tillster.bk_kw_mobile", burgerKingIcon);
        icons.put("com.bzbs.burgerking", burgerKingIcon);
        icons.put("com.bk.ch", burgerKingIcon);
        icons.put("be.burgerbrandsbelgium.burgerking", burgerKingIcon);
        icons.put("com.proacit.burgerkingcolombia", burgerKingIcon);
        icons.put("com.whopper", burgerKingIcon);
        icons.put("no.burgerking.app", burgerKingIcon);
        icons.put("uy.com.burgerking", burgerKingIcon);
        // Case matters in keys, so the spelling here is matched exactly as written.
        icons.put("com.smt.BurguerKing", burgerKingIcon);
        icons.put("dk.burgerking.app", burgerKingIcon);
        icons.put("re.burgerking.royaume", burgerKingIcon);
        icons.put("com.ajvierci.burgerking", burgerKingIcon);
        icons.put("com.burgerkingcz", burgerKingIcon);
        icons.put("se.burgerking.ordersapp", burgerKingIcon);
        icons.put("led.android.burgerkingisrael", burgerKingIcon);
        icons.put("fi.restel.bk.android", burgerKingIcon);
        icons.put("com.oddle.burkerkingcustomerapp", burgerKingIcon);
        icons.put("bo.burgerking", burgerKingIcon);
        icons.put("at.burgerking.kingfinder.app", burgerKingIcon);
        icons.put("nz.burgerking.kingfinder", burgerKingIcon);
        icons.put("ie.whopper.android", burgerKingIcon);
        icons.put("com.frakton.burgerking", burgerKingIcon);
        icons.put("com.techworks.burgerking", burgerKingIcon);
        icons.put("com.ajvierci.burgerkingpanma", burgerKingIcon);
        icons.put("dk.burgerking.orderapp", burgerKingIcon);
        icons.put("com.dom.burgerking", burgerKingIcon);
        icons.put("com.burgerking.mt", burgerKingIcon);
        icons.put("blc.burgerking", burgerKingIcon);
        icons.put("hr.remaris.burgerkingcroatia", burgerKingIcon);
        // This continues the chain, taking the burgerKing icon and giving back the dominos icon
        // for the run below.
        Integer dominosIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_dominos, burgerKingIcon,
                "com.voucher.foodburger", "com.Dominos", icons);
        icons.put("com.dominospizza", dominosIcon);
        icons.put("uk.co.dominos.android", dominosIcon);
        icons.put("com.molo.dominos", dominosIcon);
        icons.put("tr.com.dominos", dominosIcon);
        icons.put("kr.co.d2.dominos", dominosIcon);
        icons.put("com.phonegap.dominos", dominosIcon);
        icons.put("com.dominos.international", dominosIcon);
        icons.put("com.boloid.dominos", dominosIcon);
        icons.put("com.dominos.latin.america", dominosIcon);
        icons.put("com.dominos.dominossite", dominosIcon);
        icons.put("ca.dominospizza", dominosIcon);
        icons.put("com.dominos.my", dominosIcon);
        icons.put("de.dominos.android", dominosIcon);
        icons.put("nl.dominos.android", dominosIcon);
        icons.put("br.com.dominos.mobile", dominosIcon);
        icons.put("eu.dominos.offers", dominosIcon);
        icons.put("au.com.dominos.offers", dominosIcon);
        icons.put("com.dominos.bd", dominosIcon);
        icons.put("com.dominos.srilanka", dominosIcon);
        icons.put("pk.com.dominos", dominosIcon);
        icons.put("ua.com.coxo.dominos", dominosIcon);
        // Keys need not have several segments. A single dotted pair like this one is matched the
        // same way as longer names.
        icons.put("dominos.main", dominosIcon);
        icons.put("au.com.dominos.olo.android.app.nz", dominosIcon);
        icons.put("jp.dominos.offers", dominosIcon);
        icons.put("by.mc.dominos.com", dominosIcon);
        icons.put("com.dominos.ng", dominosIcon);
        icons.put("cl.dominospizza.dominoschile", dominosIcon);
        icons.put("be.dominos.android", dominosIcon);
        icons.put("com.dominos.pacific", dominosIcon);
        icons.put("com.dominos.ph", dominosIcon);
        icons.put("is.stokkur.dominos", dominosIcon);
        icons.put("com.iproject.dominos.ro", dominosIcon);
        icons.put("ch.dominos.pizzaapp", dominosIcon);
        icons.put("com.dominos.mindordering", dominosIcon);
        icons.put("com.dominos.byod.inventory", dominosIcon);
        icons.put("com.clickeat.dominospizzasv", dominosIcon);
        icons.put("com.dominos.sv", dominosIcon);
        icons.put("com.dominos.mu", dominosIcon);
        icons.put("com.dpizza", dominosIcon);
        icons.put("se.dominossweden.app", dominosIcon);
        icons.put("com.dominos.hr", dominosIcon);
        icons.put("com.iproject.dominos.mk", dominosIcon);
        icons.put("dk.dominos.android", dominosIcon);
        icons.put("com.dominos.ke", dominosIcon);
        icons.put("com.co.dominos", dominosIcon);
        // This continues the chain, taking the dominos icon and giving back the pizzaHut icon for
        // the run below.
        Integer pizzaHutIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_yum_pizzahut, dominosIcon,
                "com.dominos.inventory", "com.phdv.universal", icons);
        icons.put("com.pizzahut.phd", pizzaHutIcon);
        icons.put("com.pizzahutuk.orderingApp", pizzaHutIcon);
        icons.put("com.pizzahut", pizzaHutIcon);
        icons.put("com.pizzahut.malaysia", pizzaHutIcon);
        icons.put("com.pizzahutapp", pizzaHutIcon);
        icons.put("com.socialsnack.pizzahutcr", pizzaHutIcon);
        icons.put("com.nanoequipment.pizzahut", pizzaHutIcon);
        icons.put("com.pizzahutpl", pizzaHutIcon);
        icons.put("com.pizzahut.canada", pizzaHutIcon);
        icons.put("lk.gamma.pizzakraft.PizzaHut", pizzaHutIcon);
        icons.put("com.ph.egypt", pizzaHutIcon);
        icons.put("com.yum.deliveryonline", pizzaHutIcon);
        icons.put("com.pizzahut.kuwait", pizzaHutIcon);
        icons.put("pra.hizzahut.com.sv", pizzaHutIcon);
        icons.put("nz.co.pizzahut", pizzaHutIcon);
        icons.put("pra.pizzahutgtapp.com.gt", pizzaHutIcon);
        icons.put("services.pizzahut.app", pizzaHutIcon);
        icons.put("com.pizzahut.app.vn", pizzaHutIcon);
        icons.put("com.expremio.pizzahutcipru", pizzaHutIcon);
        icons.put("com.pizzahut.ph", pizzaHutIcon);
        icons.put("com.sam.ph_mob_app_bd", pizzaHutIcon);
        icons.put("com.pizzahutau", pizzaHutIcon);
        icons.put("com.pizzahut.ksa", pizzaHutIcon);
        icons.put("com.pizzahut.qatar", pizzaHutIcon);
        icons.put("com.s4d.pizzahut_mx.prd", pizzaHutIcon);
        icons.put("bn.com.pizzahut.OSPHB", pizzaHutIcon);
        icons.put("com.expremio.pizzahut", pizzaHutIcon);
        icons.put("com.pizzahut.oman", pizzaHutIcon);
        icons.put("pt.wingman.pizzahut", pizzaHutIcon);
        icons.put("com.banshai.pizzahutrd", pizzaHutIcon);
        icons.put("se.leeroygroup.pizzahut", pizzaHutIcon);
        icons.put("com.yum.android.PizzaHut", pizzaHutIcon);
        icons.put("com.imc.pizzahut", pizzaHutIcon);
        icons.put("com.pizzahut.ecuador", pizzaHutIcon);
        icons.put("com.pizzahut.bhr", pizzaHutIcon);
        icons.put("com.pizzahut.rsa", pizzaHutIcon);
        icons.put("tr.com.pizzahut", pizzaHutIcon);
        icons.put("tw.com.pizzahut.webapp", pizzaHutIcon);
        icons.put("com.pizzahut.trinidadandtobago", pizzaHutIcon);
        icons.put("com.pizzahut.kh", pizzaHutIcon);
        icons.put("com.pizzahut.ng", pizzaHutIcon);
        icons.put("com.pizzahut.chile", pizzaHutIcon);
        icons.put("com.pizzahuthu", pizzaHutIcon);
        icons.put("com.s4d.pizzahut_es.prd", pizzaHutIcon);
        icons.put("com.libelulasoft.pizzahut", pizzaHutIcon);
        icons.put("com.pizzahutcz", pizzaHutIcon);
        icons.put("com.pizzahut.germany", pizzaHutIcon);
        icons.put("ie.pizzahutdelivery", pizzaHutIcon);
        icons.put("de.simplydelivery.pizzahut", pizzaHutIcon);
        icons.put("com.yum.pizzahutsg", pizzaHutIcon);
        // This continues the chain, taking the pizzaHut icon and giving back mobileCardIcon for
        // the run below.
        Integer mobileCardIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_starbucks_mobilecard,
                pizzaHutIcon, "py.com.pizzahut", "com.starbucks.mx", icons);
        icons.put("com.starbucks.jp", mobileCardIcon);
        icons.put("com.starbucks.tr", mobileCardIcon);
        icons.put("com.starbucks.in", mobileCardIcon);
        icons.put("com.starbucks.tw", mobileCardIcon);
        icons.put("com.starbucks.id", mobileCardIcon);
        icons.put("com.starbucks.my", mobileCardIcon);
        icons.put("com.starbucks.uk", mobileCardIcon);
        icons.put("com.starbucks.ph", mobileCardIcon);
        icons.put("com.starbucks.br", mobileCardIcon);
        icons.put("com.starbucks.thailand", mobileCardIcon);
        icons.put("com.starbucks.ar", mobileCardIcon);
        icons.put("com.starbucks.cl", mobileCardIcon);
        icons.put("com.starbucks.singapore", mobileCardIcon);
        icons.put("com.starbucks.hk", mobileCardIcon);
        icons.put("com.sepiasoftware.secretmenuforstarbucks", mobileCardIcon);
        icons.put("com.starbucks.peru", mobileCardIcon);
        icons.put("com.anthemventures.secretmenu", mobileCardIcon);
        icons.put("com.starbucks.cee", mobileCardIcon);
        icons.put("com.starbucks.fr", mobileCardIcon);
        icons.put("com.starbucks.de", mobileCardIcon);
        icons.put("com.starbucks.ae", mobileCardIcon);
        icons.put("com.starbucks.es", mobileCardIcon);
        icons.put("com.starbucks.sa", mobileCardIcon);
        icons.put("com.starbucks.au", mobileCardIcon);
        icons.put("com.starbucks.za", mobileCardIcon);
        icons.put("com.starbucks.cn", mobileCardIcon);
        icons.put("com.starbucks.gt", mobileCardIcon);
        icons.put("com.starbucks.ru", mobileCardIcon);
        icons.put("com.starbucks.pe", mobileCardIcon);
        icons.put("com.starbucks.vn", mobileCardIcon);
        icons.put("com.starbucks.nz", mobileCardIcon);
        icons.put("com.starbucks.ch", mobileCardIcon);
        icons.put("com.starbucks.kw", mobileCardIcon);
        icons.put("com.starbucks.ie", mobileCardIcon);
        icons.put("com.starbucksglobalacademy.courses", mobileCardIcon);
        icons.put("com.starbucks.at", mobileCardIcon);
        icons.put("com.starbucks.pt", mobileCardIcon);
        icons.put("com.starbucks.kh", mobileCardIcon);
        icons.put("com.starbucks.kz", mobileCardIcon);
        icons.put("com.starbucks.roastery.milan", mobileCardIcon);
        // This continues the chain, taking mobileCardIcon and giving back subwayIcon. One of the
        // names is capitalised and is matched exactly as written.
        Integer subwayIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03,
                mobileCardIcon, "com.Starbucks.Partner.Hours", "com.subway.subway", icons);
        icons.put("au.com.subcard.app", subwayIcon);
        icons.put("subway.schoox", subwayIcon);
        icons.put("com.wahalla.subwaybr", subwayIcon);
        icons.put("com.altaine.subway", subwayIcon);
        icons.put("com.subway.employeeapp", subwayIcon);
        icons.put("com.loyaltyplant.partner.subway", subwayIcon);
        icons.put("com.tillster.sub_kw_mobile", subwayIcon);
        icons.put("com.subway.mobile.emea.FL", subwayIcon);
        icons.put("com.urbanpiper.subway", subwayIcon);
        icons.put("com.urbanpiper.subwayindia", subwayIcon);
        icons.put("delivery.amo.subwaygoianesia", subwayIcon);
        icons.put("com.altaine.subwayau", subwayIcon);
        icons.put("nz.co.subcard.app", subwayIcon);
        icons.put("com.subway.feed", subwayIcon);
        icons.put("ru.FoodSoul.NoyabrskSubway", subwayIcon);
        // This continues the chain, taking subwayIcon and giving back papaJohnsIcon for the run
        // below.
        Integer papaJohnsIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_papajohns_android, subwayIcon,
                "uk.co.hungrrr.subwaybarbados", "cl.com.papajohns", icons);
        icons.put("ru.papajohns.app", papaJohnsIcon);
        icons.put("uk.co.papajohns.ppjqg", papaJohnsIcon);
        icons.put("es.com.papajohns", papaJohnsIcon);
        icons.put("com.loyaltyplant.partner.papajohns", papaJohnsIcon);
        icons.put("cr.com.papajohns", papaJohnsIcon);
        icons.put("pa.com.papajohns", papaJohnsIcon);
        icons.put("com.app.p9196FJ", papaJohnsIcon);
        icons.put("com.papajohnssv", papaJohnsIcon);
        icons.put("com.abilitymobile.papajohns", papaJohnsIcon);
        icons.put("gt.com.papajohns", papaJohnsIcon);
        icons.put("com.papa.johns.pizza.app.sa", papaJohnsIcon);
        icons.put("ho.papajohns", papaJohnsIcon);
        icons.put("il.co.amazing.papa", papaJohnsIcon);
        icons.put("com.sekiz.papajohns", papaJohnsIcon);
        icons.put("com.papa.johns.pizza.app.qa", papaJohnsIcon);
        icons.put("kz.papajohns.app", papaJohnsIcon);
        // This continues the chain, taking papaJohnsIcon and giving back grubhubIcon, which also
        // covers delivery apps under other names.
        Integer grubhubIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_grubhub_android, papaJohnsIcon,
                "de.simplydelivery.papajohns", "com.grubhub.driver", icons);
        icons.put("com.grubhub.android.gfr", grubhubIcon);
        icons.put("com.justeat.app.uk", grubhubIcon);
        icons.put("com.justeat.app.it", grubhubIcon);
        icons.put("com.justeat.app.es", grubhubIcon);
        icons.put("com.menulog.m", grubhubIcon);
        icons.put("com.justeat.app.ie", grubhubIcon);
        icons.put("nz.co.menulog.m", grubhubIcon);
        icons.put("eat.ch.driver.app", grubhubIcon);
        icons.put("com.justeattakeaway.jetevents", grubhubIcon);
        icons.put("uk.takeaway.android", grubhubIcon);
        icons.put("com.takeaway.delivered4all", grubhubIcon);
        icons.put("com.justeattakeaway.liveorders", grubhubIcon);
        icons.put("com.takeaway.android", grubhubIcon);
        icons.put("com.yourdelivery.pyszne", grubhubIcon);
        icons.put("com.takeaway.driver", grubhubIcon);
        icons.put("com.yopeso.lieferando", grubhubIcon);
        icons.put("sk.azet.bistro", grubhubIcon);
        // The chain ends here. putPair takes grubhubIcon, but its result is not kept.
        ColorMapFiller.putPair(R.drawable.ic_ip_app_com_plexapp_android, grubhubIcon,
                "sk.azet.bistrodriver", "tv.plex.labs.plexamp", icons);

        // This restarts from mastodonIcon, long after it was first set, and reuses a package name
        // already put near the top. The map keeps that key's first position. Its value is whatever
        // was written to it last.
        Integer starfinanzIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                mastodonIcon, "com.keylesspalace.tusky", "com.starfinanz.mobile.android.pushtan", icons);
        icons.put("com.starfinanz.mobile.android.sbusiness", starfinanzIcon);
        icons.put("de.starfinanz.fico2.xamarin", starfinanzIcon);
        // The starfinanz icon feeds the amex group through the same chaining as the food groups.
        // The amexIcon returned here covers every put until the end of the method.
        Integer amexIcon = ColorMapFiller.addGroup(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us,
                starfinanzIcon, "com.starfinanz.mobile.android.invest", "br.com.santander.amex", icons);
        icons.put("com.americanexpress.android", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.at", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.au", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.be", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.ca", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.de", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.es", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.fi", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.fr", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.hk", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.icc", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.in", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.it", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.japan", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.mx", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.nl", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.no", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.nz", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.se", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.sg", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.tw", amexIcon);
        icons.put("com.americanexpress.android.acctsvcs.uk", amexIcon);
        icons.put("com.americanexpress.android.amexgo", amexIcon);
        icons.put("com.americanexpress.android.amexpayargentina", amexIcon);
        icons.put("com.americanexpress.android.argentinamobile", amexIcon);
        icons.put("com.americanexpress.android.testemulator", amexIcon);
        icons.put("com.americanexpress.receiptmatch.activities", amexIcon);
        icons.put("com.amex.sa", amexIcon);
        icons.put("com.AmexApp", amexIcon);
        icons.put("com.amexnu", amexIcon);
        icons.put("com.kabbage.mobile", amexIcon);
        icons.put("com.mttnow.android.gbt.prod", amexIcon);
        icons.put("pf.ofina.moof", amexIcon);
    }

    // Maps package names to their bundled icon drawables.
    public static void populateAppIcons2(LinkedHashMap<String, Integer> appIcons) {
        // Each call covers two apps, and the arguments do not follow key, value order. The
        // drawable comes first, then the target map, then its package name, then the second
        // drawable and its package name. Keep that interleaving when adding a pair, or a drawable
        // will be paired with the wrong package.
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_openai_chatgpt, appIcons, "com.openai.chatgpt", R.drawable.ic_ip_app_com_sec_android_app_clockpackage, "com.sec.android.app.clockpackage");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_calendar, appIcons, "com.samsung.android.calendar", R.drawable.ic_ip_app_md_obsidian, "md.obsidian");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_einnovation_temu, appIcons, "com.einnovation.temu", R.drawable.ic_ip_app_com_coloros_filemanager, "com.coloros.filemanager");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_oplus_games, appIcons, "com.oplus.games", R.drawable.ic_ip_app_com_beeper_chat, "com.beeper.chat");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_google_earth, appIcons, "com.google.earth", R.drawable.ic_ip_app_com_life360_android_safetymapd, "com.life360.android.safetymapd");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_lidl_eci_lidlplus, appIcons, "com.lidl.eci.lidlplus", R.drawable.ic_ip_app_ru_zdevs_zarchiver, "ru.zdevs.zarchiver");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_ee_mtakso_client, appIcons, "ee.mtakso.client", R.drawable.ic_ip_app_xyz_blueskyweb_app, "xyz.blueskyweb.app");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_google_android_apps_youtube_creator, appIcons, "com.google.android.apps.youtube.creator", R.drawable.ic_ip_app_co_hinge_app, "co.hinge.app");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_voc, appIcons, "com.samsung.android.voc", R.drawable.ic_ip_app_com_nianticlabs_monsterhunter, "com.nianticlabs.monsterhunter");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_jingdong_app_mall, appIcons, "com.jingdong.app.mall", R.drawable.ic_ip_app_com_xingin_xhs, "com.xingin.xhs");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_mcdonalds_mobileapp, appIcons, "com.mcdonalds.mobileapp", R.drawable.ic_ip_app_com_autonavi_minimap, "com.autonavi.minimap");
        // Package names are matched exactly and are case-sensitive, so
        // "com.HoYoverse.hkrpgoversea" must keep its capitals. Android resource names must be
        // lowercase, which is why the drawable name differs in case from the key.
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_hoyoverse_hkrpgoversea, appIcons, "com.HoYoverse.hkrpgoversea", R.drawable.ic_ip_app_com_jio_media_ondemand, "com.jio.media.ondemand");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_org_torproject_torbrowser, appIcons, "org.torproject.torbrowser", R.drawable.ic_ip_app_com_ing_mobile, "com.ing.mobile");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_shondha_devapps_walls, appIcons, "shondha.devapps.walls", R.drawable.ic_ip_app_com_google_android_apps_bard, "com.google.android.apps.bard");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_moe_shizuku_privileged_api, appIcons, "moe.shizuku.privileged.api", R.drawable.ic_ip_app_com_beemdevelopment_aegis, "com.beemdevelopment.aegis");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_ichi2_anki, appIcons, "com.ichi2.anki", R.drawable.ic_ip_app_com_microsoft_copilot, "com.microsoft.copilot");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_samsung_android_goodlock, appIcons, "com.samsung.android.goodlock", R.drawable.ic_ip_app_com_samsung_android_dialer, "com.samsung.android.dialer");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_de_danoeh_antennapod, appIcons, "de.danoeh.antennapod", R.drawable.ic_ip_app_net_dinglisch_android_taskerm, "net.dinglisch.android.taskerm");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_app_mihon, appIcons, "app.mihon", R.drawable.ic_ip_app_com_sec_android_app_camera, "com.sec.android.app.camera");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_looker_droidify, appIcons, "com.looker.droidify", R.drawable.ic_ip_app_proton_android_pass, "proton.android.pass");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_org_fdroid_fdroid, appIcons, "org.fdroid.fdroid", R.drawable.ic_ip_app_com_letterboxd_letterboxd, "com.letterboxd.letterboxd");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_samruston_buzzkill, appIcons, "com.samruston.buzzkill", R.drawable.ic_ip_app_com_google_android_apps_recorder, "com.google.android.apps.recorder");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_mihoyo_hoyolab, appIcons, "com.mihoyo.hoyolab", R.drawable.ic_ip_app_tv_plex_labs_plexamp, "tv.plex.labs.plexamp");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_org_cromite_cromite, appIcons, "org.cromite.cromite", R.drawable.ic_ip_app_com_bandcamp_android, "com.bandcamp.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_ai_perplexity_app_android, appIcons, "ai.perplexity.app.android", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, "com.starfinanz.smob.android.sfinanzstatus");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_kfc_us_mobile, appIcons, "com.kfc.us.mobile", R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk, "com.emn8.mobilem8.nativeapp.bk");
        // "com.Dominos" keeps its capital D for the same exact-match reason. Lowercasing it would
        // silently stop this icon from being found.
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_dominos, appIcons, "com.Dominos", R.drawable.ic_ip_app_com_starbucks_mobilecard, "com.starbucks.mobilecard");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03, appIcons, "com.subway.mobile.subwayapp03", R.drawable.ic_ip_app_com_papajohns_android, "com.papajohns.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_topjohnwu_magisk, appIcons, "com.topjohnwu.magisk", R.drawable.ic_ip_app_com_grubhub_android, "com.grubhub.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_onepassword_android, appIcons, "com.onepassword.android", R.drawable.ic_ip_app_com_samsung_android_messaging, "com.samsung.android.messaging");
        // "com.google.android.GoogleCamera" is mixed case while its drawable name is all
        // lowercase. The key must match the installed package name exactly.
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_google_android_googlecamera, appIcons, "com.google.android.GoogleCamera", R.drawable.ic_ip_app_net_daylio, "net.daylio");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_naver_linewebtoon, appIcons, "com.naver.linewebtoon", R.drawable.ic_ip_app_com_youneedabudget_evergreen_app, "com.youneedabudget.evergreen.app");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_hulu_plus, appIcons, "com.hulu.plus", R.drawable.ic_ip_app_com_globe_gcash_android, "com.globe.gcash.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, appIcons, "com.softpauer.f1timingapp2014.basic", R.drawable.ic_ip_app_com_overdrive_mobile_android_libby, "com.overdrive.mobile.android.libby");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_teslamotors_tesla, appIcons, "com.teslamotors.tesla", R.drawable.ic_ip_app_com_udemy_android, "com.udemy.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_nytimes_android, appIcons, "com.nytimes.android", R.drawable.ic_ip_app_com_zerodha_kite3, "com.zerodha.kite3");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_co_uk_getmondo, appIcons, "co.uk.getmondo", R.drawable.ic_ip_app_com_target_ui, "com.target.ui");
        // "com.android.camera" and "com.sec.android.app.camera" are separate keys, so each camera
        // package gets its own icon.
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_sonos_acr2, appIcons, "com.sonos.acr2", R.drawable.ic_ip_app_com_android_camera, "com.android.camera");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_instructure_candroid, appIcons, "com.instructure.candroid", R.drawable.ic_ip_app_com_snapwork_hdfc, "com.snapwork.hdfc");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_bambuna_podcastaddict, appIcons, "com.bambuna.podcastaddict", R.drawable.ic_ip_app_com_transferwise_android, "com.transferwise.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us, appIcons, "com.americanexpress.android.acctsvcs.us", R.drawable.ic_ip_app_cc_forestapp, "cc.forestapp");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_eu_kanade_tachiyomi, appIcons, "eu.kanade.tachiyomi", R.drawable.ic_ip_app_br_com_brainweb_ifood, "br.com.brainweb.ifood");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_walmart_android, appIcons, "com.walmart.android", R.drawable.ic_ip_app_com_blizzard_messenger, "com.blizzard.messenger");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_nextcloud_client, appIcons, "com.nextcloud.client", R.drawable.ic_ip_app_com_disney_starplus, "com.disney.starplus");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_sbi_lotusintouch, appIcons, "com.sbi.lotusintouch", R.drawable.ic_ip_app_de_komoot_android, "de.komoot.android");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_robtopx_geometryjump, appIcons, "com.robtopx.geometryjump", R.drawable.ic_ip_app_com_fsck_k9, "com.fsck.k9");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_ninegag_android_app, appIcons, "com.ninegag.android.app", R.drawable.ic_ip_app_com_konylabs_capitalone, "com.konylabs.capitalone");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_citymapper_app_release, appIcons, "com.citymapper.app.release", R.drawable.ic_ip_app_com_stremio_one, "com.stremio.one");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_espn_score_center, appIcons, "com.espn.score_center", R.drawable.ic_ip_app_com_nintendo_znca, "com.nintendo.znca");
        IconMapPairs.putTwoEntries(R.drawable.ic_ip_app_com_evernote, appIcons, "com.evernote", R.drawable.ic_ip_app_com_tokopedia_tkpd, "com.tokopedia.tkpd");
        // The catalog has an odd number of apps, so the last one is added with a plain put instead
        // of a pair. When a new app is added, it can be paired with this one in a putTwoEntries
        // call or also given a single put. Because of insertion order, this entry comes last when
        // the map is iterated.
        appIcons.put("com.yum.pizzahut", R.drawable.ic_ip_app_com_yum_pizzahut);
    }
}
