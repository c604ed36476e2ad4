package app.launcher;

import java.text.Normalizer;
import java.util.Locale;

/** A label made comparable for search: accents dropped, lower case. */
public final class NormalizedLabel {
    public final String value;

    public NormalizedLabel(String value) {
        this.value = value;
    }

    /** The normalized form of a label. */
    public static NormalizedLabel of(String label) {
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD);
        // NFD splits "é" into "e" plus a combining mark, which \p{M} drops. Locale.ROOT keeps
        // lowercasing the same under every device locale.
        return new NormalizedLabel(decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return value;
    }
}
