/*
 * Adds names for the views the sign-up listeners read to the inherited sign-up binding. Each name
 * is an alias of a constructor argument that the superclass also receives.
 */
package app.dispatch;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ou.android.customui.button.IconTextButton;

/** The sign-up form's views under the names the click listeners use. */
public final class SignUpBinding extends databinding.SignUpBinding {
    public final IconTextButton agreement;
    public final Button signUpButton;
    public final EditText email;
    public final EditText password;
    public final EditText confirmPassword;
    public final EditText userName;

    /**
     * The mapping is by position: the four EditText arguments become email, password,
     * confirmPassword and userName, in that order. secondButton, not firstButton, becomes
     * signUpButton, and textView and firstButton get no alias.
     */
    public SignUpBinding(LinearLayout rootView, IconTextButton iconButton, TextView textView, Button firstButton,
            Button secondButton, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        super(rootView, iconButton, textView, firstButton, secondButton, firstInput, secondInput, thirdInput, fourthInput);
        this.agreement = iconButton;
        this.signUpButton = secondButton;
        this.email = firstInput;
        this.password = secondInput;
        this.confirmPassword = thirdInput;
        this.userName = fourthInput;
    }
}
