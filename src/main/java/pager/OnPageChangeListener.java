package pager;

/**
 * Follows the pages of a pager: the pager's own listener (ViewPager.OnPageChangeListener) under
 * the name the word list's tab listener uses.
 */
public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
}
