package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

// Links app package names to their launcher icon resources.
public abstract class AppCatalog {
    /**
     * Being a LinkedHashMap, the map keeps entries in the order they were first added. Putting the
     * same package name again changes its icon but not its position.
     */
    public static final LinkedHashMap<String, Integer> appIconsByPackage;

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
}
