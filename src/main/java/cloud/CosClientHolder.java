/*
 * Holds a COS service reference, the context it was created with and a tag set, plus one lazily
 * built value shared by every holder.
 */
package cloud;

import V5.i_2;
import V5.t_2;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;

import app.provider.ComponentProvider;

import utils.DialogUtils;

import java.util.Set;

public final class CosClientHolder {

    public static final Object lazyClient;
    /**
     * Starts null because the constructor sets only context and tags.
     */
    public CosXmlSimpleService cosService;
    public final Context context;
    public final Set tags;

    public CosClientHolder(Context context) {
        super();
        this.context = context;
        this.tags = i_2.u1(t_2.a);
    }

    static {
        // Built once, when the class loads, and shared by all instances.
        Object object = DialogUtils.lazyValue(new ComponentProvider(9));
        lazyClient = object;
    }
}
