/*
 * Robolectric tests for AccessStore: mapping profiles to serial numbers and handles, telling
 * profile types apart, and setting quiet mode. Profiles are faked through ShadowUserManager. Most
 * tests build the store after the profiles it should see. The broadcast test adds a work profile
 * afterwards and expects a managed-profile broadcast to refresh the maps once the main looper
 * runs. Quiet-mode failures are checked through SetQuietModeException's error code and cause.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.UserInfo
import android.os.Looper
import android.os.UserHandle
import android.os.UserManager
import dralalio.launcher.item_info.SetQuietModeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUserManager

@RunWith(RobolectricTestRunner::class)
class AccessStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the application's UserManager. The profiles set up through it are what the store
     * reads.
     */
    private val users = shadowOf(context.getSystemService(UserManager::class.java))

    /** A work profile on the device, as the platform would list it. */
    private fun addWorkProfile(userId: Int, serial: Long): UserHandle {
        val handle = UserHandle.of(userId)
        users.addUserProfile(handle)
        // After addUserProfile, which records the user without flags.
        users.addUser(userId, "Work", ShadowUserManager.FLAG_MANAGED_PROFILE)
        // Each profile gets an explicit serial so the tests can look it up by a known value.
        users.setSerialNumberForUser(handle, serial)
        return handle
    }

    private fun newStore() = AccessStore(context, LauncherHostImpl(context),
        ProfileChangeListener(context.getSystemService(LauncherApps::class.java)))

    @Test
    fun mapsSerialsAndHandlesOfTheDevicesProfiles() {
        val work = addWorkProfile(10, 42L)
        val store = newStore()

        // The current user must map to its own serial and back to the very same handle. Serial 43
        // belongs to no profile.
        assertSame(store.currentHandle, store.getUserHandle(store.currentSerialNumber))
        assertEquals(work, store.getUserHandle(42L))
        assertNull(store.getUserHandle(43L))
        assertEquals(42L, store.getSerialNumber(work))
        // -1 is returned both for a null handle and for user 11, which was never added.
        assertEquals(-1L, store.getSerialNumber(null))
        assertEquals(-1L, store.getSerialNumber(UserHandle.of(11)))
        assertTrue(store.hasMultipleProfiles())
        assertEquals(UserType.PRIMARY, store.getProfileType(store.currentHandle))
    }

    @Test
    fun profileBroadcastReloadsTheMaps() {
        val store = newStore()
        // Built before the work profile exists, so it starts with a single profile.
        assertFalse(store.hasMultipleProfiles())

        val work = addWorkProfile(10, 42L)
        context.sendBroadcast(Intent(Intent.ACTION_MANAGED_PROFILE_ADDED))
        // Runs the main looper so the broadcast reaches the store's receiver before the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(work, store.getUserHandle(42L))
    }

    @Test
    fun quietModeIsSetOnProfilesOfThatType() = runBlocking {
        val work = addWorkProfile(10, 42L)
        val store = newStore()
        // A suspend call, hence runBlocking. It targets profiles of the WORK type, and the shadow
        // records the change for the work profile.
        store.setQuietMode(true, UserType.WORK)
        assertTrue(store.userManager.isQuietModeEnabled(work))
    }

    @Test
    @Config(shadows = [LauncherUserInfoShadow::class])
    fun privateSpaceIsQuietWhileItsProfileIsPaused() {
        val work = addWorkProfile(10, 42L)
        val private = UserHandle.of(11)
        users.addUserProfile(private)
        // Robolectric keeps quiet mode for managed profiles only, hence that flag; the type the
        // launcher reads is the user type.
        val paused = UserInfo.FLAG_PROFILE or UserInfo.FLAG_MANAGED_PROFILE or UserInfo.FLAG_QUIET_MODE
        // Adds user 11 as a profile of user 0, with the private-profile user type and the quiet
        // flag already set.
        users.addProfile(0, 11,
            UserInfo(11, "Private", null, paused, UserManager.USER_TYPE_PROFILE_PRIVATE))
        users.setSerialNumberForUser(private, 43L)
        val store = newStore()

        assertEquals(UserType.WORK, store.getProfileType(work))
        assertEquals(UserType.PRIVATE_SPACE, store.getProfileType(private))
        assertTrue(store.isPrivateSpaceQuiet())

        // Clears only the quiet-mode bit on the same UserInfo. The store is not rebuilt, so the
        // next call must read the live flags.
        store.userManager.getUserInfo(11).flags = paused and UserInfo.FLAG_QUIET_MODE.inv()
        assertFalse(store.isPrivateSpaceQuiet())
    }

    @Test
    fun primaryUserCannotBeQuieted() = runBlocking {
        try {
            // Quieting the primary user must throw. fail() catches a store that returns normally.
            newStore().setQuietMode(true, UserType.PRIMARY)
            fail()
        } catch (e: SetQuietModeException) {
            assertEquals(2, e.errorCode)
        }
    }

    @Test
    fun refusedPermissionIsReportedWithItsCause() = runBlocking {
        addWorkProfile(10, 42L)
        // Makes the shadow refuse calls that lack the permission. The test expects the store to
        // keep the resulting SecurityException as its exception's cause.
        users.enforcePermissionChecks(true)
        try {
            newStore().setQuietMode(false, UserType.WORK)
            fail()
        } catch (e: SetQuietModeException) {
            assertEquals(1, e.errorCode)
            assertTrue(e.cause is SecurityException)
        }
    }
}
