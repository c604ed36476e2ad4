package app.launcher;

/** The settings of the icon vote. */
public interface VotingConfig {
}
