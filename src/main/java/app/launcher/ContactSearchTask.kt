package app.launcher

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import dralalio.launcher.R
import java.text.Collator

/**
 * Finds the contacts whose name holds the query, names that start with it first, then in name
 * order. Without the contacts permission it finds none. The first few show under a header, with
 * a row that shows the rest, unless the controller was expanded.
 */
class ContactSearchTask(
    @JvmField val controller: ContactSearchController,
    @JvmField val query: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        ContactSearchTask(controller, query, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure passed in is rethrown instead of running a search.
        if (result is FailureResult2) throw result.failure
        // Checked first, because the provider throws SecurityException without the permission.
        if (!controller.permissionProvider.hasPermission(Manifest.permission.READ_CONTACTS)) {
            return emptyList<BaseItem>()
        }
        // Trimmed so that surrounding spaces neither block matches nor spoil the starts-with
        // order.
        val text = query.trim()
        val collator = (controller.secondaryLazy as LazyValue).value as Collator
        // false sorts before true, so names starting with the query come first; the collator
        // orders names within each group. For "an": Andy and Anna come before Joanne.
        val contacts = controller.contactsSource.search(text).sortedWith(
            compareBy<ContactEntry> { !it.name.startsWith(text, ignoreCase = true) }
                .thenComparator { a, b -> collator.compare(a.name, b.name) })
        // No matches means no header either.
        if (contacts.isEmpty()) return emptyList<BaseItem>()
        val shown = ContactSearchController.Companion.shownContacts
        val rows = ArrayList<BaseItem>()
        rows.add((controller.primaryLazy as LazyValue).value as BaseItem)
        // With 5 matches and 3 shown, the rows are the header, 3 contacts and the more row.
        // Expanded, all 5 show and there is no more row.
        val listed = if (controller.expanded) contacts else contacts.take(shown)
        for (contact in listed) rows.add(row(contact))
        if (listed.size < contacts.size) rows.add(controller.moreContactsAction)
        return rows
    }

    // Rows are kept by contact and name, so a contact keeps its row while the query grows.
    @Suppress("UNCHECKED_CAST")
    private fun row(contact: ContactEntry): BaseItem {
        val cache = controller.cache as android.util.LruCache<String, BaseItem>
        // With the id alone, a renamed contact would keep its old row. Adding the name to the key
        // makes a new row.
        val key = "${contact.id}/${contact.name}"
        cache.get(key)?.let { return it }
        val open = Intent(Intent.ACTION_VIEW,
            ContactsContract.Contacts.getLookupUri(contact.id, contact.lookupKey))
        val row = ActionFactory.createAction(controller.actionFactory, 0, contact.name, 0, null,
            R.drawable.ic_ip_act_user_circled, null, null, true, ActionCategory.SEARCH, contact.id,
            IntentAction(controller.context, open), 0)
        cache.put(key, row)
        return row
    }
}
