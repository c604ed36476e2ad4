package app.launcher;

/** The name of a registry scope; the root scope's is "_root_". */
public final class SerialNumber {
    public final String value;

    public SerialNumber(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Gives the bare name, e.g. "_root_" for the root scope.
        return value;
    }
}
