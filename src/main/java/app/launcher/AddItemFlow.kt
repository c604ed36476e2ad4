package app.launcher

import dralalio.launcher.shortcut.AddItemActivity

suspend fun addItemFlow(activity: AddItemActivity) {
    // Wall-clock start time in milliseconds, despite the Ns suffix.
    val startNs = System.currentTimeMillis()

    // If the first prompt returns null, or NEUTRAL within one second of start, the prompt runs
    // once more and its answer is final.
    val result = ((activity.appDatabase()) as ActionDispatcher).runAction(ActionCollectionId.ADD_ITEM, SaveRequestBlock(3, activity))?.let { choice ->
        // A NEUTRAL choice while TimeUtils.isWithin(startNs, 1000L) holds is asked for again
        if (choice == PromptChoice.NEUTRAL && TimeUtils.isWithin(startNs, 1000L))
            null // So we perform the action again

        else choice
    } ?: (activity.appDatabase() as ActionDispatcher).runAction(ActionCollectionId.ADD_ITEM, SaveRequestBlock(3, activity))
    if (result == PromptChoice.POSITIVE) {
        // The user chose to add the item
        CoreUtils.fetchEntry(activity.appDatabase(), FetchEntryBlock(1))
        AddItemActivity.saveItem(activity)
    }
    // The activity finishes whatever the outcome, including a null result.
    activity.finish()
}
