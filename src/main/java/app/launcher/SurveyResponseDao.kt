/*
 * Keeps survey answers in one SQLite table as a SurveyDao. insert turns a ResponseItem into a row,
 * and row turns a cursor row back by reading columns in COLUMNS order. The suspending methods run
 * on the IO dispatcher, while collectInto reads on the calling thread. replaceResponses deletes
 * and then inserts each question's row inside one transaction.
 */
package app.launcher

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import dralalio.launcher.usage.survey.SurveyQuestionType
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The survey answers in the launcher's database (the SurveyResponse table): one row per answer,
 * with the question it answers, the answer as shown and as stored, when it was given and whether
 * it was uploaded; flags keeps the participation rank it was given under.
 */
class SurveyResponseDao(private val db: SQLiteDatabase) : SurveyDao {

    override fun collectInto(answers: MutableList<Any?>, continuation: Continuation2): Any? {
        // Rows come oldest first and are appended after whatever answers already holds.
        db.rawQuery("SELECT $COLUMNS FROM SurveyResponse ORDER BY timestamp", null).use { while (it.moveToNext()) answers += row(it) }
        // Returning Unit rather than the suspended marker tells the caller the read finished
        // without waiting.
        return Unit
    }

    override suspend fun latestResponse(type: SurveyQuestionType, reference: String?) = withContext(Dispatchers.IO) {
        // A null reference is matched as the empty string, the value insert stores for it, so
        // answers stored without a reference are still found.
        db.rawQuery("SELECT $COLUMNS FROM SurveyResponse WHERE question_type = ? AND question_reference = ? " +
            "ORDER BY timestamp DESC LIMIT 1", arrayOf(type.name, reference.orEmpty())).use { if (it.moveToFirst()) row(it) else null }
    }

    override suspend fun replaceResponses(responses: List<ResponseItem<SurveyQuestionType>>) = withContext(Dispatchers.IO) {
        // If any delete or insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every change made in this call.
        db.beginTransaction()
        try {
            for (response in responses) {
                // Clears all earlier rows for the same type and reference, so when two responses
                // in one list share a question, only the later one remains.
                db.delete("SurveyResponse", "question_type = ? AND question_reference = ?",
                    arrayOf(response.type.name, response.reference.orEmpty()))
                insert(response)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun insertResponses(responses: List<ResponseItem<SurveyQuestionType>>) = withContext(Dispatchers.IO) {
        // No transaction here: when insertOrThrow fails on a later response, the rows already
        // inserted stay.
        responses.forEach(::insert)
    }

    private fun insert(response: ResponseItem<SurveyQuestionType>) {
        db.insertOrThrow("SurveyResponse", null, ContentValues().apply {
            put("question_type", response.type.name)
            put("question_text", response.title?.toString().orEmpty())
            put("question_reference", response.reference.orEmpty())
            put("response_data", response.serialized.orEmpty())
            put("response_text", response.formattedAnswer.orEmpty())
            put("timestamp", response.timestamp)
            // The default zone's offset in milliseconds at the answer's own timestamp, so daylight
            // saving at that moment is counted.
            put("time_zone_offset", TimeZone.getDefault().getOffset(response.timestamp))
            put("upload_timestamp", response.uploadState.toLong())
            put("flags", response.participationRank)
        })
    }

    /**
     * Indices follow COLUMNS; index 7 is SQLite's implicit rowid. An upload_timestamp of 0 becomes
     * 0, and any other value becomes 1.
     */
    private fun row(c: Cursor) = ResponseItem(SurveyQuestionType.valueOf(c.getString(0)), c.getString(1), c.getString(2),
        c.getString(3), c.getString(4), c.getLong(5), c.getInt(6), c.getLong(7), if (c.getLong(8) != 0L) 1 else 0)

    /**
     * timestamp is the primary key, so a second answer with the same millisecond makes
     * insertOrThrow throw.
     */
    companion object {
        /** The table as the database's migration to it makes it. */
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS SurveyResponse ('question_type' TEXT NOT NULL, " +
            "'question_text' TEXT NOT NULL, 'question_reference' TEXT NOT NULL, 'response_data' TEXT NOT NULL, " +
            "'response_text' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, " +
            "'upload_timestamp' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY ('timestamp'))"

        private const val COLUMNS = "question_type, question_reference, question_text, response_text, response_data, " +
            "timestamp, flags, rowid, upload_timestamp"
    }
}
