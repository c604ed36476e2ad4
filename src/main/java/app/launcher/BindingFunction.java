/*
 * Holds five untyped captured values plus a kind tag, and acts as a two-argument function whose
 * behavior the tag selects. Kind 0 launches a coroutine that loads an item into a view. Every
 * other kind fills a latitude/longitude input form found inside the given view. Each branch casts
 * the five slots to different types, so the caller must pass them in the order that branch
 * expects. Both branches return the shared UnitResult instance.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;

import np.NPFog;

public final class BindingFunction implements SuspendFunction {
    /**
     * The slots have no types of their own and are only cast inside invoke, so a value in the
     * wrong slot fails with a ClassCastException when invoke runs, not when the object is built.
     */
    public final Object fifth;
    public final Object first;
    /**
     * Selects the branch in invoke: 0 for item loading, and any other value for the coordinate
     * form.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BindingFunction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object subject, Object viewArg) {
        switch (this.kind) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) subject;
                View view = (View) viewArg;
                // The launch returns at once, and the loading work runs inside ItemLoadBlock. The
                // scope comes from the holder's provider, and all five slots are passed to the
                // block as its collaborators.
                CoroutineLauncher.launch$default(ContextHolder.resolve(itemHolder.provider), null, new ItemLoadBlock((ItemScope) this.first, itemHolder, view, (ExtraProvider) this.second, (ItemBinder) this.third, (BillingSource) this.fourth, (ErrorSnackbar) this.fifth, null), 3);
                UnitResult unitResult = UnitResult.INSTANCE;
                return unitResult;
            default:
                AppListSource appListSource = (AppListSource) subject;
                View view2 = (View) viewArg;
                View latitudeGroup = view2.findViewById(NPFog.d(2144408742));
                View longitudeGroup = view2.findViewById(NPFog.d(2144408761));
                int editTextId = NPFog.d(2144409359);
                EditText editText = (EditText) latitudeGroup.findViewById(editTextId);
                EditText editText2 = (EditText) longitudeGroup.findViewById(editTextId);
                int layoutId = NPFog.d(2144409345);
                TextInputLayout textInputLayout = (TextInputLayout) latitudeGroup.findViewById(layoutId);
                TextInputLayout textInputLayout2 = (TextInputLayout) longitudeGroup.findViewById(layoutId);
                Drawable drawable = DrawableLoader.vectorSelector(textInputLayout.getContext(), R.drawable.ic_ip_act_arrows_vertical);
                Context context = appListSource.context;
                CharSequence latitudeLabel = context.getText(R.string.coordinates_latitude);
                CoordinateValue coordinate = (CoordinateValue) this.second;
                // With no saved coordinate, the field shows the fixed default 43.08 as a Double. A
                // saved value is a Float, so the Number type covers both for the formatter.
                Number latitude = coordinate != null ? (Number) Float.valueOf(coordinate.latitude) : Double.valueOf(43.08d);
                // The same DecimalFormat renders both fields, so latitude and longitude show
                // matching digits and separators.
                Format format = (DecimalFormat) this.first;
                // 12290: signed decimal number input type
                TextFieldProvider.setFieldValue(textInputLayout, editText, format.format(latitude), latitudeLabel, null, null, drawable, 12290, true, null, null, 1584);
                Drawable drawable2 = DrawableLoader.vectorSelector(textInputLayout2.getContext(), R.drawable.ic_ip_act_arrows_horizontal);
                CharSequence longitudeLabel = context.getText(R.string.coordinates_longitude);
                // This follows the same rule as latitude: a saved Float, or the default -79.07
                // when no coordinate exists.
                String longitude = format.format(coordinate != null ? (Object) Float.valueOf(coordinate.longitude) : Double.valueOf(-79.07d));
                // The watcher goes only on the longitude field, but it gets both edit texts and
                // both layouts.
                CoordinateWatcher watcher = new CoordinateWatcher(appListSource, (WeatherController) this.third, (NumberFormat) this.fourth, editText, editText2, textInputLayout, textInputLayout2, (LauncherPromptState) this.fifth);
                EditText editText3 = editText;
                TextFieldProvider.setFieldValue(textInputLayout2, editText2, longitude, longitudeLabel, null, null, drawable2, 12290, true, null, watcher, 2608);
                // Focus goes to the latitude field, and the keyboard is requested for it with flag
                // 1, which is InputMethodManager.SHOW_IMPLICIT.
                editText3.requestFocus();
                ((BaseActivity) appListSource.activity).getInputMethodManager().showSoftInput(editText3, 1);
                // The focus listener is set on the whole container view, not on either field.
                view2.setOnFocusChangeListener(new FocusListener(1, appListSource));
                UnitResult unitResult2 = UnitResult.INSTANCE;
                return unitResult2;
        }
    }
}
