/*
 * Builds and drives the wellbeing initiative dialogs. Companion extensions fill a DialogBuilder
 * with a data-principles section and a goals section; each section is a header followed by
 * entries, and some entries open the transparency or help page when tapped. The class shows a join
 * prompt and suspends for the user's choice, shows a migration tip without waiting, and
 * acknowledges the tip by dismissing matching dialogs and then saving an acknowledged version to
 * SharedPreferences.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R

class WellbeingMigrationPrompt(
    val dialogHost: DialogHost,
    val absintheService: SettingsCast,
    val participation: ParticipationStatus,
    val goals: GoalRepository,
    val settingsHolder: SettingsHolder,
    val configRepository: ConfigRepository,
    val preferences: SharedPreferences,
    val transformer: Policy,
    val descriptionCombiner: EventLogger,
    val outputBuffer: PermissionProvider,
    val safeMigratableConfigStateHolderCreator: FeatureFlags,
) {
    companion object {
        /**
         * Extension on DialogBuilder, so it runs with that builder's context, addHeader and
         * addEntry in scope and can be called from any code that has a builder.
         */
        fun DialogBuilder.addPrinciplesSection() {
            addHeader(context.getText(R.string.wellbeing_initiative_v2_data_principles_header))

            // Each entry gets a fresh Any() as its key, so no two keys are ever equal, even across
            // repeated calls.
            addEntry(
                key = Any(),
                title = context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title),
                description = wrapText(
                    context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_description),
                ),
                icon = drawable(R.drawable.ic_ip_act_sliders),
                onClick = { it.openTransparencyPage() },
            )
            // This entry and the next have no onClick, so tapping them triggers no action.
            addEntry(
                key = Any(),
                title = context.getText(R.string.privacy_principle_no_misuse),
                description = context.getText(R.string.privacy_principle_no_misuse_summary),
                icon = drawable(R.drawable.ic_ip_act_money_off),
            )
            addEntry(
                key = Any(),
                title = context.getText(R.string.privacy_principle_identity_protection),
                description = context.getText(R.string.privacy_principle_identity_protection_summary),
                icon = drawable(R.drawable.ic_ip_act_shield),
            )
        }

        fun DialogBuilder.addGoalsSection() {
            addHeader(context.getText(R.string.wellbeing_initiative_v2_goals_header))

            val shareResultsTitle = context.getText(R.string.wellbeing_initiative_v2_goals_share_results_title)
            val shareResultsDescription =
                context.getText(R.string.wellbeing_initiative_v2_goals_share_results_description)
            val openHelpPageLabel = context.getText(R.string.button_open_help_page)
            addEntry(
                key = Any(),
                title = shareResultsTitle,
                // Description text followed by a link to the help page
                description = RichTextBuilder(context).apply {
                    appendWithLink(shareResultsDescription, openHelpPageLabel)
                }.text,
                icon = drawable(R.drawable.ic_ip_act_file),
                onClick = { it.openHelpPage() },
            )
            addEntry(
                key = Any(),
                title = context.getText(R.string.wellbeing_initiative_v2_goals_build_features_title),
                description = context.getText(R.string.wellbeing_initiative_v2_goals_build_features_description),
                icon = drawable(R.drawable.ic_ip_act_lotus),
            )
        }
    }

    suspend fun getDwiJoinChoice(
        confirmActionLabelResId: String,
    ): PromptChoice {
        // Throws IllegalArgumentException with this message if the user already participates. The
        // cast throws ClassCastException if participation is not a ParticipationStatusImpl.
        require(!(participation as ParticipationStatusImpl).isParticipating()) {
            "DWI join prompt should only be shown if the user does not participate in the initiative"
        }
        // Stays NEUTRAL unless the prompt reports another choice
        var choice = PromptChoice.NEUTRAL
        (dialogHost as DialogHostImpl).showAndAwait { dialog ->
            choice = dialog.showJoinPrompt(confirmActionLabelResId, this@WellbeingMigrationPrompt)
        }
        // Returns whatever the dialog lambda last assigned by the time showAndAwait returns.
        return choice
    }

    /**
     * Uses show rather than showAndAwait, so it is not suspending and returns without the user's
     * response.
     */
    fun launchMigrationTip() {
        (dialogHost as DialogHostImpl).show { dialog ->
            dialog.showMigrationTip(this@WellbeingMigrationPrompt)
        }
    }

    suspend fun acknowledgeMigrationTip() {
        // Runs before the preference write, so if dismissDialog throws, no acknowledgement is
        // stored.
        dismissDialog(dialogHost) { it.isMigrationTip() }

        // apply updates the in-memory preferences at once and writes to disk asynchronously. It
        // overwrites any earlier stored version with 2.
        preferences.edit()
            .putInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 2)
            .apply()
    }
}
