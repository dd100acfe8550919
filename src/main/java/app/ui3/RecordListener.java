package app.ui3;

/**
 * The delegate of a card view (CardOneView.delegate): the controller that records and plays the
 * card's voice for its fragment.
 */
public interface RecordListener {
}
