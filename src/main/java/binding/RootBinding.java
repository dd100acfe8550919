package binding;

import android.view.View;

/** Something that shows its content in one view: getContainerView gives that view. */
public interface RootBinding {
    View getContainerView();
}
