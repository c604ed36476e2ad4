package app.launcher

/** A tip prompt for page with a message and an icon and no button text, whose button runs action. */
fun PromptBuilder.build(tip: FilterHelper, message: Int, icon: Int, action: PromptAction): Prompt =
    PromptBuilder.build(this, tip, message, null, 0, icon, action, 0)
