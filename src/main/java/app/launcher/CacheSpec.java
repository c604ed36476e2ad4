package app.launcher;

/** How the onboarding flows keep their cached results. */
public interface CacheSpec {
}
