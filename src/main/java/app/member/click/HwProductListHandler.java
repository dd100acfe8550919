/*
 * Takes the product list loaded for the HMS membership screen and drops each known product whose
 * price button the activity has switched off. It sorts what is left with ItemComparator(5), stores
 * the result in activity.productInfos, and then has the activity rebuild its price UI. A null
 * input clears productInfos and only refreshes button visibility.
 */
package app.member.click;

import com.huawei.hms.iap.entity.ProductInfo;
import com.ou.wc.root.setting.member.HwMemberActivity;

import app.db.ItemComparator;
import i6.i_2;
import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class HwProductListHandler {
    public final HwMemberActivity activity;

    public HwProductListHandler(HwMemberActivity hwMemberActivity) {
        this.activity = hwMemberActivity;
    }

    public final void onProductsLoaded(List<? extends ProductInfo> list) {
        HwMemberActivity activity = this.activity;
        List list2 = null;
        // A null list leaves list2 null, so the activity's product list is cleared rather than
        // kept.
        if (list != null) {
            Comparator comparator = new ItemComparator(5);
            List<? extends ProductInfo> list3 = list;
            ArrayList arrayList = new ArrayList();
            Iterator<? extends ProductInfo> it = list3.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String productId = ((ProductInfo) next).getProductId();
                // Shown below the product ids are mapped to their matching button flags; an id
                // that matches none of them is kept.
                int requestCode = HwMemberActivity.REQUEST_CODE;
                // Known products are kept only when their price button is enabled; unknown ones are always kept
                boolean show = i_2.b(productId, "com.ou.tools.baika.member1") ? activity.show1MonthButton
                        : i_2.b(productId, "com.ou.tools.baika.member2") ? activity.show3MonthButton
                        : i_2.b(productId, "com.ou.tools.baika.member3") ? activity.show1YearButton
                        : i_2.b(productId, "com.ou.tools.baika.member8") ? activity.show2YearButton
                        : i_2.b(productId, "com.ou.tools.baika.member9") ? activity.show3YearButton
                        : i_2.b(productId, "com.ou.tools.baika.member10") ? activity.show5YearButton : true;
                if (show) {
                    arrayList.add(next);
                }
            }
            // The position of each product in this sorted list is the index the purchase click
            // looks up with getOrNull, so a change to the comparator changes which product each
            // index picks.
            list2 = CollectionUtils.sortedWith(arrayList, comparator);
        }
        activity.productInfos = list2;
        // Button visibility is updated even when the list is null, before the early return, so
        // stale buttons can be hidden.
        activity.updatePriceButtonVisibility();
        if (activity.productInfos == null) {
            return;
        }
        // Building the buttons, the confirm button and the price text runs only with a loaded
        // list, in this order.
        activity.buildPriceButtons();
        activity.updateConfirmButton();
        activity.updatePriceText();
    }
}
