package app.launcher;

/** The list of what Pro adds, put into the upsell sheet. */
public final class ProBenefitsContent {
    public final CharSequence[] benefits;

    public ProBenefitsContent(CharSequence... benefits) {
        this.benefits = benefits;
    }

    public void addTo(PromptDialogBuilder prompt) {
        for (CharSequence benefit : benefits) {
            // Each benefit becomes its own text entry, in array order; an empty array adds none.
            PromptDialogs.addText(prompt, benefit, 14);
        }
    }
}
