/*
 * Checks FeatureSupplier, which builds a row for a pro feature when invoked, through the host's
 * ListItemFactory. Kind 1 gives a search row that opens the purchase screen when clicked; kind 0
 * gives a wrapper around an action labelled pro_feature_action. ListProvider of kind 0 hands back
 * the list it was given.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows a pro feature is shown with, made when they are asked for, and a list handed back. */
@RunWith(RobolectricTestRunner.class)
public class FeatureSupplierTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FeatureHost host = new FeatureHost(app, new ListItemFactory(app));

    @Test
    public void theProRowOpensThePurchaseScreen() {
        ActionItem row = (ActionItem) new FeatureSupplier(host, 1).invoke();
        assertEquals("Pro feature discovered", row.title.toString());
        assertEquals(ItemOrigin.SEARCH, row.origin);
        // The click starts the activity through the application, so the started intent is read
        // from the application's shadow.
        row.click();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void kindZeroIsTheActionButtonRowAndAListProviderGivesItsList() {
        ItemWrapper row = (ItemWrapper) new FeatureSupplier(host, 0).invoke();
        assertEquals("pro_feature_action", row.action.label);
        List<String> items = Arrays.asList("a", "b");
        // Only equality is checked, not whether the same list instance is returned.
        assertEquals(items, new ListProvider(0, items).invoke());
    }
}
