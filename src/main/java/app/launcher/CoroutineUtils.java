/*
 * Static helpers used across the launcher: argument and thread checks, Android view and resource
 * lookups, an HTTP date parser and cacheability rule, string formatting, list and map helpers, and
 * bridges to scope owners and cache entries. Most methods are standalone; parseHttpDate drives
 * scanUntil to split its input into tokens, and readComplexColor and getNamedString both check
 * hasAttribute before reading a TypedArray. The ImmutableLinkedHashMap helpers share one rule: a
 * map whose mutable flag is false is copied before it is written. The cache-entry helpers cast
 * each CoroutineScopeOwner to ScopeOwnerImpl, so passing any other implementation throws
 * ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import org.xmlpull.v1.XmlPullParser;

public abstract class CoroutineUtils
{
	/**
	 * Shared executor that firstCompleted registers both completion listeners on.
	 */
	public static final InlineExecutor INLINE_EXECUTOR = new InlineExecutor(1);
	public static final ApiFeature CLIENT_TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
	/**
	 * Holds exactly one feature, CLIENT_TELEMETRY.
	 */
	public static final ApiFeature[] FEATURES = {CoroutineUtils.CLIENT_TELEMETRY};

	public static final void checkArgument(String str, boolean z) {
		if (!z) {
			throw new IllegalArgumentException(str);
		}
	}
	
	/**
	 * Returns null when findContentView finds no content container, so callers must handle a null
	 * wrapper.
	 */
	public static final ContentWrapper wrapContentRoot(View view) {
		ViewGroup findContentView = (findContentView(view));
		if (findContentView == null) {
			return null;
		}
		return new ContentWrapper(findContentView);
	}
	
	/**
	 * Falls back to a ComplexColor with color value 0 when the attribute is missing from the
	 * android namespace, when the resource cannot be inflated, or when inflation throws.
	 */
	public static final ComplexColor readComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
		if (hasAttribute(xmlPullParser, str)) {
			TypedValue typedValue = new TypedValue();
			typedArray.getValue(i, typedValue);
			int i2 = typedValue.type;
			// Plain color values (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT)
			if (i2 >= 28 && i2 <= 31) {
				// Inline colors carry their value in typedValue.data, so no resource lookup is
				// needed.
				return new ComplexColor ((Shader) null, (ColorStateList) null, typedValue.data);
			}
			Resources resources = typedArray.getResources();
			// A value with no resource id gives 0; inflating id 0 either throws, which the catch
			// absorbs, or returns null, and both lead to the color-0 fallback.
			int resourceId = typedArray.getResourceId(i, 0);
			ComplexColor complexColorFromColorStateList = null;
			try {
				complexColorFromColorStateList = ComplexColor.inflate(resources, resourceId, theme);
			} catch (Exception unused) {
			}
			if (complexColorFromColorStateList != null) {
				return complexColorFromColorStateList;
			}
		}
		return new ComplexColor ((Shader) null, (ColorStateList) null, 0);
	}
	
	public static final void checkState(boolean b) {
		if (!b) {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Compares the calling thread's looper with the handler's; a thread with no looper gives the
	 * text "null current looper" in the message instead of a thread name.
	 */
	public static final void checkCurrentLooper(Handler handler) {
		Looper myLooper = Looper.myLooper();
		if (myLooper != handler.getLooper()) {
			String name = "null current looper";
			if (myLooper != null) {
				name = myLooper.getThread().getName();
			}
			throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + name + '.');
		}
	}
	
	public static boolean hasAttribute(XmlPullParser xmlPullParser, String key) {
		return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", key) != null;
	}
	
	/**
	 * With no theme, attributes come straight from the resources, so theme-dependent references
	 * are not resolved.
	 */
	public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
		if (theme == null) {
			return resources.obtainAttributes(set, attrs);
		}
		return theme.obtainStyledAttributes(set, attrs, 0, 0);
	}

	/**
	 * Reads a date from date[0, limit) by tokens: each token is tried as time, then day, then
	 * month, then year, and a field is only filled while it is still -1, so the first matching
	 * token wins. For "Sun, 06 Nov 1994 08:49:37 GMT", scanUntil yields Sun, 06, Nov, 1994,
	 * 08:49:37 and GMT. Tokens matching no pattern are skipped. A field that stays unset, or that
	 * falls outside its range, ends in IllegalArgumentException.
	 */
	public static long parseHttpDate(String date, int limit) {
		int index = scanUntil(0, limit, date, false);
		Matcher matcher = DatePatterns.TIME_PATTERN.matcher(date);
		int second = -1;
		int minute = -1;
		int hour = -1;
		int dayOfMonth = -1;
		int month = -1;
		int year = -1;
		while (index < limit) {
			// scanUntil with true finds the end of the current token; the later call with false
			// skips the delimiters up to the next token.
			int endOfToken = scanUntil(index + 1, limit, date, true);
			matcher.region(index, endOfToken);
			if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
				hour = Integer.parseInt(matcher.group(1));
				minute = Integer.parseInt(matcher.group(2));
				second = Integer.parseInt(matcher.group(3));
			} else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_PATTERN).matches()) {
				dayOfMonth = Integer.parseInt(matcher.group(1));
			} else if (month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
				String lowerCase = matcher.group(1).toLowerCase(Locale.US);
				String pattern = DatePatterns.MONTH_PATTERN.pattern();
				// Month names sit four characters apart in the pattern text
				month = StringUtils.indexOf(pattern, lowerCase, 0, false, 6) / 4;
			} else if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
				year = Integer.parseInt(matcher.group(1));
			}
			index = scanUntil(endOfToken + 1, limit, date, false);
		}
		boolean z = true;
		// Two-digit years pivot at 70: 94 becomes 1994 here, and 5 becomes 2005 below. 1994 falls
		// outside 0..69, so the second step leaves it alone.
		if (70 <= year && year < 100) {
			year += 1900;
		}
		if (!(year >= 0 && year < 70)) {
			z = false;
		}
		if (z) {
			year += 2000;
		}
		// A missing year is still -1 at this point and fails this check.
		if (!(year >= 1601)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		} else if (!(month != -1)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		} else if (!(1 <= dayOfMonth && 31 >= dayOfMonth)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		} else if (!(hour >= 0 && 23 >= hour)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		} else if (!(minute >= 0 && 59 >= minute)) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		} else if (second >= 0 && 59 >= second) {
			GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZones.UTC);
			// Non-lenient, so an impossible date such as day 31 of a 30-day month makes
			// getTimeInMillis throw rather than roll into the next month.
			gregorianCalendar.setLenient(false);
			gregorianCalendar.set(1, year);
			gregorianCalendar.set(2, month - 1);
			gregorianCalendar.set(5, dayOfMonth);
			gregorianCalendar.set(11, hour);
			gregorianCalendar.set(12, minute);
			gregorianCalendar.set(13, second);
			gregorianCalendar.set(14, 0);
			return gregorianCalendar.getTimeInMillis();
		} else {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
	}
	
	public static final void checkStateWithMessage(String str, boolean z) {
		if (!z) {
			throw new IllegalStateException(String.valueOf(str));
		}
	}
	
	/**
	 * Looks up a fixed view id under the root view. If that id is not found, the root itself is
	 * used, but only when it is a ViewGroup and differs from startView; otherwise the result is
	 * null.
	 */
	public static ViewGroup findContentView(View startView) {
		if (startView == null) {
			return null;
		}
		View rootView = startView.getRootView();
		View findViewById = (rootView.findViewById(16908290));
		if (findViewById != null) {
			return (ViewGroup) findViewById;
		}
		if (!(rootView == startView) && (rootView instanceof ViewGroup)) {
			return (ViewGroup) rootView;
		}
		return null;
	}
	
	public static final void checkNonNegative(String str, int i) {
		if (i < 0) {
			throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
		}
	}

	/**
	 * Maps six integer codes to blend modes; any other value returns the supplied default, which
	 * may be null.
	 */
	public static final PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
		if (i == 3) {
			return PorterDuff.Mode.SRC_OVER;
		}
		if (i == 5) {
			return PorterDuff.Mode.SRC_IN;
		}
		if (i == 9) {
			return PorterDuff.Mode.SRC_ATOP;
		}
		if (i == 14) {
			return PorterDuff.Mode.MULTIPLY;
		}
		if (i == 15) {
			return PorterDuff.Mode.SCREEN;
		}
		if (i != 16) {
			return mode;
		}
		return PorterDuff.Mode.ADD;
	}

	/**
	 * Scales the int by the display metrics of the context's resources.
	 */
	public static final float dpToPx(Context context, int i) {
		return TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
	}

	public static boolean isLayoutRtl(View view) {
		WeakHashMap weakHashMap = ViewRegistry.VIEW_TAGS;
		return view.getLayoutDirection() == 1;
	}

	public static final void checkNotNull(String str, Object obj) {
		if (obj == null) {
			throw new NullPointerException(str);
		}
	}

	public static void requireNonNullReference(Object obj) {
		if (obj == null) {
			throw new NullPointerException("null reference");
		}
	}

	/**
	 * True only when every bit of i is set in the event source, so i of 0 always matches.
	 */
	public static final boolean isFromSource(MotionEvent motionEvent, int i) {
		if ((motionEvent.getSource() & i) == i) {
			return true;
		}
		return false;
	}

	/**
	 * Lists the positions of the set bits, low to high. For example 5 gives "0" and "2" before
	 * joining. Bit 31 is included for negative input, because 1 << 31 equals itself when masked.
	 */
	public static final String flagsToString(int i) {
		ArrayList arrayList = new ArrayList();
		for (int i2 = 0; i2 < 32; i2++) {
			int i3 = 1 << i2;
			if ((i3 & i) == i3) {
				arrayList.add(String.valueOf(i2));
			}
		}
		return CollectionJoins.joinToString(arrayList, null, null, null, null, 63);
	}

	/**
	 * Calls function1 with each set bit as a single-bit mask. For j = 6 it passes 2 and then 4,
	 * and returns at bit 8 because 8 > 6. A negative j never triggers the early return, so all 64
	 * bits are scanned, including the sign bit.
	 */
	public static final void forEachBit(long j, ActionFunction function1) {
		int i = 0;
		while (i < 64) {
			int i2 = i + 1;
			long j2 = 1L << i;
			if (j2 > j && j >= 0) {
				return;
			}
			if ((j2 & j) == j2) {
				function1.invoke(j2);
			}
			i = i2;
		}
	}

	/**
	 * Moves from i toward i2. Token characters are digits, ASCII letters, the colon, control
	 * characters other than tab, and characters at or above 127. With z false it stops at the
	 * first token character; with z true it stops at the first non-token character. It returns i2
	 * when no stop is found.
	 */
	public static int scanUntil(int i, int i2, String str, boolean z) {
		while (i < i2) {
			char charAt = str.charAt(i);
			if ((charAt < ' ' && charAt != '\t') || charAt >= 127 || ('0' <= charAt && charAt < ':') || (('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[') || charAt == ':')) {
				if (!z) {
					return i;
				}
			} else if (z) {
				return i;
			}
			i++;
		}
		return i2;
	}

	/** Throws the failure a block was resumed with, as throwUnchecked. */
	public static void throwOnFailure(Object result) {
		throwUnchecked(result);
	}

	/**
	 * Returns normally unless obj is a FailureResult2, in which case the stored throwable is
	 * thrown as is, even a checked one, through rethrow.
	 */
	public static final void throwUnchecked(Object obj) {
		try {
			if (obj instanceof FailureResult2) {
				throw ((FailureResult2) obj).failure;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public static final void checkOnMainThread(String str) {
		if (Looper.getMainLooper() != Looper.myLooper()) {
			throw new IllegalStateException(str);
		}
	}

	public static final void checkNotOnMainThread(String str) {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			throw new IllegalStateException(str);
		}
	}

	public static final void checkNotEmpty(String str) {
		// TextUtils.isEmpty treats both null and "" as empty.
		if (TextUtils.isEmpty(str)) {
			throw new IllegalArgumentException("Given String is empty or null");
		}
	}

	public static void checkNotEmptyWithMessage(String str, String message) {
		if (TextUtils.isEmpty(str)) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Returns null when the android-namespace attribute is absent, even if the TypedArray holds a
	 * value at that index.
	 */
	public static String getNamedString(TypedArray typedArray, XmlResourceParser parser, String name, int index) {
		if (!hasAttribute(parser, name)) {
			return null;
		}
		return typedArray.getString(index);
	}

	/**
	 * Replaces each %s in order with the matching argument. For "a %s b" with arguments 1 and 2,
	 * it gives "a 1 b [2]". With fewer arguments than placeholders, the extra %s stay in the text.
	 * The args array is overwritten with the converted strings, so the caller's array changes.
	 */
	public static String lenientFormat(String template, Object... args) {
		int argIndex = 0;
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			if (arg == null) {
				arg = "null";
			} else {
				try {
					arg = arg.toString();
				} catch (Exception e) {
					// A toString that throws is logged as a warning, and the argument is shown as
					// <ClassName@hash threw ExceptionClass> so that formatting itself never fails
					// because of an argument.
					String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
					Logger.getLogger("com.google.common.base.Strings")
							.log(Level.WARNING, "Exception during lenientFormat for " + objectName, e);
					arg = StringConcat.builderOf("<", objectName, " threw ").append(e.getClass().getName())
							.append(">").toString();
				}
			}
			args[i] = arg;
		}
		int length = template.length();
		// Sizes the builder at 16 characters per argument plus the template length, to limit
		// regrowth.
		int capacity = args.length * 16 + length;
		StringBuilder builder = new StringBuilder(capacity);
		int templateStart = 0;
		for (; argIndex < args.length; argIndex++) {
			int placeholderStart = template.indexOf("%s", templateStart);
			if (placeholderStart == -1) {
				break;
			}
			builder.append(template, templateStart, placeholderStart);
			builder.append(args[argIndex]);
			templateStart = placeholderStart + 2;
		}
		builder.append(template, templateStart, template.length());
		// Arguments without a placeholder are appended in square brackets
		if (argIndex < args.length) {
			builder.append(" [");
			builder.append(args[argIndex]);
			for (int i = argIndex + 1; i < args.length; i++) {
				builder.append(", ");
				builder.append(args[i]);
			}
			builder.append(']');
		}
		return builder.toString();
	}

	/**
	 * Registers one listener instance, sharing one AtomicBoolean, on both inputs. Both listeners
	 * run on INLINE_EXECUTOR, which means on whichever thread completes each input. The returned
	 * result belongs to a ResultSource tied to the new cancellation token.
	 */
	public static AsyncResult firstCompleted(AsyncResult first, AsyncResult second) {
		CancellationSource cancellationSource = new CancellationSource(8);
		ResultSource resultSource = new ResultSource((CancelToken) cancellationSource.token);
		AtomicBoolean completed = new AtomicBoolean(false);
		FirstCompletionListener listener = new FirstCompletionListener(resultSource, completed, cancellationSource, 1);
		InlineExecutor executor = INLINE_EXECUTOR;
		first.addCompletionListener(executor, listener);
		second.addCompletionListener(executor, listener);
		return resultSource.result;
	}

	/**
	 * Chooses the RandomAccess wrapper when the source list supports fast indexed access, and the
	 * sequential one otherwise.
	 */
	public static AbstractList transformList(List list, TransformFunction function) {
		return list instanceof RandomAccess ? new RandomAccessTransformedList(list, function)
				: new SequentialTransformedList(list, function);
	}

	/**
	 * Returns a digest only for packages with exactly one signature; none or several give null.
	 * Getting the digest is tried twice before giving up with null. A missing package propagates
	 * NameNotFoundException.
	 */
	public static byte[] getSignatureSha1(Context context, String packageName)
			throws PackageManager.NameNotFoundException {
		PackageInfo info = PackageLookup.from(context).getPackageInfo(packageName, 64);
		Signature[] signatures = info.signatures;
		if (signatures != null && signatures.length == 1) {
			int attempt = 0;
			MessageDigest digest;
			while (true) {
				if (attempt >= 2) {
					digest = null;
					break;
				}
				try {
					digest = MessageDigest.getInstance("SHA1");
					if (digest != null) {
						break;
					}
				} catch (NoSuchAlgorithmException e) {}
				attempt++;
			}
			if (digest == null) {
				return null;
			}
			return digest.digest(info.signatures[0].toByteArray());
		}
		return null;
	}

	/**
	 * Status codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 are cacheable unless
	 * the response or the request says no-store. 302 and 307 also need an Expires header, a
	 * max-age, or a public or private directive. Every other code returns false.
	 */
	public static boolean isCacheable(HttpResponse response, HttpRequest request) {
		int code = response.code;
		if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203
				&& code != 204) {
			if (code != 307) {
				if (code == 308 || code == 404 || code == 405) {
					return !response.cacheControl().noStore
							&& !request.cacheControl().noStore;
				}
				switch (code) {
					case 300:
					case 301:
						return !response.cacheControl().noStore
								&& !request.cacheControl().noStore;
					case 302:
						break;
					default:
						return false;
				}
			}
			// Temporary redirects are only cacheable with explicit freshness information
			String expires = response.headers.get("Expires");
			if (expires == null && response.cacheControl().maxAgeSeconds == -1
					&& !response.cacheControl().isPublic
					&& !response.cacheControl().isPrivate) {
				return false;
			}
		}
		return !response.cacheControl().noStore
				&& !request.cacheControl().noStore;
	}

	public static final ArrayList newArrayList(Object... elements) {
		int length = elements.length;
		ArgumentChecks.checkNonNegative("arraySize", length);
		// Extra capacity of 5 plus a tenth of the size: 20 elements reserve 27 slots. The sum is
		// computed as a long and passed through saturatedCast.
		ArrayList list = new ArrayList(AnimationHelper.saturatedCast(length + 5L + length / 10));
		Collections.addAll(list, elements);
		return list;
	}

	/**
	 * Erasure lets the unchecked cast to T succeed, so checked throwables escape without being
	 * declared or wrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	/**
	 * Succeeds when the holder has an entry that matches every filter given: an equal entry, the
	 * same type, and validity when checkValid is set. Only the first successful call starts the
	 * entry, notifying it when it has a callback and then activating it. Later matches return true
	 * without doing this again.
	 */
	public static final boolean acquireEntry(CoroutineScopeOwner owner, CacheEntry entry, boolean checkValid, CollectionType collectionType, int flags) {
		// Bits of flags mark arguments left at their default
		if ((flags & 1) != 0) {
			entry = null;
		}
		if ((flags & 4) != 0) {
			collectionType = null;
		}
		StateHolder innerResource = ((ScopeOwnerImpl) owner).innerResource;
		CacheEntry source = (CacheEntry) innerResource.getValue();
		boolean success = false;
		if (source != null && (entry == null || entry.equals(source)) && (collectionType == null || collectionType == source.type) && (!checkValid || source.isValid())) {
			boolean started = source.started;
			success = true;
			if (!started) {
				source.started = true;
				if (source.hasCallback) {
					source.notifyStart();
				}
				source.onActivate();
			}
			// Runs after activation, which may have changed the holder. The copy is stored only if
			// the held value still equals source.
			if (KeyComparator.areEqual(innerResource.getValue(), source)) {
				innerResource.setValue(source.copy());
			}
		}
		return success;
	}

	public static final CacheResult fetchEntry(CoroutineScopeOwner owner, ActionFunction action) {
		// Passes null as the first argument, leaving that choice to ScopeOwnerImpl.fetch.
		return ((ScopeOwnerImpl) owner).fetch(null, action);
	}

	/** One thread for the work dialogs start, so such work runs in the order it was asked for. */
	private static final java.util.concurrent.Executor DIALOG_WORK = java.util.concurrent.Executors.newSingleThreadExecutor();

	/** Work started from a dialog's row: the dialog closes, and the work runs off the main thread. */
	public static void runAsync(AppDatabase dialogs, Runnable work) {
		// close runs on the calling thread and finishes before the work is queued.
		dialogs.close();
		DIALOG_WORK.execute(work);
	}

	/** Runs the action against the dialog owner, which shows what the action asks for. */
	public static Object fetchEntry(AppDatabase owner, ActionFunction action) {
		// Behaves the same as resolveEntry: the action is called directly and its result returned.
		return action.invoke(owner);
	}

	/** The answer the action resolves against the dialog owner, without waiting. */
	public static Object resolveEntry(AppDatabase owner, ActionFunction action) {
		return action.invoke(owner);
	}

	public static Object fetchEntrySuspending(CoroutineScopeOwner owner, ActionFunction action, ResumeCallback callback) {
		return ((ScopeOwnerImpl) owner).fetchSuspending(null, action, callback);
	}

	public static void releaseEntry(CoroutineScopeOwner owner, CacheEntry entry) {
		((ScopeOwnerImpl) owner).release(entry, null);
	}

	/**
	 * Copies the shared EMPTY map into a mutable map when it holds entries; otherwise it returns a
	 * fresh map.
	 */
	public static final ImmutableLinkedHashMap newSharedMap() {
		AbstractMap empty = ImmutableLinkedHashMap.EMPTY;
		ImmutableLinkedHashMap map;
		if (empty.isEmpty()) {
			map = new ImmutableLinkedHashMap();
		} else {
			map = new ImmutableLinkedHashMap(empty);
			map.mutable = true;
		}
		return map;
	}

	public static ImmutableLinkedHashMap asFieldMap(Object obj) {
		return (ImmutableLinkedHashMap) obj;
	}

	public static boolean isImmutable(Object obj) {
		return !((ImmutableLinkedHashMap) obj).mutable;
	}

	/**
	 * Later writes through putAllCopy will then go to a copy instead of this map.
	 */
	public static void makeImmutable(Object obj) {
		((ImmutableLinkedHashMap) obj).mutable = false;
	}

	/**
	 * Copy-on-write merge. An empty source returns target itself. A target marked immutable is
	 * replaced by a new map, a mutable copy when it has entries, before putAll. Callers must keep
	 * the returned map, since it may differ from target.
	 */
	public static final ImmutableLinkedHashMap putAllCopy(Object target, Object from) {
		ImmutableLinkedHashMap destination = (ImmutableLinkedHashMap) target;
		ImmutableLinkedHashMap source = (ImmutableLinkedHashMap) from;
		if (!source.isEmpty()) {
			if (!destination.mutable) {
				if (destination.isEmpty()) {
					destination = new ImmutableLinkedHashMap();
				} else {
					destination = new ImmutableLinkedHashMap(destination);
					destination.mutable = true;
				}
			}
			destination.checkMutable();
			if (!source.isEmpty()) {
				destination.putAll(source);
			}
		}
		return destination;
	}
	
	/**
	 * Throws ClassCastException when objet2 is non-null and returns quietly for an empty map.
	 * Otherwise it reads the first entry and throws NoSuchMethodError.
	 */
	public static final void rejectComparator(Object objet1, Object objet2) {
		ImmutableLinkedHashMap objet1_m = (ImmutableLinkedHashMap) objet1;
		if (objet2 != null) {
			throw new ClassCastException();
		} else if (objet1_m.isEmpty()) {
			return;
		} else {
			Iterator<Map.Entry<Object, Object>> entryIt = objet1_m.entrySet().iterator();
			if (!entryIt.hasNext()) {
				return;
			} else {
				Map.Entry<Object, Object> next = entryIt.next();
				next.getKey();
				next.getValue();
				throw new NoSuchMethodError();
			}
		}
	}

	/**
	 * Never returns normally: null gives NoSuchMethodError, and anything else gives
	 * ClassCastException.
	 */
	public static void failUnsupported(Object obj) {
		if (obj == null) {
			throw new NoSuchMethodError();
		}
		throw new ClassCastException();
	}
	
}
