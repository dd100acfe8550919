/* Stand-in for androidx.navigation.NavInflater (R8-renamed a0.A_2): reads a navigation XML
 * resource into a NavGraph: <navigation app:startDestination> with <fragment android:id
 * android:name android:label> children (with <action android:id app:destination>) and nested <navigation> graphs. */
package a0;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public final class A_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    private final Context context;

    public A_2(Context context) {
        this.context = context;
    }

    /** inflate(graphResId). */
    public x_2 b(int graphResId) {
        x_2 root = null;
        ArrayDeque<x_2> graphs = new ArrayDeque<>();
        v_2 last = null;
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("action".equals(tag)) {
                        // An action goes to the destination added last, not to its enclosing
                        // element as in the library.
                        last.actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeResourceValue(APP, "destination", 0));
                        continue;
                    }
                    // Any other tag becomes a plain destination; the library picks a navigator by
                    // the tag name.
                    v_2 node = "navigation".equals(tag) ? new x_2() : new v_2();
                    node.h = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    node.className = parser.getAttributeValue(ANDROID, "name");
                    node.label = parser.getAttributeValue(ANDROID, "label");
                    if (node instanceof x_2) {
                        ((x_2) node).l = parser.getAttributeResourceValue(APP, "startDestination", 0);
                    }
                    if (!graphs.isEmpty() && !"argument".equals(tag)) {
                        graphs.peek().add(node);
                        last = node;
                    }
                    if (node instanceof x_2) {
                        // The first <navigation> met becomes the root even when it is nested; the
                        // library throws when the root element does not inflate into a graph.
                        if (root == null) {
                            root = (x_2) node;
                        }
                        graphs.push((x_2) node);
                    }
                } else if (type == XmlPullParser.END_TAG && "navigation".equals(parser.getName())) {
                    graphs.pop();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Exception inflating navigation resource " + Integer.toHexString(graphResId), e);
        }
        if (root == null) {
            throw new IllegalArgumentException("Navigation resource " + Integer.toHexString(graphResId) + " has no <navigation> root");
        }
        return root;
    }
}
