/*
 * Implements one callback whose behaviour is chosen by the integer kind fixed at construction,
 * with three untyped slots holding that behaviour's inputs. Most kinds build dialog content: the
 * wellbeing invitation, vote results and vote confirmation, crash details, backup success, account
 * and license info, permission prompts, and the weather location notice. The other kinds do
 * non-dialog work: they lay out activity items, launch an app, save shortcuts, run a purchase
 * update or icon query, and rank usage entries. invoke casts its argument and each slot to the
 * types that kind expects, so callers must pair each kind with matching objects or a
 * ClassCastException follows. Most kinds return the shared unit result; the ones that produce a
 * value override it.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.niagarald.LicenseManager;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

import np.NPFog;

/**
 * Multi-purpose callback; {@code kind} selects which dialog or action it performs.
 */
public final class DialogInvoker implements ActionFunction {

	/**
	 * Selects the branch in invoke; any value outside 0 to 17, negatives included, falls through
	 * to the weather location dialog.
	 */
	public final int kind;

	/**
	 * The meaning and type of the three slots depend on kind; invoke casts them without checks, so
	 * a mismatch fails only when the callback runs.
	 */
	public final Object first;

	public final Object second;

	public final Object third;

	/**
	 * Stores the arguments in the same order they are given.
	 */
	public DialogInvoker(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Rotates the arguments, so the String parameter always lands in first; for example (a, b,
	 * "s") stores first = "s", second = a and third = b.
	 */
	public DialogInvoker(Object first, Object second, String third, int kind) {
		this.kind = kind;
		this.second = first;
		this.third = second;
		this.first = third;
	}

	/**
	 * Swaps the first two arguments, so the String parameter lands in first and the first
	 * parameter lands in second, while third is unchanged.
	 */
	public DialogInvoker(Object first, String second, Object third, int kind) {
		this.kind = kind;
		this.second = first;
		this.first = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object p1) {
		// Kinds that produce no value return this unit marker; kinds 6, 12, 14, 15 and 17
		// overwrite it, and kind 16 returns directly.
		Object result = UnitResult.INSTANCE;

		// The fields are copied into locals once, so every branch reads the same values for the
		// whole call.
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;

		switch (kind) {
			case 0: {
				DialogBuilder dialogBuilder = (DialogBuilder) p1;
				Context context = dialogBuilder.context;
				dialogBuilder.setTitle(context.getText(R.string.digital_wellbeing_initiative));
				dialogBuilder.iconRes = R.drawable.ic_ip_act_sapling_unthemed;
				dialogBuilder.isCancelable = true;
				dialogBuilder.showDivider = true;

				// The subtitle text is formatted with first as its single argument, so first must
				// be a String here.
				CollectionSizes.addSubtitle(dialogBuilder, context.getString(NPFog.d(2143884219), (String) first), 14);
				WellbeingInitiative wellbeingInitiative = (WellbeingInitiative) second;
				dialogBuilder.addLink(dialogBuilder.context.getText(R.string.wellbeing_initiative_v2_overall_goal), "https://help.app.example/article/120-digital-wellbeing-initiative");

				WellbeingInitiative.addGoalsSection(dialogBuilder);
				WellbeingInitiative.addPrinciplesSection(dialogBuilder);
				CharSequence counterInText = context.getText(R.string.button_count_me_in);
				LauncherPromptState promptState = (LauncherPromptState) third;
				// Variant 0 of the acknowledgement is bound to the accept button and variant 1 to
				// the decline button; both receive the same initiative and prompt state, so either
				// answer is recorded against them.
				AcknowledgeLambda onclick = new AcknowledgeLambda(wellbeingInitiative, promptState, null, 0);

				CollectionSizes.addButton(dialogBuilder, counterInText, onclick, 2);
				dialogBuilder.addNegativeButton(context.getText(R.string.button_no_thanks), new AcknowledgeLambda(wellbeingInitiative, promptState, null, 1));

				break;
			}
			case 1: {
				DialogBuilder dialogBuilder = (DialogBuilder) p1;
				Context context = dialogBuilder.context;
				dialogBuilder.setTitle(context.getText(R.string.anycons_voting_title));
				dialogBuilder.iconRes = R.drawable.ic_ip_act_vote_sent;
				dialogBuilder.isCancelable = true;
				dialogBuilder.showDivider = true;

				CollectionSizes.addSubtitle(dialogBuilder, context.getText(R.string.voting_results_subtitle), 14);

				DrawableSource drawableSource = (DrawableSource) first;
				DrawableHost drawableHost = (DrawableHost) third;
				ThumbnailListLoader onLoadListener = new ThumbnailListLoader(drawableSource, drawableHost);

				// The loader draws thumbnails through the drawable host and is bound to the
				// source's scope.
				AddressFormatter.bindLoader(dialogBuilder, new ItemListener(onLoadListener), drawableSource.scope);

				// The totals are fixed numbers formatted for the default locale, so 52638 is shown
				// as 52,638 under a US locale.
				NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
				CharSequence label1 = context.getText(R.string.voting_results_total_votes);
				boolean closeonclick = false;

				// The rows use the same non-closing layout and differ only in the variant passed
				// to ResultClickAction (0, 1 or 2).
				CollectionSizes.addItem(dialogBuilder, new Object(), numberFormat.format(52638), label1, new ResultClickAction(drawableSource, drawableHost, null, 0), null, closeonclick, 880);

				CharSequence label3 = context.getText(R.string.voting_results_participants);

				CollectionSizes.addItem(dialogBuilder, new Object(), numberFormat.format(12383), label3, new ResultClickAction(drawableSource, drawableHost, null, 1), null, closeonclick, 880);

				CharSequence label4 = context.getText(R.string.voting_results_added_icons);

				CollectionSizes.addItem(dialogBuilder, new Object(), numberFormat.format(101), label4, new ResultClickAction(drawableSource, drawableHost, null, 2), null, closeonclick, 880);

				Collection collection3 = (Collection) second;

				// With no vote records, the dialog shows only the totals and the buttons.
				if (!collection3.isEmpty()) {
					Iterable iterable = (Iterable) second;

					List mine = new ArrayList();
					List theirs = new ArrayList();

					// Votes for apps that already have an icon go first.
					for (Object item : iterable) {
						AppVoteRecord apvr = (AppVoteRecord) item;

						String packageName = apvr.packageName;

						// A record is sorted by whether its package name is a key in the catalog's
						// category map; each record lands in exactly one of the two lists.
						if (AppCatalog.allCategories.containsKey(packageName)) {
							mine.add(item);
						} else {
							theirs.add(item);
						}
					}

					CharSequence theirsText = context.getText(R.string.voting_results_user_votes_added_icons);
					CollectionSizes.addSubtitle(dialogBuilder, theirsText, 14);

					// Each catalog-matched vote becomes its own row that carries its record.
					for (AppVoteRecord item : (ArrayList<AppVoteRecord>) mine) {
						CollectionSizes.addItem(dialogBuilder, new Object(), item.appName, null, new OptionSelectAction(drawableSource, drawableHost, item, null, 0), null, closeonclick, 884);
					}

					CharSequence concat = context.getText(R.string.concatenation_comma_standalone);

					// Unmatched votes are not listed one by one; their names are joined with the
					// localized comma separator into a single string for the closing subtitle.
					String sort = CollectionUtils.joinToString(theirs, concat, null, null, new SelectorLambda(11), 30);

					// Arrays.copyOf just wraps the joined string as the one format argument.
					CollectionSizes.addSubtitle(dialogBuilder, String.format(context.getString(NPFog.d(2143884186)), Arrays.copyOf(new Object[]{sort}, 1)), 14);
				}

				CollectionSizes.addButton(dialogBuilder, context.getText(R.string.button_great), null, 6);

				CharSequence label = context.getText(R.string.button_learn_more);

				dialogBuilder.addNegativeButton(label, new DialogAction(3, 0, null));

				break;
			}
			case 2: {
				DialogBuilder dialogBuilder = (DialogBuilder) p1;
				// The tag names this dialog so it can be identified as the individual-vote
				// confirmation.
				dialogBuilder.tag = "confirm_individual_vote";
				Context context = dialogBuilder.context;
				dialogBuilder.setTitle(context.getText(R.string.confirm_choice_dialog_title));

				AppItemInfo appItemInfo = (AppItemInfo) first;
				// The inner string, formatted with the app label, becomes the argument of the
				// outer subtitle string.
				CollectionSizes.addSubtitle(dialogBuilder, context.getString(NPFog.d(2143885200), context.getString(NPFog.d(2143883980), appItemInfo.label)), 14);

				DrawableSource drawableSource = (DrawableSource) second;
				boolean closeonclick = false;
				int customView = 884;

				// The row keys 0 and 1 match the VoteOptionAction variants 0 and 1, so the default
				// choice and the alternative icon choice each report their own option.
				CollectionSizes.addItem(dialogBuilder, 0, context.getText(R.string.option_default), null, new VoteOptionAction(drawableSource, appItemInfo, null, 0), null, closeonclick, customView);

				CollectionSizes.addItem(dialogBuilder, 1, context.getText(R.string.anycons), null, new VoteOptionAction(drawableSource, appItemInfo, null, 1), null, closeonclick, 884);

				// Only the confirm button carries the navigation callback; going back just closes
				// the dialog.
				CollectionSizes.addButton(dialogBuilder, context.getText(R.string.button_confirm), new ConfirmAction((NavigationCallback) third, null, 0), 2);

				dialogBuilder.addNegativeButton(context.getText(R.string.button_go_back), null);

				break;
			}
			case 3: {
				View view = (View) p1;
				// This kind only forwards the weather error and the first slot's text to the
				// adapter's error handler; the clicked view is not used.
				ErrorHandler errorHandler = (ErrorHandler) ((CalendarAdapter) second).errorSnackbar;
				NoWeatherDataException weatherError = (NoWeatherDataException) third;
				errorHandler.handle(weatherError, (String) first);

				break;
			}
			case 4: {
				DialogHost dialogHost = (DialogHost) p1;
				Context context = dialogHost.context;

				String message = (String) first;

				// A null message falls back to the generic error title.
				if (message != null) {
					dialogHost.setMessage(message);
				} else {
					dialogHost.setMessage(context.getText(R.string.error_something_went_wrong));
				}

				ErrorHandler errorHandler = (ErrorHandler) second;
				Exception exception = (Exception) third;
				// The stack trace is formatted into a builder that becomes the first format
				// argument of the report body.
				StringBuilder details = ExceptionFormatter.formatStackTrace(exception, null, 6);

				AppFeatures.Companion.getClass();

				String manufacturer = DeviceInfo.getManufacturerName();

				// The OS label comes from a service query on one platform variant, from a
				// release-or-codename helper on another, and from Build.VERSION.RELEASE otherwise.
				String osVersion = FeatureFlags.isCustomOs ? ServiceQueryHelper.queryServiceName()
						: FeatureFlags.isAlternateOs ? PlatformApiHelper.getReleaseOrCodename()
						: Build.VERSION.RELEASE;

				long currentMillis = System.currentTimeMillis();
				Locale locale = Locale.US;
				String pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
				// A US locale and the GMT zone keep the timestamp in a fixed ISO-style UTC form
				// regardless of device settings.
				SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
				TimeZone format = TimeZone.getTimeZone("GMT");
				sdf.setTimeZone(format);
				String formatted = sdf.format(Long.valueOf(currentMillis));

				CrashSettings run = (CrashSettings) errorHandler.crashSettings;

				String key = "dralalio.launcher.key.CRASHLYTICS_USER_ID";
				// Without a stored user id, the report shows the literal "none".
				String userId = run.preferences.getString(key, null);

				String version = "1.13.7";

				Object[] args = new Object[]{details, version, manufacturer, osVersion, formatted, userId == null ? "none" : userId};

				Context context1 = errorHandler.context;
				CharSequence body = context1.getString(NPFog.d(2143884332), args);

				Integer error;

				// The prompt depends on the upload setting: auto upload on picks one notice; auto
				// upload off with no recorded choice picks another; off after an explicit choice
				// adds no notice.
				if (run.isAutoUploadEnabled()) {
					error = R.string.error_auto_upload_enabled;
				} else if (!run.hasAutoUploadChoice()) {
					error = R.string.error_auto_upload_disabled;
				} else {
					error = null;
				}

				SpannableStringBuilder errorPrompt = new SpannableStringBuilder();

				// The notice is followed by a blank line only when a notice exists, so the details
				// start at the top otherwise.
				if (error != null) {
					errorPrompt.append(context1.getText(error.intValue()));
					errorPrompt.append("\n\n");
				}

				// When the monospace flag is set, the body is turned into a SpannableString so the
				// monospace span can cover all of its text.
				if (FeatureFlags.useMonospaceDetails) {
					SpannableString spannableString = SpannableString.valueOf(body);
					body = spannableString;
					Object emptyRange = IndexRange.EMPTY;
					int length = body.length();
					IndexProgression range = new IndexRange(0, length, 1);
					// The range runs from 0 to length, both included, so range.last is length and the
					// span (end exclusive) covers the whole body.
					spannableString.setSpan(TextApiCompat.createTypefaceSpan(Typeface.MONOSPACE), 0, range.last, 17);
				}

				errorPrompt.append(body);
				DialogUtils.setBody(dialogHost, errorPrompt, 2);

				// The OK button has no listener, so it only closes the dialog.
				DialogUtils.setPositiveButton(dialogHost, context.getText(R.string.button_okay), null, false, false, null, 62);

				break;
			}
			case 5: {
				DialogBuilder dialogBuilder = (DialogBuilder) p1;
				Context context = dialogBuilder.context;
				dialogBuilder.setTitle(context.getText(R.string.backup_creation_successful_dialog_title));
				dialogBuilder.iconRes = R.drawable.ic_ip_act_check_circle;
				dialogBuilder.isCancelable = true;

				File f = (File) first;
				// Only the file's name, not its path, is shown in the styled description.
				String fileName = f.getName();

				CollectionSizes.addSubtitle(dialogBuilder, ThemeTextFormatter.formatWithArgument(context, R.string.backup_creation_successful_dialog_description, new StyledArgument(fileName)), 14);
				CollectionSizes.addHeader(dialogBuilder, context.getText(R.string.header_next_steps));

				Object cancelonclick = new Object();
				CharSequence label = context.getText(R.string.share_backup);
				CharSequence description3 = context.getText(R.string.backup_creation_successful_item_share_backup_description);
				DialogIcon icon = dialogBuilder.createIcon(R.drawable.ic_ip_act_share);
				LauncherPromptState promptState = (LauncherPromptState) third;

				// NavigationAction variants 3, 4 and 5 map to share, the Pro offer and opening
				// downloads; all share the same prompt state.
				CollectionSizes.addItem(dialogBuilder, cancelonclick, label, description3, icon, new NavigationAction(promptState, 3), false, 976);

				IconFetcher iconFetcher = (IconFetcher) second;

				// The Pro item appears only for a signed-in user whose account is missing or has
				// no license id.
				if (((LicenseManager) iconFetcher.licenseManager).getAccountState().isSignedIn) {
					AccountInfo account = ((LicenseManager) iconFetcher.licenseManager).getAccount();

					if ((account != null ? account.licenseId : null) == null) {
						CharSequence label2 = context.getText(R.string.backup_creation_successful_item_backup_pro_title);
						CharSequence description2 = context.getText(R.string.backup_creation_successful_item_backup_pro_description);
						DialogIcon icon2 = dialogBuilder.createIcon(R.drawable.ic_ip_act_niagara_pro);

						CollectionSizes.addItem(dialogBuilder, new Object(), label2, description2, icon2, new NavigationAction(promptState, 4), false, 976);
					}

				}

				CharSequence label4 = context.getText(R.string.button_open_downloads);
				DialogIcon icon3 = dialogBuilder.createIcon(R.drawable.ic_ip_act_download);

				CollectionSizes.addItem(dialogBuilder, new Object(), label4, null, icon3, new NavigationAction(promptState, 5), false, 980);

				CollectionSizes.addButton(dialogBuilder, context.getText(R.string.button_okay), null, 6);

				break;
			}
			case 6: {
				View view = (View) p1;
				AppDatabase database = (AppDatabase) ((ImageRenderer) first).database;
				File f = (File) third;
				ContentProcessor launcherContentProcessor = (ContentProcessor) second;

				// The processor is handed the file through IndexedRunnable variant 9 and runs
				// asynchronously on the database; this call does not wait for it.
				CoroutineUtils.runAsync(database, new IndexedRunnable(launcherContentProcessor, 9, f));

				// This kind returns Boolean.TRUE instead of the unit marker.
				result = Boolean.TRUE;

				break;
			}
			case 7: {
				DialogHost dialogHost = (DialogHost) p1;
				AccountInfo key = (AccountInfo) second;
				Object[] args = new Object[]{key.licenseId};
				Context context = dialogHost.context;
				// The title shows the account's license id.
				dialogHost.setMessage(context.getString(NPFog.d(2143884874), args));

				SpannableStringBuilder sb = new SpannableStringBuilder();

				CharSequence purchaseExplanationString = context.getText(R.string.account_link_purchase_explanation);
				sb.append(purchaseExplanationString);

				String url = (String) first;

				// The manage link is added only when a URL is given; a space separates it from the
				// explanation, and tapping it runs IndexedRunnable variant 21 with that URL.
				if (url != null) {
					sb.append(' ');

					IndexedRunnable openManage = new IndexedRunnable(dialogHost, 21, url);
					ActionClickSpan onClickSpan = new ActionClickSpan(openManage);

					sb.append(context.getText(R.string.purchase_manage), onClickSpan, 0);
				}

				DialogUtils.setBody(dialogHost, sb, 4);

				DialogUtils.setPositiveButton(dialogHost, context.getText(R.string.button_okay), null, false, false, null, 62);

				CharSequence logoutText = context.getText(R.string.account_sign_out);
				AccountController signOut = (AccountController) third;
				// Signing out is the negative button, so the dialog keeps OK and sign-out as its
				// only choices.
				DialogUtils.setNegativeButton(dialogHost, logoutText, new SignOutAction(signOut, null, 0), 2);

				break;
			}
			case 8: {
				LayoutScope scope = (LayoutScope) p1;
				ViewActivityItem viewActivityItem = (ViewActivityItem) first;
				LayoutSpec layoutSpec = (LayoutSpec) second;
				Rect rect = (Rect) third;

				// Kinds 8 and 9 lay out items within the same rect and minimum size; they differ
				// only in the item source and in the last argument, 16 versus 24.
				LayoutScope.layoutItems(scope, viewActivityItem.items, layoutSpec.minSize, rect, 16);

				break;
			}
			case 9: {
				LayoutScope scope = (LayoutScope) p1;
				ViewActivityGroup viewActivityGroup = (ViewActivityGroup) first;
				int minSize = ((LayoutSpec) second).minSize;
				Rect rect = (Rect) third;

				LayoutScope.layoutItems(scope, viewActivityGroup.items, minSize, rect, 24);

				break;
			}
			case 10: {
				DialogHost dialogHost = (DialogHost) p1;
				Context context = dialogHost.context;
				dialogHost.setMessage(context.getText(R.string.dialog_permission_required_title));

				PermissionDetails permissionDetails = (PermissionDetails) second;
				Drawable icon = permissionDetails.icon;

				// Without an icon, the preview and body are skipped; the dialog still shows its
				// title and the change-settings button.
				if (icon != null) {
					PermissionAction permissionAction = (PermissionAction) third;

					PreviewIconLoader iconLoader = new PreviewIconLoader(icon, permissionAction, null);

					CharSequence type = permissionDetails.label;

					dialogHost.setCustomContent(R.layout.dialog_content_shortcut_preview, new ShortcutPreviewBinder(iconLoader, type));

					// The three-step text names the change-settings button, the permissions screen
					// and the target label, and is then embedded in the permission tutorial text.
					Spanned subpromptText = ThemeTextFormatter.formatStyled(context, R.string.three_steps_tutorial, context.getText(R.string.button_change_settings), context.getText(R.string.permissions), type);

					SpannableStringBuilder permissionPrompt = new SpannableStringBuilder();
					String permissionName = (String) first;
					// The permission action supplies the opening text for the given permission
					// name, followed by a paragraph break before the tutorial.
					permissionPrompt.append(permissionAction.getPrompt(permissionName));
					SpannableUtils.appendParagraphBreak(permissionPrompt);

					permissionPrompt.append(ThemeTextFormatter.formatStyled(context, R.string.allow_permission_tutorial_text, subpromptText));
					DialogUtils.setBody(dialogHost, permissionPrompt, 6);
				}

				CharSequence changeSettingsButton = context.getText(R.string.button_change_settings);
				DialogUtils.setPositiveButton(dialogHost, changeSettingsButton, null, false, false, null, 62);
				// The dismiss listener is cleared here, so closing this dialog triggers no
				// callback.
				dialogHost.setOnDismiss(null);

				break;
			}
			case 11: {
				DialogHost dialogHost = (DialogHost) p1;
				int i = PermissionUsageActivity.requestCode;

				CharSequence permissionName = (CharSequence) first;
				Context context = dialogHost.context;
				dialogHost.setMessage(context.getString(NPFog.d(2143885249), permissionName));

				DialogUtils.setIcon(dialogHost, R.drawable.ic_ip_act_shield, 6);

				CharSequence permissionUsageString = (CharSequence) second;
				DialogUtils.setBody(dialogHost, permissionUsageString, 4);

				CharSequence okay = context.getText(R.string.button_okay);
				// These options are passed only to the OK button.
				DialogOptions dialogOptions = new DialogOptions(3, 5, null);
				DialogUtils.setPositiveButton(dialogHost, okay, null, false, false, dialogOptions, 30);

				PermissionUsageActivity permissionUsageActivity = (PermissionUsageActivity) third;
				ActionDispatcher4 onPaused = new ActionDispatcher4(23, permissionUsageActivity);
				// The pause handler is ActionDispatcher4 variant 23 bound to the activity, so
				// pausing the dialog reports back to it.
				dialogHost.setOnPause(onPaused);

				break;
			}
			case 12: {
				IconIdContinuation p = (IconIdContinuation) p1;
				PurchaseDao that = (PurchaseDao) first;
				that.getClass();
				ActionRunnable entity = (ActionRunnable) third;

				String purchaseToken = entity.purchaseToken;
				// The query binds the expected entity's purchase token as parameter 1 and reloads
				// the stored row for it.
				SqlQuery sqlQuery = SqlQuery.acquire("SELECT * FROM Purchase WHERE purchase_token = ?", 1);
				sqlQuery.bindString(purchaseToken, 1);

				QueryExecutor database = that.database;
				// The read is synchronous, so it must not run on the main thread.
				database.assertNotMainThread();

				Cursor cursor = database.query(sqlQuery);

				ActionRunnable entity2;

				try {
					// Every column index is resolved before reading; if any column is missing the
					// lookup throws, and the finally block still closes the cursor and releases
					// the query.
					int purchaseTokenIndex = CursorColumns.getColumnIndexOrThrow(cursor, "purchase_token");
					int skuIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sku");
					int purchaseTimeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "purchase_time");
					int orderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "order_id");
					int jwtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "jwt");
					int flagsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flags");

					// Only the first matching row is read; with no row, the stored entity is null.
					if (cursor.moveToFirst()) {
						String purchaseToken2 = cursor.getString(purchaseTokenIndex);
						String sku = cursor.getString(skuIndex);
						long purchaseTime = cursor.getLong(purchaseTimeIndex);
						String orderId = cursor.getString(orderIdIndex);
						String jwt = null;

						// jwt is the only nullable column here; it stays null when the stored
						// value is SQL NULL.
						if (!cursor.isNull(jwtIndex)) {
							jwt = cursor.getString(jwtIndex);
						}

						int flags = cursor.getInt(flagsIndex);
						entity2 = new ActionRunnable(purchaseToken2, sku, purchaseTime, orderId, jwt, flags);
					} else {
						entity2 = null;
					}
				} finally {
					cursor.close();
					sqlQuery.release();
				}

				// Only replace the stored purchase if it is still the one this update was based on.
				if (KeyComparator.areEqual(entity2, entity)) {
					ActionRunnable entity3 = (ActionRunnable) second;
					// The replacement entity from second is written inside a transaction through
					// TransactionBlock variant 5.
					Object transactionResult = CoreUtils.withTransaction(database, new TransactionBlock(that, 5, entity3), p);

					// A suspended transaction returns the suspension marker so the caller's
					// continuation resumes later; a completed one leaves the unit result.
					if (transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
						result = transactionResult;
					}
				}

				break;
			}
			case 13: {
				View view = (View) p1;
				LaunchRepository repository = (LaunchRepository) first;
				if (repository != null) {
					LaunchRequest launchRequest = (LaunchRequest) second;
					LauncherInfo launcherInfo = (LauncherInfo) third;
					// With a null repository, the click does nothing; otherwise the request
					// launches under the profile taken from the launcher info.
					repository.launch(launchRequest, launcherInfo.profile);
				}

				break;
			}
			case 14: {
				SesameShortcut sesameShortcut = (SesameShortcut) second;
				ShortcutAction shortcutAction = (ShortcutAction) third;

				SaveRequest saveRequest = (SaveRequest) p1;
				// The factory comes from the holder's service reference at the time of the call.
				ShortcutFactory shortcutFactory = ((ContextHolder) first).service.get();

				try {
					result = saveRequest.save(ShortcutFactory.createShortcut(shortcutFactory, sesameShortcut, shortcutAction));
				} catch (SQLException e) {
					// A database failure while saving is rethrown as a shortcut creation error
					// that keeps the original as its cause.
					throw new ShortcutCreationException(null, e, 1);
				}

				break;
			}
			case 15: {
				// Kind 15 returns null unless the save succeeds.
				result = null;

				SaveRequest saveRequest = (SaveRequest) p1;
				ShortcutFactory shortcutFactory = ((ContextHolder) second).service.get();

				Intent triggerIntent = new Intent("android.intent.action.VIEW");
				Uri url = (Uri) third;
				Intent viewIntent = triggerIntent.setData(url);

				// A VIEW intent for the URI is resolved, and only the first matching activity is
				// used.
				ResolveInfo intentMatch = (ResolveInfo) CollectionUtils.firstOrNull(ArchiveQuery.queryIntentActivities(shortcutFactory.context.getPackageManager(), viewIntent, 2));
				ActivityInfo activityInfo = null;

				if (intentMatch != null) {
					activityInfo = intentMatch.activityInfo;
				}

				String label = url.toString();
				String senderPackage = null;

				if (activityInfo != null) {
					senderPackage = activityInfo.packageName;
				}

				// With no matching activity, the package falls back to an empty string, so the
				// shortcut is still created.
				String resolverPackage = "";

				if (senderPackage != null) {
					resolverPackage = senderPackage;
				}

				AccessStore accessStore = shortcutFactory.store;
				AbstractAppDetails appDetails = (AbstractAppDetails) shortcutFactory.appDetails;
				String key = (String) first;
				ItemInfo appInfo = appDetails.getIconInfo(key);
				String appName = appDetails.getAppName(key);

				long currentMillis = System.currentTimeMillis();
				// The shortcut records the store's current serial number and the creation time.
				long serialNumber = accessStore.getCurrentSerialNumber();

				ShortcutEntity newShortcut = new ShortcutEntity(resolverPackage, "", serialNumber, label, "", "", key, appInfo, appName, 2, null, currentMillis, 4, 0, 0, null, null, 0, 3805440);

				try {
					result = saveRequest.save(newShortcut);
				} catch (SQLException e) {
					// Unlike kind 14, a save failure here is only logged, and the result stays
					// null.
					TimestampConverter.logException(e);
				}
				break;
			}
			case 16: {
				IconIdContinuation p = (IconIdContinuation) p1;
				IconQueryJob sqlJob = (IconQueryJob) second;
				sqlJob.getClass();
				String componentName = (String) first;
				Collection breaker = (Collection) third;
				// The query job's result, which may be a suspension marker, is returned directly.
				return IconQueryJob.run(sqlJob, componentName, breaker, p);
			}
			case 17: {
				// Each entry maps to a ranked item or to null; null means the entry is skipped.
				result = null;

				Map.Entry entry = (Map.Entry) p1;
				ItemState itemState = (ItemState) entry.getKey();
				ItemStats stats = (ItemStats) entry.getValue();

				// Entries are skipped if their package name is empty, if they do not resolve, if
				// they resolve to a placeholder, or if they are already in the set from second.
				if (itemState.packageName.length() != 0) {
					ResolvedItem resolvedItem = ((ItemResolverHost) first).resolver.resolve(itemState);

					if (resolvedItem != null && !(resolvedItem instanceof PlaceholderItem)
							&& !((Set) second).contains(resolvedItem)) {
						// The shared counter is post-incremented only for accepted entries, so
						// ranks are consecutive: a counter at 0 gives 0, 1, 2 to the first three
						// accepted entries, and skipped entries consume no rank.
						int rank = ((Counter) third).value++;

						int primaryCount = stats.primaryCount;
						int secondaryCount = stats.secondaryCount;

						int setVersion = StatsConfig.version;

						// The stored time is converted into a millisecond duration before it goes
						// into the ranked item.
						long age = CollectionSizes.toDuration(stats.time, DurationKind.MILLISECONDS);

						result = new RankedItem(resolvedItem, rank, primaryCount, secondaryCount, age);
					}
				}

				break;
			}
			default: {
				DialogHost dialogHost = (DialogHost) p1;
				Context context = dialogHost.context;
				dialogHost.setMessage(context.getText(R.string.weather_location_fixed));
				// The tag marks this dialog as the weather-location notice.
				dialogHost.tag = "WEATHER_LOCATION";

				WeatherLocation myLocation = (WeatherLocation) first;
				String addressString = null;

				Address address = myLocation.address;

				// The first address line is preferred; the location's display name is used when
				// there is no address or that line is null.
				if (address != null) {
					addressString = address.getAddressLine(0);
				}

				if (addressString == null) {
					addressString = myLocation.getDisplayName();
				}

				DialogUtils.setBody(dialogHost, addressString, 6);

				CharSequence okay = context.getText(R.string.button_okay);

				WeatherController weatherController = (WeatherController) second;

				// ChoiceLambdaAction variant 13 runs on OK with the controller and this location.
				ChoiceLambdaAction onClose = new ChoiceLambdaAction(weatherController, myLocation, null, 13);

				DialogUtils.setPositiveButton(dialogHost, okay, null, false, false, onClose, 22);

				WeakReference dialogRef = (WeakReference) third;
				// On dismissal, ReviewClickListener variant 6 receives the controller and the weak
				// dialog reference.
				ReviewClickListener onDismiss = new ReviewClickListener(weatherController, dialogRef, null, 6);
				dialogHost.setOnDismiss(onDismiss);

				break;
			}
		}

		return result;
	}

}
