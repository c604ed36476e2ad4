package app.launcher;

/** Something that loads media in steps and asks its callback before each next step. */
public interface SequenceableLoader {
}
