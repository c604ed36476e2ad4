package app.launcher;

/** Where uploads are read from and kept. */
public interface FileStore2 {
}
