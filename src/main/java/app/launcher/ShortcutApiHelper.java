/*
 * Static pass-through helpers over the Android shortcut and input-method APIs; each method
 * forwards its arguments to one call on ShortcutInfo, LauncherApps, LauncherApps.ShortcutQuery or
 * EditorInfo and returns the result unchanged. The class is abstract and holds no state, so
 * callers use only its static methods. The query helpers fit together: newShortcutQuery creates a
 * query, the setter helpers configure it, and getShortcuts runs it for a given user handle.
 * Shortcuts found this way can then be pinned, started or drawn through the remaining LauncherApps
 * helpers.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ShortcutApiHelper {
   public static Set getCategories(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getCategories();
   }

   public static CharSequence getDisabledMessage(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getDisabledMessage();
   }

   public static ComponentName getActivity(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getActivity();
   }

   public static long getLastChangedTimestamp(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getLastChangedTimestamp();
   }

   public static CharSequence getLongLabel(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getLongLabel();
   }

   public static int getRank(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getRank();
   }

   public static CharSequence getShortLabel(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getShortLabel();
   }

   public static UserHandle getUserHandle(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getUserHandle();
   }

   public static boolean isDeclaredInManifest(ShortcutInfo shortcutInfo) {
      return shortcutInfo.isDeclaredInManifest();
   }

   public static boolean isDynamic(ShortcutInfo shortcutInfo) {
      return shortcutInfo.isDynamic();
   }

   public static boolean isPinned(ShortcutInfo shortcutInfo) {
      return shortcutInfo.isPinned();
   }

   public static String getPackage(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getPackage();
   }

   public static String getId(ShortcutInfo shortcutInfo) {
      return shortcutInfo.getId();
   }

   public static boolean isEnabled(ShortcutInfo shortcutInfo) {
      return shortcutInfo.isEnabled();
   }

   /**
    * The IDs are handed to LauncherApps exactly as given, for the named package and user.
    */
   public static void pinShortcuts(LauncherApps launcherApps, String packageName, ArrayList shortcutIds, UserHandle user) {
      launcherApps.pinShortcuts(packageName, shortcutIds, user);
   }

   public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, Rect sourceBounds, Bundle startActivityOptions, UserHandle user) {
      launcherApps.startShortcut(packageName, shortcutId, sourceBounds, startActivityOptions, user);
   }

   /**
    * A plain cast: null passes through, and any object that is not a ShortcutInfo throws
    * ClassCastException.
    */
   public static ShortcutInfo castShortcutInfo(Object value) {
      return (ShortcutInfo)value;
   }

   /**
    * Performs the cast only for its type check and discards the result, so its sole effect is a
    * ClassCastException for a non-ShortcutInfo argument.
    */
   public static void checkShortcutInfo(Object value) {
      ShortcutInfo info = (ShortcutInfo)value;
   }

   public static Drawable getShortcutIconDrawable(LauncherApps launcherApps, ShortcutInfo shortcutInfo, int density) {
      return launcherApps.getShortcutIconDrawable(shortcutInfo, density);
   }

   public static boolean hasShortcutHostPermission(LauncherApps launcherApps) {
      return launcherApps.hasShortcutHostPermission();
   }

   public static List getShortcuts(LauncherApps launcherApps, LauncherApps.ShortcutQuery query, UserHandle user) {
      return launcherApps.getShortcuts(query, user);
   }

   public static void setShortcutIds(LauncherApps.ShortcutQuery query, List shortcutIds) {
      query.setShortcutIds(shortcutIds);
   }

   /**
    * Passing null as the activity lifts any earlier setActivity restriction on the query.
    */
   public static void clearActivity(LauncherApps.ShortcutQuery query) {
      query.setActivity(null);
   }

   public static LauncherApps.ShortcutQuery newShortcutQuery() {
      return new LauncherApps.ShortcutQuery();
   }

   public static void setActivity(LauncherApps.ShortcutQuery query, ComponentName activity) {
      query.setActivity(activity);
   }

   public static void setPackage(LauncherApps.ShortcutQuery query, String packageName) {
      query.setPackage(packageName);
   }

   public static void setQueryFlags(LauncherApps.ShortcutQuery shortcutQuery, int n) {
      shortcutQuery.setQueryFlags(n);
   }

   public static void setQueryFlagsDefault(LauncherApps.ShortcutQuery shortcutQuery) {
      // Uses the fixed flag value 11 instead of a caller-supplied one; setQueryFlags is the
      // variant that takes the flags as an argument.
      shortcutQuery.setQueryFlags(11);
   }

   public static String[] getContentMimeTypes(EditorInfo editorInfo) {
      return editorInfo.contentMimeTypes;
   }

   public static void setContentMimeTypes(EditorInfo editorInfo, String[] stringArray) {
      // Stores the array reference directly in the field that getContentMimeTypes reads back.
      editorInfo.contentMimeTypes = stringArray;
   }
}
