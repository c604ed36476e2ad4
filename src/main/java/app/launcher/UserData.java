/*
 * Holds a user id and a license with value equality: two instances are equal when
 * ObjectsUtil.areEqual accepts their ids and their licenses are the same reference.
 */
package app.launcher;

/** The user as the billing service knows them; license is null while nothing is bought. */
public final class UserData {
    public final String userId;
    public final ProLicenseType license;

    public UserData(String userId, ProLicenseType license) {
        this.userId = userId;
        this.license = license;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserData && ObjectsUtil.areEqual(userId, ((UserData) other).userId)
                && license == ((UserData) other).license;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example userId "a" (hash 97) with no license gives 97 * 31 =
        // 3007.
        return (userId != null ? userId.hashCode() : 0) * 31 + (license != null ? license.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserData(userId=" + userId + ", license=" + license + ")";
    }
}
