package app.launcher;

/** Two values kept together: an onboarding step's flag and the type it stands for. */
public final class HostHolder {
    public final Object flag;
    public final Object type;

    public HostHolder(Object flag, Object type) {
        this.flag = flag;
        this.type = type;
    }
}
