package app.launcher

/** The onboarding's goals: the steps reached, kept as bits by the onboarding manager. */
typealias GoalRepository = OnboardingManager
