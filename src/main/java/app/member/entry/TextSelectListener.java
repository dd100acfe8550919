/*
 * A callback that receives the label text a user clicked, from TagListener.onLabelClick.
 */
package app.member.entry;

public interface TextSelectListener {
    void onSelected(String text);
}
