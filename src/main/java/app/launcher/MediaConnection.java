/*
 * Wraps one posted StatusBarNotification and works out, once in the constructor, the values that
 * sorting, filtering and display need: the readable extras, the style template, the category, the
 * group-summary and ongoing flags, the conversation flags and an alert level from 0 to 3. Items
 * are equal by notification key and ordered by rank, so sorted collections and hash sets treat
 * reposts of one key as one item. buildModel turns the notification into a NotificationViewModel
 * (title, body text, message rows, icon, picture, action chips and an inline reply) and caches the
 * first one it builds, while bindView, bindPopupView and bindSubText copy lazily computed texts or
 * that model into tile views. Clicks and dismissals go through the shared NotificationListener:
 * compact items are dismissed through its callback and others are cancelled by key, with the first
 * cancel reason and time recorded on the item.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Natural ordering is compareByRank, so sorting a list of these puts the most alerting, most
 * important and newest items first.
 */
public final class MediaConnection implements NotificationEntry, Comparable {
    public static final NotificationItemCompanion Companion = new NotificationItemCompanion();
    /**
     * Categories that keep an alerting, dismissible, non-conversation item at alert level 1
     * instead of raising it to 2.
     */
    public static final Set<NotificationCategory> lowPriorityCategories;
    /**
     * Template names for which the constructor works out an alert level; any other non-null
     * template gives level 0.
     */
    public static final Set<String> styleClassNames;
    /**
     * Written only together with cancelReason, on the first cancelWithReason call; later calls
     * leave both as they are.
     */
    public Long cancelTime;
    public final NotificationContent content;
    public final Context context;
    /**
     * Actions added after the notification's own actions in buildModel, with no cap on their
     * number; the four-argument constructor passes an empty list.
     */
    public final Collection<NotificationAction> extraActions;
    public final Object lazyLock;
    /**
     * Resolved through getTexts; holds the primary, secondary and title texts plus the sub-text
     * cache that bindSubText fills in.
     */
    public final LazyValue lazyTexts;
    /**
     * Key hash computed once; hashCode returns it, and equals and isSameAs compare it first so
     * that differing keys are usually rejected before any string comparison.
     */
    public final int keyHash;
    public final StatusBarNotification statusBarNotification;
    public boolean isHidden;
    /**
     * The notification's extras, or Bundle.EMPTY when they could not be read, so later lookups
     * return defaults instead of throwing.
     */
    public final Bundle extras;
    /**
     * Package and user of the posting app; openChannelSettings acts only when this user is the
     * current one.
     */
    public final ItemState appSource;
    /**
     * Alert level from 0 to 3 as set at the end of the constructor; compareByRank sorts by it
     * first, and level 0 is what isSuppressed reports.
     */
    public final int alertLevel;
    /**
     * Empty until buildModel stores its first model; later buildModel calls return the stored one.
     */
    public final AtomicReference<NotificationViewModel> cachedModel;
    /**
     * Never null: category strings that are null or unknown map to NONE.
     */
    public final NotificationCategory category;
    public final Notification notification;
    /**
     * Value of the "android.template" extra; null when the notification sets no style.
     */
    public final String template;
    /**
     * Built in the static block from each category's string form, and used by the constructor to
     * map Notification.category.
     */
    public static final HashMap<String, NotificationCategory> categoriesByName;
    /**
     * True only for a group summary, meaning the notification has a group key and also sets
     * FLAG_GROUP_SUMMARY.
     */
    public final boolean hasGroup;
    /**
     * Taken from the constructor's last argument; it picks callback dismissal over a listener
     * cancel and picks the reason codes passed on click and dismiss.
     */
    public final boolean isCompact;
    public final boolean isConversation;
    /**
     * False for ongoing (FLAG_ONGOING_EVENT) notifications, which dismissIfAllowed then refuses to
     * cancel.
     */
    public final boolean isDismissible;
    /**
     * Only meaningful when isConversation is true; read from extras in one of two ways depending
     * on feature flags.
     */
    public final boolean isGroupConversation;
    /**
     * When set, buildModel uses it as the model id in place of a fresh counter value.
     */
    public Long sortId;
    /**
     * Reason recorded by the first cancelWithReason call; null while the item has not been
     * cancelled.
     */
    public Integer cancelReason;

    @Override
    public final int getNotificationId() {
        return this.statusBarNotification.getId();
    }

    @Override
    public final String getPackageName() {
        return this.appSource.packageName;
    }

    @Override
    public final boolean isDismissibleItem() {
        return this.isDismissible;
    }

    @Override
    public final NotificationCategory getCategory() {
        return this.category;
    }

    @Override
    public final boolean hasConversationTitle() {
        return this.content.conversationTitle != null;
    }

    @Override
    public final ItemState getItemState(UserProfileCache profiles) {
        // Returns the stored package and user; the profiles argument is not consulted.
        return this.appSource;
    }

    @Override
    public final boolean isConversationItem() {
        return this.isConversation;
    }

    @Override
    public final String getSettingsFragment() {
        // Never returns null; a missing settings fragment becomes an empty string.
        String settingsFragment = this.content.settingsFragment;
        return settingsFragment != null ? settingsFragment : "";
    }

    @Override
    public final int getPriorityLevel() {
        return this.content.priorityLevel;
    }

    @Override
    public final CharSequence getChannelName() {
        return this.content.channelName;
    }

    @Override
    public final boolean isGroupSummary() {
        return this.hasGroup;
    }

    @Override
    public final boolean isSuppressed() {
        // True only for level 0, which the constructor gives to hidden or silent content and to
        // templates outside styleClassNames.
        return this.alertLevel == 0;
    }

    /**
     * Opens the system notification settings for the item's app and channel, but only when the
     * item belongs to the current user and carries a settings fragment; returns true once the
     * activity start has been requested, false otherwise.
     */
    public static boolean openChannelSettings(MediaConnection item, UserProfileCache profiles, View view) {
        ItemState state = item.appSource;
        boolean opened = false;
        if (ObjectsUtil.equals(state.user, profiles.currentUser)) {
            String channelId = item.content.settingsFragment;
            if (channelId != null) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Bundle args = new Bundle();
                // The channel id is passed both as a plain extra and inside the fragment-arguments
                // bundle under the same key.
                intent.putExtra(":settings:fragment_args_key", channelId);
                args.putString(":settings:fragment_args_key", channelId);
                intent.putExtra(":settings:show_fragment_args", args);
                intent.putExtra("android.provider.extra.APP_PACKAGE", state.packageName);
                DelayHelper.startActivity(intent, item.context, view);
                opened = true;
            }
        }
        return opened;
    }

    /**
     * Records the first reason and time, then removes the notification; returns false only when no
     * listener instance exists, and true otherwise, even when the cancel itself failed and was
     * reported.
     */
    public final boolean cancelWithReason(DialogScope scope, int reason) {
        if (cancelReason == null) {
            cancelReason = reason;
            cancelTime = System.currentTimeMillis();
        }

        ((ControllerHost) scope).getClass();

        NotificationListener listener = NotificationListenerHolder.getListenerInstance();
        boolean result = false;
        if (listener == null) {
            DelayCalculator.reportError(new IllegalStateException("Listener is null"));
        } else {
            // Compact items are only dismissed through the listener callback, with no system
            // cancel; when the callback is null nothing is dismissed, yet the call still returns
            // true.
            if (this.isCompact) {
                ListenerCallback callback = listener.callback;
                if (callback != null) {
                    callback.dismissNotification(this, false);
                }
            } else {
                try {
                    // For a group child (a group key but not the summary), the group's summary is
                    // looked up and cancelled before the child itself.
                    if (!this.hasGroup && this.notification.getGroup() != null) {
                        MediaConnection summary = listener.findGroupSummary(this);
                        if (summary != null) {
                            listener.cancelNotification(summary.statusBarNotification.getKey());
                        }
                    }

                    listener.cancelNotification(this.statusBarNotification.getKey());
                } catch (Exception e) {
                    // On a failed cancel the listener is told to update this item with null and
                    // the exception is reported; the method still returns true.
                    listener.updateNotification(this, null);
                    DelayCalculator.reportError(e);
                }
            }

            result = true;
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MediaConnection))
            return false;
        MediaConnection mediaConnection = (MediaConnection) other;
        String key = mediaConnection.statusBarNotification.getKey();

        // Keys with different hashes cannot be equal, so this cheap check comes before the string
        // comparison.
        if (this.keyHash != mediaConnection.keyHash)
            return false;
        return this.statusBarNotification.getKey().equals(key);
    }

    /**
     * Orders by descending alert level, importance and priority level, then items with a category
     * before NONE, then newer post time first, and finally by key ascending, so two different keys
     * never compare equal. Example: alert levels 2 and 1 give compareInts 1, negated to -1, so the
     * level-2 item sorts first.
     */
    public final int compareByRank(MediaConnection other) {
        int cmp = ObjectsUtil.compareInts(this.alertLevel, other.alertLevel);
        if (cmp != 0) {
            return -cmp;
        }
        cmp = ObjectsUtil.compareInts(this.content.importance, other.content.importance);
        if (cmp != 0) {
            return -cmp;
        }
        cmp = ObjectsUtil.compareInts(this.content.priorityLevel, other.content.priorityLevel);
        if (cmp != 0) {
            return -cmp;
        }
        NotificationCategory none = NotificationCategory.NONE;
        // Not negated: Boolean.compare puts false before true, so an item whose category is NONE
        // sorts after one with a category.
        cmp = Boolean.compare(this.category == none, other.category == none);
        if (cmp != 0) {
            return cmp;
        }
        cmp = ObjectsUtil.compareLongs(this.notification.when, other.notification.when);
        if (cmp != 0) {
            return -cmp;
        }
        return this.statusBarNotification.getKey().compareTo(other.statusBarNotification.getKey());
    }

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException when given anything other than a MediaConnection.
        return this.compareByRank((MediaConnection) other);
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter is erased, so
     * checked exceptions pass through unchanged, and the RuntimeException return type lets callers
     * write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fills a preview tile from the lazy texts: the title comes from the given loader's label, and
     * the primary and secondary texts appear only when non-empty and conversationRequested is
     * true.
     */
    public final void bindView(NotificationIconLoader persistableBundle, NotificationPreviewTile container, boolean conversationRequested) {
        NotificationTexts models = getTexts();
        CharSequence statusBarText = models.primaryText;
        this.bindSubText(container);
        container.titleView.setText(persistableBundle.label);

        int maxLines = 1;
        boolean showPrimary = statusBarText != null && statusBarText.length() != 0 && conversationRequested;
        CharSequence secondaryText = models.secondaryText;
        // secondaryText must be non-null here, since its length is read without a check.
        boolean showSecondary = secondaryText.length() > 0 && conversationRequested;

        TextView contentView = container.contentView;
        contentView.setVisibility(showPrimary ? View.VISIBLE : View.GONE);
        if (showPrimary) {
            contentView.setText(statusBarText);
        }

        TextView bodyView = container.bodyView;
        bodyView.setVisibility(showSecondary ? View.VISIBLE : View.GONE);
        if (showSecondary) {
            // Conversations get three body lines and every other item gets one, so a recycled tile
            // is set again on each bind.
            if (this.isConversation) {
                maxLines = 3;
            }
            // setMaxLines is called only when the value differs from the view's current one.
            if (bodyView.getMaxLines() != maxLines) {
                bodyView.setMaxLines(maxLines);
            }
            bodyView.setText(secondaryText);
        }
    }

    public final NotificationTexts getTexts() {
        return (NotificationTexts) this.lazyTexts.getValue();
    }

    @Override
    public int hashCode() {
        return this.keyHash;
    }

    /**
     * Compares only the number of content actions and reply choices; texts, icons and intents are
     * not compared.
     */
    public final boolean hasSameLayout(MediaConnection other) {
        NotificationContent ownContent = this.content;
        NotificationContent otherContent = other.content;
        return ownContent.actions.size() == otherContent.actions.size()
                && ownContent.replies.size() == otherContent.replies.size();
    }

    /**
     * Stricter than equals: besides the same key, the post time and the content must also match,
     * so a repost under the same key counts as different.
     */
    public final boolean isSameAs(MediaConnection item) {
        if (this == item) {
            return true;
        }

        String itemKey = item.statusBarNotification.getKey();
        if (this.keyHash != item.keyHash || !this.statusBarNotification.getKey().equals(itemKey)) {
            return false;
        }
        return this.statusBarNotification.getPostTime() == item.statusBarNotification.getPostTime() && ObjectsUtil.equals(this.content, item.content);
    }

    /**
     * Puts group summaries first, then compares app sort keys with any non-null key before a
     * missing one, and falls back to compareByRank. Example: keys "a" and null give -1, so the
     * keyed item comes first even if it ranks lower.
     */
    public final int compareForSort(MediaConnection item) {
        int cmp = Boolean.compare(this.hasGroup, item.hasGroup);
        if (cmp != 0) {
            return -cmp;
        }
        String thisKey = this.notification.getSortKey();
        String itemKey = item.notification.getSortKey();
        if (thisKey == null) {
            if (itemKey != null) {
                return 1;
            }
        } else if (itemKey == null) {
            return -1;
        } else {
            cmp = thisKey.compareTo(itemKey);
            if (cmp != 0) {
                return cmp;
            }
        }
        return this.compareByRank(item);
    }

    /**
     * Sends the content intent, or the full-screen intent when there is none; returns false and
     * shows a toast when neither exists or the intent was cancelled.
     */
    public final boolean onContentClick(DialogScope controller, View anchorView) {
        PendingIntent intent = this.notification.contentIntent;
        if (intent == null) {
            intent = this.notification.fullScreenIntent;
        }

        Context ctx = this.context;
        if (intent == null) {
            CommonUtils.showToast(ctx, R.string.error_app_not_available, ctx, 0);
            return false;
        }

        // With background-start support the options allow a background activity start; otherwise
        // they are built from the anchor view.
        Bundle options = FeatureFlags.backgroundStartSupport
                ? DelayHelper.toBundle(BundleFactory.allowBackgroundActivityStart(IntentSender2.createActivityOptions()))
                : ViewOptions.makeBundle(ctx, anchorView);

        try {
            if (FeatureFlags.iconApiSupport) {
                IntentSender2.send(intent, ctx, null, options);
            } else {
                intent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            CommonUtils.showToast(ctx, R.string.error_app_not_available, ctx, 0);
            return false;
        }

        // Auto-cancel notifications are removed after a successful send, with reason -3 for
        // compact items and -6 for others.
        if ((this.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            int reason = this.isCompact ? -3 : -6;
            this.cancelWithReason(controller, reason);
        }
        return true;
    }

    /**
     * Builds the display model once and caches it. Actions come from wearable extensions or the
     * notification, then content actions and extra actions. The first action with free-form remote
     * input becomes the inline reply. Title and text come from MessagingStyle data or the
     * template's extras, and the icon falls back from the shortcut icon through the message and
     * large icons to a tinted small icon.
     */
    public final NotificationViewModel buildModel() {
        try {
            NotificationViewModel cached = this.cachedModel.get();
            if (cached != null) {
                return cached;
            }

            TextBuilderHelper helper = new TextBuilderHelper();

            long modelId;
            if (this.sortId != null) {
                modelId = this.sortId.longValue();
            } else {
                // Without a sortId, each first build draws a new id from the shared counter.
                modelId = IdGenerator.counter.getAndIncrement();
            }

            NotificationTexts texts = this.getTexts();
            CharSequence contentTitle = this.extras.getCharSequence("android.title.big");

            ArrayList<NotificationAction> actionItems = new ArrayList<>();

            // Wearable actions are read only when conversation-title support is off and the extras
            // carry wearable extensions; at most the first three are taken, and untitled or null
            // ones are dropped.
            if (!FeatureFlags.conversationTitleSupport && this.notification.extras.containsKey("android.wearable.EXTENSIONS")) {
                Notification.WearableExtender wearableExtender = new Notification.WearableExtender(this.notification);
                List<Notification.Action> wearActions = wearableExtender.getActions();

                if (wearActions != null && !wearActions.isEmpty()) {
                    int count = Math.min(wearActions.size(), 3);
                    for (int i = 0; i < count; i++) {
                        Notification.Action action = wearActions.get(i);
                        NotificationAction item = null;
                        if (action != null && action.title != null && action.title.length() != 0) {
                            item = new NotificationAction(action, action.title, null, action.actionIntent);
                        }
                        if (item != null) {
                            actionItems.add(item);
                        }
                    }
                }
            }

            // The notification's own actions are used only when the wearable path added nothing,
            // again at most three with a non-empty title.
            if (actionItems.isEmpty()) {
                Notification.Action[] directActions = this.notification.actions;
                if (directActions != null && directActions.length != 0) {
                    int count = Math.min(directActions.length, 3);
                    for (int i = 0; i < count; i++) {
                        Notification.Action action = directActions[i];
                        NotificationAction item = null;
                        if (action != null && action.title != null && action.title.length() != 0) {
                            item = new NotificationAction(action, action.title, null, action.actionIntent);
                        }
                        if (item != null) {
                            actionItems.add(item);
                        }
                    }
                }
            }

            // Caps the total at four, with at most two taken from content.actions. Example: three
            // actions already taken leave one slot, so one content action is added; none taken
            // leaves four slots, still capped to two.
            int remainingSlots = 4 - actionItems.size();
            int newActionCount = Math.min(remainingSlots, 2);
            Context ctx = this.context;

            if (newActionCount > 0) {
                List<Notification.Action> newActions = this.content.actions;
                // Content actions also need the actionsFromNotification flag; each gets its icon
                // loaded as a drawable when it has one.
                if (!newActions.isEmpty() && FeatureFlags.actionsFromNotification) {
                    int count = Math.min(newActions.size(), newActionCount);
                    for (int i = 0; i < count; i++) {
                        Notification.Action action = newActions.get(i);
                        CharSequence actionTitle = action.title;
                        NotificationAction item = null;
                        if (actionTitle != null && actionTitle.length() != 0) {
                            Icon actionIcon = IntentSender2.getActionIcon(action);
                            Drawable drawable = actionIcon != null ? ApiCompat.loadDrawable(actionIcon, ctx) : null;
                            item = new NotificationAction(action, actionTitle, drawable, action.actionIntent);
                        }
                        if (item != null) {
                            actionItems.add(item);
                        }
                    }
                }
            }

            // Extra actions bypass the four-slot cap and are appended as they are.
            if (!this.extraActions.isEmpty()) {
                actionItems.addAll(this.extraActions);
            }

            InlineReply reply = null;

            // Takes the first action, in list order, that has a free-form RemoteInput and a
            // non-null intent; actions without either are skipped.
            if (!actionItems.isEmpty()) {
                for (NotificationAction item : actionItems) {
                    Notification.Action action = item.action;
                    if (action == null) {
                        continue;
                    }

                    RemoteInput[] remoteInputs = action.getRemoteInputs();
                    if (remoteInputs == null) {
                        continue;
                    }

                    RemoteInput freeFormInput = null;
                    for (RemoteInput input : remoteInputs) {
                        if (input.getAllowFreeFormInput()) {
                            freeFormInput = input;
                            break;
                        }
                    }

                    if (freeFormInput == null) {
                        continue;
                    }

                    PendingIntent replyIntent = action.actionIntent;
                    if (replyIntent == null) {
                        continue;
                    }

                    List choices = this.content.replies;

                    // Reply choices come from content.replies, then from the remote input's own
                    // choices, then an empty list; at most the first three are kept.
                    if (choices.isEmpty()) {
                        CharSequence[] inputChoices = freeFormInput.getChoices();
                        choices = inputChoices != null ? ArrayUtil.toList(inputChoices) : null;
                        if (choices == null) {
                            choices = ContentMode.EMPTY;
                        }
                    }

                    List limitedChoices = choices;
                    if (limitedChoices.size() > 3) {
                        limitedChoices = limitedChoices.subList(0, 3);
                    }

                    reply = new InlineReply(this, item, action, replyIntent, freeFormInput, limitedChoices);
                    break;
                }
            }

            // The action that carries the inline reply goes first.
            if (reply != null && !actionItems.isEmpty()) {
                Object first = CollectionUtils.first(actionItems);
                if (first != reply.notificationAction) {
                    actionItems.remove(reply.notificationAction);
                    actionItems.add(0, reply.notificationAction);
                }
            }

            MessagingModel messaging = null;

            // Message layout is built only with conversation-title support and a MessagingStyle
            // template; otherwise messaging stays null and the text comes from the template
            // branches further down.
            if (FeatureFlags.conversationTitleSupport
                    && ObjectsUtil.equals(this.template, "android.app.Notification$MessagingStyle")) {
                Notification notif = this.notification;
                int desiredColor = ViewOptions.resolveColor(notif.color, -1, true, 3.0);

                Bundle extras = this.extras;
                Parcelable[] messageBundles = extras.getParcelableArray("android.messages");

                if (messageBundles != null) {
                    Bundle msgExtras = extras;
                    CharSequence conversationTitle = extras.getCharSequence("android.conversationTitle");

                    // Supplies a person read lazily from the extras, used for groups whose
                    // messages have no sender.
                    final LazyHolder userInfo = DelayCalculator.lazy(3, new TextLazyInitializer(14, msgExtras));

                    List<MessageGroup> groups;
                    List<MessageItem> messages = MessageParser.parseMessages(messageBundles);

                    // Fewer than two messages give one group or none, so the grouping loop is
                    // skipped.
                    if (messages.size() < 2) {
                        if (!messages.isEmpty()) {
                            MessageItem msg = (MessageItem) CollectionUtils.first(messages);
                            groups = Collections.singletonList(new MessageGroup(msg));
                        } else {
                            groups = ContentMode.EMPTY;
                        }
                    } else {
                        // Consecutive messages from the same sender share a group.
                        groups = new ArrayList<>(6);
                        MessageGroup currentGroup = null;
                        CharSequence currentSender = null;

                        for (MessageItem msg : messages) {
                            PersonInfo sender = msg.sender;
                            // A sender's display name is preferred over its name, and messages
                            // without a sender compare as a null name.
                            CharSequence senderName = sender != null
                                    ? (sender.displayName != null ? sender.displayName : sender.name)
                                    : null;

                            if (currentGroup == null || !TextUtils.equals(senderName, currentSender)) {
                                currentGroup = new MessageGroup(msg);
                                groups.add(currentGroup);
                                currentSender = senderName;
                            } else {
                                currentGroup.messages.add(msg);
                            }
                        }
                    }

                    boolean isGroup = this.isGroupConversation;

                    // A single group in a one-to-one conversation becomes one text block under the
                    // sender's icon and name; everything else becomes per-sender rows.
                    if (groups.size() == 1 && !isGroup) {
                        StringBuilder msgText = new StringBuilder();
                        Drawable icon = null;

                        MessageGroup lastGroup = (MessageGroup) CollectionUtils.last(groups);

                        // The sender icon is loaded from its IconCompat, falling back to a letter
                        // icon in the resolved notification color.
                        if (FeatureFlags.groupConversationSupport && lastGroup.sender != null) {
                            PersonInfo sender = lastGroup.sender;
                            IconCompat iconCompat = sender.iconCompat;
                            icon = iconCompat != null ? iconCompat.loadDrawable(ctx) : null;
                            if (icon == null) {
                                icon = LetterIconBuilder.build(ctx, sender, desiredColor, false);
                            }
                        }

                        // An empty conversation title is replaced by the group's sender name, or
                        // by the lazily read person's name.
                        if (conversationTitle == null || conversationTitle.length() == 0) {
                            PersonInfo sender = lastGroup.sender != null ? lastGroup.sender : (PersonInfo) userInfo.getValue();
                            conversationTitle = sender != null ? sender.name : null;
                        }

                        // Joins message texts with a newline between them and none after the last.
                        // Example: "hi" and "there" become "hi\nthere".
                        int lastIndex = ListFactory.lastIndex(lastGroup.messages);
                        int msgIndex = 0;
                        for (Object msg : lastGroup.messages) {
                            if (msgIndex < 0) {
                                ListFactory.throwIndexOverflow();
                            }
                            msgText.append(((MessageItem) msg).text);
                            if (msgIndex != lastIndex) {
                                msgText.append('\n');
                            }
                            msgIndex++;
                        }

                        messaging = new MessagingModel(icon, conversationTitle, msgText, ContentMode.EMPTY);
                    } else {
                        // Only the last six groups become rows. Example: with eight groups,
                        // startIndex is 2, so groups 2 through 7 are shown.
                        int maxGroups = 6;
                        int startIndex = groups.size() - maxGroups;
                        if (startIndex < 0) {
                            startIndex = 0;
                        }

                        List<IconEntry> iconEntries = new ArrayList<>();
                        for (int i = startIndex; i < groups.size(); i++) {
                            MessageGroup group = groups.get(i);
                            PersonInfo sender = group.sender != null ? group.sender : (PersonInfo) userInfo.getValue();
                            ListFactory.lastIndex(group.messages);

                            Drawable icon = null;
                            if (sender != null) {
                                IconCompat iconCompat = sender.iconCompat;
                                icon = iconCompat != null ? iconCompat.loadDrawable(ctx) : null;
                                if (icon == null) {
                                    int groupColor = ViewOptions.resolveColor(notif.color, -1, true, 3.0);
                                    icon = LetterIconBuilder.build(ctx, sender, groupColor, true);
                                }
                            }

                            CharSequence senderName = sender != null ? sender.name : null;
                            // Each row's text joins its group's messages with newlines through the
                            // given transform and limit.
                            String messageText = CollectionUtils.joinToString(
                                    group.messages, "\n", null, null, new DialogFactory(14), 30);

                            iconEntries.add(new IconEntry(icon, senderName, messageText));
                        }

                        Drawable icon = null;
                        // A one-to-one conversation shows the first sender found in any group; a
                        // group conversation shows the notification's large icon instead.
                        if (!isGroup) {
                            MessageGroup senderGroup = null;
                            for (MessageGroup g : groups) {
                                if (g.sender != null) {
                                    senderGroup = g;
                                    break;
                                }
                            }
                            if (senderGroup != null) {
                                PersonInfo sender = senderGroup.sender;
                                IconCompat iconCompat = sender.iconCompat;
                                icon = iconCompat != null ? iconCompat.loadDrawable(ctx) : null;
                                if (icon == null) {
                                    icon = LetterIconBuilder.build(ctx, sender, desiredColor, false);
                                }
                            }
                        } else {
                            Icon largeIcon = ApiCompat.getLargeIcon(notif);
                            if (largeIcon != null) {
                                icon = ApiCompat.loadDrawable(largeIcon, ctx);
                            }
                        }

                        messaging = new MessagingModel(icon, conversationTitle, null, iconEntries);
                    }
                }
            }

            // Non-messaging items get an empty row list, so views see an empty list instead of
            // null.
            List<IconEntry> messageIcons = messaging != null ? messaging.messages : null;
            if (messageIcons == null) {
                messageIcons = ContentMode.EMPTY;
            }

            CharSequence title;
            // The title falls back from the messaging title to the big content title, which is
            // dropped when it repeats texts.titleText, and then to the primary text. Example: a
            // big title equal to titleText gives a null title before the sub-text step.
            if (messaging == null || (title = (CharSequence) messaging.title) == null || title.length() == 0) {
                if (contentTitle != null && contentTitle.length() != 0) {
                    if (ObjectsUtil.equals(texts.titleText, contentTitle)) {
                        title = null;
                    } else {
                        title = contentTitle;
                    }
                } else {
                    title = texts.primaryText;
                }
            }

            // A non-empty sub-text is joined to the title with the concatenation_dot string, or
            // replaces an empty title.
            CharSequence subText = extras.getCharSequence("android.subText");
            if (subText != null && subText.length() != 0) {
                if (title != null && title.length() != 0) {
                    title = ctx.getString(R.string.concatenation_dot, title, subText);
                } else {
                    title = subText;
                }
            }

            CharSequence text;
            if (messaging != null) {
                // The multi-row messaging model carries no text, so that case ends up with an
                // empty string.
                CharSequence messagingText = (StringBuilder) messaging.text;
                text = messagingText == null ? "" : messagingText;
            } else {
                SpannableStringBuilder buffer = new SpannableStringBuilder();

                Notification notif = this.notification;
                boolean handled = false;

                // Car-extension unread conversations are read only when conversation-title support
                // is off, the icon API is supported and the extras contain car extensions.
                if (!FeatureFlags.conversationTitleSupport && FeatureFlags.iconApiSupport
                        && extras.containsKey("android.car.EXTENSIONS")) {
                    Notification.CarExtender extender = ApiCompat.newCarExtender(notif);
                    Notification.CarExtender.UnreadConversation conversation =
                            ApiCompat.getUnreadConversation(extender);

                    if (conversation != null) {
                        String[] participants = IntentSender2.getParticipants(conversation);
                        String[] messages = IntentSender2.getMessages(conversation);

                        // This path needs at least one participant and one message; otherwise
                        // handled stays false and the template branches run.
                        if (participants != null && participants.length != 0 && messages != null && messages.length != 0) {
                            StringBuilder participantsBuilder = new StringBuilder();

                            for (int i = 0; i < participants.length; i++) {
                                String participant = participants[i];
                                if (participant != null && participant.length() != 0) {
                                    participantsBuilder.append(participant);

                                    if (i < IntentSender2.getParticipants(conversation).length - 1) {
                                        participantsBuilder.append(", ");
                                    }
                                }
                            }

                            if (participantsBuilder.length() > 0) {
                                // Non-empty participant names are shown in bold (style 1 is
                                // Typeface.BOLD), followed by a line break and a blank line before
                                // the messages.
                                buffer.append(participantsBuilder, new StyleSpan(1), 0).append('\n');
                                if (messages.length != 0) {
                                    buffer.append('\n');
                                }
                            }

                            for (int i = 0; i < messages.length; i++) {
                                CharSequence message = messages[i];
                                if (message != null && message.length() != 0) {
                                    buffer.append(message);

                                    if (i < messages.length - 1) {
                                        DrawableUtilsKt.appendLineBreak(buffer);
                                    }
                                }
                            }

                            // handled is set after appending the summary, so the template branches
                            // below are skipped for this item.
                            TextBuilderHelper.appendSummary(extras, buffer);
                            handled = true;
                        }
                    }
                }

                if (!handled) {
                    boolean useDefault = true;
                    String style = this.template;
                    if (style != null) {
                        // Each case checks the exact style name with equals, so a hash match alone
                        // never selects a branch.
                        switch (style.hashCode()) {
                            case 680407814:
                                if (style.equals("android.app.Notification$BigPictureStyle")) {
                                    CharSequence bigText = extras.getCharSequence("android.bigText");
                                    if (bigText != null && bigText.length() != 0) {
                                        buffer.append(bigText);
                                    } else {
                                        // Big-picture and big-text styles show the big text when
                                        // present, else the default text, and both then add the
                                        // summary.
                                        TextBuilderHelper.appendDefaultText(extras, buffer);
                                    }

                                    TextBuilderHelper.appendSummary(extras, buffer);
                                    useDefault = false;
                                }
                                break;

                            case 945454168:
                                if (style.equals("android.app.Notification$InboxStyle")) {
                                    // Inbox lines are joined with line breaks; empty or null lines
                                    // are skipped.
                                    CharSequence[] lines = extras.getCharSequenceArray("android.textLines");
                                    if (lines != null && lines.length != 0) {
                                        for (int i = 0; i < lines.length; i++) {
                                            CharSequence line = lines[i];
                                            if (line != null && line.length() != 0) {
                                                buffer.append(line);
                                                if (i < lines.length - 1) {
                                                    DrawableUtilsKt.appendLineBreak(buffer);
                                                }
                                            }
                                        }
                                    }

                                    TextBuilderHelper.appendSummary(extras, buffer);
                                    useDefault = false;
                                }
                                break;

                            case 2098068913:
                                if (style.equals("android.app.Notification$BigTextStyle")) {
                                    CharSequence bigText = extras.getCharSequence("android.bigText");
                                    if (bigText != null && bigText.length() != 0) {
                                        buffer.append(bigText);
                                    } else {
                                        TextBuilderHelper.appendDefaultText(extras, buffer);
                                    }

                                    TextBuilderHelper.appendSummary(extras, buffer);
                                    useDefault = false;
                                }
                                break;
                        }
                    }

                    // A null template or any template other than these three gets only the default
                    // text, without a summary.
                    if (useDefault) {
                        TextBuilderHelper.appendDefaultText(extras, buffer);
                    }
                }

                // Every TextAppearanceSpan is removed from the built text, while other spans, such
                // as the bold participants, stay.
                TextAppearanceSpan[] appearances = buffer.getSpans(0, buffer.length(), TextAppearanceSpan.class);
                for (TextAppearanceSpan span : appearances) {
                    buffer.removeSpan(span);
                }
                text = buffer;
            }

            Drawable shortcutIcon = null;
            // A failure while loading the shortcut icon is wrapped and then caught here, leaving
            // the icon null so the fallbacks below apply.
            if (FeatureFlags.shortcutSupport) {
                ShortcutInfo shortcut = this.content.shortcut;
                if (shortcut != null) {
                    try {
                        Object source = ((LazyHolder) helper.shortcutLauncher).getValue();
                        int userId = ((UserDataRepository) ((LazyHolder) helper.userDataLazy).getValue()).getStatus();
                        ShortcutLauncher holder = (ShortcutLauncher) source;
                        try {
                            shortcutIcon = ShortcutIcons.loadIcon(holder.shortcutManager, shortcut, userId);
                        } catch (Exception e) {
                            throw new NougatShortcutOpException(1, e);
                        }
                    } catch (NougatShortcutOpException e) {
                        // the shortcut icon stays unset
                    }
                }
            }

            boolean isBigPicture = ObjectsUtil.equals(this.template, "android.app.Notification$BigPictureStyle");

            // Icon fallback order: shortcut icon, messaging icon, then for big-picture items the
            // "android.largeIcon.big" extra (as an Icon or a Bitmap) or the large icon, and for
            // other items the large icon.
            if (shortcutIcon == null) {
                shortcutIcon = (messaging != null && messaging.icon != null)
                        ? (Drawable) messaging.icon
                        : null;

                if (shortcutIcon == null) {
                    if (isBigPicture) {
                        if (this.extras.containsKey("android.largeIcon.big")) {
                            Parcelable iconParcel = FeatureFlags.parcelableIconSupport
                                    ? (Parcelable) ServiceQueryHelper.resolveParcelable(this.extras)
                                    : this.extras.getParcelable("android.largeIcon.big");

                            if (iconParcel != null) {
                                if (FeatureFlags.iconApiSupport && IntentSender2.isIcon(iconParcel)) {
                                    shortcutIcon = ApiCompat.loadDrawable(ApiCompat.toIcon(iconParcel), ctx);
                                } else {
                                    shortcutIcon = iconParcel instanceof Bitmap
                                            ? new IconResult((Bitmap) iconParcel)
                                            : null;
                                }
                            }
                        } else if (FeatureFlags.iconApiSupport) {
                            Icon largeIcon = ApiCompat.getLargeIcon(this.notification);
                            if (largeIcon != null) {
                                shortcutIcon = ApiCompat.loadDrawable(largeIcon, ctx);
                            }
                        }
                    } else if (FeatureFlags.iconApiSupport) {
                        Icon largeIcon = ApiCompat.getLargeIcon(this.notification);
                        if (largeIcon != null) {
                            shortcutIcon = ApiCompat.loadDrawable(largeIcon, ctx);
                        }
                    }
                }
            }

            // The last fallback is the small icon or a bell drawable, tinted with the resolved
            // notification color and scaled to half size, so the model always has an icon.
            if (shortcutIcon == null) {
                Drawable sourceIcon = null;
                if (FeatureFlags.iconApiSupport) {
                    Icon smallIcon = ApiCompat.getSmallIcon(this.notification);
                    if (smallIcon != null) {
                        sourceIcon = ApiCompat.loadDrawable(smallIcon, ctx);
                    }
                }

                if (sourceIcon == null) {
                    sourceIcon = BitmapLoader.loadBitmapDrawable(ctx, R.drawable.ic_unthemed_bell);
                }

                int iconColor = ViewOptions.resolveColor(
                        this.notification.color, -1, true, 3.0);

                ResolvedColor colors = new ResolvedColor(-1, iconColor);

                Drawable wrapped = DrawableUtils.wrap(sourceIcon);
                shortcutIcon = new ScaledDrawable(wrapped, colors, 0.5F);
            }

            IconResult bigPicture = null;

            // The big picture is taken only for big-picture templates whose extras contain
            // "android.picture".
            if (isBigPicture && this.extras.containsKey("android.picture")) {
                Bitmap pictureBitmap = (Bitmap) (FeatureFlags.parcelableIconSupport
                        ? (Parcelable) ServiceQueryHelper.getPicture(this.extras)
                        : this.extras.getParcelable("android.picture"));
                if (pictureBitmap != null) {
                    bigPicture = new IconResult(pictureBitmap);
                }
            }

            // The picture description is read only for big-picture templates, and only with
            // shortcut support.
            String pictureDescription = (isBigPicture && FeatureFlags.shortcutSupport)
                    ? this.extras.getString("android.pictureContentDescription")
                    : null;

            NotificationViewModel newModel = new NotificationViewModel(
                    modelId, title, text, messageIcons, shortcutIcon, bigPicture,
                    pictureDescription, actionItems, reply);

            // Store the model unless another thread already stored one.
            while (!this.cachedModel.compareAndSet(null, newModel) && this.cachedModel.get() == null) {
            }
            return newModel;
        } catch (Throwable thrown) {
            // Any failure propagates unchanged and leaves the cache empty, so the next call tries
            // again.
            throw rethrow(thrown);
        }
    }

    public final boolean dismissIfAllowed(DialogScope controller) {
        // Only non-ongoing items are cancelled, with reason -2 for compact items and -5 for
        // others; ongoing ones return false without a cancel.
        return this.isDismissible && this.cancelWithReason(controller, this.isCompact ? -2 : -5);
    }

    public MediaConnection(Context context, StatusBarNotification source, NotificationContent content, int apply) {
        // No extra actions; the item is compact when bit 16 of apply is clear. Example: apply 0
        // gives a compact item, apply 16 a non-compact one.
        this(context, source, content, ContentMode.EMPTY, (apply & 16) == 0);
    }

    /**
     * Rebuilds an item for the same notification: bit 2 keeps the other item's content and bit 4
     * keeps its extra actions, otherwise the new ones are used, and the copy is never compact. The
     * cached model and lazy texts start over.
     */
    public MediaConnection(MediaConnection other, NotificationContent newContent, Collection newExtraActions, int apply) {
        this(other.context, other.statusBarNotification,
                (apply & 2) != 0 ? other.content : newContent,
                (apply & 4) != 0 ? other.extraActions : newExtraActions,
                false
        );
    }

    /**
     * Derives every flag from the notification and the content once; fields are final, so a
     * changed notification needs a new item.
     */
    public MediaConnection(Context context, StatusBarNotification source, NotificationContent content, Collection extras, boolean dismissible) {
        this.context = context;
        this.statusBarNotification = source;
        this.content = content;
        this.extraActions = extras;
        this.isCompact = dismissible;

        this.appSource = new ItemState(
                source.getPackageName(),
                source.getUser()
        );

        Notification notif = source.getNotification();
        this.notification = notif;

        // Reading a value unparcels the extras; a bad parcel falls back to an empty bundle.
        Bundle safeExtras;
        try {
            safeExtras = notif.extras;
            safeExtras.getInt("");
        } catch (IllegalArgumentException e) {
            safeExtras = Bundle.EMPTY;
        }
        this.extras = safeExtras;

        this.template = this.extras.getString("android.template");

        // A null or unknown category string finds no entry and becomes NONE.
        NotificationCategory temp = categoriesByName.get(notif.category);
        this.category = temp != null ? temp : NotificationCategory.NONE;

        this.keyHash = this.statusBarNotification.getKey().hashCode();

        boolean groupFlag = false;
        // A summary flag without a group key does not count as a group summary.
        if (notif.getGroup() != null && (notif.flags & Notification.FLAG_GROUP_SUMMARY) == Notification.FLAG_GROUP_SUMMARY) {
            groupFlag = true;
        }
        this.hasGroup = groupFlag;

        boolean dismissibleFlag = (notif.flags & Notification.FLAG_ONGOING_EVENT) != Notification.FLAG_ONGOING_EVENT;
        this.isDismissible = dismissibleFlag;

        this.lazyTexts = new LazyValue(new LazyInitializer(0, this));

        this.cachedModel = new AtomicReference<>();

        // An item counts as a conversation when it has a conversation title, the MESSAGE category
        // or the MessagingStyle template.
        boolean conversationFlag = this.content.conversationTitle != null
                || this.category == NotificationCategory.MESSAGE
                || "android.app.Notification$MessagingStyle".equals(this.template);

        this.isConversation = conversationFlag;

        boolean groupConversationFlag;
        if (conversationFlag) {
            // With group-conversation support the explicit extra is read; with only
            // conversation-title support, having a conversation title counts as a group
            // conversation.
            if (FeatureFlags.groupConversationSupport) {
                groupConversationFlag = this.extras.getBoolean("android.isGroupConversation");
            } else if (FeatureFlags.conversationTitleSupport) {
                groupConversationFlag = this.extras.containsKey("android.conversationTitle");
            } else {
                groupConversationFlag = false;
            }
        } else {
            groupConversationFlag = false;
        }
        this.isGroupConversation = groupConversationFlag;

        this.lazyLock = DelayCalculator.lazy(3, new LazyInitializer(1, this));

        // 0: suppressed, 1: default, 2: alerting, 3: alerting conversation
        int alertLevel = 1;
        // Example: a dismissible MessagingStyle item that is alerting, with priorityLevel 0, gets
        // level 3; the same non-conversation item in the PROGRESS category stays at 1, and a
        // priorityLevel of 1 also keeps it at 1.
        if (this.template == null || styleClassNames.contains(this.template)) {
            NotificationContent state = this.content;
            if (!state.hidden && !state.silent) {
                if (state.alerting) {
                    int priorityLevel = state.priorityLevel == 1 ? 1 : 0;
                    if (this.isDismissible && priorityLevel == 0) {
                        if (this.isConversation) {
                            alertLevel = 3;
                        } else if (!lowPriorityCategories.contains(this.category)) {
                            alertLevel = 2;
                        }
                    }
                }
            } else {
                alertLevel = 0;
            }
        } else {
            alertLevel = 0;
        }

        this.alertLevel = alertLevel;
    }

    /**
     * Binds a popup tile. With updateTexts, title, body, picture, message rows and chips come from
     * the model; without it, texts come from getTexts, and the picture, rows and chips are hidden
     * or cleared.
     */
    public final void bindPopupView(UserDataSource userDataSource, DataStore dataStore, DialogScope scope,
                                    NotificationViewModel model, ActionTile view, boolean dismissible,
                                    boolean updateTexts, boolean canUseInlineReply) {
        CharSequence primaryText = updateTexts ? model.title : getTexts().primaryText;
        String titleText = getTexts().titleText;

        // An empty primary text falls back to titleText, and the title view is hidden only when
        // both are empty.
        boolean noText = primaryText == null || primaryText.length() == 0;
        boolean hasTitle = !noText || (titleText != null && titleText.length() != 0);

        view.titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        if (hasTitle) {
            view.titleView.setText(noText ? titleText : primaryText);
        }

        this.bindSubText(view);

        IconResult leadingImage = updateTexts ? model.image : null;
        CharSequence bodyText = updateTexts ? model.text : getTexts().secondaryText;

        boolean hasLeadingMessage = leadingImage != null;

        // The icon is always shown from the model, even when updateTexts is false.
        view.iconView.setVisibility(View.VISIBLE);
        view.iconView.setImageDrawable(model.icon);

        if (updateTexts) {
            view.contentView.setVisibility(View.GONE);
            // In model mode the body goes to bodyView and contentView is hidden; bodyText must be
            // non-null, since its length is read directly.
            boolean bodyVisible = bodyText.length() > 0;
            view.bodyView.setVisibility(bodyVisible ? View.VISIBLE : View.GONE);
            if (bodyVisible) {
                view.bodyView.setText(bodyText);
            }
        } else {
            boolean bodyVisible = bodyText != null && bodyText.length() != 0;
            view.contentView.setVisibility(bodyVisible ? View.VISIBLE : View.GONE);
            if (bodyVisible) {
                view.contentView.setText(bodyText);
            }
            view.bodyView.setVisibility(View.GONE);
        }

        view.imageView.setVisibility(hasLeadingMessage ? View.VISIBLE : View.GONE);
        if (hasLeadingMessage) {
            view.imageView.setImageDrawable(leadingImage);
            view.imageView.setContentDescription(model.imageDescription);
        }

        List<IconEntry> messages = model.messages;
        int messageCount = messages.size();
        ViewGroup convContainer = view.conversationContainer;

        // Conversation rows are reused: missing rows are inflated and surplus rows are removed
        // from the end. Example: five entries and two rows inflate three; two entries and five
        // rows remove three starting at index 2.
        if (updateTexts && messageCount != 0) {
            int delta = messageCount - convContainer.getChildCount();
            if (delta != 0) {
                if (delta > 0) {
                    for (int i = 0; i < delta; i++) {
                        View layout = ViewInflater.inflate(
                                convContainer, R.layout.popup_tile_notification_conversation_item);
                        layout.setTag(new ConversationItemTag(userDataSource, layout));
                        convContainer.addView(layout);
                    }
                } else {
                    convContainer.removeViews(messageCount, -delta);
                }
            }

            for (int i = 0; i < messageCount; i++) {
                IconEntry entry = messages.get(i);
                ConversationItemTag tag = (ConversationItemTag) ContextHolder.get(convContainer, i).getTag();

                Drawable icon = entry.icon;
                tag.iconView.setImageDrawable(icon);

                CharSequence label = entry.label;
                boolean hasLabel = label != null && label.length() != 0;
                tag.labelView.setVisibility(hasLabel ? View.VISIBLE : View.GONE);
                if (hasLabel) {
                    tag.labelView.setText(label);
                }

                String packageName = entry.packageName;
                boolean hasPackageName = packageName != null && packageName.length() != 0;
                tag.packageView.setVisibility(hasPackageName ? View.VISIBLE : View.GONE);
                if (hasPackageName) {
                    tag.packageView.setText(packageName);
                }
            }
        } else if (convContainer.getChildCount() > 0) {
            // Outside model mode, or with no entries, all rows are removed.
            convContainer.removeAllViews();
        }

        ViewGroup chipContainer = view.chipContainer;
        if (updateTexts && canUseInlineReply) {
            InlineReply reply = model.inlineReply;
            // The reply action is shown as reply chips, so its own chip is skipped.
            boolean hasWearableAction = reply != null && dismissible;
            // The skip removes the action at index 0, which buildModel moves the reply action to.
            int skipped = hasWearableAction ? 1 : 0;
            Context context = view.rootView.getContext();
            List<NotificationAction> actions = model.actions;
            int actionCount = actions.size() - skipped;
            List choices = reply != null ? reply.choices : null;
            int replyCount = choices != null ? choices.size() : 0;
            // Chips are action chips first, then reply chips. Example: three actions, a reply with
            // two choices and dismissible true give actionCount 2 and four chips; chips 0 and 1
            // show actions 1 and 2, chips 2 and 3 show choices 0 and 1.
            int totalChips = replyCount + actionCount;
            int delta = totalChips - chipContainer.getChildCount();

            if (delta != 0) {
                if (delta > 0) {
                    for (int i = 0; i < delta; i++) {
                        // New chips get the data store's typeface; reused chips keep the one they
                        // had.
                        Chip chip = new Chip(context, null);
                        chip.setTypeface(((AppDataStore) dataStore).typefaceFactory.create(true, true).typeface);
                        chipContainer.addView(chip);
                    }
                } else {
                    chipContainer.removeViews(totalChips, -delta);
                }
            }

            int childCount = chipContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (i < actionCount) {
                    NotificationAction action = actions.get(i + skipped);
                    Chip chip = (Chip) ContextHolder.get(chipContainer, i);
                    chip.setText(action.title);
                    chip.setTag(action);
                    chip.setChipIcon(action.icon);
                    // Action chips have no outline, while reply chips below get the reply stroke
                    // width and no icon.
                    chip.setChipStrokeWidth(0.0F);
                    chip.setOnClickListener(new ActionChipClickListener(this, scope, model, action, 0));
                } else {
                    float strokeWidth = ComponentAccess.getDimension(
                            context, R.dimen.notification_reply_chip_stroke_width);
                    CharSequence replyText = (CharSequence) choices.get(i - actionCount);
                    Chip chip = (Chip) ContextHolder.get(chipContainer, i);

                    chip.setText(replyText);
                    chip.setTag(replyText);
                    chip.setChipIcon(null);
                    chip.setChipStrokeWidth(strokeWidth);
                    chip.setOnClickListener(new ReplyChipClickListener(scope, reply, chip, 1));
                }
            }
        } else if (chipContainer.getChildCount() > 0) {
            chipContainer.removeAllViews();
        }
    }

    @Override
    public String toString() {
        return "Ln(cc=" + getTexts() + ')';
    }

    /**
     * Formats the sub-text with a bullet prefix and caches the result on the texts object,
     * formatting again only when the source text changes; the view is hidden when there is no
     * sub-text source.
     */
    public final void bindSubText(NotificationPreviewTile view) {
        NotificationTexts model = getTexts();
        String formatted;
        if (model.subTextSource == null) {
            formatted = null;
        } else {
            CharSequence subText = model.subTextSource.getText();
            if (ObjectsUtil.equals(subText, model.lastSubText)) {
                formatted = model.lastSubTextFormatted;
            } else {
                model.lastSubText = subText;
                String result = " • " + subText;
                model.lastSubTextFormatted = result;
                formatted = result;
            }
        }

        boolean hidden = formatted == null || formatted.length() == 0;
        view.subTextView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (!hidden) {
            view.subTextView.setText(formatted);
        }
    }

    static {
        // Maps each category's string form to the category, for the constructor's lookup.
        NotificationCategory[] categories = NotificationCategory.getEntries().toArray(new NotificationCategory[0]);
        categoriesByName = new HashMap<>();

        for (NotificationCategory category : categories) {
            categoriesByName.put(category.getAsString(), category);
        }

        lowPriorityCategories = SetUtil.setOf(new NotificationCategory[]{
                NotificationCategory.PROMO,
                NotificationCategory.SYSTEM,
                NotificationCategory.PROGRESS,
                NotificationCategory.ERROR,
                NotificationCategory.SERVICE
        });

        styleClassNames = SetUtil.setOf(new String[]{
                "android.app.Notification$Style",
                "android.app.Notification$MessagingStyle",
                "android.app.Notification$BigTextStyle",
                "android.app.Notification$InboxStyle",
                "android.app.Notification$BigPictureStyle",
                "android.app.Notification$DecoratedCustomViewStyle"
        });
    }

    // A media session's row reaches the notification of its session through these.

    /** What a tap on the session row records of this notification. */
    public final ConnectionState state = new ConnectionState(this);
    /** Set when a session row is paired with this notification: whether it carries the session. */
    public boolean hasController;
    /** Set at the pairing: the artwork the notification carries (its large icon); null for none. */
    public Object artSource;

    /** Opens what the notification opens, from the row's view. */
    public final boolean openSession(SessionSource source, View view) {
        // Gives the same result as onContentClick, including auto-cancel with the content-click
        // reason codes.
        return onContentClick(source, view);
    }

    /** Dismisses the notification, as a swipe of its row asks. */
    public final boolean connectSession(SessionSource source) {
        // Returns false for ongoing notifications, since dismissIfAllowed checks isDismissible
        // before cancelling.
        return dismissIfAllowed(source);
    }
}
