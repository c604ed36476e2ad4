/*
 * Feeds a RecyclerView with three kinds of row, all built in code: info rows first, then either
 * wallpaper tiles or error rows. Each submit call replaces the whole list. It also rebuilds one
 * icon item per info action, and onBindViewHolder later attaches that item to the row's holder
 * through the shared binder. Thumbnails are fetched on a small thread pool and posted back to the
 * image view. A per-view record of the latest requested URL stops a slow earlier download from
 * overwriting a recycled tile. Tapping a tile gives its image view to the collection activity,
 * then passes the full image's URI to a collection callback.
 */
package shared;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.launcher.ClassKeys;
import app.launcher.ClickContext;
import app.launcher.ErrorItem;
import app.launcher.ItemBinder;
import app.launcher.LaunchScope;
import app.launcher.LauncherUtils;
import app.launcher.ShadowViewHolder;
import app.launcher.TileContext;
import app.launcher.WallpaperCollectionCallback;
import app.launcher.WallpaperItem;
import app.launcher.WallpaperShadowItem;
import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeSource;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * The wallpaper screen's list: the info actions first, each a full-width row whose icon a
 * WallpaperShadowItem shows (tinted to read on the wallpaper, with a shadow), then either the
 * collection's wallpapers (a tile each, its thumbnail loaded off the main thread) or the error
 * that stopped them loading, with a retry button.
 */
public final class WallpaperCollectionAdapter extends RecyclerView.Adapter<WallpaperCollectionAdapter.Holder> {
    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder and
     * WallpaperSpanSizeLookup. Any item that is neither a WallpaperItem nor an ErrorItem counts as
     * an info row.
     */
    public static final int TYPE_INFO = 0;
    public static final int TYPE_WALLPAPER = 1;
    public static final int TYPE_ERROR = 2;

    public final Context context;
    public final LifecycleOwner owner;
    /**
     * Holds the info actions followed by the wallpapers or the errors. submit replaces it
     * wholesale, and the binding methods read it by position.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * The mode passed to the latest submit call.
     */
    public ListMode mode = ListMode.DEFAULT;
    /** The info rows' icons, one item per info action in row order, shown through the binder. */
    public final Map<InfoAction, WallpaperShadowItem> infoIcons = new LinkedHashMap<>();
    /**
     * One binder is shared by every info icon item created in submit, and it attaches each item to
     * the holder its row is bound to.
     */
    public final ItemBinder binder = new ItemBinder();
    /**
     * Built once in the constructor and handed to every holder. Its click context is null when the
     * context given was not an Activity.
     */
    private final TileContext tileContext;
    // The icons' work runs while the screen lives.
    private final LaunchScope scope;
    /**
     * Two threads with an unbounded queue, so any number of thumbnail requests wait in order
     * instead of being rejected. Idle threads end after five seconds because of the initializer
     * below.
     */
    private final ThreadPoolExecutor thumbnailLoader = new ThreadPoolExecutor(2, 2, 5, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());
    // The thumbnail each tile's image is showing now, touched on the main thread only.
    private final Map<ImageView, String> thumbnailUrls = new WeakHashMap<>();

    {
        // Idle loader threads end, so a closed screen leaves none behind.
        thumbnailLoader.allowCoreThreadTimeOut(true);
    }

    public WallpaperCollectionAdapter(Context context, LifecycleOwner owner) {
        this.context = context;
        this.owner = owner;
        // Only an Activity context yields a ClickContext. With any other context, the info icons
        // are bound with a null click context.
        this.tileContext = new TileContext(context,
                context instanceof Activity ? new ClickContext((Activity) context) : null);
        // This is a lambda, so the owner's lifecycle coroutine context is read each time the scope
        // is asked for it, not once here.
        this.scope = () -> LifecycleKt.getCoroutineScope(owner.getLifecycle()).getCoroutineContext();
    }

    /**
     * Both public entry points feed the same submit; they differ only in argument order and
     * element type.
     */
    public void submitWallpapers(ListMode mode, List<WallpaperItem> wallpapers, List<InfoAction> infoActions) {
        submit(mode, infoActions, wallpapers);
    }

    public void submitItems(List<ErrorItem> errors, ListMode mode, List<InfoAction> infoActions) {
        submit(mode, infoActions, errors);
    }

    /**
     * Icons are rebuilt before items is replaced, so when notifyDataSetChanged leads to binding,
     * every InfoAction in items already has an entry in infoIcons. The map is keyed by the action,
     * so two equal actions share one icon item.
     */
    private void submit(ListMode mode, List<InfoAction> infoActions, List<?> rest) {
        this.mode = mode;
        infoIcons.clear();
        // The theme source is fetched from the Koin container only when there is at least one info
        // row; an empty action list skips the lookup.
        if (!infoActions.isEmpty()) {
            ThemeSource theme = (ThemeSource) LauncherUtils.koin(context).get(ClassKeys.key(ThemeSource.class), null, null);
            for (InfoAction info : infoActions) {
                // No app backs an info row, and its tap is the row's own (set when bound).
                infoIcons.put(info, new WallpaperShadowItem(null, info.iconRes, binder, scope, null, null, theme));
            }
        }
        items.clear();
        items.addAll(infoActions);
        items.addAll(rest);
        // Every row is rebound, which also starts a new thumbnail download for each bound tile.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof WallpaperItem) return TYPE_WALLPAPER;
        if (item instanceof ErrorItem) return TYPE_ERROR;
        // Example: two info actions followed by three wallpapers give the types 0, 0, 1, 1, 1.
        return TYPE_INFO;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The image, title and summary views are always created, so the holder's fields are never
        // null. Each type lays out only what it shows. The error row has just the title and a
        // button, the wallpaper tile has the image and title, and only the info row places the
        // summary. button stays null except for error rows.
        Context c = parent.getContext();
        // 16dp in pixels. At density 2.0, pad is 32, so info rows get 32px at the sides and 16px
        // top and bottom, and wallpaper tiles get 8px all round.
        int pad = dp(c, 16);
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(c);
        TextView title = new TextView(c);
        TextView summary = new TextView(c);
        Button button = null;
        if (viewType == TYPE_INFO) {
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(image, new LinearLayout.LayoutParams(dp(c, 24), dp(c, 24)));
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            texts.addView(title);
            texts.addView(summary);
            row.addView(texts);
        } else if (viewType == TYPE_WALLPAPER) {
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad / 4, pad / 4, pad / 4, pad / 4);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A faint tile shows where the thumbnail goes until it has loaded.
            image.setBackgroundColor(0x1F000000);
            // A fixed 160dp height with centre crop gives every tile the same height, whatever the
            // thumbnail's shape.
            row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(c, 160)));
            row.addView(title);
        } else {
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.setPadding(pad, pad, pad, pad);
            row.addView(title);
            button = new Button(c);
            button.setText(R.string.button_retry);
            row.addView(button);
        }
        return new Holder(tileContext, row, image, title, summary, button);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof InfoAction) {
            InfoAction info = (InfoAction) item;
            // This lookup cannot miss for an InfoAction taken from items, because submit fills
            // infoIcons from the same list first.
            WallpaperShadowItem icon = infoIcons.get(info);
            binder.attach(icon, holder);
            // The icon item is attached through the shared binder before it is bound. It is bound
            // with the tile context's click context, which is null for a non-Activity context.
            icon.bind(tileContext.clickContext, holder, holder.itemView.getRootView());
            holder.title.setText(info.titleRes);
            // Visibility is set in both branches because a recycled holder may come from a row
            // that showed the summary, or one that hid it.
            if (info.summaryRes != null) {
                holder.summary.setText(info.summaryRes);
                holder.summary.setVisibility(View.VISIBLE);
            } else {
                holder.summary.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled row never keeps the previous
            // action's tap.
            holder.itemView.setOnClickListener(info.action::onClick);
        } else if (item instanceof WallpaperItem) {
            WallpaperItem wallpaper = (WallpaperItem) item;
            holder.title.setText(wallpaper.wallpaper.name);
            loadThumbnail(holder.imageView, wallpaper.thumbnailUrl());
            // A tapped tile's image opens over the list, from the tile, to be applied.
            holder.itemView.setOnClickListener(v -> {
                // With any other context the tap does nothing.
                if (!(context instanceof WallpaperCollectionActivity)) return;
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) context;
                // holder.imageView is read when the tile is tapped, so it is the view this holder
                // owns at that moment.
                activity.setPreviewImage(holder.imageView);
                new WallpaperCollectionCallback(activity).onReceiveValue(Uri.parse(wallpaper.imageUrl()));
            });
        } else {
            // Any item that is neither an InfoAction nor a WallpaperItem is cast to ErrorItem
            // here. Another type would throw ClassCastException.
            ErrorAction error = ((ErrorItem) item).action;
            holder.title.setText(error.getMessage());
            // holder.button is present because onCreateViewHolder gives TYPE_ERROR rows their
            // button.
            holder.button.setOnClickListener(error::onClick);
        }
    }

    // The image is set on the main thread, and not once the screen is gone.
    private void loadThumbnail(ImageView view, String url) {
        // The latest URL for this view is recorded before the download starts. The posted result
        // is applied only if the URL still matches. So when the view is rebound to another
        // wallpaper, the earlier tile's late bitmap is dropped. Clearing the drawable keeps the
        // old thumbnail from showing in the meantime.
        thumbnailUrls.put(view, url);
        view.setImageDrawable(null);
        // Runs on a loader thread, so the download and the decoding never touch the main thread.
        thumbnailLoader.execute(() -> {
            Bitmap bitmap;
            try {
                // A server that stalls gives up its loader thread after the timeouts.
                URLConnection connection = new URL(url).openConnection();
                // Fifteen seconds for connecting, and fifteen for each blocking read.
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                // A failed download leaves the tile on its faint placeholder and is not retried. A
                // stream that BitmapFactory cannot decode gives null and is treated the same way
                // below.
                return;
            }
            if (bitmap == null) return;
            view.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED
                        && url.equals(thumbnailUrls.get(view))) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static int dp(Context c, int dp) {
        // Rounds to the nearest pixel: 24dp at density 1.5 is 36px, and 16dp at density 2.625 is
        // 42px.
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    /** A row's views; the button is the error row's only. */
    public static final class Holder extends ShadowViewHolder {
        public final TextView title;
        public final TextView summary;
        public final Button button;

        Holder(TileContext tileContext, View itemView, ImageView image, TextView title, TextView summary, Button button) {
            // The image goes to ShadowViewHolder, and the adapter reads it back from there as
            // imageView.
            super(tileContext, itemView, image);
            this.title = title;
            this.summary = summary;
            this.button = button;
        }
    }
}
