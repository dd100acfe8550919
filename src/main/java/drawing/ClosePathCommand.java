package drawing;

import android.graphics.Path;

import stroke.PathOp;

/**
 * Small commands picked by mode (the caller that creates each one is named):
 * <ul>
 * <li>19, app.print.AppUtils.parsePathString: the "Z" step of a stroke path, closing the current
 * contour.</li>
 * <li>the others, the default handlers of an observer (app.rx.ConsumerObserver): the error
 * handler hands an error nobody handles on to the global error handler (R0.a_2.y); the completion
 * action does nothing.</li>
 * </ul>
 */
public final class ClosePathCommand implements PathOp {
    public final int mode;

    public ClosePathCommand(int mode) {
        this.mode = mode;
    }

    @Override
    public void applyTo(Path path) {
        path.close();
    }

    public void accept(Throwable error) {
        R0.a_2.y(error);
    }
}
