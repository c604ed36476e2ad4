package app.launcher;

/** The scope a page's image work runs in, so leaving the page cancels it. */
public interface ImageAnalyzer extends kotlinx.coroutines.CoroutineScope {
}
