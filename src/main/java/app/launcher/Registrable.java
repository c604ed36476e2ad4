package app.launcher;

/** Something that can be kept in a registry: an InstanceRegistry, or a library entry made at load. */
public interface Registrable {
}
