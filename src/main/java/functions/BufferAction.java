package functions;

/**
 * What a flow does with items it has no room to buffer; the flow only keeps it.
 */
public interface BufferAction {
}
