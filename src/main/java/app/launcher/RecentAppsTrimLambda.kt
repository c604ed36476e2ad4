/*
 * Emits one recent-apps list per call, led by the snapshot's suggested app. trimRecentApps copies
 * five sections and keeps each entry only in the first of the first four that holds it. It then
 * caps those four at six entries by dropping from the camera, gallery and other sections, in that
 * order. collectRecentApps emits fourteen sections in a fixed order without dedup or cap.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Any?>>.trimRecentApps(
    snapshot: HomeViewModel.RecentAppsSnapshot,
    sections: Array<Any?>,
) {
    // Copies keep the removals below from changing the caller's collections.
    val systemApps = ArrayList(sections[0] as Collection<Any?>)
    val otherApps = ArrayList(sections[1] as Collection<Any?>)
    val cameraNotInLauncher = ArrayList(sections[2] as Collection<Any?>)
    val galleryNotInLauncher = ArrayList(sections[3] as Collection<Any?>)
    val defaultLauncher = ArrayList(sections[4] as Collection<Any?>)
    // An entry stays only in the first of these sections that contains it.
    val seen = LinkedHashSet<Any?>()
    for (section in arrayOf(systemApps, otherApps, cameraNotInLauncher, galleryNotInLauncher)) {
        section.removeAll(seen)
        seen.addAll(section)
    }
    val total = systemApps.size + otherApps.size + cameraNotInLauncher.size + galleryNotInLauncher.size
    if (total > 6) {
        // For example, 3 system, 2 other, 2 camera and 1 gallery entries give a total of 8 and an
        // excess of 2, so both camera entries go. System and default-launcher entries are never
        // dropped, so more than six system entries all stay.
        var excess = total - 6
        // Remove the surplus from these sections, in this order.
        for (section in listOf(cameraNotInLauncher, galleryNotInLauncher, otherApps)) {
            if (excess == 0) break
            // minOf stops at the section's size: an excess of 3 with one camera entry drops that
            // entry and carries 2 on.
            val dropHere = minOf(excess, section.size)
            repeat(dropHere) { section.remove(section.pickOne()) }
            excess -= dropHere
        }
    }
    emit(
        buildList<Any?> {
            add(snapshot.suggestedApp)
            addAll(systemApps)
            addAll(otherApps)
            addAll(cameraNotInLauncher)
            addAll(galleryNotInLauncher)
            addAll(defaultLauncher)
            HomeViewModel.RecentAppsSnapshot.normalizeEntries(this)
        },
    )
}

internal suspend fun FlowCollector<List<Any?>>.collectRecentApps(
    snapshot: HomeViewModel.RecentAppsSnapshot,
    sections: Array<Any?>,
) {
    emit(
        buildList<Any?> {
            add(snapshot.suggestedApp)
            // The emitted order is 11, 0–2, 7, 3–6, 8, 13, 12, 9, 10, so the array needs at least
            // fourteen slots.
            addAll(sections[11] as Collection<Any?>)
            addAll(sections[0] as Collection<Any?>)
            addAll(sections[1] as Collection<Any?>)
            addAll(sections[2] as Collection<Any?>)
            addAll(sections[7] as Collection<Any?>)
            addAll(sections[3] as Collection<Any?>)
            addAll(sections[4] as Collection<Any?>)
            addAll(sections[5] as Collection<Any?>)
            addAll(sections[6] as Collection<Any?>)
            addAll(sections[8] as Collection<Any?>)
            addAll(sections[13] as Collection<Any?>)
            addAll(sections[12] as Collection<Any?>)
            addAll(sections[9] as Collection<Any?>)
            addAll(sections[10] as Collection<Any?>)
            HomeViewModel.RecentAppsSnapshot.normalizeEntries(this)
        },
    )
}
