package app.launcher;

/** Where a flow reads its values from: a screen's store of items. */
public interface DataSource {
}
