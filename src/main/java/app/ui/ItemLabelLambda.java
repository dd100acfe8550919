package app.ui;

import h6.l_2;

import sybedex.OneSybeDex;

/**
 * The label of one item of a segment control. Kinds 21 and 22 (a card's pronunciation switch,
 * made anew and refilled) label a pronunciation by its pinyin; a missing pinyin shows empty.
 */
public final class ItemLabelLambda implements l_2<Object, String> {
    public final int kind;

    public ItemLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public String i(Object item) {
        String py = ((OneSybeDex) item).py;
        return py != null ? py : "";
    }
}
