package app.launcher;

/** A signed-in account: its id and the licence id it holds, null without a licence. */
public final class AccountInfo {
    public final String accountId;
    /**
     * Null when the account holds no licence; check before use.
     */
    public final String licenseId;

    public AccountInfo(String accountId, String licenseId) {
        this.accountId = accountId;
        this.licenseId = licenseId;
    }
}
