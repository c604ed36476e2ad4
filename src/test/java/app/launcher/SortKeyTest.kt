/*
 * Checks SortKey against the preferred values "mail" then "maps". Candidates that match sort by
 * their position in that list. getGroup returns 1 only for a match whose setting is 1; a setting
 * of 2, or no match, gives 0.
 */
package app.launcher

import org.junit.Assert.assertEquals
import org.junit.Test

class SortKeyTest {
    private val options = KeyOptions(ValueLists.of("mail", "maps"), 0, false)

    private fun key(text: String, setting: Int) = SortKey(0, SourceType(text, 0, 0), 0, options, setting, "")

    @Test
    fun aCandidateMatchingAnEarlierPreferredValueComesFirst() {
        val maps = key("Maps", 0)
        val mail = key("Mail", 0)

        // The texts differ in case from the list entries yet still match, and "Mail" sorts first
        // because "mail" comes first.
        assertEquals(listOf(mail, maps), listOf(maps, mail).sorted())
    }

    @Test
    fun onlyAMatchingCandidateWhoseSettingAllowsItJoinsTheGroup() {
        assertEquals(1, key("Mail", 1).getGroup())
        assertEquals(0, key("Mail", 2).getGroup())
        assertEquals(0, key("Notes", 1).getGroup())
    }
}
