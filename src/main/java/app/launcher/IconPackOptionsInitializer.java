/*
 * Fills a preference screen with icon-pack customization rows, and the variant picks the branch.
 * Each branch disables the screen, sets its title and header and footer flags, and attaches an
 * ItemListener. That listener wraps an items provider built from host, options and state. Each
 * branch then adds two categories of rows, one per enum entry from NldConfig, and flags the entry
 * that equals the current selection. It ends with a continue button when the settings prefs are
 * enabled, or with the launcher footer when they are not.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

import java.util.Collection;

/**
 * The constructor only stores its arguments, and invoke never writes to any field, so all work
 * happens on each call against the screen it is given.
 */
public final class IconPackOptionsInitializer implements ActionFunction {

    public final int variant;

    public final LauncherContext host;
    public final Collection options;
    /**
     * This one holder is passed to the provider, to every OptionSelectAction and to every
     * OptionClickListener, so all rows of a screen read and write the same choice state.
     */
    public final ChoiceHolder state;
    /**
     * Its runtime type must be ShadeOptionsState when variant is 0 and OutlineOptionsState
     * otherwise, because each branch casts it to read variant and thickness.
     */
    public final SelectedOptionsHolder selection;
    /**
     * The outline branch also uses this style, for its fill-type rows and not only for shades.
     */
    public final ItemStyle shadeStyle;
    public final ItemStyle thicknessStyle;
    public final NavigationCallback navigator;

    public IconPackOptionsInitializer(LauncherContext host, Collection options, ChoiceHolder state, SelectedOptionsHolder selection, ItemStyle shadeStyle, ItemStyle thicknessStyle, NavigationCallback navigator, int variant) {
        this.variant = variant;
        this.host = host;
        this.options = options;
        this.state = state;
        this.selection = selection;
        this.shadeStyle = shadeStyle;
        this.thicknessStyle = thicknessStyle;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 builds the material icon options, anything else the outline icon options
        switch (variant) {
            case 0:
                // obj must be a PreferenceScreen, otherwise the cast throws ClassCastException.
                PreferenceScreen screen = (PreferenceScreen) obj;
                screen.enabled = false;
                Context context = screen.context;
                screen.setTitle(context.getText(R.string.anycons_customize_title));
                screen.showHeader = true;
                screen.footerShown = true;
                LauncherContext launcher = host;
                Collection collection = options;
                ChoiceHolder state = this.state;
                // The same listener is given to every OptionClickListener below, so clicks on any
                // row go through the one provider that SectionHelper attaches.
                ItemListener itemListener = new ItemListener(new ShadeItemsProvider(launcher, collection, state, null));
                SectionHelper.attach(screen, itemListener, launcher.sections);

                // Shade options
                AnimationHelper.addCategory(screen, context.getText(R.string.anycons_material_shade));
                // Rows follow getEntries order. The selected flag is an identity comparison, so at
                // most one shade row is flagged; none is flagged if the stored variant matches no
                // entry. Click listeners here use index 0 and thickness rows use index 1.
                for (NldConfig.Material.Shade shade : NldConfig.Material.Shade.getEntries()) {
                    CharSequence text = context.getText(shade.getNameRes());
                    AnimationHelper.addOption(screen, shade, text, null, new OptionSelectAction(launcher, state, shade, null, 2), new OptionClickListener(shade, state, screen, itemListener, 0), null, shade == ((ShadeOptionsState) this.selection).variant, false, this.shadeStyle, null, 676);
                }

                // Line thickness options
                AnimationHelper.addCategory(screen, context.getText(R.string.anycons_material_line_thickness));
                for (NldConfig.Material.Thickness thickness : NldConfig.Material.Thickness.getEntries()) {
                    CharSequence text2 = context.getText(thickness.getNameRes());
                    AnimationHelper.addOption(screen, thickness, text2, null, new OptionSelectAction(launcher, state, thickness, null, 3), new OptionClickListener(thickness, state, screen, itemListener, 1), null, thickness == ((ShadeOptionsState) this.selection).thickness, false, this.thicknessStyle, null, 676);
                }

                // The tip is built as the tip text, a newline, then the formatted settings path in
                // parentheses, for example "tip\n(path)". Only the material branch adds this tip.
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(context.getText(R.string.anycons_material_adaptive_color_tip));
                sb.append("\n(");
                sb.append(ThemeTextFormatter.invoke(context, R.string.pref_title, R.string.pref_category_look, R.string.pref_theme_color));
                sb.append(")");
                AnimationHelper.addText(screen, sb, 14);


                // Exactly one closing element is added: a continue button routed through
                // navigator, or the launcher footer.
                if (((SettingsProvider) launcher.settings).getPrefs().enabled) {
                    AnimationHelper.addButton(screen, context.getText(R.string.button_continue), new ContinueAction(this.navigator, null, 3), 2);
                } else {
                    screen.setFooter(launcher.footer);
                }
                return UnitResult.UNIT;
            default:
                // This branch mirrors case 0 with the outline provider and enums. It uses select
                // codes 4 and 5 and click indices 2 and 3 where case 0 uses 2/3 and 0/1, which
                // keeps the two screens' rows apart.
                PreferenceScreen screen2 = (PreferenceScreen) obj;
                screen2.enabled = false;
                Context context2 = screen2.context;
                screen2.setTitle(context2.getText(R.string.anycons_customize_title));
                screen2.showHeader = true;
                screen2.footerShown = true;
                LauncherContext launcher2 = host;
                Collection collection2 = options;
                ChoiceHolder state2 = this.state;
                ItemListener itemListener2 = new ItemListener(new OutlineItemsProvider(launcher2, collection2, state2, null));
                SectionHelper.attach(screen2, itemListener2, launcher2.sections);

                // Fill type options
                AnimationHelper.addCategory(screen2, context2.getText(R.string.anycons_outline_type));
                for (NldConfig.Outline.FillType fillType : NldConfig.Outline.FillType.getEntries()) {
                    CharSequence text3 = context2.getText(fillType.getNameRes());
                    AnimationHelper.addOption(screen2, fillType, text3, null, new OptionSelectAction(launcher2, state2, fillType, null, 4), new OptionClickListener(fillType, state2, screen2, itemListener2, 2), null, fillType == ((OutlineOptionsState) this.selection).variant, false, this.shadeStyle, null, 676);
                }

                // Line thickness options
                AnimationHelper.addCategory(screen2, context2.getText(R.string.anycons_material_line_thickness));
                for (NldConfig.Outline.Thickness thickness2 : NldConfig.Outline.Thickness.getEntries()) {
                    CharSequence text4 = context2.getText(thickness2.getNameRes());
                    AnimationHelper.addOption(screen2, thickness2, text4, null, new OptionSelectAction(launcher2, state2, thickness2, null, 5), new OptionClickListener(thickness2, state2, screen2, itemListener2, 3), null, thickness2 == ((OutlineOptionsState) this.selection).thickness, false, this.thicknessStyle, null, 676);
                }

                if (((SettingsProvider) launcher2.settings).getPrefs().enabled) {
                    AnimationHelper.addButton(screen2, context2.getText(R.string.button_continue), new ContinueAction(this.navigator, null, 4), 2);
                } else {
                    screen2.setFooter(launcher2.footer);
                }
                // Both branches return UnitResult.UNIT, so callers get no value and see the result
                // only through the mutated screen.
                return UnitResult.UNIT;

        }
    }
}
