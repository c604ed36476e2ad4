package app.launcher;

/** A view model as one screen uses it: the screen, and the factory its pages make models with. */
public final class ViewModelRef {
    /**
     * A plain holder: nothing is created or released here, the fields are as passed.
     */
    public final SettingsViewModel viewModel;
    public final BaseActivity activity;
    public final ViewModelFactory factory;

    public ViewModelRef(SettingsViewModel viewModel, BaseActivity activity, ViewModelFactory factory) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.factory = factory;
    }
}
