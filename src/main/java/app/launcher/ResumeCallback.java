package app.launcher;

/**
 * What a suspending fetch resumes once its entry arrives; its members belong to the owner's
 * feature.
 */
public interface ResumeCallback {
}
