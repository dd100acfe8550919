package app.billing2;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import java.util.HashMap;
import java.util.WeakHashMap;

import transport.TransportContext;

/**
 * Several small holders merged into one class; the int passed last picks what it holds:
 * <ul>
 *   <li>8: the profile of a signed-in account (openId, displayName, avatarUri);</li>
 *   <li>10: the card view's binding (root, flipView, container);</li>
 *   <li>11: the create-cards screen's binding (root, scope = bottom bar, recyclerView);</li>
 *   <li>12: the tabbed word list's binding (root, tabLayout, viewPager);</li>
 *   <li>13: the print preview's bottom bar (root, cancelButton, nextButton);</li>
 *   <li>19: the builder of one product's billing-flow parameters (productDetails, offerToken, oldSkuParams);</li>
 *   <li>any other: the builder of a transport context (backend name, priority, extras), see {@link #build()}.</li>
 * </ul>
 * Built from an owner and a factory it is the view-model lookup of that owner, see {@link #get(Class, String)}.
 */
public final class ActivityBinding {
    /** One view-model map per owner, kept as long as the owner lives. */
    private static final WeakHashMap<Object, HashMap<String, Object>> STORES = new WeakHashMap<>();

    public final int mode;

    // Views of the bindings.
    public Object root;
    public Object flipView;
    public Object container;
    public Object scope;
    public Object recyclerView;
    public Object tabLayout;
    public Object viewPager;
    public Object cancelButton;
    public Object nextButton;

    // Account profile.
    public Object openId;
    public Object displayName;
    public String avatarUri;

    // Billing-flow product parameters.
    public Object productDetails;
    public Object offerToken;
    public Object oldSkuParams;

    // Transport context builder (both naming sets fill the same context) and a request sent to a backend.
    public String backendName;
    public Object priority;
    public Object extra;
    public Object extras;
    public Object body;
    public Object target;

    // View-model lookup.
    public Object owner;
    public Object factory;

    /** Styled attributes read by getColorStateList. */
    public TypedArray typedArray;

    public ActivityBinding(int mode) {
        this.mode = mode;
    }

    public ActivityBinding(View root, Object first, Object second, int mode) {
        this.mode = mode;
        this.root = root;
        switch (mode) {
            case 10:
                this.flipView = first;
                this.container = second;
                break;
            case 11:
                this.scope = first;
                this.recyclerView = second;
                break;
            case 12:
                this.tabLayout = first;
                this.viewPager = second;
                break;
            default:
                this.cancelButton = first;
                this.nextButton = second;
                break;
        }
    }

    public ActivityBinding(Object owner, Object factory) {
        this.mode = -1;
        this.owner = owner;
        this.factory = factory;
    }

    /** The account's id (the open id it was signed in with). */
    public String getUserId() {
        return (String) this.openId;
    }

    /** The account's shown name. */
    public String getUserName() {
        return (String) this.displayName;
    }

    public void setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
    }

    public void setName(String name) {
        setBackendName(name);
    }

    /**
     * The transport context of the backend name, priority and extras set so far; the backend name and the
     * priority are required.
     */
    public TransportContext build() {
        Object priorityValue = this.priority != null ? this.priority : this.extra;
        Object extrasValue = this.extras != null ? this.extras : this.body;
        String missing = "";
        if (this.backendName == null) {
            missing = missing.concat(" backendName");
        }
        if (priorityValue == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportContext(this.backendName, (byte[]) extrasValue, priorityValue);
    }

    /**
     * The owner's view model under key: the one kept there if it is of the class asked for, else a new one that
     * replaces it.
     */
    public <T> T get(Class<T> modelClass, String key) {
        HashMap<String, Object> store;
        synchronized (STORES) {
            store = STORES.get(this.owner);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(this.owner, store);
            }
        }
        Object existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T created;
        try {
            created = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, created);
        return created;
    }

    /** The colour list of the styled attribute at index, or null if it has none. */
    public ColorStateList getColorStateList(int index) {
        if (this.typedArray == null || !this.typedArray.hasValue(index)) {
            return null;
        }
        return this.typedArray.getColorStateList(index);
    }
}
