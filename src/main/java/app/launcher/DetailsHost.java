package app.launcher;

/** The settings details panel: hosts the details screen shown beside the settings. */
public class DetailsHost {
}
