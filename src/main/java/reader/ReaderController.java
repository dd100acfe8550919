package reader;

import androidx.appcompat.widget.w0_2;

/**
 * What a paragraph of the reader reports text selections to: the holder of the page the reader
 * is shown in (its b is the PageFragment) and the chapter being read, whose id decides whether
 * the reading position of the plan is saved.
 */
public final class ReaderController {
    /** Holds the PageFragment in b; null while the reader is not attached to a page. */
    public w0_2 host;
    /** The chapter shown; null before one is loaded. */
    public Chapter chapter;

    /** A chapter of the reader, known by its id. */
    public static final class Chapter {
        public final Integer id;

        public Chapter(Integer id) {
            this.id = id;
        }
    }
}
