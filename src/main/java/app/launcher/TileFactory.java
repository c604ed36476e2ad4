/*
 * Builds a new tile view holder for a view-type code. Each branch tests the code with
 * ItemBase.matchesCode, and the first match decides. Most branches inflate a layout into parent
 * and wrap it in a holder whose constructor arguments set its variant. Holder types given only
 * parent create their own view. A few branches also adjust the inflated view: one highlights it
 * when a feature flag is set, one starts a loading animation and one limits a text view to two
 * lines. A code that matches no branch throws SwitchCaseException wrapping ItemBase(type), so the
 * method never returns null.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import com.airbnb.lottie.LottieAnimationView;

import np.NPFog;

/**
 * Creates tile view holders for the given view type
 */
public final class TileFactory {
    /**
     * Only codes 41 and 54 receive callbacks; code 56 builds the same WidgetTile class with null
     * in its place. parent is both the inflation parent and, for holders built from it directly,
     * what they construct their own views from.
     */
    public static ItemViewHolder createTile(TileContext context, ViewGroup parent, int type, TileCallbacks callbacks) {
        ItemViewHolder tile;
        // Branches are tested top to bottom, so if matchesCode accepted a type for more than one
        // code, the earlier branch would win.
        if (ItemBase.matchesCode(type, 0)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_default);
            // Codes 0, 4 and 1 share this layout and differ only in IconTile arguments and, for 1,
            // a line limit.
            tile = new IconTile(context, itemView, true, 20);
        } else if (ItemBase.matchesCode(type, 40)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_padding);
            tile = new ItemViewHolder(context, itemView, false);
        } else if (ItemBase.matchesCode(type, 43)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_notification_preview);
            tile = new NotificationPreviewTile(context, itemView, false, 2, 48);
        } else if (ItemBase.matchesCode(type, 45)) {
            tile = new TextItemViewHolder(context, parent);
        } else if (ItemBase.matchesCode(type, 4)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_default);
            tile = new IconTile(context, itemView, 4, 24);
        } else if (ItemBase.matchesCode(type, 2)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_secondary_text);
            tile = new SecondaryTextTile(context, itemView, 2);
        } else if (ItemBase.matchesCode(type, 5)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_secondary_text);
            tile = new SecondaryTextTile(context, itemView, 4);
        } else if (ItemBase.matchesCode(type, 42)) {
            tile = new ListTile(context, parent);
        } else if (ItemBase.matchesCode(type, 41)) {
            tile = new CallbackTile(context, parent, callbacks);
        } else if (ItemBase.matchesCode(type, 46)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_section_header);
            // The highlight is applied to the inflated view before the holder wraps it, and only
            // while the flag is set.
            if (FeatureFlags.highlightEnabled) {
                ViewHighlighter.highlight(itemView);
            }
            tile = new ButtonTile(context, itemView, false);
        } else if (ItemBase.matchesCode(type, 60)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_headline);
            tile = new TitleTile(context, itemView, 8);
        } else if (ItemBase.matchesCode(type, 48)) {
            tile = new ToggleTile(context, parent, false);
        } else if (ItemBase.matchesCode(type, 49)) {
            tile = new ToggleTile(context, parent, true);
        } else if (ItemBase.matchesCode(type, 59)) {
            // The delete icon is loaded from the parent view's Android context each time a holder
            // of this kind is created.
            Drawable icon = BitmapLoader.loadDrawable(parent.getContext(), R.drawable.ic_ip_act_delete);
            tile = new DeleteTile(context, parent, icon);
        } else if (ItemBase.matchesCode(type, 44)) {
            tile = new ActionTile(context, parent, false);
        } else if (ItemBase.matchesCode(type, 65)) {
            tile = new ActionTile(context, parent, true);
        } else if (ItemBase.matchesCode(type, 66)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.dialog_sheet_header);
            // Reuses ButtonTile with a sheet header layout, with the same false flag as code 46.
            tile = new ButtonTile(context, itemView, false);
        } else if (ItemBase.matchesCode(type, 67)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.calendar_tile_button);
            tile = new IconTile(context, itemView, false, 20);
        } else if (ItemBase.matchesCode(type, 47)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.popup_tile_default);
            tile = new IconTile(context, itemView, 3, 8);
        } else if (ItemBase.matchesCode(type, 50)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.popup_tile_empty_state);
            tile = new ButtonTile(context, itemView, true);
        } else if (ItemBase.matchesCode(type, 62)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.popup_tile_notification_preview);
            tile = new NotificationPreviewTile(context, itemView, true, 3, 16);
        } else if (ItemBase.matchesCode(type, 51)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_text_only);
            tile = new ButtonTile(context, itemView, true);
        } else if (ItemBase.matchesCode(type, 52)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_custom_icon);
            tile = new IconTile(context, itemView, false, 20);
        } else if (ItemBase.matchesCode(type, 53)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_widget_preview);
            tile = new WidgetPreviewTile(context, itemView);
        } else if (ItemBase.matchesCode(type, 54)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_widget);
            tile = new WidgetTile(context, itemView, callbacks, 8);
        } else if (ItemBase.matchesCode(type, 55)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.popup_tile_default);
            tile = new IconTile(context, itemView, true, 4);
        } else if (ItemBase.matchesCode(type, 56)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_widget);
            // Same layout and holder class as code 54, but with null callbacks and 4 instead of 8.
            tile = new WidgetTile(context, itemView, null, 4);
        } else if (ItemBase.matchesCode(type, 57)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.popup_tile_widget_placeholder);
            tile = new ItemViewHolder(context, itemView, true);
        } else if (ItemBase.matchesCode(type, 58)) {
            tile = new PlaceholderTile(context, parent);
        } else if (ItemBase.matchesCode(type, 3)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_indented);
            tile = new SecondaryTextTile(context, itemView, 2);
        } else if (ItemBase.matchesCode(type, 63)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.dialog_sheet_button_primary);
            tile = new ButtonTile(context, itemView, true);
        } else if (ItemBase.matchesCode(type, 64)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.dialog_sheet_button_secondary);
            tile = new ButtonTile(context, itemView, true);
        } else if (ItemBase.matchesCode(type, 68)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_loading);
            tile = new LoadingTile(context, itemView, false);
            // The animation is set, configured and started once, here at creation, so it is
            // already playing before the holder is bound to any item.
            LottieAnimationView animation = itemView.findViewById(NPFog.d(2144409175));
            animation.setAnimation(R.raw.loading_animation);
            CollectionSizes.configure(animation);
            animation.playAnimation();
        } else if (ItemBase.matchesCode(type, 69)) {
            tile = new SimpleTile(context, parent);
        } else if (ItemBase.matchesCode(type, 70)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_new_year_total_usage);
            tile = new TitleTile(context, itemView, 4);
        } else if (ItemBase.matchesCode(type, 1)) {
            View itemView = AnimationUtils.inflate(parent, R.layout.home_tile_default);
            // Only this code caps the text view at two lines; otherwise it inflates the same
            // layout as codes 0 and 4.
            TextView rowValue = itemView.findViewById(NPFog.d(2144409410));
            rowValue.setMaxLines(2);
            tile = new IconTile(context, itemView, 2, 24);
        } else {
            // Unknown codes fail at once instead of producing a tile with no layout.
            throw new SwitchCaseException(new ItemBase(type));
        }
        return tile;
    }
}
