package dralalio.launcher.niagarald;

/** An email address could not be verified with the code given; the message says why. */
public final class EmailVerificationException extends RuntimeException {
    public final String address;

    /**
     * address may be null; check passes a null address through as it is.
     */
    public EmailVerificationException(String address, String reason) {
        super(reason);
        this.address = address;
    }
}
