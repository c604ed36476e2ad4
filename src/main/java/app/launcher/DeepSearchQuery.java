/*
 * Immutable pair of a keyword and a query string with value-based equality, hashing and a readable
 * toString. Two instances are equal only when both strings match under Equality.areEqual.
 */
package app.launcher;

public final class DeepSearchQuery {
    public final String keyword;
    public final String query;

    public DeepSearchQuery(String str, String str2) {
        this.keyword = str;
        this.query = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepSearchQuery)) {
            return false;
        }

        DeepSearchQuery cq = (DeepSearchQuery) other;
        return Equality.areEqual(this.keyword, cq.keyword)
                && Equality.areEqual(this.query, cq.query);
    }

    @Override
    public final int hashCode() {
        // Hash is keyword.hashCode() * 31 + query.hashCode(), so both strings must be non-null or
        // this throws NullPointerException.
        int result = this.keyword.hashCode() * 31;
        String str = this.query;
        return result
                + str.hashCode();
    }

    @Override
    public final String toString() {
        // The builder already holds the keyword part and the query label. The query value and the
        // closing parenthesis are handed to StringBuilders.appendAndBuild to finish the text.
        return StringBuilders.appendAndBuild(new StringBuilder("DeepSearchQuery(keyword=")
                .append(this.keyword).append(", query="), this.query, ")");
    }
}
