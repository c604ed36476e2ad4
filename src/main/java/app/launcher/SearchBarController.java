package app.launcher;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The search bar at the top of the home screen, shown while search is. What is typed becomes the
 * query of the search state shared with the search controller, and a query set there shows in
 * the field. A dialog over the home screen suppresses the bar: it keeps its text but not the
 * keyboard.
 */
public final class SearchBarController implements TextWatcher, View.OnFocusChangeListener {
    public final BaseActivity activity;
    /** The list search results show in, below the bar. */
    public final RecyclerView recycler;
    /** Makes the SearchState shared with the search controller. */
    public final LazyValue searchLazy;
    public final ObservableValue dialogState;
    public final FabModel fabModel;
    public final LayoutMetrics layoutMetrics;
    public final HomeModel homeState;
    public final Object appsModel;
    public final Object inputState;
    public final EditText searchField;
    /** Whether the field has the input focus. */
    public boolean isFocused;
    /** Whether a dialog over the home screen holds the input instead of the bar. */
    public boolean isSuppressed;

    public SearchBarController(BaseActivity activity, RecyclerView recycler, LazyValue searchLazy,
            ObservableValue dialogState, FabModel fabModel, LayoutMetrics layoutMetrics,
            HomeModel homeState, Object appsModel, Object inputState) {
        this.activity = activity;
        this.recycler = recycler;
        this.searchLazy = searchLazy;
        this.dialogState = dialogState;
        this.fabModel = fabModel;
        this.layoutMetrics = layoutMetrics;
        this.homeState = homeState;
        this.appsModel = appsModel;
        this.inputState = inputState;

        // Made here and added to the root, hidden until the screen is SEARCH.
        searchField = new EditText(activity);
        searchField.setSingleLine(true);
        searchField.setInputType(InputType.TYPE_CLASS_TEXT);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setHint(android.R.string.search_go);
        searchField.setVisibility(View.GONE);
        ConstraintParams params = new ConstraintParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the top; updateLayout sets its margins and height.
        params.gravity = Gravity.TOP;
        activity.getRootContainer().addView(searchField, params);
        searchField.addTextChangedListener(this);
        searchField.setOnFocusChangeListener(this);

        // The observers follow the activity's lifecycle. Any dialog value but null suppresses the
        // bar.
        dialogState.observe(activity, value -> onDialog(value != null));
        // Calling search() here makes the shared state now, while the bar is built.
        search().activeQuery.observe(activity, value -> onQuery((SearchQuery) value));
        homeState.getScreen().observe(activity, value -> onScreen((Screen) value));
    }

    public SearchState search() {
        return (SearchState) searchLazy.getValue();
    }

    /** Places the bar in the toolbar box below the status bar, clear of side insets. */
    public void updateLayout() {
        LayoutMetricsImpl metrics = (LayoutMetricsImpl) layoutMetrics;
        InsetValues insets = metrics.systemInsets;
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) searchField.getLayoutParams();
        // A 24 px status bar and an 8 px margin put the bar 32 px down.
        int top = insets.top + metrics.toolbarMarginVertical;
        // A toolbar height of 0 or less means none is set, so the field wraps its text.
        int height = metrics.toolbarHeight > 0 ? metrics.toolbarHeight
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Unchanged params are not set again, so a repeated inset pass causes no new layout.
        if (params.topMargin == top && params.height == height
                && params.leftMargin == insets.left && params.rightMargin == insets.right) return;
        params.topMargin = top;
        params.height = height;
        params.leftMargin = insets.left;
        params.rightMargin = insets.right;
        searchField.setLayoutParams(params);
    }

    void onScreen(Screen screen) {
        boolean searching = screen == Screen.SEARCH;
        searchField.setVisibility(searching ? View.VISIBLE : View.GONE);
        if (searching) {
            // The keyboard shows only when the field took the focus and no dialog holds the input.
            if (!isSuppressed && searchField.requestFocus()) showKeyboard();
        } else {
            // Leaving search hides the keyboard and drops the focus, but the text stays.
            hideKeyboard();
            searchField.clearFocus();
        }
    }

    void onQuery(SearchQuery query) {
        // Only a query the text does not already stand for replaces it, so typing is not undone.
        if (Objects.equals(SearchState.queryOf(searchField.getText()), query)) return;
        // A null query empties the field.
        String text = query == null ? "" : query.text;
        // setText calls afterTextChanged, so the query is handed back to the search state.
        searchField.setText(text);
        // The cursor goes to the end, so typing carries on after the set text.
        searchField.setSelection(text.length());
    }

    void onDialog(boolean shown) {
        isSuppressed = shown;
        // A dialog hides the keyboard but keeps the focus, so closing the dialog brings the
        // keyboard back.
        if (shown) {
            hideKeyboard();
        } else if (isFocused) {
            showKeyboard();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        isFocused = hasFocus;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Every edit sets the query, also one made by setText.
        search().setQuery(text);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    private void showKeyboard() {
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        // Without the service the keyboard is left as it is.
        if (input != null) input.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        InputMethodManager input = activity.getSystemService(InputMethodManager.class);
        if (input != null) input.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }
}
