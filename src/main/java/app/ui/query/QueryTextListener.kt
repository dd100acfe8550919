package app.ui.query

import android.widget.SearchView
import app.ui.search.SearchFragment

/**
 * Query listener of a search view; kind 1 is the search screen: a submitted query is shown and the
 * keyboard closed, typing alone searches nothing.
 */
class QueryTextListener(val target: Any, val kind: Int) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        when (kind) {
            else -> {
                val fragment = target as SearchFragment
                fragment.showQuery(query?.trim())
                fragment.binding?.searchView?.clearFocus()
            }
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = false
}
