/*
 * Builds a letter avatar for a named source: its first character on a contrasting colour over the
 * given background, a generic user drawable when that character is not a letter, or null for an
 * empty name. With shiftShade, the background lightness moves by an amount hashed from the source.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class LetterIconBuilder {
    public static AvatarIcon createIcon(Context context, AvatarSource source, int i, boolean shiftShade) {
        CharSequence label = source.name;
        if (label != null && label.length() != 0) {
            CharSequence key = source.uniqueId;
            // Hashing uniqueId when present, else the name, gives the same person the same shade
            // each time.
            int hashCode = (key == null ? label : key).hashCode();
            if (shiftShade) {
                double luminance = ColorMath.luminance(i);
                // Lightness offset taken from the hash, corrected near the luminance extremes
                float offset = (Math.abs(hashCode) % 8) / 4.0f - 0.5f;
                double margin = 0.1f;
                // Offset spans -0.5 to 1.25, raised for very dark and lowered for very light
                // colours. Example: remainder 6 at luminance 0.5 gives shift 20.
                int shift = (int) ((offset + (float) Math.max(margin - luminance, 0.0) - (float) Math.max(margin - (1.0f - luminance), 0.0)) * 20.0f);
                double[] lab = {0.0d, 0.0d, 0.0d};
                ColorMath.colorToLab(i, lab);
                // Lightness of 4 or more darkens by shift, floored at 0; darker colours brighten
                // instead, capped at 100.
                if (lab[0] >= 4.0d) {
                    lab[0] = Math.max(0.0d, lab[0] - ((double) shift));
                } else {
                    lab[0] = Math.min(100.0d, lab[0] + ((double) shift));
                }
                i = ColorMath.labToColor(lab[0], lab[1], lab[2]);
            }
            IconColors colors = new IconColors(ContrastColors.contrastingColor(-1, i, true, 2.0d), i);
            Character first = TextUtil.firstCharOrNull(label);
            if (first == null || !Character.isLetter(first.charValue())) {
                return new DrawableIcon(ResourceLoader.getDrawable(context, R.drawable.ic_ip_act_user_circled), colors, 0.0f, null, 12);
            }
            return new TextIcon(first.toString(), colors, null, 60);
        }
        return null;
    }

    /** A person's letter avatar in the colour, as a drawable; null for a nameless person. */
    public static android.graphics.drawable.Drawable build(Context context, PersonInfo person, int color, boolean shiftShade) {
        return createIcon(context, person, color, shiftShade);
    }
}
