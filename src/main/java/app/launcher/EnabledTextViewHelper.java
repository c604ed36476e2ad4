/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. While
 * enabled, one wrapper transformation and one filter send text through TextCompat.instance; when
 * disabled, the wrapper is unwrapped and the filter removed. Both wrappers are found by type, so
 * repeated calls don't stack them. While TextCompat.instance is null, both pass text through
 * unchanged.
 */
package app.launcher;

import android.graphics.Rect;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Passes a text view's shown and typed text through TextCompat.instance while enabled: a filter
 * for what is typed and a transformation for what is shown. Password text is left alone.
 */
public final class EnabledTextViewHelper {
    public final TextView textView;
    public boolean enabled = true;

    public EnabledTextViewHelper(TextView textView) {
        this.textView = textView;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The current method may already be a wrapper from an earlier call. The rewrap keeps it or
        // unwraps it rather than nesting a second one.
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(getFilters(textView.getFilters()));
    }

    // Setting all caps replaces the transformation, so it is wrapped again.
    public final void setAllCaps(boolean allCaps) {
        if (allCaps) {
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        if (!enabled) {
            return method instanceof ProcessingTransformation ? ((ProcessingTransformation) method).wrapped : method;
        }
        // Password text is never wrapped, so masked characters don't pass through TextCompat. An
        // existing wrapper is returned as it is.
        if (method instanceof ProcessingTransformation || method instanceof PasswordTransformationMethod) {
            return method;
        }
        return new ProcessingTransformation(method);
    }

    /** Adds the processing filter once while enabled, and takes it out when not. */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        ArrayList<InputFilter> kept = new ArrayList<>();
        boolean present = false;
        for (InputFilter filter : filters) {
            if (filter instanceof ProcessingFilter) {
                // A ProcessingFilter that is found counts as present. It is dropped when disabled
                // and kept when enabled, so a second one is never added.
                present = true;
                if (!enabled) continue;
            }
            kept.add(filter);
        }
        if (enabled && !present) {
            // Example: [a, b] while enabled with no processing filter gives a new array [a, b,
            // ProcessingFilter]; the input array is left as it was.
            InputFilter[] grown = Arrays.copyOf(filters, filters.length + 1);
            grown[filters.length] = new ProcessingFilter();
            return grown;
        }
        // When nothing needs to change, the same array is returned. That is the case when enabled
        // with the filter already present, or disabled with none.
        return present && !enabled ? kept.toArray(new InputFilter[0]) : filters;
    }

    static final class ProcessingTransformation implements TransformationMethod {
        final TransformationMethod wrapped;

        ProcessingTransformation(TransformationMethod wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // The wrapped method runs first and TextCompat processes its output. With no wrapped
            // method, the source text is processed directly.
            CharSequence text = wrapped == null ? source : wrapped.getTransformation(source, view);
            TextCompat compat = TextCompat.instance;
            return compat == null || text == null ? text : compat.process(text);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            if (wrapped != null) {
                wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
            }
        }
    }

    static final class ProcessingFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the typed span from start to end is processed; dest and its positions are not
            // read.
            TextCompat compat = TextCompat.instance;
            // null keeps the typed text as it is.
            return compat == null ? null : compat.process(source.subSequence(start, end));
        }
    }
}
