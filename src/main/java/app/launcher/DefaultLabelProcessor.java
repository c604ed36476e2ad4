package app.launcher;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Search keys in lower case without accents, so "Café" is found by "cafe"; sort keys the same,
 * without leading blanks.
 */
public final class DefaultLabelProcessor implements LabelProcessor {
    @Override
    public String normalize(String label) {
        if (label == null) {
            return null;
        }
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD);
        // NFD splits "é" into "e" plus a combining mark, which \p{M} removes. Locale.ROOT keeps
        // lower-casing the same in every locale.
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }

    @Override
    public String sortKey(String label) {
        String key = normalize(label);
        // Only the sort key is trimmed; search keys keep their blanks.
        return key != null ? key.trim() : null;
    }
}
