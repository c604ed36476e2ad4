/*
 * Bundles a target object, an argument and an integer id, and when invoked runs whichever of
 * thirteen branches the id selects. Each branch casts the target and the argument to the types it
 * expects. The branches are unrelated to one another: they map roles to the packages that handle
 * them, load icons, build or check serialization descriptors, run a regex search, bind a palette
 * to a floating button, record character positions and drive wallpaper screen actions. No state is
 * shared beyond the three final fields, so an id paired with the wrong objects fails only when
 * invoke casts them.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dralalio.launcher.R;
import dralalio.launcher.theming.PaletteProvider;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

public final class TaskInvoker implements Invokable {

    /**
     * Selects the branch in invoke: values 0 through 11 each have their own case, and any other
     * value falls to the default app-item resolution.
     */
    public final int id;
    /**
     * Object the selected branch acts on; its required runtime type depends on id, and branch 9
     * treats null as a request to compute a fresh result.
     */
    public final Object target;
    /**
     * Second input to the branch, such as a Context or the value handed to a callback; it is also
     * cast according to id.
     */
    public final Object argument;

    /**
     * Parameters arrive as target, id, argument, so callers pass the acted-on object first and the
     * input last.
     */
    public TaskInvoker(Object cls, int i, Object callable) {
        this.id = i;
        this.target = cls;
        this.argument = callable;
    }

    @Override
    public final Object invoke() {
        String str;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        // Shared return value for the branches that run only for their side effects.
        UnitResult unitResult = UnitResult.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (this.id) {
            // Builds an insertion-ordered map from numeric role keys to the packages that resolve
            // each role's intent; every key used is a distinct power of two.
            case 0:
                AppIntentResolver appIntentResolver = (AppIntentResolver) obj3;
                LinkedHashMap map = new LinkedHashMap();
                // Resolving a plain web VIEW intent finds the packages able to open web links.
                Intent value1 = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"));
                AppIntentResolver.addEntry(map, 64L, appIntentResolver.resolve(value1));
                AppIntentResolver.addEntry(map, 512L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_GALLERY")));
                AppIntentResolver.addEntry(map, 256L, appIntentResolver.resolve(new Intent("android.media.action.IMAGE_CAPTURE")));
                AppIntentResolver.addEntry(map, 4096L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_MESSAGING")));
                AppIntentResolver.addEntry(map, 32768L, appIntentResolver.resolve(new Intent("android.intent.action.SHOW_ALARMS")));
                AppIntentResolver.addEntry(map, 8192L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_EMAIL")));
                AppIntentResolver.addEntry(map, 1024L, appIntentResolver.resolve(new Intent("android.intent.action.DIAL")));
                AppIntentResolver.addEntry(map, 16384L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_CALENDAR")));
                AppIntentResolver.addEntry(map, 16L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_MUSIC")));
                AppIntentResolver.addEntry(map, 524288L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_MAPS")));
                AppIntentResolver.addEntry(map, 2097152L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_MARKET")));
                AppIntentResolver.addEntry(map, 2048L, appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.APP_CONTACTS")));
                AppIntentResolver.addEntry(map, 1048576L, appIntentResolver.resolve(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                AppIntentResolver.addEntry(map, 262144L, appIntentResolver.resolve(new Intent("android.intent.action.SET_WALLPAPER")));
                // Icon-pack launcher actions come from a resource string array; each becomes an
                // intent, and the packages resolved for all of them are merged under one key.
                Iterable asList = Arrays.asList(((Context) obj2).getResources().getStringArray(R.array.icon_pack_launchers));
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(asList, 10));
                Iterator it = asList.iterator();
                while (it.hasNext()) {
                    arrayList.add(new Intent((String) it.next()));
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    CollectionUtils3.addAllIterable(arrayList2, appIntentResolver.resolve((Intent) it2.next()));
                }
                AppIntentResolver.addEntry(map, 131072L, arrayList2);
                Intent intent = new Intent("android.view.InputMethod");
                Intent queryIntent = new Intent(intent);
                // With the debug flag set, the service query goes through the helper with its own
                // flags; otherwise it is queried with flags 0.
                boolean z = DebugFlags.ENABLED;
                PackageManager packageManager = appIntentResolver.packageManager;
                Iterable queryWithFlags = z ? ServiceQueryHelper.queryWithFlags(packageManager, queryIntent, ServiceQueryHelper.flags()) : packageManager.queryIntentServices(queryIntent, 0);
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = queryWithFlags.iterator();
                // Keeps only entries whose serviceInfo carries a package name, so results without
                // one are dropped.
                while (it3.hasNext()) {
                    ServiceInfo serviceInfo = ((ResolveInfo) it3.next()).serviceInfo;
                    String str2 = serviceInfo != null ? serviceInfo.packageName : null;
                    if (str2 != null) {
                        arrayList3.add(str2);
                    }
                }
                AppIntentResolver.addEntry(map, 8388608L, arrayList3);
                // The settings result is kept in a variable because it feeds two keys: its own
                // key, and the home key, where it is appended after the home-category matches.
                ArrayList resolve = appIntentResolver.resolve(new Intent("android.settings.SETTINGS"));
                AppIntentResolver.addEntry(map, 4194304L, resolve);
                AppIntentResolver.addEntry(map, 65536L, (Collection) CollectionUtils.concat(appIntentResolver.resolve(AppIntentResolver.categoryIntent("android.intent.category.HOME")), CollectionUtils.copyOf(resolve)));
                return map;
            case 1:
                return (Drawable) ((IconSource) obj3).iconLoader.load((Context) obj2);
            case 2:
                // Returns the cached descriptor if there is one; otherwise it builds a fresh enum
                // descriptor named by the argument, with one element per constant name, without
                // storing it back.
                EnumSerializerHolder enumSerializerHolder = (EnumSerializerHolder) obj3;
                pluginGeneratedSerialDescriptor = enumSerializerHolder.cachedDescriptor;
                if (pluginGeneratedSerialDescriptor == null) {
                    Enum[] values = enumSerializerHolder.values;
                    String str3 = (String) obj2;
                    EnumDescriptor enumDescriptor = new EnumDescriptor(str3, values.length);
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                    return enumDescriptor;
                }
                return pluginGeneratedSerialDescriptor;
            // Loads the activity's icon at the painter's size; a lookup failure of any of the
            // three caught kinds yields null instead of propagating.
            case 3:
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) obj3;
                IconPainter iconPainter = (IconPainter) obj2;
                try {
                    return launcherActivityInfo.getIcon(iconPainter.iconSize);
                } catch (IndexOutOfBoundsException | SecurityException | Resources.NotFoundException unused) {
                    return null;
                }
            // Maps each alternative name from an element's names annotation to that element's
            // index, and rejects any name claimed twice across the descriptor.
            case 4:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                JsonFormat json = (JsonFormat) obj2;
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj3;
                DescriptorChecks.check(json, serialDescriptor);
                for (int i = 0; i < serialDescriptor.getElementsCount(); i++) {
                    ArrayList annotations = new ArrayList();
                    for (Object annotation : (Iterable) serialDescriptor.getElementAnnotations(i)) {
                        if (annotation instanceof JsonNamesAnnotation) {
                            annotations.add(annotation);
                        }
                    }
                    JsonNamesAnnotation jsonNamesAnnotation = (JsonNamesAnnotation) CollectionUtils.singleOrNull(annotations);
                    String[] names = jsonNamesAnnotation == null ? null : jsonNamesAnnotation.names();
                    // Elements without a names annotation contribute nothing.
                    if (names != null) {
                        for (String str4 : names) {
                            if (KeyComparator.matches(serialDescriptor.getKind(), EnumKinds.ENUM)) {
                                str = "enum value";
                            } else {
                                str = "property";
                            }
                            // A duplicate aborts with a message naming both elements. For example,
                            // if name x appears on element 2 after element 0 already claimed it,
                            // the message reports elements 2 and 0.
                            if (linkedHashMap.containsKey(str4)) {
                                throw new JsonException("The suggested name '" + str4 + "' for " + str + ' ' + serialDescriptor.getElementName(i) + " is already one of the names for " + str + ' ' + serialDescriptor.getElementName(((Number) CollectionUtil.getOrThrow(linkedHashMap, str4)).intValue()) + " in " + serialDescriptor);
                            }
                            linkedHashMap.put(str4, Integer.valueOf(i));
                        }
                    }
                }
                // An empty result is replaced by the shared empty-map instance rather than
                // returning the fresh map.
                return linkedHashMap.isEmpty() ? EmptyMapHolder.INSTANCE : linkedHashMap;
            // Searches from index 0 and wraps the first match together with its input; returns
            // null when nothing matches.
            case 5:
                Pattern pattern = ((RegexHolder) obj3).pattern;
                CharSequence charSequence = (CharSequence) obj2;
                Matcher matcher = pattern.matcher(charSequence);
                return matcher.find(0) ? new RegexMatchResult(matcher, charSequence) : null;
            case 6:
                // Puts the binder's tint drawable on the button, then applies the host's current
                // palette to it; the host must be a PaletteProvider.
                ColorPaletteBinder colorPaletteBinder = (ColorPaletteBinder) obj2;
                TintableDrawable tintDrawable = colorPaletteBinder.tintTarget;
                FloatingActionButton floatingActionButton = (FloatingActionButton) obj3;
                floatingActionButton.setImageDrawable(tintDrawable);
                colorPaletteBinder.applyPalette(floatingActionButton, ((PaletteProvider) colorPaletteBinder.host).currentPalette());
                return unitResult;
            case 7:
                ((ActionFunction) obj3).apply((ActionArgument) obj2);
                return unitResult;
            case 8:
                ((DetailsOwner) obj3).presenter.show((DetailsHost) obj2);
                return unitResult;
            case 9:
                // A non-null target is treated as an already computed result and returned
                // unchanged.
                if (obj3 == null) {
                    CoreIntrinsics coreIntrinsics = LineBreakInfo.Companion;
                    String str5 = ((LineBreakInfo) obj2).text;
                    coreIntrinsics.getClass();
                    ArrayList positions = new ArrayList();
                    obj3 = positions;
                    int i2 = 0;
                    int i3 = 0;
                    // Records where each code point 23 falls once the earlier ones are left out
                    while (i2 < str5.length()) {
                        int codePointAt = Character.codePointAt(str5, i2);
                        if (codePointAt == 23) {
                            // Subtracting the count already seen gives the index in the text with
                            // those code points removed: occurrences at indexes 1 and 4 record 1
                            // and 3.
                            positions.add(Integer.valueOf(i2 - i3));
                            i3++;
                        }
                        // Advancing by charCount keeps surrogate pairs whole, so indexes stay on
                        // code point boundaries.
                        i2 += Character.charCount(codePointAt);
                    }
                }
                return obj3;
            case 10:
                ((WallpaperCollectionActivity) obj3).hideFloatingButtons(((NavigationCallback) obj2).value);
                return unitResult;
            case 11:
                // Reports the connection failure through the activity's snackbar handler, then
                // launches a new wallpaper load in the activity's scope.
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) obj3;
                ((ErrorSnackbar) activity.getSnackbarHostLazy()).handle((ServerConnectionException) obj2, null);
                CoroutineLauncher.launch(ContextHolder.scopeOf(activity), null, new WallpaperLoadCallback(activity, null), 3);
                return unitResult;
            // Any unlisted id resolves the target app item against the context.
            default:
                return AppItem.resolve((AppItem) obj3, (Context) obj2);
        }
    }
}
