package app.launcher;

/** A file name's ending, such as ".nlb", as it is put into a text. */
public final class FileExtension {
    public final String extension;

    public FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        // Just the ending as given, dot included, so it can be put straight into a text.
        return extension;
    }
}
