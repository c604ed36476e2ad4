/*
 * Runs one of four actions chosen by kind. Kind 0 begins a batch and flushes the deep-link
 * context's scheduler, then schedules an EventTask carrying the shared reference. Kinds 1, 2 and
 * any other value store a theme lookup for the settings key into that reference. The lookup
 * branches lock the reference and call notify in finally, so a thread waiting on it wakes even if
 * the lookup throws.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
	// Selects which action run() performs.
	public final int kind;
	/**
	 * Holds the theme lookup result and doubles as the monitor for notify.
	 */
	public AtomicReference result;
	public ClientEventSink host;

	public DispatchTask() {
		kind = 0;
	}

	public DispatchTask(ClientEventSink host, AtomicReference result, int kind) {
		this.kind = kind;
		this.host = host;
		this.result = result;
	}

	public void run() {
		switch (kind) {
			case 0: {
				TaskScheduler scheduler = ((DeepLinkContext)host.deepLinkContext).getScheduler();
				Flag state = Flag.of(4);
				scheduler.beginBatch();
				scheduler.flush();
				Packet attached = scheduler.subscribe(false);
				EventTask task = new EventTask(8);
				task.scheduler = scheduler;
				task.result = result;
				task.attached = attached;
				task.state = state;
				scheduler.schedule(task);
				return;
			}
			case 1:
				resumeWithValue();
				return;
			case 2:
				resumeWithFailure();
				return;
			default:
				// Any kind other than 0, 1 or 2 resolves the theme under the alternate key.
				synchronized(result) {
					try {
						DeepLinkContext ctx = (DeepLinkContext)host.deepLinkContext;
						result.set(ctx.themeStore.resolveTheme(ctx.getSettings().getKeyName(), ThemeKeys.alternateKey));
					} finally {
						result.notify();
					}
				}
				return;
		}
	}

	private void resumeWithValue() {
		synchronized(result) {
			try {
				DeepLinkContext ctx = (DeepLinkContext)host.deepLinkContext;
				result.set(ctx.themeStore.loadTheme(ctx.getSettings().getKeyName(), ThemeKeys.defaultKey));
				return;
			} finally {
				result.notify();
			}
		}
	}

	private void resumeWithFailure() {
		synchronized(result) {
			try {
				DeepLinkContext ctx = (DeepLinkContext)host.deepLinkContext;
				result.set(ctx.themeStore.loadThemeOrNull(ctx.getSettings().getKeyName(), ThemeKeys.fallbackKey));
				return;
			} finally {
				result.notify();
			}
		}
	}
}
