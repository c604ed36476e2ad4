/*
 * Tests TextViewHelper over a real TextView, with TextCompat.instance, a static processor slot,
 * either empty or holding a stub that replaces ":)" with U+263A. Without a processor, the helper
 * hands back the filters and transformation method it was given. With one, enabling installs an
 * input filter and a transformation method that pass text through process, and disabling takes
 * both away.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text view's text passed through the installed text processor, or left alone without one. */
@RunWith(RobolectricTestRunner.class)
public class TextViewHelperTest {
    private final TextView textView = new TextView(RuntimeEnvironment.getApplication());
    private final TextViewHelper helper = new TextViewHelper(textView);

    @After
    public void uninstall() {
        // The slot is static, so clearing it keeps one test's stub out of the next.
        TextCompat.instance = null;
    }

    @Test
    public void withoutAProcessorValuesPassThrough() {
        InputFilter[] filters = new InputFilter[0];
        SingleLineTransformationMethod method = SingleLineTransformationMethod.getInstance();
        helper.setEnabled(false);
        assertFalse(helper.isEnabled());
        // The same array instance comes back, not a copy.
        assertSame(filters, helper.getFilters(filters));
        assertSame(method, helper.wrapTransformationMethod(method));
    }

    @Test
    public void anInstalledProcessorChangesShownAndTypedText() {
        TextCompat.instance = new TextCompat() {
            @Override
            public CharSequence process(CharSequence text) {
                return text.toString().replace(":)", "\u263A");
            }
        };
        helper.setEnabled(true);
        // Enabling installs exactly one input filter on the view.
        assertEquals(1, textView.getFilters().length);
        textView.setText("hi :)");
        // setText runs the view's input filters, so the stored text is already processed.
        assertEquals("hi \u263A", textView.getText().toString());
        // The installed transformation method also processes text when it is shown.
        assertEquals("a \u263A", textView.getTransformationMethod().getTransformation("a :)", textView).toString());

        PasswordTransformationMethod password = PasswordTransformationMethod.getInstance();
        // A password transformation is passed back unwrapped even while a processor is installed.
        assertSame(password, helper.wrapTransformationMethod(password));

        helper.setEnabled(false);
        assertEquals(0, textView.getFilters().length);
        // Disabling leaves the view with no transformation method at all, rather than restoring
        // one.
        assertTrue(textView.getTransformationMethod() == null);
    }
}
