/*
 * Runs one of seventeen two-argument callbacks, picked by a branch index fixed at construction,
 * using a target and an extra object stored with it. invoke casts its two arguments and the two
 * stored objects to the types that branch expects. It then does one job: binds a details row,
 * opens a share or upload chooser, fills an icon row, launches a coroutine block, computes an icon
 * scale, or starts the wallpaper preview transition. Every branch returns UnitResult.UNIT. A
 * branch and stored objects that do not match throw ClassCastException only when invoke runs, not
 * at construction.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.util.ArrayList;

import np.NPFog;

public final class ActionHandler2 implements SuspendFunction {
    // Selects which of the callbacks below this instance runs.
    public final int branch;
    /**
     * The object the chosen branch acts on; its real type depends entirely on branch, such as an
     * adapter, an intent list or a shared state.
     */
    public final Object target;
    /**
     * Second branch-specific payload, cast inside invoke alongside target; for branch 13 it is the
     * label text.
     */
    public final Object extra;

    /**
     * Fixes the branch at 13 and casts runnable to ContinuationLambda here, so a SuspendFunction
     * of another type fails in this constructor rather than later in invoke.
     */
    public ActionHandler2(SuspendFunction runnable, CharSequence text) {
        this.branch = 13;
        this.target = (ContinuationLambda) runnable;
        this.extra = text;
    }

    /**
     * General form with no checks; any branch outside 0 to 16 reaches the default case, which
     * treats target as an IconSizeRequest and extra as a SizeInfo.
     */
    public ActionHandler2(Object target, int branch, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first_, Object second_) {
        // Shared return value; no branch returns anything else.
        UnitResult result = UnitResult.UNIT;
        Object extra_ = this.extra;
        Object target_ = this.target;

        switch (this.branch) {
            case 0: {
                View view = (View) first_;
                DetailsListItem detailsListItem = (DetailsListItem) second_;
                DetailsAdapter dhAdapter = (DetailsAdapter) target_;
                ItemBindingOptions itemBindingOptions = (ItemBindingOptions) extra_;
                // Cases 0 and 1 differ only in whether extra is binding options or binding state,
                // which selects a different bindItem overload on the adapter's handler.
                dhAdapter.handler.bindItem(detailsListItem, itemBindingOptions, view);
                return result;
            }
            case 1: {
                View view = (View) first_;
                DetailsListItem detailsListItem = (DetailsListItem) second_;
                DetailsAdapter dhAdapter = (DetailsAdapter) target_;
                ItemBindingState itemBindingState = (ItemBindingState) extra_;
                dhAdapter.handler.bindItem(detailsListItem, itemBindingState, view);
                return result;
            }
            case 2: {
                PromptResultEvent promptResultEvent = (PromptResultEvent) first_;
                View view = (View) second_;
                Intent intent = (Intent) target_;
                PreferenceScreen preferenceScreen = (PreferenceScreen) extra_;
                // The chooser title comes from the share_backup string resource; the view argument
                // is not read.
                CharSequence charSequence = preferenceScreen.context.getText(R.string.share_backup);
                DelayHelper.startActivity(Intent.createChooser(intent, charSequence), promptResultEvent.activity, null);
                return result;
            }
            case 3: {
                PromptResultEvent promptResultEvent = (PromptResultEvent) first_;
                View view = (View) second_;
                ArrayList<Intent> arrayList = (ArrayList<Intent>) target_;
                PreferenceScreen preferenceScreen = (PreferenceScreen) extra_;
                // Removes the first intent from the target list itself, so the list shrinks by one
                // and an empty list throws IndexOutOfBoundsException. With three intents, the
                // first becomes the chooser's base intent and the other two become its initial
                // intents.
                Intent createChooser = Intent.createChooser(arrayList.remove(0), preferenceScreen.context.getText(R.string.upload_backup));
                // This key is Intent.EXTRA_INITIAL_INTENTS; the array cast works because Intent
                // implements Parcelable.
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Intent[0]));
                DelayHelper.startActivity(createChooser, promptResultEvent.activity, null);
                return result;
            }
            case 4: {
                AppListSource appListSource = (AppListSource) first_;
                View view = (View) second_;
                TextView textView = view.findViewById(NPFog.d(2144409410));
                TypefaceSource typefaceSource = (TypefaceSource) target_;
                BitmapHolder bitmapHolder = (BitmapHolder) extra_;
                Easing interpolator = Interpolators.DEFAULT;
                textView.setTypeface(typefaceSource.getTypeface());
                // The label starts fully transparent after its typeface is set; the launched block
                // receives the view, the default easing and the bitmap holder.
                textView.setAlpha(0);
                CoroutineLauncher.launch(appListSource.scope, null, new IconFadeInBlock(appListSource, textView, interpolator, bitmapHolder, null), 3);
                return result;
            }
            case 5: {
                AppListSource appListSource = (AppListSource) first_;
                View view = (View) second_;
                AppCompatImageView iconView = view.findViewById(R.id.icon_image_view);
                TextView labelView = view.findViewById(R.id.content_text_view);
                IconPackSelection iconPackSelection = (IconPackSelection) target_;
                Drawable drawable = (Drawable) extra_;
                // Cases 5 and 11 fill the same icon and label views and differ only in where the
                // label comes from: the icon pack title here, the loader's label there.
                labelView.setText(iconPackSelection.title);
                iconView.setImageDrawable(drawable);
                return result;
            }
            case 6: {
                PromptResultEvent promptResultEvent = (PromptResultEvent) first_;
                SelectedOptionsHolder selectedOptionsHolder = (SelectedOptionsHolder) second_;
                SelectionState selectionState = (SelectionState) target_;
                ItemListener itemListener = (ItemListener) extra_;
                // The listener block is launched only when the selection actually changes, so an
                // equal selection delivered again does nothing.
                if (!selectedOptionsHolder.equals(selectionState.selected)) {
                    // The new selection is stored before the block is launched.
                    selectionState.selected = selectedOptionsHolder;
                    CoroutineLauncher.launch(promptResultEvent.scope, null, new ItemSelectionBlock(itemListener, promptResultEvent, null), 3);
                }
                return result;
            }
            case 7: {
                Prompt prompt = (Prompt) first_;
                View view = (View) second_;
                NotificationState notificationState = (NotificationState) target_;
                DialogHost dialogHost = (DialogHost) extra_;
                // The notification permission is checked only when DebugFlags.ENABLED is set;
                // otherwise, or when the permission is already held, the dialog actions with
                // branch 23 are queued through fetchEntry.
                boolean enabled = DebugFlags.ENABLED;
                if (enabled && !((UsageAccessChecker) notificationState.checker).hasPermission("android.permission.POST_NOTIFICATIONS")) {
                    CoroutineLauncher.launch(notificationState.scope, null, new PermissionRequestBlock(notificationState, prompt, null), 3);
                } else {
                    CoreUtils.fetchEntry(notificationState.database, new DialogActions(dialogHost, 23, notificationState));
                }
                return result;
            }
            case 8: {
                ComponentRef componentRef = (ComponentRef) first_;
                View view = (View) second_;
                // The coroutine scope is looked up from the component's key instead of being taken
                // from a passed object.
                KeyedScope coroutineScope = ContextHolder.get(componentRef.key);
                BillingSource billingSource = (BillingSource) target_;
                ErrorSnackbar errorSnackbar = (ErrorSnackbar) extra_;
                CoroutineLauncher.launch(coroutineScope, null, new SqlGuardedContinuation(billingSource, errorSnackbar, null), 3);
                return result;
            }
            case 9: {
                AppItem appItem = (AppItem) first_;
                ScaleHolder scaleHolder = (ScaleHolder) second_;
                IconRequest iconRequest = (IconRequest) target_;
                LayoutConfig layoutConfig = (LayoutConfig) extra_;
                // Case 9 measures the app item and converts the computed pixel size to
                // density-independent units. For example, computeSize returning 96 at density 2.0
                // gives 48 to fromRaw, and that result becomes the holder's scale.
                SizeInfo sizeInfo = ((WidgetRetryCall) iconRequest.iconSource).measure(appItem);
                scaleHolder.scale = CursorQueries.fromRaw(DelayCalculator.computeSize(layoutConfig.metrics, sizeInfo.width) / iconRequest.context.getResources().getDisplayMetrics().density);
                return result;
            }
            case 10: {
                PromptResultEvent promptResultEvent = (PromptResultEvent) first_;
                View view = (View) second_;
                AppWidgetKey appWidgetKey = (AppWidgetKey) target_;
                IconLoader iconLoader = (IconLoader) extra_;
                CoroutineLauncher.launch(appWidgetKey.scope, null, new KeyLoadBlock(appWidgetKey, iconLoader, null), 3);
                return result;
            }
            case 11: {
                AppListSource appListSource = (AppListSource) first_;
                View view = (View) second_;
                AppCompatImageView iconView = view.findViewById(R.id.icon_image_view);
                TextView labelView = view.findViewById(R.id.content_text_view);
                IconLoader iconLoader = (IconLoader) target_;
                Drawable drawable = (Drawable) extra_;
                labelView.setText(iconLoader.label);
                iconView.setImageDrawable(drawable);
                return result;
            }
            case 12: {
                PromptResultEvent event = (PromptResultEvent) first_;
                View view = (View) second_;
                BaseActivity lens = event.activity;
                // Three of the paddings use the material16 dimension and one uses material8; the
                // material8 value is passed as the last argument to setPadding.
                int padding_primary = ComponentAccess.getDimen(lens, R.dimen.material16);
                int padding_secondary = ComponentAccess.getDimen(lens, R.dimen.material8);
                int padding_tertiary = ComponentAccess.getDimen(lens, R.dimen.material16);
                int padding_quaternary = ComponentAccess.getDimen(lens, R.dimen.material16);
                AnimationUtils.setPadding(view, padding_tertiary, padding_quaternary, padding_primary, padding_secondary);
                ListParams listParams = (ListParams) target_;
                ListFactory listFactory = (ListFactory) extra_;
                ItemSource itemSource = listParams.itemSource;
                Resolver resolver = listParams.resolver;
                HostScope scope = event.scope;
                // The ListLoader instance is not kept; only its construction, with the event,
                // view, scope, factory and list parameters, happens here.
                new ListLoader(event, view, scope, listFactory, false, null, listParams.spec, listParams.filter, listParams.sorter, itemSource, resolver);
                return result;
            }
            case 13: {
                AppListSource iconSource = (AppListSource) first_;
                View view = (View) second_;
                AppCompatImageView iconView = view.findViewById(R.id.icon_image_view);
                TextView labelView = view.findViewById(R.id.content_text_view);
                // Case 13 gathers the icon, label and action-area views and hands them, with the
                // stored action and text, to a block launched in the source's scope.
                View actionArea = view.findViewById(NPFog.d(2144409268));
                ContinuationLambda action = (ContinuationLambda) target_;
                CharSequence text = (CharSequence) extra_;
                CoroutineLauncher.launch(iconSource.scope, null, new IconLabelBlock(actionArea, (SuspendFunction) action, view, iconView, labelView, text, null), 3);
                return result;
            }
            case 14: {
                PromptResultEvent promptResultEvent = (PromptResultEvent) first_;
                View view = (View) second_;
                ActionWrapper actionWrapper = (ActionWrapper) target_;
                DetailsHost host = actionWrapper.host;
                ActionState state = actionWrapper.state;
                // The host is registered with a new registration built from the action state. Then
                // the preference screen's entry is acquired from the wrapper's database, and only
                // after both calls is the wrapper disabled.
                HostRegistration registration = new HostRegistration(state.contextHolder, state.actionTarget);
                host.register(registration);
                CoreUtils.acquireEntry(actionWrapper.database, ((PreferenceScreen) extra_).entry, false, null, 4);
                actionWrapper.setEnabled(false);
                return result;
            }
            case 15: {
                Prompt prompt = (Prompt) first_;
                View view = (View) second_;
                SharedState sharedState = (SharedState) target_;
                ActionBinder binder = (ActionBinder) extra_;
                // The launched block gets the shared state, the binder and the prompt that
                // triggered this call.
                CoroutineLauncher.launch(sharedState.scope, null, new ActionLaunchBlock(sharedState, binder, prompt, null), 3);
                return result;
            }
            case 16: {
                View view = (View) first_;
                WallpaperItem wallpaperItem = (WallpaperItem) second_;
                WallpaperCollectionActivity activity = ((WallpaperAdapter) target_).activity;
                WallpaperHolder holder = (WallpaperHolder) extra_;
                activity.getClass();
                NavigationCallback callback = new NavigationCallback();
                // The callback starts active and is switched off only in the branch below where no
                // preview image is available.
                callback.active = true;
                // Before the preview opens, the applied flag is cleared, any scrolling of the
                // wallpaper list is halted and the secondary menu toggle is shown.
                activity.setWallpaperApplied(false);
                RecyclerView rvWallpapers = activity.wallpaperList;
                if (rvWallpapers == null) rvWallpapers = null;
                rvWallpapers.stopScroll();
                MenuToggle mainMenuToggle = activity.secondaryMenuToggle;
                if (mainMenuToggle == null) mainMenuToggle = null;
                mainMenuToggle.setShown(true);
                ImageView preview = holder.preview;
                activity.setPreviewImage(preview);
                // The transition runs only when the tapped preview carries an ImageTag. Otherwise
                // the callback is deactivated and an activity refresh task is queued through
                // fetchEntry instead.
                if (CursorQueries.getTag(preview) == null || !(CursorQueries.getTag(preview) instanceof ImageTag)) {
                    callback.active = false;
                    ActivityRefreshTask task = new ActivityRefreshTask(5, activity);
                    CoreUtils.fetchEntry(activity.getDatabase(), new DispatchAction(20, task));
                } else {
                    WallpaperInfo info = wallpaperItem.info;
                    ImageView before = activity.thumbnailImage;
                    if (before == null) before = null;
                    // The full image address is a fixed base with info.path appended.
                    String str = SupportUtils.concatStrings("https://images.backdrop.example/", info.path);
                    ImageLoader imageLoader = ConfigValue.get(before.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(before.getContext());
                    builder.url = str;
                    builder.target(before);

                    String str2 = info.category;
                    // The disk cache key comes from the wallpaper category and stays null when
                    // there is no category.
                    CacheKey create = str2 != null ? new CacheKey(str2) : null;
                    builder.diskKey = create;

                    // The memory key joins path and variant with a bar; for example, path
                    // "a/b.jpg" with variant 2 gives "a/b.jpg|2". The same string is also used as
                    // the cache key.
                    str2 = info.path + "|" + wallpaperItem.variant;
                    CacheKey key = str2 != null ? new CacheKey(str2) : null;
                    builder.memoryKey = key;
                    builder.cacheKey = str2;
                    // The same callback is passed twice, so the load listener sees the active flag
                    // set above.
                    builder.listener = new LoadListener(callback, activity, info, callback);
                    imageLoader.load(builder.build());
                    ImageView after = activity.thumbnailImage;
                    if (after == null) after = null;
                    ActivityAction endAction = new ActivityAction(activity, 10, callback);
                    // Pivots at the top-left corner make the scale animations grow from the same
                    // corner that the X and Y animations move.
                    TransitionBounds bounds = AnimationUtils.computeBounds(preview, after);
                    after.setPivotX(0.0f);
                    after.setPivotY(0.0f);
                    AnimatorSet set = new AnimatorSet();
                    // The corner radius is 16 dp in pixels, divided by the starting scale so the
                    // corners still look about 16 dp while the view is shrunk. For example,
                    // density 2.5 gives 40 px, and a start scale of 0.4 passes 100, which animates
                    // to 0.
                    float radius = 16 * after.getResources().getDisplayMetrics().density;
                    float start = bounds.scale;
                    // The bounds animator runs together with a move along X from the start
                    // rectangle's left edge to the target's left edge.
                    AnimatorSet.Builder builder2 = set.play(AnimationUtils.createAnimator(after, bounds.fromRect, bounds.toRect, radius / start, 0.0f)).with(ObjectAnimator.ofFloat(after, View.X, bounds.startRect.left, bounds.toRect.left));
                    ImageView imageView = after;
                    Property property = View.Y;
                    TransitionBounds bounds1 = bounds;
                    float start1 = bounds1.startRect.top;
                    float end = bounds1.toRect.top;
                    // Y moves from the start rectangle's top to the target's top, while both
                    // scales grow from bounds.scale to 1, all in the same set.
                    builder2.with(ObjectAnimator.ofFloat(imageView, property, start1, end)).with(ObjectAnimator.ofFloat(imageView, View.SCALE_X, bounds1.scale, 1.0f)).with(ObjectAnimator.ofFloat(imageView, View.SCALE_Y, bounds1.scale, 1.0f));
                    // When the set ends, the listener runs the activity action built with branch
                    // 10 and the callback.
                    set.addListener(new TransitionListener(imageView, 0, endAction));
                    set.setInterpolator(new DecelerateInterpolator());
                    // The whole transition lasts 300 ms and slows toward its end.
                    set.setDuration(300L);
                    set.start();
                    // Zero is View.VISIBLE; the thumbnail is shown right after the animation
                    // starts.
                    after.setVisibility(0);
                }
                return result;
            }
            default: {
                // Mirrors case 9, but the size request supplies the measuring source and context,
                // and the metrics come from the width of the SizeInfo passed as extra.
                AppItem item = (AppItem) first_;
                ScaleHolder scaleHolder = (ScaleHolder) second_;
                IconSizeRequest sizeRequest = (IconSizeRequest) target_;
                SizeInfo sizeInfo = ((WidgetRetryCall) sizeRequest.iconSource).measure(item);
                SizeSpec available = ((SizeInfo) extra_).width;
                scaleHolder.scale = CursorQueries.fromRaw(DelayCalculator.computeSize(available.metrics, sizeInfo.width) / sizeRequest.context.getResources().getDisplayMetrics().density);
                return result;
            }
        }

    }
}
