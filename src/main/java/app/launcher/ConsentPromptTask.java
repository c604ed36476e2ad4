/*
 * Coroutine lambda that carries out one outcome of the wellbeing analytics opt-in prompt. Mode 0
 * opts the user in and records POSITIVE. Any other mode logs a dismissal event and records
 * NEGATIVE. Both branches set onboarding flag 2048 and write the choice into the shared
 * resultHolder. invoke builds a fresh task around the continuation passed as its third argument
 * and runs it at once.
 */
package app.launcher;

public final class ConsentPromptTask extends CoroutineLambda
    implements TriFunction {

  // 0 runs the accept branch, any other value the dismiss branch
  public final int mode;
  public final LauncherPromptState resultHolder;
  public final WellbeingMigrationPrompt session;

  public ConsentPromptTask(WellbeingMigrationPrompt session, LauncherPromptState resultHolder,
      Continuation2 completion, int mode) {
    // Arity 3 matches the three arguments that invoke receives.
    super(3, completion);
    this.mode = mode;
    this.session = session;
    this.resultHolder = resultHolder;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (mode) {
    case 0:
      {
        // The incoming result is checked before any preference, flag or choice is changed.
        ResultChecks.throwOnFailure(result);
        WellbeingMigrationPrompt wellbeingMigrationPrompt = session;
        ((PreferenceStore) wellbeingMigrationPrompt.getParticipation()).setOptedIn(true);
        ((OnboardingManager) wellbeingMigrationPrompt.getGoals()).setFlag(true, 2048L);

        PromptChoice choice = PromptChoice.POSITIVE;
        resultHolder.choice = choice;
        return UnitResult.INSTANCE;
      }
    default:
      {
        ResultChecks.throwOnFailure(result);
        WellbeingMigrationPrompt wellbeingMigrationPrompt = session;
        // The dismiss branch logs an event and the accept branch does not; both set the same 2048
        // flag.
        AnalyticsLogger.logEvent(wellbeingMigrationPrompt.getSettingsHolder(),
            "wellbeing_analytics_opt_in_dismissed");
        ((OnboardingManager) wellbeingMigrationPrompt.getGoals()).setFlag(true, 2048L);

        PromptChoice choice = PromptChoice.NEGATIVE;
        resultHolder.choice = choice;
        return UnitResult.INSTANCE;
      }
    }
  }

  @Override
  public final Object invoke(Object a, Object b, Object c) {
    switch (mode) {
    case 0:
      // The copy is built with mode 0 because this case is only reached when mode is 0.
      ConsentPromptTask copy = new ConsentPromptTask(session, resultHolder,
          (Continuation2) c, 0);
      // invokeSuspend is called directly with UnitResult, so the prompt action completes within
      // invoke; arguments a and b are ignored.
      copy.invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;

    default:
      // Every non-zero mode is normalised to 1, which still selects the dismiss branch.
      ConsentPromptTask copy2 = new ConsentPromptTask(session, resultHolder,
          (Continuation2) c, 1);
      copy2.invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
    }
  }
}
