package common;

// Companion of AccessDeniedActivity; it holds no state.
public final class AccessDeniedCompanion {
}
