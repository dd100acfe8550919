/*
 * Holds views of the explanation card side that were already found, so code reaches them as
 * fields. The constructor only stores each reference, and l() hands back the root for the
 * BindingRef contract.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindingRef;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

/**
 * The views of the explanation card side (character, pinyin, English): the edge panels, the
 * stroke view and the texts for the character, word and sentence in Chinese, pinyin and English.
 */
public final class ExpPyEnBinding implements BindingRef {
    /**
     * All fields are final, so a binding belongs to one view tree; a new tree needs a new
     * instance.
     */
    public final LinearLayout rootView;
    public final LinearLayout panelLeftEdge;
    public final LinearLayout panelTopEdge;
    public final LinearLayout panelTopLayout;
    public final StrokerSurfaceView strokeView;
    public final TextView txtHz;
    public final TextView txtPy;
    public final TextView txtSentence;
    public final TextView txtSentenceEn;
    public final TextView txtSentencePy;
    /**
     * The word and the sentence each have three texts: a plain one, a Py one and an En one.
     */
    public final TextView txtWord;
    public final TextView txtWordEn;
    public final TextView txtWordPy;

    /**
     * Does no lookups or null checks: each argument is stored as given, so a null view only shows
     * when that field is used. Twelve views share two or three types, so a wrong argument order
     * still compiles.
     */
    public ExpPyEnBinding(LinearLayout rootView, LinearLayout panelLeftEdge, LinearLayout panelTopEdge,
            LinearLayout panelTopLayout, StrokerSurfaceView strokeView, TextView txtHz, TextView txtPy,
            TextView txtSentence, TextView txtSentenceEn, TextView txtSentencePy, TextView txtWord,
            TextView txtWordEn, TextView txtWordPy) {
        this.rootView = rootView;
        this.panelLeftEdge = panelLeftEdge;
        this.panelTopEdge = panelTopEdge;
        this.panelTopLayout = panelTopLayout;
        this.strokeView = strokeView;
        this.txtHz = txtHz;
        this.txtPy = txtPy;
        this.txtSentence = txtSentence;
        this.txtSentenceEn = txtSentenceEn;
        this.txtSentencePy = txtSentencePy;
        this.txtWord = txtWord;
        this.txtWordEn = txtWordEn;
        this.txtWordPy = txtWordPy;
    }

    /**
     * Returns rootView, the LinearLayout passed first to the constructor.
     */
    @Override
    public View l() {
        return rootView;
    }
}
