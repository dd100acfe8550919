package holders;

/**
 * Four values handed on together to a callback; each user reads them back by position.
 */
public class PrintPreviewBinding {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
