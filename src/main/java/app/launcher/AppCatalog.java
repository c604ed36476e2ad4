package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Static lookup tables built once when the class is first loaded. Every map is a LinkedHashMap, so
 * iteration follows insertion order. If a key is put twice, the later value replaces the earlier
 * one, but the key keeps its first position.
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
}
