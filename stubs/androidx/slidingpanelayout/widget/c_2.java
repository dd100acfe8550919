/* Stand-in for the mapNotNull collector of androidx.slidingpanelayout.widget.FoldingFeatureObserver (R8-renamed
 * c_2): each value is mapped by the observer and passed downstream unless the mapping is null. */
package androidx.slidingpanelayout.widget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class c_2 implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;
    private final e_2 observer;

    public c_2(FlowCollector<Object> downstream, e_2 observer) {
        this.downstream = downstream;
        this.observer = observer;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Object mapped = observer.a(value);
        if (mapped == null) {
            return Unit.INSTANCE;
        }
        return downstream.emit(mapped, continuation);
    }
}
