package app.launcher

/** How item labels are written out: PERSISTABLE as stored, the labels the items were saved with. */
enum class DisplayFormat { PERSISTABLE }
