package page;

import androidx.fragment.app.s_2;

/**
 * The page a lesson's text is read on. The reader controller's host holds it (in b), and the word
 * adapter's callback hands it to the sentence taps, which open the tapped word's cards from it.
 */
public abstract class PageFragment extends s_2 {
}
