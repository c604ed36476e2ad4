package app.launcher;

/**
 * Finds a query in a name as its letters in order, not necessarily side by side, ignoring case:
 * "gml" is in "Gmail". The match found is the best one FuzzyMatch orders by: the fewest letters
 * skipped between the first and last matched ones, then the earliest start.
 */
public final class FuzzyMatcher {
    private FuzzyMatcher() {
    }

    /** The best match of query in name, or null when name lacks its letters in order. */
    public static FuzzyMatch match(String query, String name) {
        String q = query.toLowerCase();
        String n = name.toLowerCase();
        // An empty query matches nothing; the check also has to come before charAt(0).
        if (q.isEmpty()) return null;
        FuzzyMatch best = null;
        for (int start = n.indexOf(q.charAt(0)); start >= 0; start = n.indexOf(q.charAt(0), start + 1)) {
            // From each start the letters are taken as early as they come, which gives the
            // shortest span from that start.
            int at = start;
            int matched = 1;
            while (matched < q.length()) {
                at = n.indexOf(q.charAt(matched), at + 1);
                if (at < 0) break;
                matched++;
            }
            // If no full match follows this start, none follows a later one either, so the search
            // stops.
            if (matched < q.length()) break;
            // Letters skipped: "gml" in "gmail" runs from 0 to 4, so 4 - 0 + 1 - 3 = 2.
            FuzzyMatch found = new FuzzyMatch(at - start + 1 - q.length(), start);
            if (best == null || found.compareTo(best) < 0) best = found;
        }
        return best;
    }
}
