/*
 * A single-argument function whose behaviour is chosen by kind. Kind 0 tests its argument for
 * null. Kinds 1 to 3 only null-check or cast their argument and return Unit, so a wrong type
 * throws. Any other kind, including the 4 set by the StrokeDatabase constructor, turns a cursor
 * row into a Glyph. It reads the character from wcitem1, the stroke outlines from wcitem3 as a
 * JSON string array, and the medians from wcitem4 as a JSON nested float array. Each outline is
 * then paired with a polyline drawn through its median points.
 */
package app.sequence;

import android.database.Cursor;
import android.graphics.Path;
import android.view.View;

import app.print.AppUtils;

import com.google.gson.Gson;
import com.ou.android.network.AppUtil;
import com.ou.wc.managers.stroker.Stroker$medianJson$1;
import com.ou.wc.managers.stroker.Stroker$strokeJson$1;
import com.ou.wc.root.test.TestActivity;

import kotlin.Unit;

import functions.BillingStateSink;

import helpers.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

import stroke.Glyph;
import stroke.Stroke;

import strokes.StrokeDatabase;

import java.util.ArrayList;

public final class CursorMapper implements BillingStateSink {

    public final int kind;

    @Override
    public final Object apply(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            {
                return o == null;
            }
            case 1:
            {
                final View view = (View) o;
                final int index = TestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                return unit;
            }
            case 3:
            {
                ((Boolean) o).getClass();
                return unit;
            }
            case 2:
            {
                ((Float) o).getClass();
                return unit;
            }
            default:
            {
                final Cursor cursor = (Cursor) o;
                Intrinsics.checkNotNullParameter(cursor, "it");
                final String decodedString = AppUtil.getDecodedString(cursor, "wcitem1");
                // A missing or undecodable column returns null instead of a Glyph, so callers must
                // handle a null result.
                if (decodedString == null) {
                    return null;
                }
                final String decodedString2 = AppUtil.getDecodedString(cursor, "wcitem3");
                if (decodedString2 == null) {
                    return null;
                }
                final String decryptedString = AppUtil.getDecryptedString(cursor, "wcitem4");
                if (decryptedString == null) {
                    return null;
                }
                final Glyph glyph = new Glyph();
                final String[] array = (String[]) new Gson().fromJson(decodedString2, new Stroker$strokeJson$1().getType());
                // A JSON null returns a bare new Glyph with no fields assigned, which differs from
                // the null returned for a missing column.
                if (array == null) {
                    return glyph;
                }
                final Float[][][] array2 = (Float[][][]) new Gson().fromJson(decryptedString, new Stroker$medianJson$1().getType());
                if (array2 == null) {
                    return glyph;
                }
                String path = new String();
                for (final String s : array) {
                    // Builds one combined path string from every stroke string, in order, and then
                    // parses it as the whole outline.
                    path = ColorResolver.concat(path, s);
                }
                final Path outlinePath = AppUtils.parsePathString(path);
                // Outlines and medians must match one to one; a count mismatch returns the bare
                // Glyph and discards the parsed outline.
                if (array.length != array2.length) {
                    return glyph;
                }
                final ArrayList list = new ArrayList();
                for (int j = 0, length = array.length; j < length; ++j) {
                    final Path parsePathString = AppUtils.parsePathString(array[j]);
                    final Float[][] array3 = array2[j];
                    Intrinsics.checkNotNullParameter(array3, "medianArray");
                    final Path path2 = new Path();
                    // Each median must hold at least one point because index 0 is read without a
                    // check. For example, the points (10,20),(30,40),(50,40) give one moveTo
                    // followed by two lineTo calls.
                    path2.moveTo((float) array3[0][0], (float) array3[0][1]);
                    for (int k = 1, length3 = array3.length; k < length3; ++k) {
                        path2.lineTo((float) array3[k][0], (float) array3[k][1]);
                    }
                    list.add(new Stroke(parsePathString, path2));
                }
                // Fields are assigned only after every stroke is built, so each earlier return
                // leaves the Glyph blank.
                glyph.character = decodedString;
                glyph.outline = outlinePath;
                final Stroke[] array4 = (Stroke[]) list.toArray(new Stroke[0]);
                Intrinsics.checkNotNullParameter(array4, "<set-?>");
                glyph.strokes = array4;
                return glyph;
            }
        }
    }

    public CursorMapper(final int kind) {
        this.kind = kind;
    }

    public CursorMapper(final StrokeDatabase strokeDatabase) {
        this.kind = 4;
    }
}
