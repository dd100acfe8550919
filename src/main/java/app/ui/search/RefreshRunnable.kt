package app.ui.search

/**
 * Refreshes a screen when invoked; kind 0 shows the search fragment's query again.
 */
class RefreshRunnable(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as SearchFragment).onRefresh()
        }
    }
}
