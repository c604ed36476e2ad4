/*
 * Callback that, depending on mode, either fills a dialog host or appends a linked entry to a
 * ContextLinkBuilder; both paths return UnitResult.INSTANCE.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class LinkSection implements ActionFunction {
    public final CharSequence text;
    public final CharSequence label;

    public final int mode;

    public LinkSection(CharSequence text, CharSequence label, int mode) {
        this.mode = mode;
        this.text = text;
        this.label = label;
    }

    // The function's call goes to apply, which holds the work.
    @Override
    public final Object invoke(Object arg) {
        return apply(arg);
    }

    @Override
    public final Object apply(Object dialog) {
        switch (mode){
            case 0: {
                DialogHost builder = (DialogHost) dialog;
                builder.setTitle(text);
                // This local hides the text field and holds the label, so the dialog body and the
                // copy action both use the label, while the text field supplies the title.
                CharSequence text = this.label;
                DialogUtils.addText(builder, text, 2);
                DialogUtils.addButton(builder, builder.context.getText(R.string.button_copy), null, false, false, new ActionContinuation(text, null, 3), 30);
                builder.setOnDismissListener(null);
            }
            break;
            default: {
                ContextLinkBuilder txt = (ContextLinkBuilder) dialog;
                txt.text.append(this.text);
                SpannableStringBuilder sb = txt.text;
                sb.append((CharSequence) " ");
                CharSequence label = this.label;
                int start = sb.length();
                // The appended layout is text, a space, a question mark, a narrow no-break space,
                // then the label: with an empty builder and text "Go", start is 3, the mark sits
                // at 3 and the label starts at 5.
                sb.append((CharSequence) "?").append('\u202f').append(label);
                start += 2;
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the clickable span covers exactly
                // the label, from start to start plus the label length.
                sb.setSpan(new ActionClickableSpan(new SetupActionDispatcher(17)), start, label.length() + (start), 17);
                Drawable drawable = DrawableLoader.load(txt.context, R.drawable.ic_unthemed_launch);
                // the launch icon replaces the "?" placeholder
                sb.setSpan(new VerticalImageSpan(drawable, 1.2F, true), start - 2, start - 1, 17);
            }
        }
        return UnitResult.INSTANCE;
    }
}
