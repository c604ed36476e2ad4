/*
 * Provider contract that also exposes a content view through getProvider.
 */
package app.launcher;

public interface StateHost extends BaseProvider {
    ContentView getProvider();
}
