/*
 * Guards one-time setup: initialize runs onInitialize, counts it in InitStats and sets the flag,
 * and a second call throws. checkInitialized throws until that has completed.
 */
package app.launcher;

public abstract class InitializableTask extends BaseInitializer {
  public boolean initialized;

  public InitializableTask(DeferredExecutor deferredExecutor) {
    super(deferredExecutor);
    InitStats.createdCount++;
  }

  public abstract boolean onInitialize();

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    onInitialize();
    InitStats.initializedCount++;
    initialized = true;
  }

  public final void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }
}
