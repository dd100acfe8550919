/*
 * Packs several unrelated orderings into one Comparator, choosing one by the mode given at
 * construction. Modes 0 and 1 order local units and lessons by an explicit order number, using the
 * id as fallback; LocalDatabase relies on these. The other modes order activity transitions, int
 * arrays, objects by a numeric field b, store products by a fixed id ranking, strings, and views
 * by a float read through u_2.h.
 */
package app.db;

import H1.k_2;

import M.C_2;
import M.u_2;

import V5.j_2;

import android.view.View;

import com.google.android.gms.location.ActivityTransition;
import com.huawei.hms.iap.entity.ProductInfo;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ItemComparator implements Comparator {
    /**
     * Chooses the branch in compare; 9 and above, and any negative value, fall through to the View
     * ordering.
     */
    public final int mode;

    public ItemComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // i holds the first key in modes 0 and 1 and the second key in mode 5. Its starting 0 is
        // the key used when both order and id are null.
        int i = 0;
        switch (this.mode) {
            case 0:
                MyUnit myUnit = (MyUnit) obj;
                // The key is unitOrder, else unitId, else 0. For example, a unit with no order and
                // id 5 gets key 5, one with order 3 gets key 3, and R1.a_2.g receives 5 and 3.
                Integer unitOrder = myUnit.unitOrder;
                if (unitOrder != null) {
                    i = unitOrder.intValue();
                } else {
                    Integer unitId = myUnit.unitId;
                    if (unitId != null) {
                        i = unitId.intValue();
                    }
                }
                Integer valueOf = Integer.valueOf(i);
                MyUnit myUnit2 = (MyUnit) obj2;
                int otherUnitKey = 0;
                Integer otherUnitOrder = myUnit2.unitOrder;
                if (otherUnitOrder != null) {
                    otherUnitKey = otherUnitOrder.intValue();
                } else {
                    Integer otherUnitId = myUnit2.unitId;
                    if (otherUnitId != null) {
                        otherUnitKey = otherUnitId.intValue();
                    }
                }
                return R1.a_2.g(valueOf, Integer.valueOf(otherUnitKey));
            case 1:
                MyLesson myLesson = (MyLesson) obj;
                // Lessons use the same fallback: lessonOrder, then lessonId, then 0. Lessons built
                // by readLesson already carry lessonId in lessonOrder when they have no order row.
                Integer lessonOrder = myLesson.lessonOrder;
                if (lessonOrder != null) {
                    i = lessonOrder.intValue();
                } else {
                    Integer lessonId = myLesson.lessonId;
                    if (lessonId != null) {
                        i = lessonId.intValue();
                    }
                }
                Integer valueOf2 = Integer.valueOf(i);
                MyLesson myLesson2 = (MyLesson) obj2;
                int otherLessonKey = 0;
                Integer otherLessonOrder = myLesson2.lessonOrder;
                if (otherLessonOrder != null) {
                    otherLessonKey = otherLessonOrder.intValue();
                } else {
                    Integer otherLessonId = myLesson2.lessonId;
                    if (otherLessonId != null) {
                        otherLessonKey = otherLessonId.intValue();
                    }
                }
                return R1.a_2.g(valueOf2, Integer.valueOf(otherLessonKey));
            case 2:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                // Orders by field a, breaking ties on field b. For example, (1, 0) comes before
                // (1, 1), and (0, 5) before (1, 0).
                k_2.c(activityTransition);
                k_2.c(activityTransition2);
                int i2 = activityTransition.a;
                int i3 = activityTransition2.a;
                if (i2 != i3) {
                    return i2 < i3 ? -1 : 1;
                }
                int i4 = activityTransition.b;
                int i5 = activityTransition2.b;
                if (i4 == i5) {
                    return 0;
                }
                return i4 < i5 ? -1 : 1;
            case 3:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Compares only element 0 of each array, so every array must hold at least one
                // element.
                return iArr[0] - iArr2[0];
            case 4:
                n0.f entry = (n0.f) obj;
                n0.f entry2 = (n0.f) obj2;
                return entry.b - entry2.b;
            case 5:
                ProductInfo productInfo = (ProductInfo) obj;
                // The rank is the product id's position in the fixed six-id list, 0 to 5. An
                // unlisted id gets Integer.MAX_VALUE, which is larger than any listed rank, so
                // unlisted products tie with one another.
                int indexOf = j_2.T0(new String[]{"com.ou.tools.baika.member1", "com.ou.tools.baika.member2",
                        "com.ou.tools.baika.member3", "com.ou.tools.baika.member8", "com.ou.tools.baika.member9",
                        "com.ou.tools.baika.member10"}).indexOf(productInfo.getProductId());
                if (indexOf < 0) {
                    indexOf = Integer.MAX_VALUE;
                }
                Integer valueOf3 = Integer.valueOf(indexOf);
                ProductInfo productInfo2 = (ProductInfo) obj2;
                int indexOf2 = j_2.T0(new String[]{"com.ou.tools.baika.member1", "com.ou.tools.baika.member2",
                        "com.ou.tools.baika.member3", "com.ou.tools.baika.member8", "com.ou.tools.baika.member9",
                        "com.ou.tools.baika.member10"}).indexOf(productInfo2.getProductId());
                if (indexOf2 >= 0) {
                    i = indexOf2;
                } else {
                    i = Integer.MAX_VALUE;
                }
                return R1.a_2.g(valueOf3, Integer.valueOf(i));
            case 6:
                p.f item = (p.f) obj;
                p.f item2 = (p.f) obj2;
                return item.b - item2.b;
            case 7:
                // Mode 7 never returns a result: it throws ClassCastException for any pair, first
                // calling getClass on obj2 when obj is null.
                if (obj == null) {
                    obj2.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            case 8:
                // Uses natural String order; a null on either side throws.
                return ((String) obj).compareTo((String) obj2);
            default:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = C_2.a;
                // Larger values come first. For example, 8f against 2f gives -1, and equal values
                // give 0.
                float h = u_2.h(view);
                float h2 = u_2.h(view2);
                if (h > h2) {
                    return -1;
                }
                return h < h2 ? 1 : 0;
        }
    }
}
