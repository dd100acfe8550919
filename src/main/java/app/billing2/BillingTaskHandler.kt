/*
 * Bundles many unrelated callback roles into one type: each constructor fixes an integer mode and
 * fills two untyped slots, target and holder, and each method casts those slots to the types its
 * role expects, so a method only works on an instance built by the matching constructor. The
 * logging methods build a record around a context kept in target and hand it to the LogSink in
 * holder, and some of them rewrite target so later records inherit an updated context. The socket
 * role needs connectSocket first, because it stores the session in target and the reader thread in
 * holder, and closeSocket, shutdown and isRunning depend on them. The other roles cover billing
 * reconnection callbacks, a lazily built decrypter with a string cache, RecyclerView child bounds
 * checks, action-mode callbacks, in-app purchase listeners, font delivery and merging flag records
 * by id.
 */
package app.billing2

import actionmode.CallbackWrapper
import agc.Codec
import agc.Decrypter
import agc.KeyMaterial
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.s_2
import androidx.recyclerview.widget.O0_2
import availability.AvailabilityChecker
import base.Holder
import callbacks.ConsumeCallback
import binding.RootBinding
import com.android.billingclient.api.B_2
import com.android.billingclient.api.C_2
import com.android.billingclient.api.G_2
import com.android.billingclient.api.g_2
import com.google.android.gms.internal.play_billing.B0_2
import com.google.android.gms.internal.play_billing.B1
import com.google.android.gms.internal.play_billing.F1_2
import com.google.android.gms.internal.play_billing.H1_2
import com.google.android.gms.internal.play_billing.I1
import com.google.android.gms.internal.play_billing.N1_2
import com.google.android.gms.internal.play_billing.U_2
import com.google.android.gms.internal.play_billing.h1_2
import com.google.android.gms.internal.play_billing.i1_2
import com.google.android.gms.internal.play_billing.k1_2
import com.google.android.gms.internal.play_billing.m1_2
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.internal.play_billing.p1_2
import com.google.android.gms.internal.play_billing.r1_2
import com.google.android.gms.internal.play_billing.r_2
import com.google.android.gms.internal.play_billing.s1_2
import com.google.android.gms.internal.play_billing.t1
import com.google.android.gms.internal.play_billing.x1_2
import com.google.android.gms.internal.play_billing.z1_2
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.support.api.client.Result
import com.huawei.hms.support.api.client.Status
import com.ou.android.customui.SelectableTextView
import com.ou.android.iab.huawei.util.InAppPurchaseData
import com.ou.android.network.StateStore
import com.ou.wc.app.ate.TEActivity
import com.ou.wc.root.create.mylessons.MyLessonsActivity
import com.ou.wc.root.setting.member.HwMemberActivity
import common.ResultTask
import common.SharedHelper
import completion.CompletionSource
import concurrent.CallbackExecutor
import config.ConfigReader
import consume.ConsumeListener
import destination.LogDestination
import page.PageFragment as EditorFragment
import encoding.PayloadEncoding
import fonts.FontResult
import gms.ClientKey
import gms.StatusException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.Reference
import java.net.Socket
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import layout.BoundsMatcher
import app.db.MyLesson as LessonItem
import alrevik.AlreVik as TaskCallback
import logging.LogSink
import maps.SmallArrayMap
import menus.MenuAdapter
import menus.MenuModel
import modes.ActionModeAdapter
import modes.ActionModeBase
import org.json.JSONException
import org.json.JSONObject
import app.member.click.HwProductListHandler as ProductsListener
import app.billing.huawei.HwConsumableDeliver as HwPurchaser
import com.ou.wc.root.setting.member.HwMemberActivity as PurchaseView
import records.FlagRecord
import records.RecordSink
import transport.TransportContext as LogContext
import runtime.LogRuntime
import selection.SelectionListener
import dictionary.Lesson as Sentence
import dictionary.Book as SentenceItem
import socket.ConnectOptions
import socket.OutputWriter
import socket.SocketListener
import tasks.SelectorRunnable
import telemetry.TelemetryClientBuilder
import transform.Transformer
import views.InsetsHelper
import views.ViewAnimator
import views.ViewHelper
import app.lessons.ui.LessonLongClickListener as LongClickHandler
import app.lessons.ui.MyLessonsAdapter as WordAdapter

// Shared handler; [mode] selects which of the roles below an instance plays.
class BillingTaskHandler : SocketTransport, TaskCallback, RecordSink, ConfigReader, SelectionListener, RootBinding,
    Flow<Any?>, com.android.billingclient.api.d_2, B_2 {

    /**
     * Fixed at construction, this picks the branch taken in onFailure, onSuccess,
     * getContainerView, bindTextView, prepareTextView and toString; values assigned by the
     * constructors include 2, 7, 9, 10, 12, 16, 18, 23, 25, 27, 28 and 29.
     */
    @JvmField
    val mode: Int

    /**
     * First untyped slot whose type depends on the constructor; connectSocket, logDelayedEvent and
     * logDelayedFlaggedEvent replace it after construction, so its type can change over an
     * instance's life.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second untyped slot, read by cast like target; connectSocket replaces it with the reader
     * thread.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Both slots start null here, so any method that casts them will throw until they are assigned
     * through the public fields.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    /**
     * Sets up the string-decryption role: target is the plain-text cache read by getString, and
     * holder wraps the context and name whose value getString casts to Decrypter.
     */
    constructor(context: Context, name: String) {
        this.mode = 16
        this.target = ConcurrentHashMap<String, String>()
        this.holder = Holder(context, name)
    }

    /**
     * The argument order differs from the four-argument constructor below: here the first argument
     * goes to holder and the second to target.
     */
    constructor(first: Any?, mode: Int, second: Any?) {
        this.mode = mode
        this.holder = first
        this.target = second
    }

    /**
     * Here the first argument goes to target and the second to holder, the reverse of the
     * three-argument constructor above.
     */
    constructor(first: Any?, second: Any?, mode: Int, flag: Boolean) {
        this.mode = mode
        this.target = first
        this.holder = second
    }

    /**
     * Keeps both lists as given under mode 27; neither is copied.
     */
    constructor(list: List<*>, list1: List<*>) {
        this.mode = 27
        this.target = list
        this.holder = list1
    }

    /**
     * Chooses the containers by mode: 10 pairs a SparseIntArray with the availability checker, 12
     * gives the map and set that mergeEntry fills, and every other mode gives two synchronized
     * weak-key maps that notifyListeners snapshots.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            10 -> {
                val checker = AvailabilityChecker.INSTANCE
                this.target = SparseIntArray()
                this.holder = checker
            }
            12 -> {
                this.target = HashMap<Any?, Any?>()
                this.holder = HashSet<Any?>()
            }
            else -> {
                // WeakHashMap drops an entry once its key is garbage collected, and the
                // synchronized wrapper supplies the lock that notifyListeners takes while copying.
                this.target = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.holder = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Under mode 2 holder is only the fixed API name string and target is the builder.
     */
    constructor(builder: TelemetryClientBuilder, key: ClientKey) {
        this.mode = 2
        this.holder = "ClientTelemetry.API"
        this.target = builder
    }

    /**
     * Builds the logging role: holder becomes a LogSink and target the logging context that the
     * log methods use when no other context is given.
     */
    constructor(context: Context, logContext: t1) {
        this.mode = 29
        val sink = LogSink()
        // Any Throwable while setting up the runtime is caught and only marks the sink as failed,
        // so construction keeps going and the sink is stored either way.
        try {
            LogRuntime.initialize(context)
            val factory = LogRuntime.getInstance().newFactory(LogDestination.DEFAULT)
            val encoding = PayloadEncoding("proto")
            val transformer = Transformer(10)
            val encodings = factory.encodings as Set<*>
            // The factory must list "proto" among its encodings; otherwise the exception thrown
            // here is caught below and the sink ends up with failed set and no transport.
            if (!encodings.contains(encoding)) {
                throw IllegalArgumentException(
                    String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding,
                        encodings
                    )
                )
            }
            // The transport is attached only after the encoding check passes.
            sink.transport = LogTransport(factory.context as LogContext, encoding, transformer, factory.runtime as LogRuntime)
        } catch (e: Throwable) {
            sink.failed = true
        }
        this.holder = sink
        this.target = logContext
    }

    /**
     * requireNonNull throws before holder is assigned, so a null client stops construction; g and
     * m later read both fields.
     */
    constructor(client: com.android.billingclient.api.c_2?, completer: N1_2) {
        this.mode = 28
        this.target = completer
        Objects.requireNonNull(client)
        this.holder = client
    }

    /**
     * Prepares the builder used by add and by toString in mode 9: holder gives the class name
     * printed first and target gathers the "name=value" entries.
     */
    constructor(owner: Any?) {
        this.mode = 9
        this.holder = owner
        this.target = ArrayList<String>()
    }

    /**
     * Only the adapter and the sentence are kept; start and end are not stored, and this instance
     * takes the non-18 branch of bindTextView.
     */
    constructor(adapter: WordAdapter, start: Int, end: Int, sentence: Sentence) {
        this.mode = 23
        this.target = adapter
        this.holder = sentence
    }

    /**
     * The position argument is not stored; bindTextView and prepareTextView get it from their own
     * parameters.
     */
    constructor(adapter: WordAdapter, lesson: LessonItem, position: Int) {
        this.mode = 18
        this.target = adapter
        this.holder = lesson
    }

    /**
     * One BoundsMatcher is created here and reused by every findVisibleChild and
     * isViewWithinBounds call, which overwrite its fields each time.
     */
    constructor(callback: O0_2) {
        this.mode = 25
        this.target = callback
        val matcher = BoundsMatcher()
        matcher.flags = 0
        this.holder = matcher
    }

    /**
     * Only the activity and the view are kept: onFailure and onSuccess in mode 7 use the activity
     * to read error codes and start resolution, and report failures to the view.
     */
    constructor(purchaser: HwPurchaser, activity: Activity, view: PurchaseView) {
        this.mode = 7
        this.target = activity
        this.holder = view
    }

    /**
     * A null event returns before anything is built; otherwise the record is built with the stored
     * target as its context, and any failure, including a failed cast, is logged under
     * "BillingLogger" and never thrown.
     */
    fun logApiEvent(event: I1?) {
        if (event == null) {
            return
        }
        try {
            val builder = B1.q()
            builder.d(this.target as t1?)
            builder.c()
            B1.p(builder.b as B1, event)
            (this.holder as LogSink).log(builder.a() as B1)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Same as logApiEvent except the caller supplies the context; logSimpleEvent, logDelayedEvent
     * and the flagged variants all end here, so a null event from any of them logs nothing.
     */
    fun logPurchaseEvent(event: i1_2?, logContext: t1?) {
        if (event == null) {
            return
        }
        try {
            val builder = B1.q()
            builder.d(logContext)
            builder.c()
            B1.r(builder.b as B1, event)
            val record = builder.a() as B1
            (this.holder as LogSink).log(record)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Same shape as logPurchaseEvent, with the event attached through B1.s and the caller's
     * context.
     */
    fun logPurchaseStateEvent(event: k1_2?, logContext: t1?) {
        if (event == null) {
            return
        }
        try {
            val builder = B1.q()
            builder.d(logContext)
            builder.c()
            B1.s(builder.b as B1, event)
            (this.holder as LogSink).log(builder.a() as B1)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * The Socket constructor connects at once, so an unreachable address throws IOException before
     * any session or thread exists. A missing "port" gives 6300, while a non-numeric port makes
     * toInt throw NumberFormatException.
     */
    @Throws(IOException::class)
    override fun connectSocket(options: ConnectOptions, listener: SocketListener) {
        val params = options.params as Map<String, *>

        val address = params["address"] as String?
        val port = params["port"] as String?

        val socket = Socket(
            address,
            if (port == null) 6300 else port.toInt()
        )
        // The session goes into target before its streams are attached, and closeSocket and
        // shutdown later cast target back to SocketSession.
        val session = SocketSession(socket, listener)
        this.target = session

        // attach the stream writer and reader
        session.writer = OutputWriter(socket.getOutputStream())
        // The reader gets a back-reference to the session so the two can reach each other.
        val reader = SharedHelper(socket.getInputStream())
        session.reader = reader
        reader.session = session

        // mark the session as running
        session.running = true

        // The SelectorRunnable runs on its own daemon thread, which will not keep the process
        // alive; the thread goes into holder so shutdown can join it.
        val thread = Thread(SelectorRunnable(6, this))
        this.holder = thread
        thread.name = BillingTaskHandler::class.java.name
        (this.holder as Thread).isDaemon = true
        (this.holder as Thread).start()
    }

    /**
     * True whenever holder is non-null; in the socket role that means connectSocket got far enough
     * to create the thread, and it says nothing about whether the thread is still alive.
     */
    fun isRunning(): Boolean = holder != null

    /**
     * Appends one "name=value" entry for toString in mode 9; a null value becomes the text "null",
     * so add(3, "count") stores "count=3".
     */
    fun add(value: Any?, name: String) {
        val length = name.length
        val text = value.toString()
        val length1 = text.length
        // The builder is sized to the exact length: name, one '=' and the value text.
        val entry = StringBuilder(length + 1 + length1).append(name).append("=").append(text).toString()
        (this.target as ArrayList<String>).add(entry)
    }

    /**
     * Walks child indices from childCount toward toIndex, excluding toIndex, one step at a time in
     * either direction; for example childCount=0 and toIndex=3 checks 0, 1 and 2, while equal
     * values skip the loop and return null. The first child matching preferredFlags is returned at
     * once; otherwise the result is the last child that matched acceptableFlags, or null.
     */
    fun findVisibleChild(childCount: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val layoutManager = this.target as O0_2
        val adapterOrientation: Int = layoutManager.d()
        val adapterOrientation2: Int = layoutManager.a()
        // The direction follows the two indices, so a walk from 4 down to 0 checks 4, 3, 2 and 1.
        val increment = if (toIndex > childCount) 1 else -1
        var fallbackView: View? = null
        var childIndex = childCount
        while (childIndex != toIndex) {
            val childAt = layoutManager.c(childIndex)
            val boundsStart: Int = layoutManager.b(childAt)
            val boundsEnd: Int = layoutManager.e(childAt)
            // The shared matcher is refilled with the parent and child bounds on each pass, so any
            // earlier state it had does not carry over.
            val matcher = this.holder as BoundsMatcher
            matcher.parentStart = adapterOrientation
            matcher.parentEnd = adapterOrientation2
            matcher.childStart = boundsStart
            matcher.childEnd = boundsEnd
            // A flag value of 0 turns a check off, so with both at 0 nothing matches and the
            // method returns null.
            if (preferredFlags != 0) {
                matcher.flags = preferredFlags
                if (matcher.matches()) {
                    return childAt
                }
            }
            if (acceptableFlags != 0) {
                matcher.flags = acceptableFlags
                if (matcher.matches()) {
                    // This is overwritten on each later acceptable match, so the fallback is the
                    // one found last in walk order.
                    fallbackView = childAt
                }
            }
            childIndex += increment
        }
        return fallbackView
    }

    /**
     * The first record for an id is stored as is, and only then is its name added to the set.
     * Later records with the same id are merged into the stored one by calling update and then
     * OR-ing the flags, so a flag once set stays set.
     */
    override fun mergeEntry(record: FlagRecord) {
        val id = record.id
        val map = this.target as HashMap<Long?, FlagRecord>
        val existing: FlagRecord? = map[id]

        val name = record.name

        if (existing == null) {
            map[id] = record
            (this.holder as HashSet<String?>).add(name)
            return
        }

        val flags = record.flags
        existing.update(name, flags.size, record.id)

        // The loop reads the incoming flags at every index of the stored array, so the incoming
        // array has to be at least that long.
        for (index in existing.flags.indices) {
            if (flags[index]) {
                existing.flags[index] = true
            }
        }
    }

    /**
     * Wraps the collector together with holder and hands it to the target's collect, so each value
     * passes through the wrapper before it reaches the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wrapped = androidx.slidingpanelayout.widget.c_2(
            collector,
            this.holder as androidx.slidingpanelayout.widget.e_2
        )
        (this.target as androidx.recyclerview.widget.c_2).collect(wrapped)
    }

    /**
     * Completes the pending completer in target with the reconnection result, and only logs an
     * exception thrown by the completion. If the client's B field is set, it then runs a follow-up
     * task that carries the same result.
     */
    override fun g(result: g_2) {
        r_2.g("BillingClient", "Reconnection finished with result: " + result.a)
        try {
            (this.target as N1_2).a(result)
        } catch (th: Throwable) {
            r_2.i("BillingClient", "Exception setting completer.", th)
        }
        val client = this.holder as com.android.billingclient.api.c_2
        if (client.B != null) {
            val task = U_2(this, 24, result)
            // The task runs inline when called on the main looper's thread; otherwise it is posted
            // through client.e.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    /**
     * Returns the cached plain text when there is one. On a miss it reads the stored value for
     * key, decrypts it with the decrypter's cipher, building that cipher first if needed, and
     * caches the result; a null result is not cached, so the same key is read and decrypted again
     * on the next call.
     */
    override fun getString(key: String, defaultValue: String): String? {
        val cache = this.target as ConcurrentHashMap<String, String>
        val cached = cache[key]
        if (cached != null) {
            return cached
        }
        val decrypter = (this.holder as Holder).value as Decrypter
        val plain: String?

        when (decrypter.mode) {
            0 -> {
                val cipher = decrypter.cipher
                val path = decrypter.path
                val context = decrypter.context
                // The cipher is built once and stored on the decrypter, so later calls reuse it.
                if (cipher == null) {
                    // fixed key parts
                    val part1 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"
                    )
                    val part2 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"
                    )
                    val part3 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"
                    )
                    val part4 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"
                    )
                    // The four parts read above, together with the algorithm name and 5000
                    // iterations, make up the key material for the cipher.
                    val material = KeyMaterial(part1, part2, part3, part4, "PBKDF2WithHmacSHA1", 5000)
                    decrypter.cipher = SharedHelper(material)
                }
                // cipher is non-null here because the block above assigns it whenever it was
                // missing; in this mode the key is read with the "agc_" prefix.
                plain = decrypter.cipher!!.decrypt(SupportUtils.readString(context, path, "agc_", key))
            }
            else -> {
                val cipher = decrypter.cipher
                val path = decrypter.path
                val context = decrypter.context
                if (cipher == null) {
                    // Reads the component text that may carry its own key parameters; a null read
                    // skips straight to the fallback.
                    val component = SupportUtils.readString(
                        context,
                        path,
                        "agc_plugin_",
                        "crypto_component"
                    )

                    var flexibleCipher: SharedHelper? = null

                    if (component != null) {
                        try {
                            // The component is decoded, then parsed as JSON that must have the
                            // keys rx, ry, rz, salt, iterationCount and algorithm; a missing key
                            // throws JSONException.
                            val json = String(Codec.decode(component), charset("utf-8"))

                            val componentParams = JSONObject(json)
                            val rx = componentParams.getString("rx")
                            val ry = componentParams.getString("ry")
                            val rz = componentParams.getString("rz")
                            val salt = componentParams.getString("salt")
                            val iterationCount = componentParams.getInt("iterationCount")
                            val algorithm = componentParams.getString("algorithm")
                            val material = KeyMaterial(rx, ry, rz, salt, algorithm, iterationCount)

                            // Any of the three caught exceptions leaves flexibleCipher null, and
                            // only those three are caught, so any other exception type propagates
                            // out of getString.
                            flexibleCipher = SharedHelper(material)
                        } catch (e: UnsupportedEncodingException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                        } catch (e: JSONException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                        } catch (e: IllegalArgumentException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                        }
                    }
                    // A null stored here is replaced by the fixed-key cipher just below, so the
                    // component is read at most once for each decrypter.
                    decrypter.cipher = flexibleCipher
                }

                // Reached when the component was absent or failed to parse; after this block the
                // cipher is always set.
                if (decrypter.cipher == null) {
                    Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead")
                    Log.d("AGC_FixedDecrypt", "init")

                    // fall back to the fixed key parts
                    val part1 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"
                    )
                    val part2 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"
                    )
                    val part3 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"
                    )
                    val part4 = SupportUtils.readString(
                        context,
                        path,
                        "agc_",
                        "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"
                    )
                    val material = KeyMaterial(part1, part2, part3, part4, "PBKDF2WithHmacSHA1", 5000)
                    decrypter.cipher = SharedHelper(material)
                }
                // In this mode the key is read with the "agc_plugin_" prefix, not the "agc_"
                // prefix of mode 0.
                plain = decrypter.cipher!!.decrypt(SupportUtils.readString(context, path, "agc_plugin_", key))
            }
        }
        // A null result goes back to the caller uncached, and defaultValue is not returned in its
        // place.
        if (plain == null) {
            return null
        }
        // Only non-null plain text is cached, keyed by the caller's key.
        cache[key] = plain
        return plain
    }

    /**
     * Does nothing when the session is not running or its socket is already closed, so a second
     * call has no effect.
     */
    @Throws(IOException::class)
    override fun closeSocket() {
        val session = this.target as SocketSession
        if (session.running && !(session.socket as Socket).isClosed) {
            session.close(true, false)
        }
    }

    /**
     * Mode 6 only logs the message, which becomes the text "null" when e or its message is null.
     * Mode 7 turns the exception into a code, logs it, and always reports a failed purchase to the
     * view. Every other mode logs unknown codes and then sends null product data to the listener,
     * if one is still reachable.
     */
    override fun onFailure(e: Exception?) {
        when (mode) {
            6 -> {
                Log.e("autoConsumeUnfinishedPurchases fail", (if (e != null) e.message else null).toString())
                return
            }
            7 -> {
                // Code 60051 gets its own warning; every other non-zero code is logged as unknown,
                // and a code of 0 logs nothing.
                val code = G_2.v(this.target as Activity, e, true)
                if (code != 0) {
                    Log.w("HwPurchaser", "createPurchaseIntent, returnCode: " + code)
                    if (60051 == code) {
                        Log.w("HwPurchaser", "already own this product (unconsumed)")
                    } else {
                        Log.e("HwPurchaser", "unknown error")
                    }
                }
                (this.holder as HwMemberActivity).onPurchaseResult(false)
                return
            }
            else -> {
                val code = G_2.v(this.holder as HwMemberActivity, e, true)
                val purchaser = this.target as HwPurchaser
                if (code != 0) {
                    Log.e("HwPurchaser", "queryProducts unknown error")
                }
                // The listener is reached through a Reference, so a missing reference or one that
                // get returns null for means no one is told.
                val ref: Reference<*>? = purchaser.ownerRef
                if (ref != null) {
                    val listener = ref.get() as ProductsListener?
                    if (listener != null) {
                        listener.onProductsLoaded(null)
                    }
                }
                return
            }
        }
    }

    /**
     * Modes 19 to 21 expect a LinearLayout in target and every other mode a RelativeLayout; if
     * target has a different type, the cast throws ClassCastException.
     */
    override fun getContainerView(): View = when (mode) {
        19 -> target as LinearLayout
        20 -> target as LinearLayout
        21 -> target as LinearLayout
        else -> target as RelativeLayout
    }

    /**
     * Mode 18 passes the text's words, the position and the lesson id to a_2.V, but only while the
     * host activity is not closing. The other mode does the same for the sentence text through the
     * host fragment, then saves sentence.sequence as the current position in StateStore.
     */
    override fun bindTextView(view: SelectableTextView, text: String, position: Int, end: Int) {
        when (mode) {
            18 -> {
                val adapter = target as WordAdapter
                val callback = adapter.host as ConsumeCallback?
                if (callback != null) {
                    val lesson = holder as LessonItem
                    val myLessonsActivity: TEActivity = callback.owner as MyLessonsActivity
                    if (!myLessonsActivity.isClosing()) {
                        // split(" ") keeps empty strings between repeated spaces, so "a  b"
                        // becomes ["a", "", "b"] and the position counts those empty entries.
                        android.support.v4.media.session.a_2.V(myLessonsActivity, text.split(" "), position, lesson.lessonId)
                    }
                }
                return
            }
            else -> {
                val adapter = target as WordAdapter
                val callback = adapter.host as ConsumeCallback?
                val sentence = holder as Sentence
                // itemId stays null when the adapter has no selected book, and then no position is
                // saved.
                var itemId: Int? = null
                if (callback != null) {
                    val fragment: s_2 = callback.owner as EditorFragment
                    val activity = fragment.i()
                    if (!(activity as TEActivity).isClosing()) {
                        val sentenceText = sentence.extra
                        if (sentenceText != null) {
                            val words = sentenceText.split(" ")
                            android.support.v4.media.session.a_2.V(fragment.V(), words, position, null)
                        }
                    }
                }
                // For example, with selected book 5, StateStore item 5, saved position 2 and
                // sequence 7, the position becomes 7 and is saved; if the saved position is
                // already 7, nothing is saved.
                val index = sentence.sequence
                val currentItem = adapter.selectedFilter as SentenceItem?
                if (currentItem != null) {
                    itemId = currentItem.bookId
                }
                if (itemId != null) {
                    val intValue: Int = itemId
                    if (index != null) {
                        val intValue1: Int = index
                        // The position is saved only when the selected book is the one StateStore
                        // holds as current; otherwise it is left alone.
                        if (StateStore.current().itemId == intValue) {
                            val state = StateStore.current()
                            if (state.position != intValue1) {
                                state.position = intValue1
                                state.save()
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Only mode 18 does anything: it switches the view out of editing and installs a long-click
     * handler that carries the adapter, view, position and lesson; every other mode leaves the
     * view as it is.
     */
    override fun prepareTextView(view: SelectableTextView, text: String, position: Int) {
        when (mode) {
            18 -> {
                val adapter = target as WordAdapter
                view.setEditing(false)
                view.setOnLongClickListener(LongClickHandler(adapter, view, position, holder as LessonItem))
            }
            else -> {
            }
        }
    }

    /**
     * Counterpart of g for a failed attempt: the completer gets the fixed result C_2.j, and the
     * follow-up task is dispatched the same way as in g, either inline on the main looper or
     * posted through client.e.
     */
    override fun m() {
        r_2.g("BillingClient", "Reconnection attempt failed.")
        try {
            (this.target as N1_2).a(C_2.j)
        } catch (th: Throwable) {
            r_2.i("BillingClient", "Exception setting completer.", th)
        }
        val client = this.holder as com.android.billingclient.api.c_2
        if (client.B != null) {
            val task = SelectorRunnable(20, this)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    /**
     * Uses the fixed flag value 24579 in place of caller flags and leaves it in the shared
     * matcher, which findVisibleChild overwrites before each of its own checks.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val callback = this.target as O0_2
        val parentStart = callback.d()
        val parentEnd = callback.a()
        val childStart = callback.b(view)
        val childEnd = callback.e(view)
        val matcher = this.holder as BoundsMatcher
        matcher.parentStart = parentStart
        matcher.parentEnd = parentEnd
        matcher.childStart = childStart
        matcher.childEnd = childEnd
        matcher.flags = 24579
        return matcher.matches()
    }

    /**
     * Tells the wrapped callback first that the mode is destroyed, then cleans up the delegate. It
     * removes delegate.q from the decor view when p is set, cancels any running animator in r, and
     * starts a fade of o to alpha 0 that is stored back in r. It then clears n and asks the parent
     * for new insets.
     */
    fun destroyActionMode(actionMode: ActionModeBase) {
        val wrapper = this.target as CallbackWrapper
        val wrapped: ActionModeAdapter = wrapper.wrap(actionMode)
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapped)
        val delegate = this.holder as androidx.appcompat.app.r_2
        if (delegate.p != null) {
            delegate.e.decorView.removeCallbacks(delegate.q)
        }
        if (delegate.o != null) {
            val running: ViewAnimator? = delegate.r
            if (running != null) {
                running.cancel()
            }
            val animator: ViewAnimator = ViewHelper.animate(delegate.o)
            animator.alpha(0.0f)
            delegate.r = animator
            animator.setListener(androidx.appcompat.app.k_2(2, this))
        }
        delegate.n = null
        val parent: ViewGroup = delegate.t
        InsetsHelper.requestApplyInsets(parent)
    }

    /**
     * Mode 6 handles each owned purchase entry that has a non-empty token by delivering the token
     * and then consuming the purchase. Mode 7 hands the intent status to startResolution. The
     * other mode passes the product list, possibly null, to the listener.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            6 -> {
                val ownedResult = result as OwnedPurchasesResult?
                if (ownedResult != null) {
                    val inAppPurchaseDataList: List<String>? = ownedResult.inAppPurchaseDataList
                    if (inAppPurchaseDataList != null) {
                        for (data in inAppPurchaseDataList) {
                            val fromJson = InAppPurchaseData.getFromJson(data)
                            var productId: String? = null
                            val purchaseToken: String?
                            if (fromJson != null) {
                                purchaseToken = fromJson.purchaseToken
                            } else {
                                purchaseToken = null
                            }
                            if (fromJson != null) {
                                productId = fromJson.productId
                            }
                            if (purchaseToken != null && purchaseToken.length != 0) {
                                // The token is delivered before the consume request is sent, and a
                                // failed consume does not undo the delivery.
                                HwPurchaser.deliverToken(productId, purchaseToken)
                                Log.i("IapRequestHelper", "call consumeOwnedPurchase")
                                // The !! throws when holder is null; the consume outcome goes to
                                // the two ConsumeListener instances.
                                val client = (this.holder as IapClient?)!!
                                val req = ConsumeOwnedPurchaseReq()
                                req.purchaseToken = purchaseToken
                                req.developerChallenge = "testConsume"
                                client.consumeOwnedPurchase(req).addOnSuccessListener(ConsumeListener(2))
                                    .addOnFailureListener(ConsumeListener(3))
                            }
                        }
                    }
                }
                return
            }
            7 -> {
                val intentResult: Result? = result as PurchaseIntentResult?
                if (intentResult == null) {
                    Log.e("HwPurchaser", "GetBuyIntentResult is null")
                } else {
                    val status: Status = intentResult.status
                    SupportUtils.startResolution(this.target as Activity, status, 4003)
                }
                return
            }
            else -> {
                val productResult = result as ProductInfoResult?
                val purchaser = this.target as HwPurchaser
                // A null product result is only logged and the listener is not called, while a
                // non-null result passes its list through even when that list is null.
                if (productResult == null) {
                    Log.e("HwPurchaser", "ProductInfoResult is null")
                } else {
                    val productInfoList: List<ProductInfo>? = productResult.productInfoList
                    val ref: Reference<*>? = purchaser.ownerRef
                    if (ref != null) {
                        val listener = ref.get() as ProductsListener?
                        if (listener != null) {
                            listener.onProductsLoaded(productInfoList)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Requests insets on the parent first, then looks up the Menu for this menuModel in
     * wrapper.menus, creating and caching a MenuAdapter when there is none, so repeated prepares
     * reuse one Menu for each model. The callback's return value is passed back unchanged.
     */
    fun prepareActionMode(actionMode: ActionModeBase, menuModel: MenuModel): Boolean {
        val parent: ViewGroup = (this.holder as androidx.appcompat.app.r_2).t
        InsetsHelper.requestApplyInsets(parent)
        val wrapper = this.target as CallbackWrapper
        val wrapped: ActionModeAdapter = wrapper.wrap(actionMode)
        val menus = wrapper.menus as SmallArrayMap<Any?, Any?>
        var menu = menus.get(menuModel) as Menu?
        if (menu == null) {
            menu = MenuAdapter(wrapper.context as Context, menuModel)
            menus.put(menuModel, menu)
        }
        return (wrapper.callback as ActionMode.Callback).onPrepareActionMode(wrapped, menu)
    }

    /**
     * Status 0 schedules a task carrying the typeface; any other status schedules a ResultTask
     * with that status. Both run on the executor in holder, not on the caller's thread.
     */
    fun deliverResult(result: FontResult) {
        val status = result.status
        val executor = this.holder as CallbackExecutor
        val callback = this.target as Holder
        if (status == 0) {
            executor.execute(U_2(callback, 5, result.typeface))
            return
        }
        executor.execute(ResultTask(status, 1, callback))
    }

    /**
     * Each map is copied while holding its own lock and the copies are iterated with no lock held,
     * so changes made during iteration do not affect this call.
     */
    fun notifyListeners(
        z: Boolean,
        status: com.google.android.gms.common.api.Status
    ) {
        val pending = this.target as Map<*, *>
        val hashMap = synchronized(pending) {
            HashMap<Any?, Any?>(pending)
        }
        val sources = this.holder as Map<*, *>
        val hashMap2 = synchronized(sources) {
            HashMap<Any?, Any?>(sources)
        }
        for ((key, value) in hashMap.entries) {
            if (z || value as Boolean) {
                key!!
                throw ClassCastException()
            }
        }
        // Every CompletionSource is failed with a StatusException for status when z is true;
        // otherwise only those whose value is true are failed.
        for ((key, value) in hashMap2.entries) {
            if (!z && !(value as Boolean)) {
                continue
            }
            (key as CompletionSource).fail(StatusException(status))
        }
    }

    /**
     * Logs with the stored target context; a null event returns early inside logPurchaseEvent.
     */
    fun logSimpleEvent(event: i1_2?) {
        try {
            logPurchaseEvent(event, this.target as t1?)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Stops the session and then blocks until the reader thread ends; it needs connectSocket
     * first, since both casts throw on null slots, and it throws InterruptedException if the wait
     * is interrupted.
     */
    @Throws(InterruptedException::class)
    override fun shutdown() {
        (this.target as SocketSession).stop()
        (this.holder as Thread).join()
    }

    /**
     * Rebuilds the stored context with elapsedRealtimeMs and writes it back to target, so later
     * events also carry that value. A non-zero timeMs goes only into a copy used for this one
     * event, and timeMs of 0 logs with the updated stored context as is.
     */
    fun logDelayedEvent(eventType: i1_2?, elapsedRealtimeMs: Int, timeMs: Long) {
        try {
            val builder: B0_2 = (this.target as t1).l() as s1_2
            builder.c()
            t1.B(builder.b as t1, elapsedRealtimeMs)
            var logContext = builder.a() as t1
            this.target = logContext
            if (timeMs != 0L) {
                val timedBuilder = logContext.l() as s1_2
                timedBuilder.f(timeMs)
                logContext = timedBuilder.a() as t1
            }
            logPurchaseEvent(eventType, logContext)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Mode 9 joins the added entries after the owner's simple class name, for example "Foo{a=1,
     * b=2}"; mode 14 prints target and holder as lower and upper; mode 16 always returns fixed
     * text; other modes fall back to the default.
     */
    override fun toString(): String {
        val str: String
        when (mode) {
            9 -> {
                val sb = StringBuilder(100)
                sb.append(holder!!.javaClass.simpleName)
                sb.append('{')
                val arrayList = target as ArrayList<*>
                val size = arrayList.size
                for (i in 0 until size) {
                    sb.append(arrayList[i] as String)
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                str = sb.append('}').toString()
            }
            14 -> {
                str = "Bounds{lower=" + target + " upper=" + holder + "}"
            }
            16 -> {
                str = "SecurityResourcesReader{mKey=, encrypt=true}"
            }
            else -> {
                str = super.toString()
            }
        }
        return str
    }

    /**
     * Copies the event through its builder, sets shouldLogImpressions in a copy of its details,
     * and logs the result. timeMs of 0 uses the stored context unchanged, and any other value uses
     * a copy with that time; the stored target is never changed. A null eventType makes !! throw,
     * which is caught and logged.
     */
    fun logFlaggedEvent(eventType: i1_2?, timeMs: Long, shouldLogImpressions: Boolean) {
        try {
            val eventBuilder: B0_2 = eventType!!.l() as h1_2
            val detailsBuilder: B0_2 = eventType.t().l() as x1_2
            detailsBuilder.c()
            z1_2.p(detailsBuilder.b as z1_2, shouldLogImpressions)
            eventBuilder.c()
            i1_2.o(eventBuilder.b as i1_2, detailsBuilder.a() as z1_2)
            val flaggedEvent = eventBuilder.a() as i1_2
            val logContext: t1?
            if (timeMs == 0L) {
                logContext = this.target as t1?
            } else {
                val timedBuilder = (this.target as t1).l() as s1_2
                timedBuilder.f(timeMs)
                logContext = timedBuilder.a() as t1
            }
            logPurchaseEvent(flaggedEvent, logContext)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Combines logDelayedEvent and logFlaggedEvent: the elapsed value is first written into the
     * stored context in target, then the flagged copy of the event is logged with that context, or
     * with a timed copy when timeMs is non-zero.
     */
    fun logDelayedFlaggedEvent(eventType: i1_2?, elapsedRealtimeMs: Int, timeMs: Long, shouldLogImpressions: Boolean) {
        try {
            val contextBuilder: B0_2 = (this.target as t1).l() as s1_2
            contextBuilder.c()
            t1.B(contextBuilder.b as t1, elapsedRealtimeMs)
            this.target = contextBuilder.a() as t1
            val eventBuilder: B0_2 = eventType!!.l() as h1_2
            val detailsBuilder: B0_2 = eventType.t().l() as x1_2
            detailsBuilder.c()
            z1_2.p(detailsBuilder.b as z1_2, shouldLogImpressions)
            eventBuilder.c()
            i1_2.o(eventBuilder.b as i1_2, detailsBuilder.a() as z1_2)
            val flaggedEvent = eventBuilder.a() as i1_2
            val logContext: t1?
            if (timeMs == 0L) {
                logContext = this.target as t1?
            } else {
                val timedBuilder = (this.target as t1).l() as s1_2
                timedBuilder.f(timeMs)
                logContext = timedBuilder.a() as t1
            }
            logPurchaseEvent(flaggedEvent, logContext)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Same as logApiEvent, with the event code attached through B1.t and the stored context.
     */
    fun logResultEvent(eventCode: o1_2?) {
        try {
            val builder = B1.q()
            builder.d(this.target as t1?)
            builder.c()
            B1.t(builder.b as B1, eventCode)
            val record = builder.a() as B1
            (this.holder as LogSink).log(record)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Builds an action record with type value 4 and IN_APP_BILLING_RESULT_UPDATE_ACTION. The
     * result's code and debug message are attached only when billingResult is non-null, and the
     * action is logged either way. purchaseTime of 0 keeps the stored context; any other value
     * goes into a timed copy.
     */
    fun logPurchaseUpdate(billingResult: g_2?, purchaseTime: Long) {
        try {
            val actionBuilder: B0_2 = r1_2.o()
            actionBuilder.c()
            r1_2.t(actionBuilder.b as r1_2, 4)
            val action = p1_2.IN_APP_BILLING_RESULT_UPDATE_ACTION
            actionBuilder.c()
            r1_2.p(actionBuilder.b as r1_2, action)
            if (billingResult != null) {
                val resultBuilder = m1_2.p()
                resultBuilder.e(billingResult.a)
                val debugMessage = billingResult.c
                resultBuilder.c()
                m1_2.r(resultBuilder.b as m1_2, debugMessage)
                actionBuilder.c()
                r1_2.q(actionBuilder.b as r1_2, resultBuilder.a() as m1_2)
            }
            val builder = B1.q()
            val logContext: t1?
            if (purchaseTime == 0L) {
                logContext = this.target as t1?
            } else {
                val timedBuilder = (this.target as t1).l() as s1_2
                timedBuilder.f(purchaseTime)
                logContext = timedBuilder.a() as t1
            }
            builder.d(logContext)
            builder.c()
            B1.u(builder.b as B1, actionBuilder.a() as r1_2)
            val record = builder.a() as B1
            (this.holder as LogSink).log(record)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Builds an action record with type value 2 carrying the status, wraps it with the stored
     * context, and sends it to the sink; failures are only logged.
     */
    fun logPurchaseStatus(status: F1_2?) {
        try {
            val builder = B1.q()
            builder.d(this.target as t1?)
            val actionBuilder: B0_2 = r1_2.o()
            actionBuilder.c()
            r1_2.r(actionBuilder.b as r1_2)
            actionBuilder.c()
            r1_2.t(actionBuilder.b as r1_2, 2)
            actionBuilder.c()
            r1_2.s(actionBuilder.b as r1_2, status)
            builder.c()
            B1.u(builder.b as B1, actionBuilder.a() as r1_2)
            val record = builder.a() as B1
            (this.holder as LogSink).log(record)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Same as logApiEvent, with the error attached through B1.o; the sink is cast first, so a
     * wrong holder fails before anything is built and is only logged.
     */
    fun logErrorEvent(error: H1_2?) {
        try {
            val sink = this.holder as LogSink
            val builder = B1.q()
            builder.d(this.target as t1?)
            builder.c()
            B1.o(builder.b as B1, error)
            sink.log(builder.a() as B1)
        } catch (th: Throwable) {
            r_2.i("BillingLogger", "Unable to log.", th)
        }
    }
}
