/*
 * Exercises SetupActionDispatcher, which takes an integer index and chooses what apply does by
 * that index, and the component scope that LauncherModules builds. launcherScope initializes the
 * modules for the Robolectric application and fetches the ComponentScope from Koin, leaving a
 * running container for stopContainer. The remaining tests give single indexes plain values and
 * check the results: booleans from predicates, doubles from a curve, one-line strings, an intent
 * as a URI, animation keyframes, binding decorators, a formatted answer and a dialog set-up.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import common.ShapePart;

import dralalio.launcher.usage.survey.SurveyResponseType;

import dralalio.launcher.util.exception.EntityException;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetupActionDispatcherTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void stopContainer() {
        if (ShapePart.koinApplication != null) {
            GlobalContext.INSTANCE.stopKoin();
            ShapePart.koinApplication = null;
        }
    }

    private ComponentScope launcherScope() {
        LauncherModules.INSTANCE.initialize(context);
        // koin(context) reads the container initialize has just started; the two nulls ask for
        // ComponentScope with no qualifier and no parameters.
        return (ComponentScope) LauncherUtils.koin(context)
                .get(JvmClassMappingKt.getKotlinClass(ComponentScope.class), null, null);
    }

    @Test
    public void theLauncherSetupRegistersItsComponentsUnderTheirTypesAndFurtherTypes() {
        ComponentScope scope = launcherScope();
        Object errors = scope.resolve(ClassKeys.of(ErrorHandler.class), null, null);
        // Option 28 files the error handler under the snackbar type too.
        assertSame(errors, scope.resolve(ClassKeys.of(ErrorSnackbar.class), null, null));
        // Resolving DeviceIdProvider twice gives the same instance, so it is held once rather than
        // made anew.
        assertSame(scope.resolve(ClassKeys.of(DeviceIdProvider.class), null, null),
                scope.resolve(ClassKeys.of(DeviceIdProvider.class), null, null));
        // A component the modules already hold is that one, not a second.
        assertSame(LauncherUtils.koin(context).get(JvmClassMappingKt.getKotlinClass(WallpaperStore.class), null, null),
                scope.resolve(ClassKeys.of(WallpaperStore.class), null, null));
        // The WallpaperStore is also filed under DefaultFilter and resolves to the very same
        // object there.
        assertSame(scope.resolve(ClassKeys.of(WallpaperStore.class), null, null),
                scope.resolve(ClassKeys.of(DefaultFilter.class), null, null));
        assertTrue(scope.resolve(ClassKeys.of(ShortcutExecutor.class), null, null) instanceof ShortcutExecutor);
    }

    @Test
    public void theUsageBreakerGateFollowsItsSetting() {
        launcherScope();
        // Index 13 reads dralalio.launcher.key.ENABLE_USAGE_BREAKER from the default
        // SharedPreferences and answers false while it is absent; launcherScope has started the
        // container first.
        SetupActionDispatcher gate = new SetupActionDispatcher(13);
        assertEquals(false, gate.apply(null));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).commit();
        // commit writes synchronously, and the same gate now answers true, so the setting is read
        // on every apply rather than once.
        assertEquals(true, gate.apply(null));
    }

    @Test
    public void storedValuesMustStayOnOneLine() {
        // Index 15 returns a one-line value as it is and throws EntityException when it holds a
        // newline; index 16 turns an Intent into its toUri(0) string.
        assertEquals("a b", new SetupActionDispatcher(15).apply("a b"));
        assertThrows(EntityException.class, () -> new SetupActionDispatcher(15).apply("a\nb"));
        Intent intent = new Intent(Intent.ACTION_VIEW).setPackage("x.y");
        assertEquals(intent.toUri(0), new SetupActionDispatcher(16).apply(intent));
    }

    @Test
    public void predicatesAndCurve() {
        // Index 8 is true for a State holding the Integer 1 and false for the Double 0.5.
        assertEquals(true, new SetupActionDispatcher(8).apply(new State((Object) 1)));
        assertEquals(false, new SetupActionDispatcher(8).apply(new State((Object) 0.5)));
        // Index 9 maps 0.0 to 0.00128 and 1.0 to 0.34128, a rise of 0.34 across the unit range;
        // the 1e-9 delta absorbs rounding.
        assertEquals(0.00128, (Double) new SetupActionDispatcher(9).apply(0.0), 1e-9);
        assertEquals(0.34128, (Double) new SetupActionDispatcher(9).apply(1.0), 1e-9);
        // Index 14 is true for null and false for the string x.
        assertEquals(true, new SetupActionDispatcher(14).apply(null));
        assertEquals(false, new SetupActionDispatcher(14).apply("x"));
    }

    @Test
    public void animationStepsAreAddedInOrder() {
        AnimationBuilder builder = new AnimationBuilder();
        // Index 2 adds two keyframes to the builder, 5 and then 6, in that order.
        new SetupActionDispatcher(2).apply(builder);
        assertEquals(2, builder.keyframes.size());
        assertEquals(5, builder.keyframes.get(0).value);
        assertEquals(6, builder.keyframes.get(1).value);
    }

    @Test
    public void optionsFileABindingUnderOneFurtherTypeAndUnknownIndexesUnderTheDefault() {
        Binding binding = new Binding(ClassKeys.of(IconFetcher.class), new ProviderFactory(5), 1);
        // Index 23 gives the IconFetcher binding exactly one decorator, HiddenItemsFilter;
        // decorators is copied into an ArrayList so the comparison ignores its collection type.
        new SetupActionDispatcher(23).apply(binding);
        assertEquals(Collections.singletonList(ClassKeys.of(HiddenItemsFilter.class)),
                new java.util.ArrayList<>(binding.decorators));
        Binding other = new Binding(ClassKeys.of(WallpaperStore.class), new ProviderFactory(10), 1);
        // 99 has no case of its own and still files the binding under DefaultFilter.
        new SetupActionDispatcher(99).apply(other);
        assertTrue(other.decorators.contains(ClassKeys.of(DefaultFilter.class)));
    }

    @Test
    public void anAnswerReadsTitleSubtitleAndSummary() {
        ListEntry answer = new ChosenAnswer(new ResponseItem<>(SurveyResponseType.VERY_DISSATISFIED, "Mail", "Work", 0),
                new ItemDetails("3 new"));
        // Index 20 joins title, subtitle in parentheses and summary: Mail, Work and 3 new give
        // Mail (Work): 3 new; the survey type and the final 0 do not appear in it.
        assertEquals("Mail (Work): 3 new", new SetupActionDispatcher(20).apply(answer));
    }

    @Test
    public void theRestrictedSettingsDialogOpensTheArticle() {
        DialogHost host = new DialogHost(context);
        // Index 12 sets the restricted-settings title and a positive action on the DialogHost.
        new SetupActionDispatcher(12).apply(host);
        assertEquals(context.getText(dralalio.launcher.R.string.restricted_settings_title), host.title);
        AppListSource sheet = new AppListSource(new AppLoader(context), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));
        sheet.setContext(context);
        ((TriFunction) host.positiveAction).invoke(sheet, null, null);
        Intent opened = org.robolectric.Shadows.shadowOf(context).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(context.getString(dralalio.launcher.R.string.restricted_settings_article_url),
                opened.getDataString());
        assertFalse(host.primaryButtonText.length() == 0);
    }
}
