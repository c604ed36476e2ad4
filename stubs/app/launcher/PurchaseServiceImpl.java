package app.launcher;

import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the billing backend (not rebuilt): it offers placeholder prices and answers every
 * restore unpaid; purchases go to the account backend's checkout. No license is ever granted
 * unless a test's own call sets paid.
 */
public final class PurchaseServiceImpl {
    /** The one backend the app talks to. */
    public static final PurchaseServiceImpl SHARED = new PurchaseServiceImpl();

    /** Set only by a test: the license the user holds. Null means unpaid. */
    public ProLicenseType paid;
    /** Set only by a test: the failure offers() answers with instead of offers. */
    public ServerConnectionException failure;

    public Map<ProLicenseType, ExternalOffer> offers() throws ServerConnectionException {
        if (failure != null) {
            throw failure;
        }
        Map<ProLicenseType, ExternalOffer> offers = new EnumMap<>(ProLicenseType.class);
        offers.put(ProLicenseType.YEARLY, new ExternalOffer("Yearly price", 7, null));
        offers.put(ProLicenseType.LIFETIME, new ExternalOffer("Lifetime price", null, null));
        return offers;
    }

    /** Whether any purchase could be brought back. */
    public boolean restore() {
        return paid != null;
    }

    /** The page where a bought license is managed; none while unpaid. */
    public String manageUrl() {
        return paid != null ? "https://billing.invalid/manage" : null;
    }

    public UserData userData() {
        return new UserData(null, paid);
    }
}
