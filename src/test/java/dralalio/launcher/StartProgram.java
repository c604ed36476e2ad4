package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.launcher.LauncherModules;

import dralalio.launcher.niagarald.AccountBackend;
import dralalio.launcher.theming.wallpapers.WallpaperServer;
import dralalio.launcher.weather.WeatherServer;
import app.launcher.ForecastClient;

import shared.WallpaperRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program's start, with Robolectric as its host: launches an activity through its intent
 * (the manifest's launcher activity by default, or -Dactivity=class.Name), lets the main looper
 * idle, prints the view tree it shows and writes target/screens/<Activity>.png.
 * Run by README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /**
     * This runs as a JUnit test only so that Robolectric's runner provides the Android
     * environment. The class-level NATIVE graphics mode makes draw() produce real pixels for the
     * screenshot.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device's wallpaper, a light one: its colours ask for dark text on it.
        Bitmap wallpaper = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(0xFFEEEEEE);
        android.app.WallpaperManager.getInstance(context).setBitmap(wallpaper);
        // The account backend is a server outside the device; its stand-in runs on this machine.
        AccountBackend backend = AccountBackend.start();
        // commit() writes synchronously, so the URL is stored before the activity below reads its
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(LauncherModules.ACCOUNT_BACKEND_URL, backend.url()).commit();
        // So is the wallpaper server.
        WallpaperServer wallpapers = WallpaperServer.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(WallpaperRepository.KEY_SERVER_URL, wallpapers.url()).commit();
        // And the weather backend, which answers forecasts for the place asked about.
        WeatherServer weather = WeatherServer.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(ForecastClient.SERVER_KEY, weather.url()).commit();
        // The apps a device comes with, as its launcher finds them.
        InstalledApps.install(context, "com.android.settings", "Settings");
        InstalledApps.install(context, "com.google.android.deskclock", "Clock");
        InstalledApps.install(context, "com.google.android.gm", "Gmail");
        InstalledApps.install(context, "com.google.android.apps.maps", "Maps");
        InstalledApps.install(context, "com.google.android.apps.messaging", "Messages");
        InstalledApps.install(context, "com.android.camera2", "Camera");
        // An icon pack the user may choose; it draws Settings and Clock.
        Map<String, Integer> packIcons = new HashMap<>();
        // Keys take ComponentName.toString()'s form, package then full class name inside
        // ComponentInfo{...}. Components not listed have no entry in the pack.
        packIcons.put("ComponentInfo{com.android.settings/com.android.settings.MainActivity}", 0xFF3F51B5);
        packIcons.put("ComponentInfo{com.google.android.deskclock/com.google.android.deskclock.MainActivity}", 0xFF009688);
        InstalledApps.installIconPack(context, "org.example.iconpack", "Solid Icons", packIcons);
        // The launcher has notification access: the system connects its listener, which finds the
        // notifications apps have posted (three mails, one message).
        postNotifications(context, "com.google.android.gm", 3);
        postNotifications(context, "com.google.android.apps.messaging", 1);
        // The empty default means no -Dactivity was given, so the manifest's launcher activity is
        // resolved below.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // setPackage limits the query to this app's own activities, so the apps installed
            // above never match.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest declares no launcher activity");
            }
            // If the manifest declares several launcher activities, the first one the package
            // manager returns is used.
            name = found.get(0).activityInfo.name;
            // The intent becomes explicit, so the launch targets exactly the resolved class.
            intent.setClassName(context, name);
        } else {
            // This intent has no action or category. The name must be fully qualified because it
            // also goes to Class.forName below.
            intent = new Intent().setClassName(context, name);
        }
        // Fails with ClassNotFoundException while the activity's class is not built yet.
        Class<? extends Activity> activityClass = Class.forName(name).asSubclass(Activity.class);
        System.out.println("start: " + intent);
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning it.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Runs whatever was posted to the main looper during setup, so the printed tree shows its
        // results.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        print(root, "", idNames());
        // peek leaves the intent queued. It shows a redirect the activity started without
        // consuming it.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next);
        }
        // true when the activity finished itself during setup.
        System.out.println("finishing: " + activity.isFinishing());
        // The file is named by simple class name, so two activities with the same simple name
        // overwrite one file.
        screenshot(root, activityClass.getSimpleName());
    }

    // Ids declared with a type byte of 0x80 or more have no name that Robolectric can look up,
    // so names come from the generated R class.
    private static Map<Integer, String> idNames() throws IllegalAccessException {
        Map<Integer, String> names = new HashMap<>();
        Class<?> ids;
        try {
            // R$id is found by name, so a build without ids still runs: the map stays empty and
            // idName falls back.
            ids = Class.forName(R.class.getName() + "$id");
        } catch (ClassNotFoundException noIds) {
            return names;
        }
        for (Field field : ids.getFields()) {
            // Fields of R$id are static, so getInt(null) reads them. When two fields share a
            // value, the later in getFields' unspecified order wins.
            names.put(field.getInt(null), field.getName());
        }
        return names;
    }

    /** Posts count notifications of packageName to the launcher's connected listener. */
    private static void postNotifications(Context context, String packageName, int count) {
        // A listener the app already holds is reused so posts reach the instance the launcher
        // reads. Otherwise a new one is created and connected here.
        dralalio.launcher.notification.NotificationListener listener =
                app.launcher.NotificationListenerHolder.getListenerInstance();
        if (listener == null) {
            listener = Robolectric.buildService(dralalio.launcher.notification.NotificationListener.class).create().get();
            listener.onListenerConnected();
        }
        // Each notification is both added to the shadow's active list, which
        // getActiveNotifications() returns, and pushed through onNotificationPosted, so either way
        // of reading finds it.
        org.robolectric.shadows.ShadowNotificationListenerService shadow = org.robolectric.shadow.api.Shadow.extract(listener);
        for (int i = 0; i < count; i++) {
            android.app.Notification notification = new android.app.Notification.Builder(context, "messages")
                    .setContentTitle("Message " + (i + 1)).build();
            // Ids run 1..count per package, e.g. mails 1, 2, 3 and the message 1. The package+id
            // pairs stay distinct.
            android.service.notification.StatusBarNotification sbn = new android.service.notification.StatusBarNotification(
                    packageName, packageName, i + 1, null, 0, 0, notification,
                    android.os.Process.myUserHandle(), null, System.currentTimeMillis());
            shadow.addActiveNotification(sbn);
            listener.onNotificationPosted(sbn);
        }
    }

    /**
     * Depth-first, one line per view, two more spaces per level, e.g. '  android.widget.TextView
     * #title "Hi" visible'.
     */
    private static void print(View view, String indent, Map<Integer, String> idNames) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(idName(view, idNames));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Any value other than VISIBLE or INVISIBLE prints as gone.
        line.append(view.getVisibility() == View.VISIBLE ? " visible"
                : view.getVisibility() == View.INVISIBLE ? " invisible" : " gone");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", idNames);
            }
        }
    }

    /**
     * R names come first, then a Resources lookup, which throws a RuntimeException for unknown
     * ids, then raw hex: 4097 prints as 0x1001, and a negative id prints as eight hex digits.
     */
    private static String idName(View view, Map<Integer, String> idNames) {
        String name = idNames.get(view.getId());
        if (name != null) {
            return name;
        }
        try {
            return view.getResources().getResourceName(view.getId());
        } catch (RuntimeException unnamed) {
            return "0x" + Integer.toHexString(view.getId());
        }
    }

    private static void screenshot(View root, String activityName) throws Exception {
        // A view not yet laid out has size 0, which createBitmap rejects. Clamping gives a 1x1
        // image instead.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the working directory. If mkdirs fails, FileOutputStream below
        // throws.
        dir.mkdirs();
        File file = new File(dir, activityName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect. An existing file is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
