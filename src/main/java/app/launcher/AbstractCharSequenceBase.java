/*
 * Abstract base that adds no members to CoroutineLauncher.
 */
package app.launcher;

public abstract class AbstractCharSequenceBase extends CoroutineLauncher {
}
