package androidx.appcompat.widget;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The view bindings of two screens, sharing one set of slots: c is the root and d the main
 * button of both.
 * <ul>
 * <li>The advice (and reclaim) form: e the image area, f the contact field, g the content field,
 * h the attached image, b the length counter.</li>
 * <li>The print preview's settings panel (kind 2): e the portrait and b the landscape choice, f
 * their group, g the size bar, h the cell-frame switch; d is the colour button.</li>
 * </ul>
 */
public final class F0_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final int kind;
    /** The advice form's names for its slots. */
    public final Object submitButton;
    public final Object imageView;
    public final Object imagePreview;

    /** The advice form. */
    public F0_2(LinearLayout root, Button submit, LinearLayout imageArea, EditText contact,
            EditText content, ImageView image, TextView length) {
        this(root, submit, imageArea, contact, content, image, length, 0);
    }

    /** The print preview's settings panel. */
    public F0_2(LinearLayout root, Button colorButton, RadioButton landscape, RadioButton portrait,
            RadioGroup orientation, SeekBar size, Switch frame, int kind) {
        this(root, colorButton, portrait, orientation, size, frame, landscape, kind);
    }

    private F0_2(Object c, Object d, Object e, Object f, Object g, Object h, Object b, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.kind = kind;
        this.submitButton = d;
        this.imageView = h;
        this.imagePreview = h;
    }
}
