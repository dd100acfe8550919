/*
 * Packs several unrelated callback and helper roles into one class. The integer kind, chosen by
 * the constructor, decides which role an instance plays and how its two untyped slots, primary and
 * secondary, are read. The billing log helpers build an entry from the metadata stored in primary
 * and hand it to the object held in secondary, catching every Throwable so that logging never
 * throws to the caller. The section helpers keep primary as a list of section keys and secondary
 * as a parallel list of item lists, and the indices of the two lists must stay aligned. Other
 * roles cover list diffing, backend factory lookup with a cached map, window-inset merging, reader
 * text selection, a lazy value, download result callbacks and a suspending channel receive; each
 * method casts the slots to the types its own role expects, so calling it on an instance built for
 * another role can throw a ClassCastException.
 */
package app.dispatch

import app.support.util.AppUtils
import app.util3.PlanStore
import app.ui.base.BaseActivity
import entries.HeaderEntry
import entries.ListEntry
import entries.RecordEntry
import lesson.LessonRow
import page.PageFragment
import reader.ReaderController
import tasks.TaskRunnable
import selection.SelectionListener
import storage.DownloadListener
import strings.StringUtils
import app.cards.CardTask

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.w0_2
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.play_billing.A1
import com.google.android.gms.internal.play_billing.B0_2
import com.google.android.gms.internal.play_billing.B1
import com.google.android.gms.internal.play_billing.F1_2
import com.google.android.gms.internal.play_billing.H1_2
import com.google.android.gms.internal.play_billing.I1_2
import com.google.android.gms.internal.play_billing.N1_2
import com.google.android.gms.internal.play_billing.U_2
import com.google.android.gms.internal.play_billing.h1_2
import com.google.android.gms.internal.play_billing.i1_2
import com.google.android.gms.internal.play_billing.k1_2
import com.google.android.gms.internal.play_billing.l1_2
import com.google.android.gms.internal.play_billing.m1_2
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.internal.play_billing.p1_2
import com.google.android.gms.internal.play_billing.r1_2
import com.google.android.gms.internal.play_billing.r_2
import com.google.android.gms.internal.play_billing.s1_2
import com.google.android.gms.internal.play_billing.t1
import com.google.android.gms.internal.play_billing.x1_2
import com.google.android.gms.internal.play_billing.z1_2
import com.ou.android.customui.SelectableTextView
import com.ou.android.network.ConfigProvider
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Collections

import javax.inject.Provider

import kotlin.reflect.KProperty

import org.json.JSONObject

/**
 * Implements several callback interfaces at once; only the overrides matching this instance's kind
 * should be invoked, because each one casts primary and secondary to the types its own constructor
 * stored.
 */
class ActionDispatcher : m0.a_2, com.android.billingclient.api.d_2, com.android.billingclient.api.A_2,
        M.k_2, SelectionListener, i3.h_2, r1.b_2, CosXmlResultListener {
    // Selects which of the behaviours below this instance provides.
    @JvmField val kind: Int
    /**
     * First untyped slot: section keys for kind 13, the cached lazy value for kind 10, the stored
     * log metadata for kind 3, a scratch Rect for kind 12 and the Context for kind 17.
     */
    @JvmField var primary: Any? = null
    /**
     * Second untyped slot: item lists for kind 13, the initializer for kind 10, the log sink for
     * kind 3, the backend map cache for kind 17 and the last polled channel value for kind 22.
     */
    @JvmField var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores only data; primary stays null until a method of this kind assigns it.
     */
    constructor(number: Int, data: Any?) {
        this.kind = number
        this.secondary = data
    }

    constructor(first: Any?, number: Int, second: Any?) {
        this.kind = number
        this.primary = first
        this.secondary = second
    }

    /**
     * The arguments land in swapped slots, the second in primary and the first in secondary; the
     * Boolean is not stored.
     */
    constructor(data01: Any?, data02: Any?, number: Int, boolean: Boolean) {
        this.kind = number
        this.primary = data02
        this.secondary = data01
    }

    /**
     * Holds the old and new lists for the areItemsTheSame and areContentsTheSame position lookups.
     */
    constructor(oldItems: List<*>?, newItems: List<*>?, number: Int) {
        this.kind = number
        when (number) {
            20 -> {
                this.primary = oldItems
                this.secondary = newItems
            }
            else -> {
                // For any kind other than 20, both lists must be AbstractCollection instances or
                // null, otherwise this cast throws a ClassCastException during construction.
                this.primary = oldItems as java.util.AbstractCollection<*>?
                this.secondary = newItems as java.util.AbstractCollection<*>?
            }
        }
    }

    /**
     * Kind 3 wires the log sink from the Context and keeps data02 as the default metadata that
     * most log methods attach to each entry.
     */
    constructor(data01: Context, data02: t1?) {
        this.kind = 3
        val transportContext = K.f()
        // Any failure while wiring the sink, including the unsupported-encoding error below, is
        // caught at the end and only sets transportContext.a to true, so this constructor never
        // throws from this block.
        try {
            p1.n_2.b(data01)
            val transportFactory = p1.n_2.a().c(n1.a_2.e)
            val encoding = m1.b_2("proto")
            val transformer = x2.e_2(10)
            val supportedEncodings = transportFactory.b as Set<*>
            // Example: if the factory's set lacks the "proto" encoding, the
            // IllegalArgumentException names both the encoding and the supported set before being
            // swallowed.
            if (!supportedEncodings.contains(encoding)) {
                throw IllegalArgumentException(String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supportedEncodings))
            }
            transportContext.b = Q6.d_2(transportFactory.c as p1.i_2, encoding, transformer,
                    transportFactory.d as p1.n_2)
        } catch (throwable: Throwable) { transportContext.a = true }
        // secondary receives the sink object even when setup failed; the log methods then send
        // their entries to it through e.
        this.secondary = transportContext
        this.primary = data02
    }

    /**
     * Kind 2 serves the reconnection callbacks g and m: primary is the completer to notify and
     * secondary is the client whose B and e they consult.
     */
    constructor(client: com.android.billingclient.api.c_2, completer: N1_2?) {
        this.kind = 2
        this.primary = completer
        this.secondary = client
    }

    /**
     * Kind 13 starts with two empty parallel lists that the section methods keep index-aligned.
     */
    constructor() {
        this.kind = 13
        this.primary = ArrayList<Any?>()
        this.secondary = ArrayList<Any?>()
    }

    /**
     * Kind 10 keeps the initializer in secondary; primary stays null until getLazyValue caches its
     * result.
     */
    constructor(initializer: () -> Any?) {
        this.kind = 10
        this.secondary = initializer
    }

    constructor(config: JSONObject) {
        this.kind = 14
        this.primary = config
        val fallback = config.opt("fallback")
        // A fallback that is missing or not a String reaches resolveFallback as null.
        this.secondary = ConfigProvider.resolveFallback(fallback as? String)
    }

    /**
     * start and end are not stored; only the controller and the row are kept for
     * onSelectionChanged.
     */
    constructor(controller: ReaderController?, start: Int, end: Int, row: LessonRow?) {
        this.kind = 7
        this.primary = controller
        this.secondary = row
    }

    /**
     * secondary starts as null so that getBackendFactory builds its name map on first use.
     */
    constructor(context: Context?) {
        this.kind = 17
        this.secondary = null
        this.primary = context
    }

    /**
     * The Rect is a reusable scratch area for the inset merge in i, so no new Rect is allocated
     * per call.
     */
    constructor(viewPager: ViewPager?) {
        this.kind = 12
        this.secondary = viewPager
        this.primary = Rect()
    }

    /**
     * secondary starts at the y6.d_2.d marker, which lockAndWaitData treats as holding no polled
     * value, so the first call must poll the channel.
     */
    constructor(channel: y6.g_2?) {
        this.kind = 22
        this.primary = channel
        this.secondary = y6.d_2.d
    }

    /**
     * Wraps the entry with the default metadata from primary and sends it to the sink; any
     * failure, including a wrong slot type, is only logged.
     */
    fun logEntry(entry: H1_2?) {
        try {
            val transport = secondary as K.f
            val builder = B1.q()
            builder.d(primary as t1?)
            builder.c()
            B1.o(builder.b as B1, entry)
            transport.e(builder.a() as B1)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null entry is dropped before any builder is created.
     */
    fun logOptionalEntry(entry: I1_2?) {
        if (entry == null) {
            return
        }
        try {
            val builder = B1.q()
            builder.d(primary as t1?)
            builder.c()
            B1.p(builder.b as B1, entry)
            (secondary as K.f).e(builder.a() as B1)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Takes the metadata explicitly instead of reading primary; the other event helpers route
     * through here after building their own metadata.
     */
    fun logEvent(event: i1_2?, metadata: t1?) {
        if (event == null) {
            return
        }
        try {
            val builder = B1.q()
            builder.d(metadata)
            builder.c()
            B1.r(builder.b as B1, event)
            val entry = builder.a() as B1
            (secondary as K.f).e(entry)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    fun logOutcome(outcome: k1_2?, metadata: t1?) {
        if (outcome == null) {
            return
        }
        try {
            val builder = B1.q()
            builder.d(metadata)
            builder.c()
            B1.s(builder.b as B1, outcome)
            (secondary as K.f).e(builder.a() as B1)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sections are deduplicated with equals; only a new section key appends an empty item list,
     * which keeps both lists the same length.
     */
    fun addSection(section: Any) {
        @Suppress("UNCHECKED_CAST")
        val sections = primary as ArrayList<Any?>
        if (!sections.contains(section)) {
            sections.add(section)
            @Suppress("UNCHECKED_CAST")
            (secondary as ArrayList<Any?>).add(ArrayList<Any?>()) } }

    /**
     * Example: on an empty store, addItem("A", x) then addItem("B", y) gives keys [A, B] and items
     * [[x], [y]]; the item list is found at the key's indexOf position.
     */
    fun addItem(section: Any, item: Any?) {
        addSection(section)
        @Suppress("UNCHECKED_CAST")
        ((secondary as ArrayList<*>)[(primary as ArrayList<*>).indexOf(section)] as MutableList<Any?>)
                .add(item) }

    /**
     * Appends every element of data to the section's list, creating the section first if needed.
     */
    fun addItems(section: Any, data: List<Any?>) {
        addSection(section)
        @Suppress("UNCHECKED_CAST")
        ((secondary as ArrayList<*>)[(primary as ArrayList<*>).indexOf(section)] as MutableList<Any?>)
                .addAll(data) }

    /**
     * Two headers match by id; two records must agree on record, status and mode; any other
     * pairing, such as a header against a record, never matches.
     */
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        val oldItem = (primary as List<ListEntry>)[oldItemPosition]
        @Suppress("UNCHECKED_CAST")
        val newItem = (secondary as List<ListEntry>)[newItemPosition]
        return if (oldItem is HeaderEntry && newItem is HeaderEntry) { oldItem.id == newItem.id }
        else if (oldItem is RecordEntry && newItem is RecordEntry) { (oldItem.record == newItem.record)
                && (oldItem.status == newItem.status) && (oldItem.mode == newItem.mode) }
        else { false } }

    /**
     * Mirrors areItemsTheSame but leaves mode out, so a record whose mode changed still counts as
     * the same content.
     */
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        @Suppress("UNCHECKED_CAST")
        val oldItem = (primary as List<ListEntry>)[oldItemPosition]
        @Suppress("UNCHECKED_CAST")
        val newItem = (secondary as List<ListEntry>)[newItemPosition]
        return if (oldItem is HeaderEntry && newItem is HeaderEntry) { oldItem.id == newItem.id }
        else if (oldItem is RecordEntry && newItem is RecordEntry) { (oldItem.record == newItem.record)
                && (oldItem.status == newItem.status) }
        else { false } }

    // Maps backend names to factory class names from the "backend:" metadata entries, read once.
    fun getBackendFactory(name: String?): CctBackendFactory? {
        // The map is built only while secondary is null, so package metadata is read at most once
        // per instance.
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // The metadata bundle of the discovery service component is the only source of
                    // backend entries.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            // A missing PackageManager, service info or application info all end here with an
            // empty map.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    @Suppress("DEPRECATION")
                    val value = bundle.get(key)
                    // Example: key "backend:pkg.MyFactory" with value "alpha, beta" maps both
                    // "alpha" and "beta" to "pkg.MyFactory"; blank parts from stray commas are
                    // skipped.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                // substring(8) removes the eight characters of the "backend:"
                                // prefix, leaving the class name.
                                backends[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            // Even an empty map is cached, so a failed lookup is not retried on later calls.
            secondary = map
        }
        @Suppress("UNCHECKED_CAST")
        val className = (secondary as Map<String?, String>)[name] ?: return null
        // An unknown name has already returned null; for a known name, a new factory instance is
        // created through its no-argument constructor on every call.
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                    .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        }
        // Each of the caught reflection failures is logged and turned into a null result.
        return null
    }

    /**
     * Reports the reconnection result to the completer first, and then, only when client.B is set,
     * runs the follow-up task.
     */
    override fun g(billingResult: com.android.billingclient.api.g_2) {
        r_2.g("BillingClient", "Reconnection finished with result: " + billingResult.a)
        try {
            (primary as N1_2).a(billingResult)
        } catch (e2: Throwable) {
            r_2.i("BillingClient", "Exception setting completer.", e2)
        }

        val client = secondary as com.android.billingclient.api.c_2
        if (client.B != null) {
            val task = U_2(this, 24, billingResult)
            // On the main thread the task runs at once; from any other thread it is posted through
            // client.e.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    /**
     * Kind 18 builds its result from the Context held in primary's a and the component from
     * secondary; every other kind combines fixed helpers with the store from primary and the
     * Provider in secondary.
     */
    override fun get(): Any? {
        when (kind) {
            18 -> {
                val context = (primary as c.a_2).a as Context
                val component = (secondary as q1.e_2).get()
                return q1.f(context, component as q1.d_2)
            }
            else -> {
                val clock = H1.c_2(20)
                val transformer = x2.e_2(19)
                val settings = w1.a_2.f
                val store = (primary as q1.e_2).get()
                return w1.i_2(clock, transformer, settings, store as w1.k_2, secondary as Provider<*>)
            }
        }
    }

    /**
     * Concatenates the item lists in section order; section keys are not included.
     */
    fun flattenSections(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (iterable in secondary as ArrayList<Iterable<Any?>>) {
            list.addAll(iterable)
        }
        return list }

    /**
     * Kind 6 forwards with a copy of the stored padding; other kinds, such as 12, merge the
     * children's consumed insets.
     */
    override fun i(view: View, insets: M.h0_2): M.h0_2 {
        when (kind) {
            6 -> {
                // A new copy is passed on each call, so whatever the callee does with it leaves
                // the initial values in secondary unchanged.
                val padding = a0.B_2()
                val initialPadding = secondary as a0.B_2
                padding.a = initialPadding.a; padding.b = initialPadding.b
                padding.c = initialPadding.c; padding.d = initialPadding.d
                return (primary as com.google.android.material.internal.A_2).a(view, insets, padding)
            }
            else -> {
                // The insets are first dispatched to the pager itself, and the children are
                // processed only when the check on applied.a fails.
                var applied = M.C_2.h(view, insets)
                if (!applied.a.n()) {
                    val bounds = primary as Rect
                    bounds.left = applied.b()
                    bounds.top = applied.d()
                    bounds.right = applied.c()
                    bounds.bottom = applied.a()
                    val viewPager: ViewGroup = secondary as ViewPager
                    val count = viewPager.childCount
                    // Each side keeps the smallest value returned by any child. Example: with a
                    // left value of 20 and children returning 0 and 20, bounds.left becomes 0.
                    for (i in 0 until count) {
                        val childInsets = M.C_2.b(viewPager.getChildAt(i), applied)
                        bounds.left = Math.min(childInsets.b(), bounds.left)
                        bounds.top = Math.min(childInsets.d(), bounds.top)
                        bounds.right = Math.min(childInsets.c(), bounds.right)
                        bounds.bottom = Math.min(childInsets.a(), bounds.bottom) }
                    // The merged minima replace the four values in the insets that are returned.
                    applied = applied.f(bounds.left, bounds.top, bounds.right, bounds.bottom) }
                return applied
            }
        }
    }

    /**
     * First opens word cards for the row when possible, then records the row as the reading
     * position in the plan.
     */
    override fun onSelectionChanged(view: SelectableTextView?, text: String, start: Int, end: Int) {
        val controller = primary as ReaderController
        val secondHandler = controller.host as w0_2?
        val row = secondary as LessonRow
        var chapterId: Int? = null
        if (secondHandler != null) {
            val page = secondHandler.b as PageFragment
            val activity = page.i()
            // Cards open only when a host exists, its activity has no pending results and the row
            // has words.
            if (!(activity as BaseActivity).hasPendingResults()) {
                val words = row.words
                if (words != null) {
                    // The words are split on single spaces, and the selection start goes with them
                    // to openCards.
                    val wordSet = StringUtils.split(words, " ")
                    AppUtils.openCards(page.V(), wordSet, start, null) } } }

        val paragraphPosition = row.position
        val chapter = controller.chapter
        if (chapter != null){ chapterId = chapter.id }
        // The position is saved only when the plan's chapter equals the controller's chapter;
        // example: plan chapter 5, controller chapter 5, stored position 2 and row 3 sets 3 and
        // saves, while a row of 2 does not save.
        if (chapterId != null && paragraphPosition != null){
            if (PlanStore.getInstance().chapterId == chapterId) {
                val planStore = PlanStore.getInstance()
                if (planStore.paragraphPosition != paragraphPosition){
                    planStore.paragraphPosition = paragraphPosition
                    planStore.save() } } }
    }

    override fun onTextChanged(view: SelectableTextView?, text: String, start: Int) {

    }

    /**
     * Returns the layout stored in primary.
     */
    override fun l(): View {
        return primary as RelativeLayout }

    /**
     * Completes with the fixed failure result B_2.j instead of a received result, then follows the
     * same dispatch rule as g.
     */
    override fun m() {
        r_2.g("BillingClient", "Reconnection attempt failed.")
        try {
            (primary as N1_2).a(com.android.billingclient.api.B_2.j)
        } catch (e2: Throwable) {
            r_2.i("BillingClient", "Exception setting completer.", e2)
        }

        val client = secondary as com.android.billingclient.api.c_2
        if (client.B != null) {
            val task = A6.j_2(22, this)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    /**
     * Returns the item list of section i; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getSection(i: Int): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (secondary as ArrayList<*>)[i] as List<Any?> }

    /**
     * Runs the initializer on the first call and caches its result in primary; a null result
     * throws IllegalStateException naming the property and is not cached, so a later call runs the
     * initializer again.
     */
    fun getLazyValue(property: KProperty<*>): Any {
        val value2 = primary
        if (value2 == null) {
            @Suppress("UNCHECKED_CAST")
            val data = (secondary as () -> Any?)()
                    ?: throw IllegalStateException("Initializer block of property " + property.name + " return null")
            this.primary = data
            return data }
        return value2 }

    /**
     * Prints the client exception if there is one, otherwise the service exception, and then
     * always queues a CardTask built with 6 and the service exception, which may be null.
     */
    override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?) { if (clientException != null) {
        clientException.printStackTrace() } else if (serviceException != null) {
        serviceException.printStackTrace() }
        val res = CardTask(secondary as DownloadListener, 6, serviceException)
        com.android.billingclient.api.E_2.c0(TaskRunnable(res, 2)) }

    /**
     * Reports exactly one outcome to the listener: the data, or one of three error messages.
     */
    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        // A null path makes the !! below throw a NullPointerException before any listener call.
        val filePath = primary as String?
        val file = File(filePath!!)
        if (file.exists()){
            // A read failure is reported as "data could not be read." and ends the method, so the
            // later branches never run.
            val data:ByteArray = try { ConfigProvider.readBytes(file) } catch (e: Exception) {
                (secondary as DownloadListener).onResult(null, "data could not be read.")
                return }
            if (data.isNotEmpty()) {
                (secondary as DownloadListener).onResult(data, null)
                // The path is passed to g only after the listener has received non-empty data.
                androidx.activity.result.b_2.g(filePath) }
            else { (secondary as DownloadListener).onResult(null, "data is null.") } }
        else { (secondary as DownloadListener).onResult(null, "data is not found.") }
    }

    // Polls the channel first; otherwise enqueues a receiver and suspends until it is resumed.
    fun lockAndWaitData(continuation: androidx.window.layout.y_2): Any? {
        // A value other than the marker means an earlier poll already stored an element in
        // secondary, so the call returns true at once.
        val data0 = secondary
        val pollFailed = y6.d_2.d
        if (data0 !== pollFailed) { return true }
        val channel = primary as y6.g_2
        // A second poll happens before any suspension work, so an available element avoids
        // creating a continuation.
        secondary = channel.g()
        if (secondary !== pollFailed) { return true }
        // When the intercepted continuation is the internal kind, a reusable continuation is taken
        // if t() allows it; otherwise a new one is built with mode 2, and non-internal
        // continuations get mode 1.
        val intercepted = d6.b_2.m(continuation)
        val cancellableContinuation: w6.e_2
        if (intercepted !is kotlinx.coroutines.internal.d_2) {
            cancellableContinuation = w6.e_2(intercepted, 1)
        } else {
            val reusable = intercepted.i()
            cancellableContinuation = if (reusable != null && reusable.t()) reusable else w6.e_2(intercepted, 2)
        }
        val receiver = y6.a_2(this, cancellableContinuation)
        // Loops until either the receiver is enqueued or a re-poll finds an element; each enqueue
        // attempt holds channel.d and releases it in finally, even when e throws.
        while (true) {
            val lock = channel.d
            lock.lock()
            val enqueued = try { channel.e(receiver) } finally { lock.unlock() }
            // After a successful enqueue, a y6.b_2 built from the receiver and the channel is
            // passed to q, and the loop ends.
            if (enqueued) {
                cancellableContinuation.q(y6.b_2(receiver, channel))
                break
            }
            // If enqueue was refused, the channel is polled again; a real element resumes the
            // continuation with true instead of suspending.
            secondary = channel.g()
            if (secondary !== pollFailed) {
                cancellableContinuation.u(true, cancellableContinuation.c, null)
                break
            }
        }
        // Returns whatever n() yields for the continuation, either the resumed value or its
        // suspended state.
        return cancellableContinuation.n() }

    /**
     * Both lists are cleared together, so keys and item lists stay aligned.
     */
    fun clearAll() { (secondary as ArrayList<*>).clear(); (primary as ArrayList<*>).clear() }

    /**
     * Only section 0 is touched; an empty store throws with the "sectionIndex" message, and an
     * index past the first section's size throws with the "index" message, both as
     * IllegalAccessException.
     */
    fun removeItem(index: Int) { if ((primary as ArrayList<*>).size > 0) {
        if (index < ((secondary as ArrayList<*>)[0] as List<*>).size) {
            @Suppress("UNCHECKED_CAST")
            ((secondary as ArrayList<*>)[0] as MutableList<Any?>).removeAt(index)
        } else { throw IllegalAccessException("index out of range..") } }
    else { throw IllegalAccessException("sectionIndex out of range..") } }

    /**
     * Stores the requested values in the card's d rect, then applies them to the card with the
     * offsets from c added.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (secondary as CardView).d.set(left, top, right, bottom)
        val shadowBounds = (secondary as CardView).c
        // Example: left 8 with c.left 4 passes 12 as the left value.
        CardView.a(secondary as CardView, left + shadowBounds.left, top + shadowBounds.top,
                right + shadowBounds.right, bottom + shadowBounds.bottom) }

    /**
     * Uses the stored default metadata from primary without changing it.
     */
    fun logDefaultEvent(event: i1_2?) {
        try {
            logEvent(event, primary as t1?)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Kind 15 prints the first nine entries of h followed by the object itself; a null primary
     * gives "[ ] null", and other kinds use the default form.
     */
    override fun toString(): String {
        return when (kind) { 15 -> {
            var str = "[ "
            if (primary as p.f? != null) {
                var i = 0
                while (i < 9) { str = str + (primary as p.f).h[i] + " "; i++ } }
            str + "] " + (primary as p.f?) }
            else -> { super.toString() } } }

    /**
     * The code is written into the stored metadata and kept in primary for later calls, while a
     * non-zero time changes only the metadata of this call.
     */
    fun logEventWithCode(event: i1_2?, code: Int, time: Long) {
        try {
            val builder: B0_2 = (primary as t1).l() as s1_2
            builder.c()
            t1.B(builder.b as t1, code)
            var metadata = builder.a() as t1
            primary = metadata
            // A time of 0 means no override; the metadata just stored is used unchanged.
            if (time != 0L) {
                val timeBuilder = metadata.l() as s1_2
                timeBuilder.f(time)
                metadata = timeBuilder.a() as t1
            }
            logEvent(event, metadata)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Rebuilds the event with the flag set in its nested detail; primary is never changed, and
     * time 0 selects the stored metadata unchanged.
     */
    fun logEventWithFlag(event: i1_2?, time: Long, flag: Boolean) {
        try {
            // A null event throws here, and the outer catch only logs it, so nothing is sent.
            val eventBuilder: B0_2 = event!!.l() as h1_2
            val detailBuilder: B0_2 = event.t().l() as x1_2
            detailBuilder.c()
            z1_2.p(detailBuilder.b as z1_2, flag)
            eventBuilder.c()
            i1_2.o(eventBuilder.b as i1_2, detailBuilder.a() as z1_2)
            val updatedEvent = eventBuilder.a() as i1_2
            val metadata: t1?
            if (time == 0L) {
                metadata = primary as t1?
            } else {
                val timeBuilder = (primary as t1).l() as s1_2
                timeBuilder.f(time)
                metadata = timeBuilder.a() as t1
            }
            logEvent(updatedEvent, metadata)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Combines logEventWithCode and logEventWithFlag: the code is stored in primary permanently,
     * the flag is set on a rebuilt event, and a non-zero time applies only to this call.
     */
    fun logEventWithCodeAndFlag(event: i1_2?, code: Int, time: Long, flag: Boolean) {
        try {
            val builder: B0_2 = (primary as t1).l() as s1_2
            builder.c()
            t1.B(builder.b as t1, code)
            // primary is replaced before the event is rebuilt, so the code stays stored even if a
            // later step fails.
            primary = builder.a() as t1
            val eventBuilder: B0_2 = event!!.l() as h1_2
            val detailBuilder: B0_2 = event.t().l() as x1_2
            detailBuilder.c()
            z1_2.p(detailBuilder.b as z1_2, flag)
            eventBuilder.c()
            i1_2.o(eventBuilder.b as i1_2, detailBuilder.a() as z1_2)
            val updatedEvent = eventBuilder.a() as i1_2
            val metadata: t1?
            if (time == 0L) {
                metadata = primary as t1?
            } else {
                val timeBuilder = (primary as t1).l() as s1_2
                timeBuilder.f(time)
                metadata = timeBuilder.a() as t1
            }
            logEvent(updatedEvent, metadata)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends the status inside an entry carrying the default metadata from primary.
     */
    fun logStatus(status: o1_2?) {
        try {
            val builder = B1.q()
            builder.d(primary as t1?)
            builder.c()
            B1.t(builder.b as B1, status)
            val entry = builder.a() as B1
            (secondary as K.f).e(entry)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Builds an action with type value 4 and the result-update action type, and attaches the code
     * and debug message only for a non-null result.
     */
    fun logBillingResultUpdate(billingResult: com.android.billingclient.api.g_2?, time: Long) {
        try {
            val action: B0_2 = r1_2.o()
            action.c()
            r1_2.t(action.b as r1_2, 4)
            val actionType = p1_2.IN_APP_BILLING_RESULT_UPDATE_ACTION
            action.c()
            r1_2.p(action.b as r1_2, actionType)
            if (billingResult != null) {
                val resultBuilder: l1_2 = m1_2.p()
                resultBuilder.e(billingResult.a)
                val debugMessage = billingResult.c
                resultBuilder.c()
                m1_2.r(resultBuilder.b as m1_2, debugMessage)
                action.c()
                r1_2.q(action.b as r1_2, resultBuilder.a() as m1_2)
            }
            val builder = B1.q()
            // A time of 0 keeps the stored metadata; any other value is set on a copy, and primary
            // is left as it was.
            val metadata: t1?
            if (time == 0L) {
                metadata = primary as t1?
            } else {
                val timeBuilder = (primary as t1).l() as s1_2
                timeBuilder.f(time)
                metadata = timeBuilder.a() as t1
            }
            builder.d(metadata)
            builder.c()
            B1.u(builder.b as B1, action.a() as r1_2)
            val entry = builder.a() as B1
            (secondary as K.f).e(entry)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Builds an action with type value 2 carrying actionDetail, wraps it in an entry with the
     * default metadata and sends it to the sink.
     */
    fun logAction(actionDetail: F1_2?) {
        try {
            val builder: A1 = B1.q()
            builder.d(primary as t1?)
            val action: B0_2 = r1_2.o()
            action.c()
            r1_2.r(action.b as r1_2)
            action.c()
            r1_2.t(action.b as r1_2, 2)
            action.c()
            r1_2.s(action.b as r1_2, actionDetail)
            builder.c()
            B1.u(builder.b as B1, action.a() as r1_2)
            val entry = builder.a() as B1
            (secondary as K.f).e(entry)
        } catch (e: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", e)
        }
    }
}
