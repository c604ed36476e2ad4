package app.launcher

/** The results one search provider gives for one query, made when they are asked for. */
interface ResultFlow {
    /**
     * Called by ResultsModel.load once per load, and its list is appended in order.
     */
    suspend fun results(): List<BaseItem>
}
