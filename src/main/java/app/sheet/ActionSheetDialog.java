/*
 * Shows a list of ActionItem rows as a dialog fragment with a transparent window. View setup fills
 * the RecyclerView from a lazily built adapter and adds a divider decoration. It hides the title,
 * message, top space and divider views and wires the bottom button. findViewCached memoises view
 * lookups by id. Clearing that cache in the D override stops views from an old hierarchy from
 * being returned after the view is built again.
 */
package app.sheet;

import U5.g_2;

import actions.ClickAction;

import listeners.ShowListener;

import app.dialog.DialogLambda;

import config.SheetConfig;

import remote.ColorUtil;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h2.h_2;

import i6.i_2;
import i6.m_2;
import i6.r_2;

import p6.e_2;

import java.util.HashMap;

public final class ActionSheetDialog
extends h_2 {
    /**
     * Holds one entry built from this class, the name "adapter" and its getter signature; Q reads
     * it but doesn't use it further.
     */
    public static final e_2[] PROPERTIES;
    public static final ColorUtil COMPANION;
    public HashMap viewCache;
    /**
     * The adapter is built on first access through a DialogLambda bound to this dialog, and the
     * same instance is reused after that.
     */
    public final g_2 adapterLazy;
    public final SheetConfig callback;

    static {
        m_2 adapterProperty = new m_2(r_2.a(ActionSheetDialog.class), "adapter", "getAdapter()Lcom/sha/sheet/ActionSheetAdapter;");
        PROPERTIES = new e_2[]{adapterProperty};
        COMPANION = new ColorUtil(19);
    }

    public ActionSheetDialog(SheetConfig config) {
        this.callback = config;
        DialogLambda dialogLambda = new DialogLambda(13, this);
        this.adapterLazy = new g_2(dialogLambda);
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.h(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492895, viewGroup, false);
    }

    @Override
    public final void D() {
        HashMap hashMap;
        super.D();
        if (this.viewCache != null && (hashMap = this.viewCache) != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void Q(View object, Bundle bundle) {
        i_2.h(object, "view");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        object = (RecyclerView)this.findViewCached(2131296923);
        i_2.c(object, "rv");
        ((RecyclerView)object).setLayoutManager(linearLayoutManager);
        object = (RecyclerView)this.findViewCached(2131296923);
        i_2.c(object, "rv");
        e_2 property = PROPERTIES[0];
        ((RecyclerView)object).setAdapter((ActionSheetAdapter)this.adapterLazy.a());
        ((RecyclerView)this.findViewCached(2131296923)).g(new ActionSheetDivider(this.V()));
        // Throws NullPointerException if the dialog was built with a null config.
        this.callback.getClass();
        // setVisibility(8) is View.GONE, so these four views take no space and the list starts at
        // the top.
        object = (LinearLayout)this.findViewCached(2131297184);
        i_2.c(object, "viewTitle");
        ((LinearLayout)object).setVisibility(8);
        object = (LinearLayout)this.findViewCached(2131297181);
        i_2.c(object, "viewMessage");
        ((LinearLayout)object).setVisibility(8);
        object = (Space)this.findViewCached(2131297090);
        i_2.c(object, "topSpace");
        ((Space)object).setVisibility(8);
        object = (LinearLayout)this.findViewCached(2131296557);
        i_2.c(object, "divider");
        ((LinearLayout)object).setVisibility(8);
        ((Button)this.findViewCached(2131296398)).setOnClickListener(new ClickAction(13, this));
    }

    @Override
    public final Dialog e0(Bundle bundle) {
        Dialog dialog = super.e0(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        if (window != null) {
            // A ColorDrawable with color 0 is fully transparent, so only the inflated layout shows
            // and the default window frame does not.
            Drawable drawable = new ColorDrawable(0);
            window.setBackgroundDrawable(drawable);
        }
        ShowListener onShowListener = new ShowListener(this, 1);
        dialog.setOnShowListener(onShowListener);
        return dialog;
    }

    /**
     * Returns the view with the given id, using the map as a cache; it returns null without
     * caching when the root H is not set.
     */
    public final View findViewCached(int n2) {
        if (this.viewCache == null) {
            HashMap hashMap;
            this.viewCache = hashMap = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View)hashMap.get(n2);
        if (view == null) {
            View root = this.H;
            if (root == null) {
                return null;
            }
            view = root.findViewById(n2);
            HashMap hashMap2 = this.viewCache;
            // A null lookup result is stored as well, but because get then returns null, the next
            // call searches again.
            hashMap2.put(n2, view);
        }
        return view;
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        if (FragmentManager.isLoggingEnabled(2)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Setting style and theme for DialogFragment ");
            stringBuilder.append(this);
            stringBuilder.append(" to ");
            stringBuilder.append(0);
            stringBuilder.append(", ");
            stringBuilder.append(2131951973);
            Log.d("FragmentManager", stringBuilder.toString());
        }
        this.d0 = 0;
        this.e0 = 2131951973;
    }
}
