package common;

// The outlined buttons' companion: the shared handle callers take from ButtonDefaultBackground.
public final class ButtonCompanion {
}
