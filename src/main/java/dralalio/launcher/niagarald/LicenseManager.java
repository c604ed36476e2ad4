package dralalio.launcher.niagarald;

import java.util.UUID;

import app.launcher.AccountInfo;

/**
 * The account and licence the launcher knows of: who is signed in through the account service,
 * and the licence id the account backend granted them.
 */
public final class LicenseManager {
    private final AccountService accounts;

    public LicenseManager(AccountService accounts) {
        this.accounts = accounts;
    }

    public SignInState getAccountState() {
        // Nothing is cached; each call asks the account service again.
        return new SignInState(accounts.currentAccount() != null);
    }

    /** The signed-in account, or null when no one is signed in. */
    public AccountInfo getAccount() {
        // Read once, so the null check and the id returned agree.
        UUID id = accounts.currentAccount();
        // The account backend grants no licence (AccountBackend answers no access).
        return id == null ? null : new AccountInfo(id.toString(), null);
    }

    /** Whether an account is signed in. */
    public static final class SignInState {
        public final boolean isSignedIn;

        public SignInState(boolean isSignedIn) {
            this.isSignedIn = isSignedIn;
        }
    }
}
