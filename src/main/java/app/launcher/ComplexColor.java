package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A colour attribute's value: a plain colour, a colour state list, or a shader.
 */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public final int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /**
     * Inflates a colour resource file. A selector becomes a colour state list, shown at its
     * default colour; other root tags (gradients) are not read yet and throw.
     */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The parser is closed on every path, including the throws below.
        try (XmlResourceParser parser = resources.getXml(id)) {
            int type;
            // Skips the document start and other events before the root; END_DOCUMENT ends the
            // loop on a file with no elements.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            // Reached only for a file with no element at all.
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            String name = parser.getName();
            if ("selector".equals(name)) {
                ColorStateList list = ColorStateList.createFromXml(resources, parser, theme);
                // shader stays null; color holds the default colour for callers that want a single
                // colour.
                return new ComplexColor(null, list, list.getDefaultColor());
            }
            // The message carries the parser's position, so the failing file and line can be
            // found.
            throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }
}
