package app.launcher;

/** Where the icon votes go. */
public interface VoteRepository {
}
