/*
 * One callable class stands in for several two-argument callbacks, chosen by the kind value fixed
 * at construction, and each acts on the single target object it was built with. invoke casts
 * first, second and target to the types its branch expects, so a mismatched kind and target fails
 * with ClassCastException. Kinds 0 and 5 compute and return a value. Every other branch performs a
 * side effect, such as refreshing a controller, running a stored action, attaching a view or
 * launching a coroutine block in the target's scope, and then returns UnitResult.UNIT.
 */
package app.launcher;

import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage.survey.SurveyModel;

public final class SwitchFunction implements TwoArgFunction
{
    /**
     * Selects the branch in invoke; each value from 0 through 7 has its own case, and any other
     * value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchFunction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // kind selects which callback this instance performs
        switch (kind) {
            case 7: {
                final Prompt interactions = (Prompt) first;
                final View view = (View) second;
                ((WeatherController) ((WeatherHolder) this.target).weatherController).refresh();
                break;
            }

            case 6: {
                final AppListSource interactions = (AppListSource) first;
                final PromptChoice promptChoice = (PromptChoice) second;
                final ActivityCompanion companion = WallpaperCollectionActivity.Companion;
                // A null target is allowed here and simply makes the call do nothing beyond
                // returning UNIT.
                final Invokable invokable = (Invokable) this.target;
                if (invokable != null)
                {
                    invokable.run();
                    break;
                }

                break;
            }

            case 5: {
                final UserProfileCache userProfileCache = (UserProfileCache) this.target;
                final UserHandle userHandle = (UserHandle) first;
                final UserType type = (UserType) second;
                // A non-null type is returned as given; only a missing type is looked up from the
                // platform's launcher user info for the handle.
                if (type == null) {
                    final StyleDecoded styleDecoded = (StyleDecoded) (ChangeListenerValue) userProfileCache.changeListener.getValue();
                    String userType = null;
                    final LauncherUserInfo launcherUser = PlatformApiBridge.getLauncherUser(styleDecoded.launcherApps, userHandle);
                    if (launcherUser != null) {
                        userType = PlatformApiBridge.getUserType(launcherUser);
                    }
                    UserType user;
                    if (userType != null) {
                        // Switches on the string's hash and then confirms with equals, so only the
                        // managed profile type maps to WORK and only the private profile type maps
                        // to PRIVATE_SPACE. Any other string, or no launcher user at all, leaves
                        // user at type, which is null on this path.
                        switch (userType.hashCode()) {
                            case -159818852: {
                                user = type;
                                if (userType.equals("android.os.usertype.profile.MANAGED")) {
                                    user = UserType.WORK;
                                    break;
                                }
                                break;
                            }

                            default: {
                                user = type;
                                break;
                            }

                            case -1309576832: {
                                user = type;
                                if (userType.equals("android.os.usertype.profile.PRIVATE")) {
                                    user = UserType.PRIVATE_SPACE;
                                    break;
                                }
                                break;
                            }
                        }
                    }
                    else {
                        user = type;
                    }
                    return user;
                }
                return type;
            }

            case 4: {
                final Prompt interactions = (Prompt) first;
                final View view = (View) second;
                final SurveyModel surveyModel = (SurveyModel) this.target;
                final SurveyState state = surveyModel.state;
                // The survey is launched only from ShowingSurveyState; any other state is reported
                // to the model's error handler as an IllegalStateException instead of being
                // thrown.
                if (state instanceof ShowingSurveyState) {
                    CoroutineLauncher.launch(surveyModel.scope, null, new ShowSurveyBlock(surveyModel, state, null), 3);
                    break;
                }

                final Throwable t = new IllegalStateException("Cannot show survey, state is not ShowingSurvey");
                ((FirebaseCrashReporter)surveyModel.errorHandler).handle(t, null);
                break;
            }

            case 3: {
                final Prompt interactions = (Prompt) first;
                final View view = (View) second;
                final ReminderRegistry reminderRegistry = (ReminderRegistry) this.target;
                CoroutineLauncher.launch(reminderRegistry.scope, null, new ReminderSuspendBlock(reminderRegistry, view, interactions, null), 3);
                break;
            }

            case 2: {
                final Prompt interactions = (Prompt) first;
                final View view = (View) second;
                final UsageBreakerSurveyController usageBreakerSurveyController = (UsageBreakerSurveyController) this.target;
                CoroutineLauncher.launch(usageBreakerSurveyController.scope, null, new SurveySuspendBlock(usageBreakerSurveyController, null), 3);
                break;
            }

            case 1: {
                final PromptResultEvent usagePreviewBanner = (PromptResultEvent) first;
                final View view = (View) second;
                ((ProScreenInfo) this.target).presenter.attachView(view);
                break;
            }

            case 0: {
                final CharSequence charSequence = (CharSequence) first;
                final int intValue = (int) second;
                // A non-negative result such as 4 is wrapped as HostHolder(4, 1); a negative
                // result makes this branch return null rather than UNIT.
                final int index = TextSearch.indexOf(charSequence, (char[]) this.target, intValue, false);
                Object match = null;
                if (index >= 0) {
                    match = new HostHolder(index, 1);
                }
                return match;
            }

            // Reached for any kind outside 0 to 7, so an unexpected kind launches the migration
            // tip block rather than failing.
            default: {
                final Prompt interactions = (Prompt) first;
                final View view = (View) second;
                final WellbeingMigrationListener wellbeingMigrationListener = (WellbeingMigrationListener) this.target;
                CoroutineLauncher.launch(wellbeingMigrationListener.tipProvider, null, new MigrationTipBlock(wellbeingMigrationListener, null), 3);
                break;
            }
        }
        return UnitResult.UNIT;
    }
}
