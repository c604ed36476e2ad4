/*
 * Lists the three backup-related choices, including opening the download folder.
 */
package app.launcher;

public enum BackupAction {
    TRANSFER_BACKUP,
    BACKUP_PRO,
    OPEN_DOWNLOAD_FOLDER
}
