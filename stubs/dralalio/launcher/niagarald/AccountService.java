// Stand-in for the sign-in service (Google sign-in), which is not rebuilt: signing in gives this
// device a local account id, kept in its preferences. Access is the account backend's to grant
// (AccountBackend stands in for it).
package dralalio.launcher.niagarald;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AccountService {
    private static final String ACCOUNT_ID = "account_id";

    private final SharedPreferences preferences;

    public AccountService(Context context) {
        this.preferences = context.getSharedPreferences("account_service", Context.MODE_PRIVATE);
    }

    // The signed-in account's id, or null before the first sign-in.
    public UUID currentAccount() {
        String id = preferences.getString(ACCOUNT_ID, null);
        return id != null ? UUID.fromString(id) : null;
    }

    public UUID signIn() {
        UUID id = currentAccount();
        if (id == null) {
            id = UUID.randomUUID();
            preferences.edit().putString(ACCOUNT_ID, id.toString()).apply();
        }
        return id;
    }
}
