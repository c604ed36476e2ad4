package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

/**
 * The digital wellbeing initiative a user may join: the answer is kept in preferences, and the
 * invitation's dialog lists its goals and its data principles.
 */
public final class WellbeingInitiative {
    static final String KEY_JOINED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOINED";

    public final SharedPreferences preferences;

    public WellbeingInitiative(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Keeps the user's answer to the invitation. */
    public void setJoined(boolean joined) {
        preferences.edit().putBoolean(KEY_JOINED, joined).apply();
    }

    /** The user's answer; null until the invitation was answered. */
    public Boolean getJoined() {
        return preferences.contains(KEY_JOINED) ? preferences.getBoolean(KEY_JOINED, false) : null;
    }

    /** The goals header and the two goals as rows. */
    public static void addGoalsSection(DialogBuilder dialog) {
        Context context = dialog.context;
        CollectionSizes.addHeader(dialog, context.getText(R.string.wellbeing_initiative_v2_goals_header));
        CollectionSizes.addItem(dialog, new Object(), context.getText(R.string.wellbeing_initiative_v2_goals_share_results_title),
                context.getText(R.string.wellbeing_initiative_v2_goals_share_results_description), dialog.createIcon(R.drawable.ic_ip_act_file), null, false, 0);
        CollectionSizes.addItem(dialog, new Object(), context.getText(R.string.wellbeing_initiative_v2_goals_build_features_title),
                context.getText(R.string.wellbeing_initiative_v2_goals_build_features_description), dialog.createIcon(R.drawable.ic_ip_act_lotus), null, false, 0);
    }

    /** The data principles header and the three principles as rows. */
    public static void addPrinciplesSection(DialogBuilder dialog) {
        Context context = dialog.context;
        CollectionSizes.addHeader(dialog, context.getText(R.string.wellbeing_initiative_v2_data_principles_header));
        CollectionSizes.addItem(dialog, new Object(), context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title),
                context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_description), dialog.createIcon(R.drawable.ic_ip_act_sliders), null, false, 0);
        CollectionSizes.addItem(dialog, new Object(), context.getText(R.string.privacy_principle_no_misuse),
                context.getText(R.string.privacy_principle_no_misuse_summary), dialog.createIcon(R.drawable.ic_ip_act_money_off), null, false, 0);
        CollectionSizes.addItem(dialog, new Object(), context.getText(R.string.privacy_principle_identity_protection),
                context.getText(R.string.privacy_principle_identity_protection_summary), dialog.createIcon(R.drawable.ic_ip_act_shield), null, false, 0);
    }
}
