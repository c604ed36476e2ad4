package app.launcher;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement and the values bound to its placeholders (numbered from 1). */
public final class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds the text of value; the index comes second in this call. */
    public void bindString(CharSequence value, int index) {
        // value must not be null; bindNull binds a missing value.
        statement.bindString(index, value.toString());
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }
}
