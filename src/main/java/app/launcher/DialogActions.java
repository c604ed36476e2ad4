/*
 * Collects many small callbacks behind one ActionFunction whose invoke switches on stateIndex to
 * run one of them. The work ranges from building alert and prompt dialogs, to rebuilding icon
 * assignments from the database, recoloring the home screen and launching coroutines. Each
 * instance holds two untyped references, ownerRef and extraRef, and the invoke argument; each
 * branch casts them to the types it expects, so a wrong pairing of index and references fails with
 * ClassCastException only when invoke runs. Cases 15 to 28, except 20, delegate to private
 * helpers, and every branch that completes returns UnitValue.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import np.NPFog;

/**
 * Instances are immutable once built. The meaning of both references is fixed by stateIndex alone,
 * so code creating an instance must pass references of exactly the types the chosen branch casts
 * to.
 */
public final class DialogActions implements ActionFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * through to the default branch, which builds the notification-fix prompt.
     */
    public final int stateIndex;
    /**
     * Usually the object that owns the state or callbacks the branch works on. Only case 24
     * tolerates null here; the other branches dereference it or cast it and call into it.
     */
    public final Object ownerRef;
    /**
     * Second input for the branch, such as a string, a file, a lifecycle owner or a callback. Its
     * type differs per case, and several branches pass it straight into an action object without
     * reading it.
     */
    public final Object extraRef;

    /**
     * Argument order (owner, index, extra) differs from field order, so callers must keep the
     * index in the middle position.
     */
    public DialogActions(Object ownerRef, int stateIndex, Object extraRef) {
        this.stateIndex = stateIndex;
        this.ownerRef = ownerRef;
        this.extraRef = extraRef;
    }

    /**
     * Shortcut for the update prompt. Index 7 makes invoke use the string as the dialog title and
     * the fetcher as target of the positive button's action.
     */
    public DialogActions(String extraRef, IconFetcher fetcher) {
        this.stateIndex = 7;
        this.extraRef = extraRef;
        this.ownerRef = fetcher;
    }

    /**
     * Branch 19. Expects a PromptDialogBuilder argument, a MorningModeController owner and a
     * MorningModeHost extra. It adds an explanatory note, two options keyed 0 and 1, and a switch
     * at the bottom.
     */
    private final Object showMorningModeDialog(Object o) {
        PromptDialogBuilder prompt = (PromptDialogBuilder) o;
        Context context = prompt.context;
        prompt.setTitle(context.getText(R.string.morning_mode));
        PromptDialogs.addText(prompt, context.getText(R.string.notification_summary_experimental_note), 14);
        PromptDialogs.addOption(prompt, 0, context.getText(R.string.morning_mode_heads_up_title), context.getText(R.string.morning_mode_heads_up_text), prompt.loadIcon(R.drawable.ic_ip_act_bell), null, false, 880);
        PromptDialogs.addOption(prompt, 1, context.getText(R.string.morning_mode_plans_title), context.getText(R.string.morning_mode_plans_text), prompt.loadIcon(R.drawable.ic_ip_act_home), null, false, 880);
        // The switch's initial value is read from the controller's settings once, when the dialog
        // is built. Toggling it runs MorningModeToggleAction bound to the host, so later settings
        // changes are not reflected in an open dialog.
        prompt.addSwitch(((MorningModeController) this.ownerRef).settings.enabledState(), null, new MorningModeToggleAction((MorningModeHost) this.extraRef, null, 3));
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 25. Ignores its argument and forwards the stored list item to the stored click
     * listener.
     */
    private final Object onItemClicked(Object o) {
        ((ItemClickListener) this.ownerRef).onItemClick((ListItem) this.extraRef);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 26. Starts TransformColorsTask in the transformer's own coroutine scope and returns
     * at once, so the callback in extraRef runs later, from inside the task, not before this
     * method returns.
     */
    private final Object launchAsync(Object o) {
        ColorTransformer transformer = (ColorTransformer) this.ownerRef;
        CoroutineLauncher.launch(transformer.scope, null, new TransformColorsTask(transformer, (TaskCallback) this.extraRef, null), 3);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 22. Applies window insets to the target's view, using the stored Rect, through the
     * helper passed as the argument.
     */
    private final Object applyInsets(Object o) {
        WindowInsetsHelper insetsHelper = (WindowInsetsHelper) o;
        InsetsTarget target = (InsetsTarget) this.ownerRef;
        Rect rect = (Rect) this.extraRef;
        WindowInsetsHelper.applyInsets(insetsHelper, target.view, rect, null, 4);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 18. Runs in two phases, and each phase signals success by leaving a non-null flag.
     * First every stored shortcut id is invalidated through the sink. Then launcher activities for
     * all user profiles are turned into icon records and inserted in one transaction. A failure in
     * the first phase skips the second. ReloadState.iconsReloaded is set only when both succeed,
     * yet the method returns unit either way.
     */
    private final Object reloadIconCache(Object o) {
        IconUpdateSink notifyPackageUI = (IconUpdateSink) o;
        UnitValue unit = UnitValue.INSTANCE;
        IconCacheReloader reloader = (IconCacheReloader) this.ownerRef;
        IconRecordFactory iconProvider = ((LazyValue) reloader.iconFactoryProvider).get();
        ShortcutDao shortcutDao = ((Database) reloader.database).shortcutDao();
        // saved and invalidated act as success flags: null means the phase threw SQLException,
        // which is reported and not rethrown.
        UnitValue saved = null;
        UnitValue invalidated;
        try {
            ArrayList currentIcons = shortcutDao.loadIds();
            if (!currentIcons.isEmpty()) {
                // Each id loaded from the shortcut table becomes an ItemKey with type 2, the same
                // type case 0 uses to look up shortcut icons. With no rows the loop is skipped but
                // the phase still counts as successful.
                for (Number number : (ArrayList<Number>) currentIcons) {
                    int userId = number.intValue();
                    notifyPackageUI.invalidate(new ItemKey(userId, 2));
                }
            }
            invalidated = unit;
        } catch (SQLException e) {
            ErrorReporter.report(e);
            invalidated = null;
        }
        if (invalidated != null) {
            ArrayList profiles = ((UserProfiles) reloader.userProfiles).getUserProfiles();
            ArrayList iconEntries = new ArrayList<>();
            // Activities from all profiles are merged into one list. For example, profiles with 30
            // and 5 launchable activities give 35 entries and, later, 35 icon records.
            for (UserHandle user : (ArrayList<UserHandle>) profiles) {
                AppListLoader loader = (AppListLoader) (AppSource) reloader.appSource;
                ListUtils.addAll(iconEntries, AppListLoader.loadActivities(loader, loader.launcherApps, null, user, null, 24));
            }
            // The record list is presized from the entry count, falling back to 10 when the size
            // is not known.
            ArrayList iconRecords = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iconEntries, 10));
            for (ActivityEntry iconEntry : (ArrayList<ActivityEntry>) iconEntries) {
                iconRecords.add(IconRecordFactory.create(iconProvider, iconEntry, 12));
            }
            try {
                SqlDatabase db = shortcutDao.db;
                // The DAO rejects calls from the main thread, so this branch must be invoked on a
                // background thread.
                db.assertNotMainThread();
                // The transaction is marked successful only after insertAll returns. If insertAll
                // throws, endTransaction in the finally block ends it without commit, the
                // SQLException is reported below and saved stays null.
                db.beginTransaction();
                try {
                    shortcutDao.insertAdapter.insertAll(iconRecords);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                saved = unit;
            } catch (SQLException e) {
                ErrorReporter.report(e);
            }
            // Only a committed insert marks the reload as done, so a failed write leaves
            // iconsReloaded unchanged for a later retry.
            if (saved != null) {
                ((ReloadState) this.extraRef).iconsReloaded = true;
            }
        }
        return unit;
    }

    /**
     * Branch 27. Sets the title and defers the rest to InviteGiftShowAction, which runs when the
     * dialog is shown, with the controller and callback.
     */
    private final Object showInviteGiftDialog(Object o) {
        AlertDialogBuilder dialog = (AlertDialogBuilder) o;
        dialog.setTitle(dialog.context.getText(R.string.invite_gift_dialog_confirm));
        dialog.doOnShow(new InviteGiftShowAction((InviteGiftController) this.ownerRef, (TaskCallback) this.extraRef, null, 2));
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 23. The message joins a header built from the prompt's titleRes with the request to
     * enable notifications. The positive button runs OpenNotificationSettingsAction, and a cancel
     * button without a callback is added.
     */
    private final Object showNotificationsDialog(Object o) {
        AlertDialogBuilder dialog = (AlertDialogBuilder) o;
        NotificationPrompt notificationPrompt = (NotificationPrompt) this.ownerRef;
        Context context = dialog.context;
        AlertDialogs.setMessage(dialog, DialogTextFormatter.withHeader(context, notificationPrompt.titleRes, dialog, R.string.please_enable_notifications), 6);
        AlertDialogs.setPositiveButton(dialog, context.getText(R.string.button_change_settings), null, false, false, new OpenNotificationSettingsAction(notificationPrompt, (NotificationSettingsTarget) this.extraRef, null), 30);
        dialog.addCancelButton(null);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 21. Ignores its argument and opens the string in extraRef as a link, using the
     * context of the dialog builder held in ownerRef.
     */
    private final Object applyText(Object o) {
        CommonUtils.openLink(((AlertDialogBuilder) this.ownerRef).context, (String) this.extraRef);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 15. Builds a blocking progress-style dialog for an icon pack change. The header icon
     * is loaded from the currently configured icon pack package, and the tag "ICON_PACK" lets
     * other code find this dialog.
     */
    private final Object showIconPackDialog(Object o) {
        AlertDialogBuilder dialog = (AlertDialogBuilder) o;
        IconAssistantMode autocorrectAndRestore = IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE;
        // The title depends on the mode: IA_AUTOCORRECT_AND_RESTORE shows the optimizing text, and
        // every other mode, including null, shows the changing text.
        int messageRes = (IconAssistantMode) this.ownerRef == autocorrectAndRestore ? R.string.optimizing_icon_pack : R.string.changing_icon_pack;
        dialog.setTitle(dialog.context.getText(messageRes));
        IconPackManager iconPackManager = (IconPackManager) this.extraRef;
        String iconPackPackage = ((IconPackSettings) iconPackManager.iconPackSettings).getIconPackPackage();
        dialog.loadHeaderIcon(true, true, new IconPackIconLoader(iconPackPackage, iconPackManager, null));
        dialog.tag = "ICON_PACK";
        dialog.doOnShow(new DialogShowAction(3, 0, null));
        // Marking the options blocking is the last step, after the show action is attached.
        dialog.options.blocking = true;
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 24. A null handler makes this a no-op. Otherwise the stored request is passed to
     * cancel with a null second argument.
     */
    private final Object onCancel(Object o) {
        CancelHandler cancelHandler = (CancelHandler) this.ownerRef;
        if (cancelHandler != null) {
            cancelHandler.cancel((CancelRequest) this.extraRef, null);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 28. Shows the command about to run, a description and a confirmation. The command
     * text is "/" plus the command name plus each path segment after a dot; for example name
     * "sync" with segments ["a", "b"] gives "/sync.a.b", and with no segments just "/sync".
     */
    private final Object showSecretCommandDialog(Object o) {
        AlertDialogBuilder dialog = (AlertDialogBuilder) o;
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.secret_command_dialog_title));
        StringBuilder commandBuilder = new StringBuilder("/");
        ParsedSecretCommand data = (ParsedSecretCommand) this.ownerRef;
        commandBuilder.append(data.command.commandName);
        for (String pathSegment : (List<String>) data.pathSegments) {
            commandBuilder.append('.');
            commandBuilder.append(pathSegment);
        }
        String command = commandBuilder.toString();
        dialog.setContentView(R.layout.dialog_content_highlighted_text, new HighlightedTextBinder(command, 1));
        SpannableStringBuilder text = new SpannableStringBuilder();
        SecretCommand secretCommand = data.command;
        String description = secretCommand.description;
        // Commands without a description skip this block entirely, so the message starts with the
        // access line or the generic text.
        if (description != null) {
            // Style 2 is Typeface.ITALIC, and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the italic
            // covers exactly the description appended just before, not the blank lines added after
            // it.
            StyleSpan italicSpan = new StyleSpan(2);
            int start = text.length();
            text.append(description);
            text.setSpan(italicSpan, start, text.length(), 17);
            text.append("\n\n");
        }
        CommandAccess internalOnly = CommandAccess.INTERNAL_ONLY;
        // The check-circle line appears for commands whose access is INTERNAL_ONLY, and also for
        // SHORTCUT whatever its access value.
        if (secretCommand.access == internalOnly || secretCommand == SecretCommand.SHORTCUT) {
            // This icon is loaded with the host's context from extraRef, not the dialog's context
            // used for the strings.
            Drawable iconCheck = DrawableLoader.load(((SecretCommandHost) this.extraRef).context, R.drawable.ic_ip_act_check_circle);
            SpanUtils.appendIcon(text, new InlineIconSpan(iconCheck, 1.8F, true));
            text.append(context.getText(R.string.internal_secret_command_allowed));
            text.append("\n\n");
        }
        text.append(context.getText(R.string.secret_command_dialog_message));
        AlertDialogs.setMessage(dialog, text, 6);
        // The run button is given no action here; pressing it only follows the builder's default
        // button behaviour.
        AlertDialogs.setPositiveButton(dialog, context.getText(R.string.secret_command_dialog_button_run), null, false, false, null, 62);
        AlertDialogs.setNeutralButton(dialog, context.getText(R.string.button_learn_more), null, 6);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 17. A rename dialog for a launcher item. The header icon comes from the label editor,
     * the title is formatted with the item's current label, and a text input is prefilled with the
     * string in extraRef.
     */
    private final Object showAppInfoDialog(Object o) {
        AlertDialogBuilder dialog = (AlertDialogBuilder) o;
        LabelEditor labelEditor = (LabelEditor) this.ownerRef;
        dialog.loadHeaderIcon(true, true, new LabelEditorIconLoader(labelEditor, null));
        Object[] titleArgs = {((LauncherItem) labelEditor.item).label};
        dialog.setTitle(dialog.context.getString(NPFog.d(2143884985), titleArgs));
        LauncherItem activityItem = (LauncherItem) labelEditor.item;
        // Input type 1 is plain TYPE_CLASS_TEXT, used only for shortcut items whose usesPlainInput
        // is true. 524289 adds TYPE_TEXT_FLAG_NO_SUGGESTIONS (524288) to that class and applies to
        // every other item.
        int inputType = activityItem instanceof ShortcutItem && ((ShortcutItem) activityItem).usesPlainInput() ? 1 : 524289;
        String label = activityItem.label;
        String initialText = (String) this.extraRef;
        // The label, initialText and the three actions set the input's starting state and its
        // reset, save and change handling. The save action is bound to the label editor, so
        // confirming writes through it.
        AlertDialogs.setTextInput(dialog, label, null, initialText, 0, inputType, null, new TextResetAction(5, initialText), new LabelSaveAction(labelEditor, 0, initialText), new TextChangeAction(3, initialText), 218);
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 16. Builds the invite prompt, expanded from the start. It has three numbered options
     * (share, invitee reward, inviter reward), a terms notice with a clickable link, a learn-more
     * line with an inline icon, and an invite button.
     */
    private final Object showInviteDialog(Object o) {
        PromptDialogBuilder prompt = (PromptDialogBuilder) o;
        prompt.startExpanded = true;
        Context context = prompt.context;
        prompt.setTitle(context.getText(R.string.invite_a_friend));
        PromptDialogs.addOption(prompt, 0, context.getText(R.string.invite_dialog_share_launcher_title), context.getText(R.string.invite_dialog_share_launcher_description), prompt.loadIcon(R.drawable.ic_ip_act_share), null, false, 880);
        InviteManager inviteManager = (InviteManager) this.ownerRef;
        RemoteConfig configManager = inviteManager.remoteConfig;
        // The reward length comes from remote config, with 50 days used when the key is missing.
        // For example, a config value of 14 formats a 14-day duration into the invitee
        // description.
        Integer remoteTrialDays = configManager.getInt("invite_reward_trial_days");
        int trialDays = remoteTrialDays != null ? remoteTrialDays.intValue() : 50;
        Context inviteContext = inviteManager.context;
        Object[] inviteeArgs = {AlertDialogs.formatDuration(inviteContext, trialDays)};
        String inviteeTrialDurationString = inviteContext.getString(NPFog.d(2143884486), inviteeArgs);
        PromptDialogs.addOption(prompt, 1, context.getText(R.string.invite_dialog_invitee_reward_title), context.getString(R.string.invite_dialog_invitee_reward_description, inviteeTrialDurationString), prompt.loadIcon(R.drawable.ic_ip_act_ic_fluent_gift), null, false, 880);
        ProStatus proStatus = (ProStatus) this.extraRef;
        int statusCase;
        // A null ProStatus maps to -1, which takes the same no-pro text as any other unmatched
        // status. Only switch-map results 1 and 2 get their own texts.
        if (proStatus == null) {
            statusCase = -1;
        } else {
            statusCase = InviteDialogSwitchMaps.$SwitchMap$b$ProStatus[proStatus.ordinal()];
        }
        String inviterRewardText;
        if (statusCase != 1) {
            if (statusCase != 2) {
                inviterRewardText = context.getString(R.string.invite_dialog_inviter_reward_description_no_pro, inviteeTrialDurationString);
            } else {
                // Case 2 reads the config value again, with the same 50-day fallback, and formats
                // it for the inviter text instead of reusing the earlier string.
                Integer remoteTrialDays2 = configManager.getInt("invite_reward_trial_days");
                int trialDays2;
                if (remoteTrialDays2 != null) {
                    trialDays2 = remoteTrialDays2;
                } else {
                    trialDays2 = 50;
                }
                Object[] inviterArgs = {AlertDialogs.formatDuration(inviteContext, trialDays2)};
                inviterRewardText = context.getString(NPFog.d(2143884491), inviterArgs);
            }
        } else {
            inviterRewardText = context.getString(NPFog.d(2143884490));
        }
        PromptDialogs.addOption(prompt, 2, context.getText(R.string.invite_dialog_inviter_reward_title), inviterRewardText, prompt.loadIcon(R.drawable.ic_ip_act_clean_up), null, false, 880);
        String tosLinkText = context.getString(NPFog.d(2143884504));
        ClickableTextSpan span = new ClickableTextSpan(new PromptDialogAction(23, prompt));
        String tosNotice = context.getString(R.string.invite_dialog_tos_notice, tosLinkText);
        // The clickable span must cover the link text where it landed inside the formatted notice.
        // If the notice is "Accept the Terms" with link text "Terms", linkStart is 11 and the span
        // covers 11 to 16.
        int linkStart = StringUtils.indexOf(tosNotice, tosLinkText, 0, false, 6);
        SpannableStringBuilder tosNoticeSpan = new SpannableStringBuilder(tosNotice);
        tosNoticeSpan.setSpan(span, linkStart, tosLinkText.length() + linkStart, 17);
        PromptDialogs.addText(prompt, tosNoticeSpan, 8);
        SpannableStringBuilder inviteeContentSpan = new SpannableStringBuilder();
        inviteeContentSpan.append(context.getString(NPFog.d(2143883913)));
        inviteeContentSpan.append(" ");
        Drawable iconLaunch = DrawableLoader.load(context, R.drawable.ic_unthemed_launch);
        InlineIconSpan iconSpan = new InlineIconSpan(iconLaunch, 1.2F, true);
        // Offsets are taken before appending, so markerStart is where the "?" lands. If the prefix
        // plus its space is 20 characters, the icon covers 20 to 21, the narrow space sits at 21,
        // and the link starts at 22.
        int markerStart = inviteeContentSpan.length();
        CharSequence learnMoreText = context.getText(R.string.button_learn_more);
        // The "?" placeholder is replaced by the icon span, followed by a narrow no-break space
        inviteeContentSpan.append("?").append('\u202f').append(learnMoreText);
        // The offset of 2 skips the "?" and the narrow space, so the clickable link covers only
        // the learn-more words.
        int linkTextStart = markerStart + 2;
        inviteeContentSpan.setSpan(new ClickableTextSpan(new OpenUrlAction(context, 5,
                "https://help.launcher.example/article/168-invite-friends-earn-rewards")), linkTextStart, learnMoreText.length() + linkTextStart,
                17);
        // Setting the icon over the "?" hides that placeholder. Without this span the question
        // mark would show as text.
        inviteeContentSpan.setSpan(iconSpan, markerStart, 1 + markerStart, 17);
        PromptDialogs.addText(prompt, inviteeContentSpan, 8);
        // The invite button runs DialogButtonAction index 7 on the invite manager.
        PromptDialogs.addButton(prompt, context.getText(R.string.button_invite), new DialogButtonAction(inviteManager, null, 7), 2);
        // finish is called only after every option, text and button has been added.
        PromptDialogs.finish(prompt);
        return UnitValue.INSTANCE;
    }

    // Runs the action selected by stateIndex.
    @Override
    public final Object invoke(Object obj) {
        UnitValue p3 = UnitValue.INSTANCE;
        Object owner = this.ownerRef;
        Object extra = this.extraRef;
        // Cases 15 to 28, except 20, delegate to the private methods above; the other cases run
        // inline. Each inline case reads its inputs from owner, extra and obj.
        switch (this.stateIndex) {
            case 0:
                {
                    // Branch 0 rebuilds custom icon assignments. Depending on the mode, it loads
                    // pinned CustomIcon rows into a map keyed by item, then reassigns customIconId
                    // for every app and for shortcuts with flag bit 2 set. It clears their icon
                    // bytes and hands each entity to the sink. It queries the database directly
                    // and so must run off the main thread.
                    IconUpdateSink notifyPackageUI = (IconUpdateSink) obj;
                    IconRepopulator repopulator = (IconRepopulator) owner;
                    IconAssistantMode mode = repopulator.mode;
                    IconAssistantMode autocorrectAndRestore = IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE;
                    Database database = repopulator.database;
                    Map pinnedIconMap;
                    // Pinned icons are loaded only in the two restore modes; every other mode uses
                    // an empty map. With that map, any non-refresh mode clears existing
                    // assignments rather than keeping them.
                    if (mode != autocorrectAndRestore && mode != IconAssistantMode.IA_AUTO_RESTORE) {
                        pinnedIconMap = EmptyMaps.EMPTY;
                    } else {
                        CustomIconDao iconPackDao = (CustomIconDao) database.customIconDao();
                        String launcherIppnValue = (String) extra;
                        IconPackId parsedIconPackIpp = IconPackIdCompanion.parse(launcherIppnValue);
                        SqlDatabase db = iconPackDao.db;
                        ArrayList<CustomIconEntity> customIcons;
                        // A parseable identifier selects the prefix query, and anything else is
                        // matched exactly against launcher_ippn. Both queries skip rows with flag
                        // bit 1 set and return them oldest first.
                        if (parsedIconPackIpp != null) {
                            // The pattern matches every launcher_ippn that starts with "~nld."
                            // plus the serialized source plus a dot. The query also accepts
                            // "~nld." rows whose launcher_ippn equals their source_ippn.
                            String nldQuery = "~nld." + parsedIconPackIpp.source.getSerialized() + ".%";
                            SqlQuery query = SqlQuery.acquire("\n        SELECT * FROM CustomIcon \n        WHERE flags & 1 == 0\n            AND (\n                    launcher_ippn LIKE (?) \n                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n        ORDER BY timestamp ASC\n        ",
                                    1);
                            query.bindString(nldQuery, 1);
                            db.assertNotMainThread();
                            Cursor cursor = db.query(query);
                            try {
                                int columnIndexId = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                                int columnIndexIconResourceName = CursorUtils.getColumnIndexOrThrow(cursor, "icon_resource_name");
                                int columnIndexIconPackageName = CursorUtils.getColumnIndexOrThrow(cursor, "icon_package_name");
                                int columnIndexIconClassName = CursorUtils.getColumnIndexOrThrow(cursor, "icon_class_name");
                                int columnIndexSourceIppn = CursorUtils.getColumnIndexOrThrow(cursor, "source_ippn");
                                int columnIndexLauncherIppn = CursorUtils.getColumnIndexOrThrow(cursor, "launcher_ippn");
                                int columnIndexFlags = CursorUtils.getColumnIndexOrThrow(cursor, "flags");
                                int columnIndexTimestamp = CursorUtils.getColumnIndexOrThrow(cursor, "timestamp");
                                int columnIndexItemId = CursorUtils.getColumnIndexOrThrow(cursor, "item_id");
                                int columnIndexItemType = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                                // The list is presized from the row count. The three icon name
                                // columns may be null; the other columns are read directly.
                                int count = cursor.getCount();
                                customIcons = new ArrayList<>(count);
                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(columnIndexId);
                                    String iconResourceName = cursor.isNull(columnIndexIconResourceName) ? null : cursor.getString(columnIndexIconResourceName);
                                    String iconPackageName = cursor.isNull(columnIndexIconPackageName) ? null : cursor.getString(columnIndexIconPackageName);
                                    String iconClassName = cursor.isNull(columnIndexIconClassName) ? null : cursor.getString(columnIndexIconClassName);
                                    String sourceIppn = cursor.getString(columnIndexSourceIppn);
                                    String launcherIppn = cursor.getString(columnIndexLauncherIppn);
                                    int flags = cursor.getInt(columnIndexFlags);
                                    long timestamp = cursor.getLong(columnIndexTimestamp);
                                    int itemId = cursor.getInt(columnIndexItemId);
                                    int itemType = cursor.getInt(columnIndexItemType);
                                    ItemKey itemKey = new ItemKey(itemId, itemType);
                                    customIcons.add(new CustomIconEntity(id, itemKey, iconResourceName, iconPackageName, iconClassName, sourceIppn, launcherIppn, flags, timestamp));
                                }
                            } finally {
                                // Closing the cursor and releasing the query in finally frees both
                                // even when a missing column makes getColumnIndexOrThrow throw.
                                cursor.close();
                                query.release();
                            }
                        } else {
                            SqlQuery query = SqlQuery.acquire("\n        SELECT * FROM CustomIcon \n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ",
                                    1);
                            // Unlike the branch above, the raw value is bound as an exact match,
                            // without LIKE wildcards.
                            query.bindString(launcherIppnValue, 1);
                            db.assertNotMainThread();
                            Cursor cursor = db.query(query);
                            try {
                                int columnIndexId = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                                int columnIndexIconResourceName = CursorUtils.getColumnIndexOrThrow(cursor, "icon_resource_name");
                                int columnIndexIconPackageName = CursorUtils.getColumnIndexOrThrow(cursor, "icon_package_name");
                                int columnIndexIconClassName = CursorUtils.getColumnIndexOrThrow(cursor, "icon_class_name");
                                int columnIndexSourceIppn = CursorUtils.getColumnIndexOrThrow(cursor, "source_ippn");
                                int columnIndexLauncherIppn = CursorUtils.getColumnIndexOrThrow(cursor, "launcher_ippn");
                                int columnIndexFlags = CursorUtils.getColumnIndexOrThrow(cursor, "flags");
                                int columnIndexTimestamp = CursorUtils.getColumnIndexOrThrow(cursor, "timestamp");
                                int columnIndexItemId = CursorUtils.getColumnIndexOrThrow(cursor, "item_id");
                                int columnIndexItemType = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                                int count = cursor.getCount();
                                customIcons = new ArrayList<>(count);
                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(columnIndexId);
                                    String iconResourceName = cursor.isNull(columnIndexIconResourceName) ? null : cursor.getString(columnIndexIconResourceName);
                                    String iconPackageName = cursor.isNull(columnIndexIconPackageName) ? null : cursor.getString(columnIndexIconPackageName);
                                    String iconClassName = cursor.isNull(columnIndexIconClassName) ? null : cursor.getString(columnIndexIconClassName);
                                    String sourceIppn = cursor.getString(columnIndexSourceIppn);
                                    String launcherIppn = cursor.getString(columnIndexLauncherIppn);
                                    int flags = cursor.getInt(columnIndexFlags);
                                    long timestamp = cursor.getLong(columnIndexTimestamp);
                                    int itemId = cursor.getInt(columnIndexItemId);
                                    int itemType = cursor.getInt(columnIndexItemType);
                                    ItemKey itemKey = new ItemKey(itemId, itemType);
                                    customIcons.add(new CustomIconEntity(id, itemKey, iconResourceName, iconPackageName, iconClassName, sourceIppn, launcherIppn, flags, timestamp));
                                }
                            } finally {
                                cursor.close();
                                query.release();
                            }
                        }
                        // The map starts with at least 16 slots. For example, 3 icons give a
                        // computed capacity below 16, so 16 is used.
                        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(customIcons, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        pinnedIconMap = new LinkedHashMap<>(initialCapacity);
                        Iterator iterator = customIcons.iterator();
                        // Rows arrive oldest first and put overwrites, so the newest icon per item
                        // wins. Two rows for app 7 with timestamps 100 and 200 leave the 200 row
                        // in the map.
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            pinnedIconMap.put(((CustomIconEntity) element).itemKey, element);
                        }
                    }
                    // Every app in the table is processed, whatever the mode. Only the custom icon
                    // reassignment depends on the mode.
                    AppEntity[] appEntities = database.appDao().getAll();
                    repopulator.appProgress.start();
                    int length = appEntities.length;
                    int index = 0;
                    IconAssistantMode onlyRefresh;
                    IconAssistantMode currentMode;
                    // The mode is re-read from the repopulator on each pass. currentMode keeps the
                    // value read when the loop exits, and the shortcut loop below uses that value.
                    while (true) {
                        onlyRefresh = IconAssistantMode.ONLY_REFRESH;
                        currentMode = repopulator.mode;
                        if (index >= length) {
                            break;
                        }
                        AppEntity appEntity = appEntities[index];
                        // In ONLY_REFRESH mode customIconId is left as stored; only the icon bytes
                        // are cleared.
                        if (currentMode != onlyRefresh) {
                            int appId = appEntity.id;
                            CustomIconEntity pinnedIcon = (CustomIconEntity) pinnedIconMap.get(new ItemKey(appId, 0));
                            Long customIconId;
                            if (pinnedIcon != null) {
                                customIconId = pinnedIcon.id;
                            } else {
                                customIconId = null;
                            }
                            // The count rises only when an id actually changes to a non-null one.
                            // For example, stored 5 and map 5 means no change; stored null and map
                            // 9 counts one; stored 5 with no map entry is cleared to null without
                            // counting.
                            if (!CommonUtils.areEqual(appEntity.customIconId, customIconId)) {
                                appEntity.customIconId = customIconId;
                                if (customIconId != null) {
                                    repopulator.assignedCount++;
                                }
                            }
                        }
                        // The icon bytes become an empty array rather than null before the entity
                        // is passed on.
                        appEntity.iconData = new byte[0];
                        notifyPackageUI.onAppUpdated(appEntity);
                        index++;
                    }
                    ShortcutDao shortcutDao = database.shortcutDao();
                    // The filter keeps rows where flags ANDed with 2 is non-zero, so only
                    // shortcuts with bit 2 are loaded. Unlike the icon queries, there is no
                    // ordering.
                    SqlQuery query = SqlQuery.acquire("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ",
                            0);
                    SqlDatabase db = shortcutDao.db;
                    db.assertNotMainThread();
                    Cursor cursor = db.query(query);
                    ArrayList<ShortcutEntity> shortcuts;
                    try {
                        int columnIndexId = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexPackageName = CursorUtils.getColumnIndexOrThrow(cursor, "package_name");
                        int columnIndexClassName = CursorUtils.getColumnIndexOrThrow(cursor, "class_name");
                        int columnIndexUserSerial = CursorUtils.getColumnIndexOrThrow(cursor, "user");
                        int columnIndexShortcutId = CursorUtils.getColumnIndexOrThrow(cursor, "shortcut_id");
                        int columnIndexIntents = CursorUtils.getColumnIndexOrThrow(cursor, "launch_intents");
                        int columnIndexCategories = CursorUtils.getColumnIndexOrThrow(cursor, "categories");
                        int columnIndexLabel = CursorUtils.getColumnIndexOrThrow(cursor, "label");
                        int columnIndexOriginalLabel = CursorUtils.getColumnIndexOrThrow(cursor, "original_label");
                        int columnIndexNormalizedLabel = CursorUtils.getColumnIndexOrThrow(cursor, "normalized_label");
                        int columnIndexSectionLabel = CursorUtils.getColumnIndexOrThrow(cursor, "section_label");
                        int columnIndexFlags = CursorUtils.getColumnIndexOrThrow(cursor, "flags");
                        int columnIndexOriginalIcon = CursorUtils.getColumnIndexOrThrow(cursor, "original_icon");
                        int columnIndexTimeStamp = CursorUtils.getColumnIndexOrThrow(cursor, "time_stamp");
                        int columnIndexType = CursorUtils.getColumnIndexOrThrow(cursor, "type");
                        int columnIndexFallbackAppId = CursorUtils.getColumnIndexOrThrow(cursor, "fallback_app_id");
                        int columnIndexAppId = CursorUtils.getColumnIndexOrThrow(cursor, "app_id");
                        int columnIndexUsage = CursorUtils.getColumnIndexOrThrow(cursor, "usage");
                        int columnIndexIconRes = CursorUtils.getColumnIndexOrThrow(cursor, "icon_res");
                        int columnIndexLongLabel = CursorUtils.getColumnIndexOrThrow(cursor, "long_label");
                        int columnIndexRank = CursorUtils.getColumnIndexOrThrow(cursor, "rank");
                        int columnIndexCustomIconId = CursorUtils.getColumnIndexOrThrow(cursor, "custom_icon_id");
                        int columnIndexIcon = CursorUtils.getColumnIndexOrThrow(cursor, "icon");
                        int columnIndexIconNotBadged = CursorUtils.getColumnIndexOrThrow(cursor, "icon_not_badged");
                        int columnIndexOriginalIconColor = CursorUtils.getColumnIndexOrThrow(cursor, "original_icon_color");
                        int columnIndexIconColor = CursorUtils.getColumnIndexOrThrow(cursor, "icon_color");
                        int count = cursor.getCount();
                        shortcuts = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(columnIndexId);
                            String packageName = cursor.getString(columnIndexPackageName);
                            String className = cursor.isNull(columnIndexClassName) ? null : cursor.getString(columnIndexClassName);
                            // The "user" column is read as a long serial, not as an ItemKey part.
                            long userSerial = cursor.getLong(columnIndexUserSerial);
                            String shortcutId = cursor.getString(columnIndexShortcutId);
                            String launchIntents = cursor.getString(columnIndexIntents);
                            String categories = cursor.getString(columnIndexCategories);
                            String label = cursor.getString(columnIndexLabel);
                            String originalLabel = cursor.isNull(columnIndexOriginalLabel) ? null : cursor.getString(columnIndexOriginalLabel);
                            String normalizedLabelString = cursor.getString(columnIndexNormalizedLabel);
                            // The stored normalized label string is parsed back into a
                            // NormalizedLabel object before the entity is built.
                            NormalizedLabel normalizedLabel = NormalizedLabelCompanion.fromString(normalizedLabelString);
                            String sectionLabel = cursor.getString(columnIndexSectionLabel);
                            int flags = cursor.getInt(columnIndexFlags);
                            byte[] originalIcon;
                            if (cursor.isNull(columnIndexOriginalIcon)) {
                                originalIcon = null;
                            } else {
                                originalIcon = cursor.getBlob(columnIndexOriginalIcon);
                            }
                            long timeStamp = cursor.getLong(columnIndexTimeStamp);
                            int type = cursor.getInt(columnIndexType);
                            int fallbackAppId = cursor.getInt(columnIndexFallbackAppId);
                            int appId = cursor.getInt(columnIndexAppId);
                            int usage = cursor.getInt(columnIndexUsage);
                            String iconRes;
                            if (cursor.isNull(columnIndexIconRes)) {
                                iconRes = null;
                            } else {
                                iconRes = cursor.getString(columnIndexIconRes);
                            }
                            String longLabel;
                            if (cursor.isNull(columnIndexLongLabel)) {
                                longLabel = null;
                            } else {
                                longLabel = cursor.getString(columnIndexLongLabel);
                            }
                            int rank = cursor.getInt(columnIndexRank);
                            Long customIconId;
                            if (cursor.isNull(columnIndexCustomIconId)) {
                                customIconId = null;
                            } else {
                                customIconId = cursor.getLong(columnIndexCustomIconId);
                            }
                            // The icon blobs and colors are not constructor parameters, so they
                            // are assigned on the entity after it is built.
                            ShortcutEntity shortcutEntity = new ShortcutEntity(id, packageName, className, userSerial, shortcutId, launchIntents,
                                    categories, label, originalLabel, normalizedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            byte[] icon;
                            if (cursor.isNull(columnIndexIcon)) {
                                icon = null;
                            } else {
                                icon = cursor.getBlob(columnIndexIcon);
                            }
                            shortcutEntity.iconData = icon;
                            byte[] iconNotBadged;
                            if (cursor.isNull(columnIndexIconNotBadged)) {
                                iconNotBadged = null;
                            } else {
                                iconNotBadged = cursor.getBlob(columnIndexIconNotBadged);
                            }
                            shortcutEntity.iconNotBadged = iconNotBadged;
                            shortcutEntity.originalIconColor = cursor.getInt(columnIndexOriginalIconColor);
                            shortcutEntity.iconColor = cursor.getInt(columnIndexIconColor);
                            shortcuts.add(shortcutEntity);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // Shortcut progress starts only after all apps were passed to the sink and the
                    // shortcut rows were fully read.
                    repopulator.shortcutProgress.start();
                    for (ShortcutEntity shortcutEntity : shortcuts) {
                        // Shortcut keys use item type 2, matching the keys the app loop does not
                        // use (type 0). The same counting rule for assignedCount applies here as
                        // for apps.
                        if (currentMode != onlyRefresh) {
                            int dynamicIconId = shortcutEntity.id;
                            CustomIconEntity pinnedIcon = (CustomIconEntity) pinnedIconMap.get(new ItemKey(dynamicIconId, 2));
                            Long newIconId;
                            if (pinnedIcon != null) {
                                newIconId = pinnedIcon.id;
                            } else {
                                newIconId = null;
                            }
                            DebugLogger logger = DebugLog.LOGGER;
                            Long oldIconId = shortcutEntity.customIconId;
                            // Every considered shortcut is logged with its old and new icon ids,
                            // even when they are equal.
                            logger.log(shortcutEntity + ": old=" + oldIconId + " new=" + newIconId);
                            if (!CommonUtils.areEqual(shortcutEntity.customIconId, newIconId)) {
                                shortcutEntity.customIconId = newIconId;
                                if (newIconId != null) {
                                    repopulator.assignedCount++;
                                }
                            }
                        }
                        // Both icon blobs are cleared to empty arrays, so the sink receives the
                        // entity without stored icon bytes.
                        shortcutEntity.iconData = new byte[0];
                        shortcutEntity.iconNotBadged = new byte[0];
                        notifyPackageUI.onShortcutUpdated(shortcutEntity);
                    }
                    return p3;
                }
            case 1:
                {
                    // Branch 1. Selects every item of the screen. It clears the selection first,
                    // selects each item, sets the DEFAULT mode, then notifies before running the
                    // callback. With an empty list the selection simply ends up empty.
                    SelectionScreen selectionScreen = (SelectionScreen) owner;
                    List items = selectionScreen.items;
                    SelectionTracker selection = selectionScreen.selection;
                    selection.clear();
                    for (SelectableItem item : (List<SelectableItem>) items) {
                        selection.select(item, true);
                    }
                    selection.mode = SelectionModes.DEFAULT;
                    selection.notifyChanged();
                    ((SimpleCallback) extra).call();
                    return p3;
                }
            case 2:
                {
                    // Branch 2. A calendar agenda dialog that cannot be dismissed by cancel
                    // gestures. The positive button enables the agenda through the stored
                    // preferences, and the cancel button runs DialogCallbackAction index 1 on the
                    // prompt owner.
                    AlertDialogBuilder dialog = (AlertDialogBuilder) obj;
                    dialog.options.cancelable = false;
                    Context context = dialog.context;
                    AlertDialogs.setMessage(dialog, DialogTextFormatter.withHeader(context, R.string.calendar_dialog_title, dialog, R.string.pref_calendar_agenda_launch_tip_short), 6);
                    CalendarPrompt calendarPrompt = (CalendarPrompt) owner;
                    dialog.setContentView(R.layout.calendar_dialog_content_agenda_preview, new AgendaPreviewBinder(calendarPrompt, 1));
                    CharSequence okText = context.getText(R.string.button_okay);
                    CalendarPreferences calendarPrefs = (CalendarPreferences) extra;
                    AlertDialogs.setPositiveButton(dialog, okText, null, false, false, new EnableAgendaAction(calendarPrompt, calendarPrefs, null), 14);
                    dialog.addCancelButton(new DialogCallbackAction(calendarPrompt, null, 1));
                    return p3;
                }
            case 3:
                {
                    // Branch 3. A diagnostic list of color rows: theme primary and on-primary, an
                    // optional override, wallpaper colors, and system accents on supported
                    // platforms.
                    PromptDialogBuilder prompt = (PromptDialogBuilder) obj;
                    prompt.setTitle("Theme Colors");
                    ThemeManager themeManager = (ThemeManager) (ThemeSource) owner;
                    ColorPalette palette = themeManager.getColorPalette();
                    ThemeDebugScreen.addColorRow(prompt, palette.primary, "Theme Primary");
                    ThemeDebugScreen.addColorRow(prompt, palette.onPrimary, "Theme On Primary");
                    // The preference defaults to 0, which is treated as no override, so a missing
                    // key adds no override row.
                    int theOverride = ((SharedPreferences) ((PreferencesLazy) ((ThemeDebugScreen) extra).preferences).getValue()).getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                    if (theOverride != 0) {
                        ThemeDebugScreen.addColorRow(prompt, theOverride, "Theme Override");
                    }
                    WallpaperColorPalette wallpaperPalette = themeManager.getWallpaperPalette();
                    ThemeDebugScreen.addColorRow(prompt, wallpaperPalette.primary, "WP Primary");
                    Number secondary = wallpaperPalette.secondary;
                    // The wallpaper's secondary and tertiary colors may be absent, and each row is
                    // added only when its value exists.
                    if (secondary != null) {
                        ThemeDebugScreen.addColorRow(prompt, secondary.intValue(), "WP Secondary");
                    }
                    Number tertiary = wallpaperPalette.tertiary;
                    if (tertiary != null) {
                        ThemeDebugScreen.addColorRow(prompt, tertiary.intValue(), "WP Tertiary");
                    }
                    // The Material You rows appear only when SdkChecks.SUPPORTS_SYSTEM_ACCENTS is
                    // true. The best color is derived from the wallpaper palette, and the accents
                    // are read from the context.
                    if (SdkChecks.SUPPORTS_SYSTEM_ACCENTS) {
                        Context context = prompt.context;
                        int themeColor = MaterialYouColors.bestColor(context, wallpaperPalette);
                        int mdYou1 = PrimaryAccentColor.get(context);
                        int mdYou2 = SystemAccentColors.accent2(context);
                        int mdYou3 = SystemAccentColors.accent3(context);
                        ThemeDebugScreen.addColorRow(prompt, themeColor, "Best Material You Color");
                        ThemeDebugScreen.addColorRow(prompt, mdYou1, "System Accent 1");
                        ThemeDebugScreen.addColorRow(prompt, mdYou2, "System Accent 2");
                        ThemeDebugScreen.addColorRow(prompt, mdYou3, "System Accent 3");
                    }
                    return p3;
                }
            case 4:
                {
                    // Branch 4. Replaces the watcher's network job with a new coroutine in the
                    // lifecycle owner's scope. The previous job is handed to the new task, so the
                    // task holds both the old job and the flow to collect.
                    NetworkStateFlow networkStateFlow = (NetworkStateFlow) obj;
                    NetworkStateWatcher watcher = (NetworkStateWatcher) owner;
                    CoroutineJob oldJob = watcher.networkStateJob;
                    LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) extra;
                    watcher.networkStateJob = CoroutineLauncher.launch(LifecycleScopes.of(lifecycleOwner),
                            null, new NetworkStateCollectTask(oldJob, watcher, lifecycleOwner, networkStateFlow, null), 3);
                    return p3;
                }
            case 5:
                {
                    // Branch 5. Confirms adding an app to the list's blacklist. The title and
                    // header icon come from the item, and the positive button runs
                    // DialogButtonAction index 4 with the options screen and the item.
                    AlertDialogBuilder dialog = (AlertDialogBuilder) obj;
                    LauncherItem activityItem = (LauncherItem) owner;
                    dialog.setTitle(activityItem.label);
                    dialog.loadHeaderIcon(false, true, new LauncherItemIconLoader(activityItem, null));
                    CharSequence buttonText = ButtonTextFormatter.format(dialog.context,
                            R.string.app_options_app_list_blacklist_add_summary, dialog, 6,
                            R.string.app_options_app_list_blacklist_add);
                    AppOptionsScreen appOptionsScreen = (AppOptionsScreen) extra;
                    AlertDialogs.setPositiveButton(dialog, buttonText, null, true, false, new DialogButtonAction(appOptionsScreen, activityItem, null, 4),
                            26);
                    dialog.addCancelButton(null);
                    return p3;
                }
            case 6:
                {
                    // Branch 6. A usage survey listing apps with their usage time over the last
                    // seven days. Item clicks do not dismiss the prompt, so several apps can be
                    // picked before Submit.
                    PromptDialogBuilder prompt = (PromptDialogBuilder) obj;
                    Context context = prompt.context;
                    prompt.setTitle(context.getText(R.string.wi_survey_unwanted_overall_app_use_prompt));
                    PromptDialogs.addText(prompt,
                            TextJoiner.join(prompt.context,
                            R.string.concatenation_space, R.string.most_used_apps_last_7_days,
                            R.string.select_all_that_apply, null, null, 24), 14);
                    prompt.dismissOnItemClick = false;
                    prompt.startExpanded = true;
                    // Each pair holds an app and a usage stat. The duration is formatted by the
                    // DurationFormatter in extraRef and shown as the option's summary.
                    for (ItemPair attributionDwellItem : (List<ItemPair>) owner) {
                        LauncherItem activityItem = (AppItem) attributionDwellItem.first;
                        long dwellTime = ((UsageStat) attributionDwellItem.second).duration;
                        String label = activityItem.label;
                        FormattedDuration dwellTimeStr = DurationFormatter.format((DurationFormatter) extra,
                                dwellTime, 0, 6);
                        AppIconLoader iconLoader = new AppIconLoader(activityItem, null, 2);
                        PromptDialogs.addAppOption(prompt, activityItem, label,
                                dwellTimeStr.text, iconLoader, 496);
                    }
                    // Submit and decline are given no actions here. The sapling note is added
                    // after the buttons and options.
                    PromptDialogs.addButton(prompt, context.getText(R.string.button_submit), null, 6);
                    prompt.setSecondaryButton(context.getText(R.string.survey_answer_decline), null);
                    Drawable saplingIcon = DrawableLoader.load(context,
                            R.drawable.ic_ip_act_sapling_unthemed);
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    SpanUtils.appendIcon(content, new InlineIconSpan(saplingIcon, 1.8F, true));
                    content.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
                    PromptDialogs.addText(prompt, content, 12);
                    return p3;
                }
            case 7:
                {
                    // Branch 7, used by the two-argument constructor. The positive button runs
                    // DialogButtonAction index 5 on the fetcher. The dialog gets no cancel button
                    // here.
                    AlertDialogBuilder dialog = (AlertDialogBuilder) obj;
                    dialog.setTitle((String) extra);
                    CharSequence buttonText = ButtonTextFormatter.format(dialog.context,
                            R.string.backup_restore_failed_cause_invalid_version, dialog, 6,
                            R.string.update_prompt_positive);
                    IconFetcher fetcher = (IconFetcher) owner;
                    AlertDialogs.setPositiveButton(dialog, buttonText, null, false, false,
                            new DialogButtonAction(fetcher, null, 5), 30);
                    return p3;
                }
            case 8:
                {
                    // Branch 8. The pro-benefits content object adds its own rows, and the button
                    // for continuing with the free version runs UseFreeVersionAction on the upsell
                    // controller.
                    PromptDialogBuilder prompt = (PromptDialogBuilder) obj;
                    Context context = prompt.context;
                    prompt.setTitle(context.getText(R.string.pop_up_pro_benefit_title));
                    ((ProBenefitsContent) owner).addTo(prompt);
                    CharSequence freeVersionText = context.getText(R.string.pop_up_button_use_free_version);
                    ProUpsellController upsellController = (ProUpsellController) extra;
                    PromptDialogs.addButton(prompt, freeVersionText, new UseFreeVersionAction(upsellController, null, 0), 2);
                    return p3;
                }
            case 9:
                {
                    // Branch 9. Confirms removal of a custom font file. The title is the display
                    // name derived from the file name, and the positive button runs
                    // DialogCallbackAction index 6 with the file.
                    AlertDialogBuilder dialog = (AlertDialogBuilder) obj;
                    File fontFile = (File) extra;
                    String fileName = fontFile.getName();
                    dialog.setTitle(FontManager.displayName(fileName));
                    AlertDialogs.setPositiveButton(dialog,
                            ButtonTextFormatter.format(dialog.context,
                            R.string.font_remove_confirm_message_v2, dialog, 6, R.string.button_okay), null, false, false,
                            new DialogCallbackAction(fontFile, null, 6), 30);
                    dialog.addCancelButton(null);
                    return p3;
                }
            case 10:
                {
                    // Branch 10. The font chooser lists, in order: default, pro, system, the
                    // selected custom font if found, the remaining files, a divider, the scale
                    // option and an add button. Option keys 0 to 3 are fixed font keys, and loose
                    // files use file-based keys.
                    PromptDialogBuilder prompt = (PromptDialogBuilder) obj;
                    Collection fontFiles = (Collection) (List) extra;
                    FontSettingsScreen fontSettingsScreen = (FontSettingsScreen) owner;
                    prompt.setTitle(prompt.context.getText(R.string.pref_font));
                    prompt.tag = "fontChooser";
                    FontOptionKey defaultKey = new FontOptionKey(2);
                    Context context = prompt.context;
                    CharSequence defaultName = context.getText(R.string.font_name_default_v2);
                    Object[] defaultArgs = {context.getString(NPFog.d(2143884354)), context.getString(NPFog.d(2143884352))};
                    String defaultSummary = context.getString(NPFog.d(2143885188), defaultArgs);
                    FontManager fontManager = (FontManager) fontSettingsScreen.fontManager;
                    FontSettingsScreen.addFontOption(prompt, defaultKey, defaultName, defaultSummary,
                            FontLoader.load(fontManager.context,
                            R.font.work_sans_medium), null, false, 208);
                    FontOptionKey proKey = new FontOptionKey(3);
                    CharSequence proName = context.getText(R.string.font_family_niagara_pro);
                    Object[] proArgs = {context.getString(R.string.font_primary_font),
                            context.getString(NPFog.d(2143884366))};
                    FontSettingsScreen.addFontOption(prompt, proKey, proName,
                            context.getString(NPFog.d(2143885188), proArgs), fontManager.getProTypeface(), null, true, 80);
                    int selectedFontOptionValue = fontManager.getSelectedOption();
                    FontOptionKey selectedKey = new FontOptionKey(selectedFontOptionValue);
                    SharedPreferences sharedPreferences = fontManager.prefs;
                    String selectedFileName = sharedPreferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME",
                            null);
                    File selectedFontFile;
                    // The selected custom file is looked up only when option 1 is selected. It is
                    // the first file whose name equals the stored file name.
                    if (fontManager.getSelectedOption() == 1) {
                        selectedFontFile = null;
                        for (Object candidate : (Iterable) fontFiles) {
                            if (CommonUtils.areEqual(((File) candidate).getName(), selectedFileName)) {
                                selectedFontFile = (File) candidate;
                                break;
                            }
                        }
                    } else {
                        selectedFontFile = null;
                    }
                    // When a selected file is found, it is removed from the list and the rest is
                    // sorted. Otherwise the files keep the order they were passed in.
                    if (selectedFontFile != null) {
                        ArrayList otherFontFiles = new ArrayList<>();
                        for (Object candidate : (Iterable) fontFiles) {
                            if (!CommonUtils.areEqual((File) candidate, selectedFontFile)) {
                                otherFontFiles.add(candidate);
                            }
                        }
                        fontFiles = (Collection) CollectionSorting.sortedWith(otherFontFiles,
                                new FileComparator(14));
                    }
                    FontSettingsScreen.addFontOption(prompt, new FontOptionKey(0),
                            context.getText(R.string.font_name_system), null, Typeface.DEFAULT, null, false, 216);
                    // The custom entry appears only for a file found above. Its summary shows
                    // hybrid mode, which defaults to enabled when unset.
                    if (selectedFontFile != null) {
                        Object[] customArgs = {context.getString(NPFog.d(2143884360)),
                                context.getString(sharedPreferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE",
                                true) ? R.string.state_enabled : NPFog.d(2143884094)),
                                context.getString(NPFog.d(2143885088))};
                        String customSummary = context.getString(NPFog.d(2143885210), customArgs);
                        FontOptionKey customKey = new FontOptionKey(1);
                        String customLabel = fontManager.getCustomFontLabel();
                        FontFamily customFontFamily = fontManager.customFontFamily;
                        FontSettingsScreen.addFontOption(prompt, customKey, customLabel, customSummary,
                                customFontFamily.getVariant(false, true).typeface,
                                null, false, 80);
                    }
                    // Files whose typeface cannot be loaded are skipped silently. The removal hint
                    // is still added whenever the list is non-empty, even if no file loaded.
                    if (!fontFiles.isEmpty()) {
                        for (File fontFile : (Collection<File>) fontFiles) {
                            Typeface typeface = FontManager.loadTypeface(fontFile);
                            if (typeface != null) {
                                FontSettingsScreen.addFontOption(prompt,
                                        new FileFontKey(fontFile),
                                        FontManager.displayName(fontFile.getName()), null,
                                        typeface, new RemoveFontAction(fontSettingsScreen, fontManager, fontFile, 6), false, 24);
                            }
                        }
                        PromptDialogs.addText(prompt, context.getText(R.string.font_remove_hint), 14);
                    }
                    prompt.addDivider();
                    FontScaleKey scaleKey = FontScaleKey.INSTANCE;
                    CharSequence scaleTitle = context.getText(R.string.dialog_font_scaling_title);
                    float fontScale = fontManager.getFontScale();
                    // Pick the predefined scale closest to the current one
                    Iterator iterator = FontScale.ENTRIES.iterator();
                    // FontScale.ENTRIES must not be empty; an empty list throws
                    // NoSuchElementException here.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object closestScale = iterator.next();
                    if (iterator.hasNext()) {
                        float minDistance = Math.abs(((FontScale) closestScale).scale - fontScale);
                        do {
                            Object candidate = iterator.next();
                            float distance = Math.abs(((FontScale) candidate).scale - fontScale);
                            // Only a strictly smaller distance replaces the current choice, so
                            // ties keep the earlier entry. With scales 0.9, 1.0 and 1.1 and a
                            // current scale of 1.04, the distances are 0.14, 0.04 and 0.06, so 1.0
                            // is chosen.
                            if (Float.compare(minDistance, distance) > 0) {
                                closestScale = candidate;
                                minDistance = distance;
                            }
                        } while (iterator.hasNext());
                    }
                    PromptDialogs.addOption(prompt, scaleKey, scaleTitle,
                            context.getText(((FontScale) closestScale).labelRes),
                            prompt.loadIcon(R.drawable.ic_ip_act_scale), null, false, 1008);
                    // The selection uses the key captured before the lists were built. The
                    // listener receives that same key, so it can compare against the initial
                    // choice.
                    prompt.setSelectedKey(selectedKey);
                    prompt.onSelectionChanged = new FontSelectionListener(fontManager, fontSettingsScreen, selectedKey, 1);
                    prompt.selectable = true;
                    PromptDialogs.addButton(prompt, context.getText(R.string.font_add_custom_font),
                            new DialogCallbackAction(fontSettingsScreen, null, 7), 2);
                    return p3;
                }
            case 11:
                {
                    ((CallbackScheduler) owner).handler
                            .removeCallbacks((PendingTask) extra);
                    return p3;
                }
            case 12:
                {
                    // Branch 12. Recolors the home screen from a palette: background tint,
                    // scrollbar handle, and both floating action buttons. A null palette changes
                    // nothing.
                    ColorPalette palette = (ColorPalette) obj;
                    if (palette != null) {
                        HomeActivity activity = (HomeActivity) owner;
                        BackgroundTintView backgroundTintView = activity.backgroundTint;
                        backgroundTintView.setBackgroundColor(palette.background);
                        ScrollbarController scrollbarController = activity.scrollbarController;
                        ScrollbarHandle handle = scrollbarController.handle;
                        // The handle's indicator takes the on-primary color and its background
                        // takes primary, so the indicator stays readable on the handle.
                        int indicatorColor = handle.indicatorColor = palette.onPrimary;
                        boolean tintListSupported = SdkChecks.SUPPORTS_TINT_LIST;
                        int primary = palette.primary;
                        // Platforms with tint list support get a background tint list; older ones
                        // get a MULTIPLY color filter on the background drawable.
                        if (tintListSupported) {
                            handle.setBackgroundTintList(ColorStateList.valueOf(primary));
                        } else {
                            handle.getBackground().setColorFilter(primary, PorterDuff.Mode.MULTIPLY);
                        }
                        handle.indicatorPaint.setColor(indicatorColor);
                        handle.invalidate();
                        FloatingActionButton fab = activity.fab;
                        FabThemer fabThemer = (FabThemer) extra;
                        // The same FabThemer is applied to the regular and the extended floating
                        // action button.
                        fabThemer.apply(fab, palette);
                        ExtendedFloatingActionButton extendedFab = activity.extendedFab;
                        fabThemer.apply(extendedFab, palette);
                    } else {
                        HomeActivityCompanion companion = HomeActivity.Companion;
                    }
                    return p3;
                }
            case 13:
                {
                    // Branch 13. Previews the stored drawable in a shortcut preview layout. The OK
                    // button is given no action, and a cancel button is added.
                    AlertDialogBuilder dialog = (AlertDialogBuilder) obj;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.icon_pack_apply));
                    ShortcutPreviewHost previewHost = (ShortcutPreviewHost) owner;
                    Drawable drawable = (Drawable) extra;
                    dialog.setContentView(R.layout.dialog_content_shortcut_preview,
                            new ShortcutPreviewBinder(previewHost, 5, drawable));
                    AlertDialogs.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, null, 62);
                    dialog.addCancelButton(null);
                    return p3;
                }
            case 14:
                {
                    // Branch 14. Describes the icon assistant's three features as options keyed 0
                    // to 2, followed by a toggle footer for suggestions.
                    PromptDialogBuilder prompt = (PromptDialogBuilder) obj;
                    Context context = prompt.context;
                    prompt.setTitle(context.getText(R.string.icon_assistant));
                    PromptDialogs.addText(prompt,
                            context.getText(R.string.icon_assistant_feature_list_title), 14);
                    prompt.compactOptions = true;
                    IconPackManager iconPackManager = (IconPackManager) owner;
                    // The auto-apply preference defaults to true. When it is false, the
                    // autocorrect title is joined with the disabled state text using the dot
                    // separator.
                    boolean isAutoCorrectEnabled = ((IconAssistantSettings) iconPackManager.assistantSettings).prefs
                            .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true);
                    PromptDialogs.addOption(prompt, 0,
                            isAutoCorrectEnabled ? context.getText(R.string.icon_assistant_feature_autocorrect_title)
                            : TextJoiner.join(prompt.context,
                            R.string.concatenation_dot, R.string.icon_assistant_feature_autocorrect_title,
                            R.string.state_disabled, null, null, 24),
                            context.getText(R.string.icon_assistant_feature_auto_apply_summary),
                            prompt.loadIcon(R.drawable.ic_ip_act_magic), null, false, 880);
                    PromptDialogs.addOption(prompt, 1,
                            context.getText(R.string.icon_assistant_feature_auto_restore_title),
                            context.getText(R.string.icon_assistant_feature_auto_restore_summary),
                            prompt.loadIcon(R.drawable.ic_ip_act_recently_installed), null, false, 880);
                    PromptDialogs.addOption(prompt, 2,
                            context.getText(R.string.icon_assistant_feature_suggestions_title),
                            context.getText(R.string.icon_assistant_feature_suggestions_summary),
                            prompt.loadIcon(R.drawable.ic_ip_act_flash), null, false, 880);
                    boolean suggestionsEnabled = ((IconAssistantSettings) iconPackManager.assistantSettings).suggestionsEnabled;
                    IconAssistantToggleAction toggleAction = new IconAssistantToggleAction(iconPackManager, null);
                    IconAssistantCallback assistantCallback = (IconAssistantCallback) extra;
                    IconAssistantConfirmAction confirmAction = new IconAssistantConfirmAction(iconPackManager, assistantCallback, null, 1);
                    // The footer starts from the stored suggestions flag. The toggle action is
                    // bound to the manager, and the confirm action to both manager and callback.
                    prompt.addToggleFooter(iconPackManager.footerTitle, iconPackManager.footerSummary,
                            suggestionsEnabled, toggleAction, confirmAction);
                    return p3;
                }
            case 15:
                return showIconPackDialog(obj);
            case 16:
                return showInviteDialog(obj);
            case 17:
                return showAppInfoDialog(obj);
            case 18:
                return reloadIconCache(obj);
            case 19:
                return showMorningModeDialog(obj);
            case 20:
                {
                    ((PendingResult) owner).complete(null);
                    return p3;
                }
            case 21:
                return applyText(obj);
            case 22:
                return applyInsets(obj);
            case 23:
                return showNotificationsDialog(obj);
            case 24:
                return onCancel(obj);
            case 25:
                return onItemClicked(obj);
            case 26:
                return launchAsync(obj);
            case 27:
                return showInviteGiftDialog(obj);
            case 28:
                return showSecretCommandDialog(obj);
            default:
                {
                    // Default branch for any unlisted index. It offers two fixes for broken
                    // notifications, battery settings keyed 0 and autostart keyed 1. Each uses
                    // OpenSettingsAction with the helper, the target context and its own index.
                    PromptDialogBuilder prompt = (PromptDialogBuilder) obj;
                    prompt.setTitle(prompt.context.getText(R.string.button_change_settings));
                    Integer batteryKey = 0;
                    Context context = prompt.context;
                    CharSequence batteryText = context.getText(R.string.dialog_notifications_broken_button_battery);
                    Context targetContext = (Context) extra;
                    NotificationFixHelper fixHelper = (NotificationFixHelper) owner;
                    PromptDialogs.addActionItem(prompt, batteryKey, batteryText, null, null,
                            new OpenSettingsAction(fixHelper, targetContext, 0), null, false, false, null, null, 1004);
                    PromptDialogs.addActionItem(prompt, 1,
                            context.getText(R.string.dialog_notifications_broken_button_autostart), null, null,
                            new OpenSettingsAction(fixHelper, targetContext, 1), null, false, false, null, null, 1004);
                    return p3;
                }
        }
    }
}
