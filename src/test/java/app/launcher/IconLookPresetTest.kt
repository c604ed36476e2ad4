/*
 * Checks two paths through the icon look held in a shared ChoiceHolder. First, an
 * OptionSelectAction run while the holder has a FilledIconStyle replaces it with the chosen
 * sheet's starting look, with the picked option applied. Second, storedValueCoroutine, given a
 * prompt event that carries a label, makes an ItemListener rebuild its preview rows in the look
 * held at that moment. Both tests write the holder directly before acting, and they share that one
 * field.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The filled preset as a sheet's starting look, and the preview read again for a prompt's label. */
class IconLookPresetTest {
    private val state = ChoiceHolder()

    @Test
    fun choosingAnOptionFromTheFilledPresetGivesThatSheetsLookFromItsDefault() {
        state.holder = FilledIconStyle()
        // The picked thickness goes into an outline look whose fill type stays LINE, the value the
        // outline sheet starts from.
        OptionSelectAction(null, state, NldConfig.Outline.Thickness.BOLD, null, 5).invoke(null)
        assertEquals(OutlineOptionsState(NldConfig.Outline.FillType.LINE, NldConfig.Outline.Thickness.BOLD), state.holder)

        state.holder = FilledIconStyle()
        // A shade pick yields the material look instead, with its thickness left at REGULAR.
        OptionSelectAction(null, state, NldConfig.Material.Shade.DARK, null, 2).invoke(null)
        assertEquals(ShadeOptionsState(NldConfig.Material.Shade.DARK, NldConfig.Material.Thickness.REGULAR), state.holder)
    }

    @Test
    fun aPromptsLabelReadsThePreviewAgainInTheLookChosenSince() {
        val listener = ItemListener(ShadeItemsProvider(null, listOf("phone", "mail"), state, null))
        // The preview rows are built before the holder changes, so the looks checked below can
        // only come from the rebuild that the event starts.
        listener.refresh()
        state.holder = ShadeOptionsState(NldConfig.Material.Shade.DARK, NldConfig.Material.Thickness.BOLD)
        val event = PromptResultEvent(null)
        event.label = "mail"

        runBlocking { storedValueCoroutine(listener, event) }

        assertEquals(listOf(state.holder, state.holder), listener.preview.map { (it as IconPreview).look })
        // Rows are found by their sample name, and a name with no row gives null.
        val row = listener.resolveEntry("mail")
        assertSame(listener.preview[1], row)
        assertEquals("mail", row!!.sample)
        assertNull(listener.resolveEntry("camera"))
    }
}
