/*
 * Drives ActionDispatcher3 with different kind numbers under Robolectric and checks what each kind
 * does with the single argument given to invoke. Some kinds read a value out of the argument and
 * others run a Task. Some add keyframes to an AnimationBuilder, some fill a DialogHost's texts and
 * buttons from app resources, and kind 4 changes a Binding's type list. Each test builds fresh
 * arguments, so the application context is the only thing the tests share.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$NldVariant`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionDispatcher3Test {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aBindingGetsANewListWithItsFurtherTypesAndTheOldOneIsLeftAsItWas() {
        val binding = Binding()
        val before = binding.types
        // Kind 0 is applied before kind 4 on the same binding, and the list of three types below
        // is the state after both calls. The list captured beforehand is still empty, so the
        // binding is given a new list instead of having the old one grown in place.
        ActionDispatcher3(0).invoke(binding)
        assertSame(UnitResult.VALUE, ActionDispatcher3(4).invoke(binding))
        assertEquals(listOf(SessionProvider::class, PurchaseProvider::class, PurchaseObserver::class), binding.types)
        assertEquals(emptyList<Any>(), before)
    }

    @Test
    fun theValueBranchesReadTheirArgument() {
        assertEquals("Clock", ActionDispatcher3(15).invoke(HostHolder(HostEntry("Clock"), null)))
        assertEquals("material.dark", ActionDispatcher3(26).invoke(`NldConfig$NldVariant`("material.dark")))
        assertEquals("text", ActionDispatcher3(27).invoke("text"))
        val purchase = ActionRunnable("token", "pro", 1, "order", null, 0)
        assertEquals("token", ActionDispatcher3(21).invoke(purchase))
        // Kind 99 has no branch of its own here and is expected to give the same token as kind 21.
        assertEquals("token", ActionDispatcher3(99).invoke(purchase))
        var ran = false
        // Kind 28 runs the Task it receives, and the flag shows that it ran.
        ActionDispatcher3(28).invoke(Task { ran = true })
        assertTrue(ran)
    }

    @Test
    fun theAnimationSetupsAddTheirSteps() {
        val builder = AnimationBuilder()
        ActionDispatcher3(16).invoke(builder)
        ActionDispatcher3(18).invoke(builder)
        // After kind 16 and then kind 18, the keyframes are expected in call order: fraction 0.1
        // with value 3, then fraction 0.33 with value 1.
        assertEquals(listOf(0.1f to 3, 0.33f to 1), builder.keyframes.map { it.fraction to it.value })
    }

    @Test
    fun theDialogsGetTheirTextsAndButtons() {
        val restore = DialogHost(context)
        ActionDispatcher3(20).invoke(restore)
        assertEquals(context.getText(R.string.restore_membership), restore.title)
        assertEquals(context.getText(R.string.restore_purchase_description), restore.message)
        assertTrue(restore.link!!.startsWith("https://"))
        assertEquals(context.getText(R.string.button_continue), restore.primaryButtonText)
        val signOut = DialogHost(context)
        signOut.setSecondaryAction(Runnable { })
        ActionDispatcher3(23).invoke(signOut)
        assertEquals(context.getText(R.string.are_you_sure), signOut.title)
        assertEquals(context.getText(R.string.account_sign_out_description), signOut.message)
        assertEquals(context.getText(R.string.account_sign_out), signOut.primaryButtonText)
        // Kind 23 is expected to leave no negative action, even though a secondary action was set
        // on the host beforehand.
        assertNull(signOut.negativeAction)
    }

    @Test
    fun signingInShowsAHiddenLoadingState() {
        val host = DialogHost(context)
        ActionDispatcher3(25).invoke(host)
        assertEquals("SIGN_IN", host.action)
        assertEquals(context.getText(R.string.loading), host.title)
        assertTrue(host.state is LoadingState)
        // Kind 25 tags the host with the SIGN_IN action and puts it into a LoadingState that
        // starts hidden.
        assertFalse(host.state.visible)
    }
}
