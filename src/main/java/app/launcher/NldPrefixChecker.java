package app.launcher;

/** Utility class for NLD prefix checks. */
public final class NldPrefixChecker {

  /** Returns true if the string starts with the NLD prefix {@code ~nld.}. */
  public static boolean hasNldPrefix(String prefixCheck) {
    // Null returns false; the match is case-sensitive.
    return prefixCheck != null
        && StringUtils.startsWith(prefixCheck, "~nld.", /* ignoreCase= */ false);
  }
}
