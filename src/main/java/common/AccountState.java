package common;

import app.launcher.OnboardingEvent;

import java.util.UUID;

/**
 * What the account session knows: the signed-in account's id and the last access event, which
 * says whether the access screen may close.
 */
public final class AccountState {
    public final UUID accountId;
    public final OnboardingEvent event;

    /**
     * Both values are kept as given; neither is checked for null here.
     */
    public AccountState(UUID accountId, OnboardingEvent event) {
        this.accountId = accountId;
        this.event = event;
    }
}
