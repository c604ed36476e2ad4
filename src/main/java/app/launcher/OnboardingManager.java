/*
 * Tracks which onboarding and promotion prompts are done as bits in one long that is saved in
 * SharedPreferences, and sends the prompts through an EventDispatcher. A fixed table of HostHolder
 * steps maps each single-bit flag to an OnboardingType, and typeForFlag and isPromptEnabled search
 * that table in opposite directions. The constructor loads the saved bits and builds a mask that
 * depends on the device. It trims the mask by settings and build checks, dispatches the mask's
 * types if any is still open, and then registers itself with the host and the settings listeners.
 * setFlag changes and saves one flag, and createPrompt turns a dispatched type into a Prompt by
 * its enum ordinal.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;
import java.util.List;

public final class OnboardingManager
        implements OnboardingListener, LockScreenActionListener, Dismisser, KoinAware,
        Channel {
    /**
     * Mask of step bits that showPrompts dispatches together; isFlagEnabled also gates these bits
     * on the host's device state.
     */
    private static final long PROMO_FLAGS = 0x1E401L;

    /**
     * Table of HostHolder entries, one per bit. Both lookups take the first match, so each flag
     * and each type should appear only once.
     */
    public final List onboardingSteps;
    public final AppFeatures appFeatures;
    public final ActionHelper settings;
    public final SharedPreferences prefs;
    public final DeviceInfoProvider host;
    public final EventDispatcher dispatcher;
    public final AppDatabase featureGate;
    public final ExtraProvider extras;
    public final DetailsEnvironment tipBuilder;
    public final SessionState sessionState;
    /**
     * A set bit counts as done, and isFlagEnabled reports false for it. The constructor reads this
     * value, and only setFlag rewrites and saves it.
     */
    public long completedFlags;

    public OnboardingManager(
            final AppFeatures appFeatures,
            final ActionHelper settings,
            final SharedPreferences prefs,
            final DeviceInfoProvider host,
            final EventDispatcher dispatcher,
            final AppDatabase featureGate,
            final ExtraProvider extras,
            final DetailsEnvironment tipBuilder,
            final SessionState sessionState) {
        this.appFeatures = appFeatures;
        this.settings = settings;
        this.prefs = prefs;
        this.host = host;
        this.dispatcher = dispatcher;
        this.featureGate = featureGate;
        this.extras = extras;
        this.tipBuilder = tipBuilder;
        this.sessionState = sessionState;
        // The key must match the one setFlag writes. The default applies only when no value has
        // been saved yet.
        this.completedFlags = prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 239545L);

        // Each step pairs its bit flag with the onboarding type it stands for
        this.onboardingSteps = ListFactory.listOf(new HostHolder[]{
                new HostHolder(1L, OnboardingType.PRO_ONBOARDING_CALENDAR),
                new HostHolder(4L, OnboardingType.PRO_PROMOTION),
                new HostHolder(8L, OnboardingType.HIDE_APPS_ONBOARDING),
                new HostHolder(16L, OnboardingType.NOTIFICATION_ONBOARDING),
                new HostHolder(32L, OnboardingType.LEFT_ALPHABET_ONBOARDING),
                new HostHolder(64L, OnboardingType.ONBOARDING_BUNDLE),
                new HostHolder(128L, OnboardingType.SEARCH_GESTURE_CHANGED),
                new HostHolder(256L, OnboardingType.FAMILIARIZE_ONBOARDING),
                new HostHolder(512L, OnboardingType.SETTINGS_ONBOARDING),
                new HostHolder(1024L, OnboardingType.PRO_ONBOARDING_WEATHER),
                new HostHolder(2048L, OnboardingType.WELLBEING_ANALYTICS_OPT_IN),
                new HostHolder(4096L, OnboardingType.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12),
                new HostHolder(8192L, OnboardingType.PRO_ONBOARDING_ENABLE_MEDIA_SECTION),
                new HostHolder(16384L, OnboardingType.PRO_ONBOARDING_BUNDLE),
                new HostHolder(32768L, OnboardingType.PRO_ONBOARDING_ICON_ASSISTANT),
                new HostHolder(65536L, OnboardingType.PRO_ONBOARDING_LINK_EMAIL),
                new HostHolder(131072L, OnboardingType.INVITE_ACCEPTED)});
        // Candidate mask for this start. It is chosen by whether the host reports a modern device
        // state, then narrowed or widened below.
        long flags;
        if (!((DeviceStateProvider) host).getState().isModern) {
            flags = 134136L;
        } else {
            flags = 258041L;
        }
        // Drops the wellbeing opt-in bit unless the setting equals Boolean.TRUE, so a null or
        // false value clears it.
        if (((flags & 0x800L) == 2048L)
                && !ObjectsUtil.isEqual(settings.get("allow_wellbeing_opt_in_prompt"), Boolean.TRUE)) {
            flags &= ~0x800L;
        }

        final Boolean showLinkEmailTip = settings.get("show_link_email_tip");
        // A missing setting counts as false, so the link-email bit is removed unless the setting
        // is explicitly enabled.
        final boolean linkEmailTipEnabled = showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false;
        if ((flags & 0x10000L) == 65536L && !linkEmailTipEnabled) {
            flags &= ~0x10000L;
        }

        AppFeatures.Companion.getClass();
        // On a matching manufacturer with the debug switch on, the build's incremental version is
        // parsed. For a value like V12.5.3, the text between the leading V and the first dot, 12,
        // is read, and any number of 12 or more adds bit 4096. A missing dot or non-numeric text
        // leaves the mask unchanged.
        if (DeviceInfo.isManufacturer("xiaomi") && DebugFlags.xiaomiGesturesEnabled) {
            final String s = Build.VERSION.INCREMENTAL;
            if (StringHelper.startsWith(s, 'V')) {
                final int i = StringHelper.indexOf(s, '.', 0, 6);
                if (i >= 0) {
                    final Integer integer = NumberParser.parseOrNull(s.substring(1, i));
                    if (integer != null && integer.intValue() >= 12) {
                        flags |= 0x1000L;
                    }
                }
            }
        }

        // Runs only if at least one mask bit is not yet in completedFlags. Then every bit of the
        // mask is dispatched, lowest first, including bits already done.
        if ((this.completedFlags & flags) != flags) {
            for (int i = 0; i < 64; i++) {
                final long flag = 1L << i;
                // Stops once the bit passes the mask value; a negative mask scans all 64 bits.
                // With mask 0x10010, the loop dispatches 16 at i=4 and 65536 at i=16, then breaks
                // at i=17.
                if (flag > flags && flags >= 0L) {
                    break;
                }
                if ((flag & flags) == flag) {
                    // typeForFlag throws SwitchCaseException for a bit with no table entry, and
                    // nothing here catches it, so the constructor would fail.
                    this.dispatcher.dispatch(this.typeForFlag(flag), this);
                }
            }
        }
        // Registration runs only after the startup dispatch above has finished.
        CursorQueries.attach(host, this);
        settings.listeners.add(this);
    }

    @Override
    public final void showPrompts(final OnboardingEvent promotionEvent) {
        // Dispatches every type whose bit is in PROMO_FLAGS, in ascending bit order, using the
        // same early break as the constructor loop.
        for (int i = 0; i < 64; i++) {
            final long flag = 1L << i;
            if (flag > PROMO_FLAGS && PROMO_FLAGS >= 0L) {
                break;
            }
            if ((PROMO_FLAGS & flag) == flag) {
                final OnboardingType type = this.typeForFlag(flag);
                this.dispatcher.dispatch(type, this);
            }
        }
    }

    @Override
    public final void showStartupPrompts() {
        // The wellbeing opt-in step is dispatched without checking its setting, unlike in the
        // constructor. The link-email step still needs its setting to be true, with null read as
        // false.
        final OnboardingType type = this.typeForFlag(2048L);
        final EventDispatcher dispatcher = this.dispatcher;
        dispatcher.dispatch(type, this);
        final Boolean showLinkEmailTip = this.settings.get("show_link_email_tip");
        if (showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false) {
            dispatcher.dispatch(this.typeForFlag(65536L), this);
        }
    }

    /**
     * Sets or clears flag in completedFlags and reports whether anything changed; a flag counts as
     * set only when all of its bits are set. Example: with completedFlags 4, setFlag(true, 4)
     * returns false and does nothing, while setFlag(false, 4) clears it to 0, saves, dispatches
     * and returns true.
     */
    public final boolean setFlag(final boolean isFlagEnabled, final long flag) {
        final long completedFlags = this.completedFlags;
        if (((completedFlags & flag) == flag)) {
            if (isFlagEnabled) {
                return false;
            }
        } else if (!isFlagEnabled) {
            return false;
        }

        this.completedFlags = isFlagEnabled ? completedFlags | flag : completedFlags & ~flag;

        // apply updates the in-memory preferences at once and writes to disk in the background.
        final SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.completedFlags);
        editor.apply();
        // A flag with no table entry makes typeForFlag throw. The exception is swallowed here, so
        // the saved change still returns true.
        try {
            this.dispatcher.dispatch(this.typeForFlag(flag), this);
        } catch (final SwitchCaseException ignored) {
        }
        return true;
    }

    /**
     * Builds the prompt for a dispatched type with the PromptBuilder of outer. Each type gets its
     * own message, button label, icon and PromptAction.
     */
    @Override
    public final Prompt createPrompt(final OnboardingType type, final FilterHelper outer) {
        final int ordinal = type.ordinal();
        final Prompt prompt;
        // Cases are ordinals of OnboardingType
        switch (ordinal) {
            case 16: {
                // Each case passes this manager and a different integer code to PromptAction.
                final PromptAction action = new PromptAction(this, 18);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.onboarding_bundle, null, R.string.button_show_me_how,
                        R.drawable.ic_ip_act_light_bulb, action, 212);
                break;
            }
            case 17: {
                final PromptAction action = new PromptAction(this, 1);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.pref_search_gesture_change_message, null, R.string.button_great,
                        R.drawable.ic_ip_act_gesture_swipe_up, action, 212);
                break;
            }
            case 19: {
                final PromptAction action = new PromptAction(this, 16);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.notification_onboarding_title, null, R.string.button_enable,
                        R.drawable.ic_ip_act_message, action, 212);
                break;
            }
            case 20: {
                final PromptAction action = new PromptAction(this, 0);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.hide_apps_optimize_app_list, null, R.string.button_sure,
                        R.drawable.ic_ip_act_clean_up, action, 212);
                break;
            }
            case 21: {
                final PromptAction action = new PromptAction(this, 17);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.left_alphabet_onboarding_message, null, R.string.button_okay,
                        R.drawable.ic_ip_act_arrow_back, action, 212);
                break;
            }
            case 22: {
                final PromptAction action = new PromptAction(this, 2);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.familiarize_onboarding_message, null, R.string.button_alright,
                        R.drawable.ic_ip_act_trending_up, action, 212);
                break;
            }
            case 23: {
                final PromptAction action = new PromptAction(this, 3);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.settings_onboarding_message, null, R.string.button_great,
                        R.drawable.ic_ip_act_settings, action, 212);
                break;
            }
            case 24: {
                final PromptAction action = new PromptAction(this, 4);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more,
                        R.drawable.ic_ip_act_gesture_swipe_up, action, 212);
                break;
            }
            case 26: {
                final PromptAction action = new PromptAction(this, 6);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.weather_enable_prompt, null, R.string.button_show_me_how,
                        R.drawable.ic_ip_act_sun, action, 212);
                break;
            }
            case 27: {
                final PromptAction action = new PromptAction(this, 5);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.pref_calendar_home_events_explanation, null, R.string.button_more,
                        R.drawable.ic_ip_act_event, action, 212);
                break;
            }
            case 28: {
                final PromptAction action = new PromptAction(this, 9);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.wellbeing_research_opt_in, null, R.string.button_more,
                        R.drawable.ic_ip_act_volunteer_activism, action, 212);
                break;
            }
            case 31: {
                final PromptAction action = new PromptAction(this, 11);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.music_apps_introduction, null, R.string.button_more,
                        R.drawable.ic_ip_cat_music, action, 212);
                break;
            }
            case 33: {
                final PromptAction action = new PromptAction(this, 12);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.pro_bundle, null, R.string.button_show_me_how,
                        R.drawable.ic_ip_act_niagara_pro, action, 212);
                break;
            }
            case 34: {
                final PromptAction action = new PromptAction(this, 13);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.icon_assistant_benefit, null, R.string.button_okay,
                        R.drawable.ic_ip_act_pen_tool, action, 212);
                break;
            }
            case 35: {
                final PromptAction action = new PromptAction(this, 14);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.account_add_email_dialog_title, null, R.string.button_learn_more,
                        R.drawable.ic_ip_act_mail, action, 212);
                break;
            }
            case 43: {
                final PromptAction action = new PromptAction(this, 15);
                prompt = PromptBuilder.build((PromptBuilder) outer.promptBuilder, outer,
                        R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title,
                        R.drawable.ic_ip_act_ic_fluent_gift, action, 212);
                break;
            }
            default:
                // Reached for every type without its own case, including types present in the step
                // table.
                throw new SwitchCaseException(type);
        }
        return prompt;
    }

    /**
     * Checks run in order. Done bits return false first. Next, bits inside PROMO_FLAGS depend only
     * on the device state. Then the notification step depends on notification access and the
     * wellbeing step on its setting. Any other open flag returns true. For a multi-bit value, the
     * PROMO_FLAGS test needs every bit inside the mask.
     */
    public final boolean isFlagEnabled(final long flag) {
        if (((this.completedFlags & flag) == flag)) {
            return false;
        }

        if ((0x1E401L & flag) == flag) {
            return ((DeviceStateProvider) this.host).getState().isModern;
        }

        if (flag == 16L) {
            return this.appFeatures.notificationAccess;
        }

        if (flag == 2048L) {
            // Unlike the constructor, this reads the setting on every call, so a later change
            // takes effect.
            return ObjectsUtil.isEqual(this.settings.get("allow_wellbeing_opt_in_prompt"), Boolean.TRUE);
        }

        return true;
    }

    @Override
    public final KoinInstance getKoin() {
        // Returns the shared instance from ChallengeKeyHeader.koin() rather than one stored in
        // this manager.
        return ChallengeKeyHeader.koin();
    }

    @Override
    public final boolean isPromptEnabled(final OnboardingType type) {
        final Iterator<Object> iterator = this.onboardingSteps.iterator();
        Object object;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            object = null;
            if (!hasNext) {
                object = null;
                break;
            }
            object = iterator.next();
            if (((HostHolder) object).type == type) {
                break;
            }
        }
        final HostHolder step = (HostHolder) object;
        if (step == null) {
            throw new SwitchCaseException(type);
        }
        return this.isFlagEnabled(((Number) step.flag).longValue());
    }

    /**
     * Reverse lookup by exact flag value, so only values in the table match. For example, 2, 12 or
     * any combined mask throws SwitchCaseException with the flag in decimal, and a holder whose
     * type is null also throws.
     */
    public final OnboardingType typeForFlag(final long flag) {
        final Iterator<Object> iterator = this.onboardingSteps.iterator();
        Object object;
        while (true) {
            if (!iterator.hasNext()) {
                object = null;
                break;
            }
            object = iterator.next();
            // The flag is stored as an object, so it is unboxed through Number before the
            // comparison.
            if (((Number) ((HostHolder) object).flag).longValue() == flag) {
                break;
            }
        }
        final HostHolder holder = (HostHolder) object;
        if (holder != null) {
            final OnboardingType type = (OnboardingType) holder.type;
            if (type != null) {
                return type;
            }
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }
}
