package app.launcher;

/** What the icon vote keeps between visits. */
public interface VotingCache {
}
