/*
 * Represents the billing state in which the client is not ready: it carries the user data but no
 * offers, and compares, hashes and prints by that user data alone.
 */
package app.launcher;

public final class BillingNotReady extends FailureResult implements BillingState 
{

	public final UserData userData;

	public BillingNotReady(UserData niagaraldUserData) {
		this.userData = niagaraldUserData;
	}

	@Override
	public final UserData getUserData() {
		return this.userData;
	}

	@Override
	public final OfferSelection getOffers() {
		// No offers exist in this state, so callers must handle null.
		return null;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof BillingNotReady) {
				BillingNotReady otherState = (BillingNotReady) other;
				if (!ObjectsUtil.areEqual(null, null)) {
					return false;
				}

				if (!ObjectsUtil.areEqual(this.userData, otherState.userData)) {
					return false;
				}

				return true;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		UserData data = this.userData;
		// Null user data hashes to 0, in line with equals, where two null values compare equal.
		return data != null ? data.hashCode() : 0;
	}

	@Override
	public final String toString() {
		return "BillingClientNotReady(offers=null, niagaraldUserData=" + this.userData + ")";
	}
}
