/*
 * Declares an abstract curve-fit contract (values and slopes sampled at a time, plus the fitted
 * time points), and its companion holds a set of unrelated static helpers. getCurveFit picks a
 * concrete fit from a type code and the number of time points. The view helpers build reveal
 * animations, pad animator sets, apply keyframe values to views by reflection, and attach a tagged
 * overlay to an activity; that overlay holds a slide view and an edge-to-edge binding. Other
 * helpers copy an asset (optionally unzipped) to disk, submit tasks to a host executor, parse URL
 * hosts, and look up or start downloading a sound for a text.
 */
package app.view.util

import C.StringBuilderUtil
import app.async.tasks.DownloadCallback
import app.ui.NoOpProgressListener
import remote.ColorUtil
import M.Api26InsetsController
import M.Api30InsetsController
import M.Api35InsetsController
import M.LegacyInsetsController
import M.ViewCompatHelper
import M.ViewCompatHelper2
import app.edgetoedge.EdgeToEdgeDelegate
import scope.ActivityScope
import app.cards2.ClickListenerAdapter
import R0.DialogUtils
import app.common.util.AppUtils
import kotlin.Lazy
import U5.Pair
import app.ui.base.BaseActivity
import collect.AnalyticsEventSender
import app.resource.ResPath
import a0.ProgressListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import com.android.billingclient.api.G_2
import com.android.billingclient.api.r_2
import com.ou.android.customui.slide.SlideTouchView
import com.ou.android.network.NetworkFetcher
import com.ou.wc.app.ate.TEApplication
import com.ou.wc.root.setting.member.HwMemberActivity
import com.ou.wc.root.setting.member.WxMemberActivity
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.umeng.analytics.MobclickAgent
import app.util2.AppHelper
import com.ou.wc.managers.user.UserManager
import f1.TaskCompletion
import f1.TaskContext
import f1.TaskStep
import f3.UriLogger
import h6.ResponseCallback
import i1.TaskExecutorHost
import i1.TaskFuture
import reveal.CircularRevealProperty
import reveal.CircularRevealWidget
import reveal.RevealEvaluator
import reveal.RevealInfo
import listeners.AdapterListener
import app.config2.ConfigSettings
import p.PropertyTypeResolver
import app.sound.SoundEntry
import app.sound.SoundRepository
import app.math.curve.ConstantCurve
import app.math.curve.LinearCurveFit
import app.math.curve.MonotoneCurveFit
import app.locale.Language
import cloud.BucketConfig
import cloud.DownloadResultListener
import cloud.UploadProgressListener
import app.cybeza.BoardActionCallback
import app.sound2.SoundManager
import x.PropertyKeyFrame
import x2.AlternateNetworkFetcher
import x2.DefaultNetworkFetcher
import x2.RoundedBackgroundDrawable
import y3.AssetFileStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.text.Normalizer
import java.util.ArrayList
import java.util.zip.ZipInputStream

/**
 * Base type for curve fits over time points; the companion also holds shared
 * view, animation, file and download helpers.
 */
abstract class CurveFit {
    abstract fun valueAt(v: Double): Double

    /**
     * Output variant of valueAt: results are written into the caller's array instead of being
     * returned.
     */
    abstract fun valuesAt(v: Double, y: DoubleArray)

    abstract fun valuesAtFloat(v: Double, y: FloatArray)

    abstract fun slopeAt(v: Double): Double

    abstract fun slopeValuesAt(v: Double, dydx: DoubleArray)

    abstract fun getTimePoints(): DoubleArray

    companion object {

        @JvmStatic
        fun getHostFromUrl(url: String?): String? {

            if (TextUtils.isEmpty(url)) {
                Log.i("UriUtil", UriLogger.sanitize("url is null"))
                return url
            }

            var host: String = ""
            try {
                if (!URLUtil.isNetworkUrl(url)) {
                    UriLogger.logError("UriUtil", "url don't starts with http or https")
                    return ""
                }

                var checkUrl = url!!.replace("[\\\\#]".toRegex(), "/")
                host = URL(checkUrl).host
            } catch (e: MalformedURLException) {
                UriLogger.logError("UriUtil", "getHostByURI error  MalformedURLException : " + e.message)
            }
            return host
        }

        /**
         * Plays two animators together. The first is an ObjectAnimator that drives the widget's
         * reveal property toward a RevealInfo built from (x, y, startRadius). The second is a
         * framework circular reveal on the same view, given the widget's current reveal radius and
         * startRadius as its two radius values. The widget must also be a View, and its reveal
         * info must already be set, or this throws.
         */
        @JvmStatic
        fun createRevealAnimator(
            objects: CircularRevealWidget,
            x: Float,
            y: Float,
            startRadius: Float
        ): AnimatorSet {
            val circularRevealProperty = ObjectAnimator.ofObject(
                objects, CircularRevealProperty.CIRCULAR_REVEAL,
                RevealEvaluator.CIRCULAR_REVEAL, RevealInfo(x, y, startRadius)
            )

            // Read after the ObjectAnimator is built but before anything runs, so the radius used
            // is whatever the widget holds at call time.
            val revealInfo = objects.getRevealInfo()
            if (revealInfo == null) {
                throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            }
            val endRadius = revealInfo.radius
            val circularRevealAnim = ViewAnimationUtils.createCircularReveal(
                objects as View, x.toInt(),
                y.toInt(), endRadius, startRadius
            )
            val set = AnimatorSet()
            set.playTogether(circularRevealProperty, circularRevealAnim)
            return set
        }

        /**
         * Only type 1 selects the alternate fetcher; 0 and every other value give the default one.
         */
        @JvmStatic
        fun createNetworkFetcher(type: Int): NetworkFetcher {
            if (type != 0) {
                if (type != 1) {
                    return DefaultNetworkFetcher()
                }
                return AlternateNetworkFetcher()
            }
            return DefaultNetworkFetcher()
        }

        // Searches each direct child's subtree for the id, skipping the view itself
        @JvmStatic
        fun findViewByIdDeep(view: View?, id: Int): View? {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    // findViewById also tests the child itself, so a direct child with the id is
                    // found. Children are tried in index order and the first match wins.
                    val found = view.getChildAt(index).findViewById<View>(id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /**
         * A single time point forces the constant fit whatever the type. Otherwise type 0 gives a
         * monotone fit over time and y, type 2 a constant fit, and any other value a linear fit.
         * The linear fit holds the time and value arrays by reference and gets a slope scratch
         * array sized y[0].size.
         */
        @JvmStatic
        fun getCurveFit(type: Int, time: DoubleArray, y: Array<DoubleArray>): CurveFit {
            var fitType = type
            if (time.size == 1) {
                fitType = 2
            }
            if (fitType != 0) {
                if (fitType != 2) {
                    val fit = LinearCurveFit()
                    val length = y[0].size
                    fit.slopeTemp = DoubleArray(length)
                    fit.time = time
                    fit.values = y
                    if (length > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < time.size) {
                            val current = y[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    return fit
                }
                // The constant fit takes time[0] as its value and the first row of y as its
                // values; y must have at least one row.
                val constant = ConstantCurve()
                constant.value = time[0]
                constant.values = y[0]
                return constant
            }
            return MonotoneCurveFit(time, y)
        }

        /**
         * Empty text gives false without a lookup; otherwise the result is true only when the
         * sound repository already has an entry for the text in zh_cn. The SoundManager lazy is
         * read first, so it is initialized even for empty text.
         */
        @JvmStatic
        fun hasTranslation(str: String): Boolean {
            val modelManager = (SoundManager.cachedValue as Lazy<SoundManager>).value
            return str.length != 0 &&
                (SoundRepository.lock as Lazy<SoundRepository>).value
                    .findSound(Language.zh_cn.value, str) != null
        }

        /**
         * Does nothing for members. Other users go to HwMemberActivity on devices AppUtils reports
         * as Huawei and to WxMemberActivity elsewhere. The transition override applies only when
         * the context is an Activity, since other contexts have no such call.
         */
        @JvmStatic
        fun startMemberActivity(context: Context) {
            ConfigSettings.lazyHelper
            if (!UserManager.lazyInstance.value.isMember()) {
                if (AppUtils.isHuaweiDevice()) {
                    context.startActivity(Intent(context, HwMemberActivity::class.java))
                    val animIDs = intArrayOf(2130772011, 2130772002)
                    (context as? Activity)?.overridePendingTransition(animIDs[0], animIDs[1])
                } else {
                    context.startActivity(Intent(context, WxMemberActivity::class.java))
                    val animIDs = intArrayOf(2130772011, 2130772002)
                    (context as? Activity)?.overridePendingTransition(animIDs[0], animIDs[1])
                }
            }
        }

        /**
         * Prepends a ValueAnimator from 0 to 0 whose duration is the latest end time (start delay
         * plus duration) among the given animators, so the set runs at least that long. Animators
         * with delay 100 ms/duration 300 ms and delay 0/duration 250 ms give a 400 ms padding
         * animator. The caller's list is modified in place, and an empty list yields one
         * zero-length animator.
         */
        @JvmStatic
        fun playWithPadding(set: AnimatorSet, animators: ArrayList<Animator>) {
            val animatorCount = animators.size
            var longestTime: Long = 0
            for (index in 0 until animatorCount) {
                val animation = animators[index]
                longestTime = Math.max(
                    longestTime,
                    animation.startDelay + animation.duration
                )
            }

            val animD = ValueAnimator.ofInt(0, 0)
            animD.duration = longestTime
            animators.add(0, animD)
            set.playTogether(animators)

        }

        /**
         * Copies an asset to toPath only when no file is there after the validity check. Free
         * space on the data partition is block size times available blocks; G_2.L is called when
         * this is at most 100 MiB (102400 × 1024 = 104,857,600 bytes), and the copy still goes
         * ahead. When the target exists but assetFS.isValid rejects it, a_2.B is called on the
         * path, and existence is checked again.
         */
        @JvmStatic
        fun copyAssetToFile(assetFS: AssetFileStore, fromAssetPath: String, toPath: String) {
            val info = StatFs(Environment.getDataDirectory().absolutePath)
            val blockSize = info.blockSizeLong
            val blocks = info.availableBlocksLong
            val size = blockSize * blocks
            if (size <= 102400 * 1024L) {
                G_2.L(2131886625)
            }

            if (File(toPath).exists()) {
                if (!assetFS.isValid(toPath)) {
                    android.support.v4.media.session.a_2.B(toPath)
                }
            }

            if (File(toPath).exists()) {
                return
            }

            val context = TEApplication.appContext
            val appContext = AppHelper.getAppContext()
            // Check if the database exists before copying.
            val dbFileName = toPath
            if (!File(dbFileName).exists()) {
                try {
                    val file = File(dbFileName)
                    val lastIndex = dbFileName.length - 1
                    // A path ending in '/' is created as a directory itself; otherwise only its
                    // parent is created, so "/data/x/db.bin" creates "/data/x".
                    val parent = if (dbFileName[lastIndex] != '/') {
                        file.parent
                    } else {
                        dbFileName
                    }

                    File(parent).mkdirs()

                    val dbStream = appContext.assets.open(fromAssetPath)
                    val outputStream = FileOutputStream(toPath)
                    // Both streams are opened before this try, so the finally block closes them
                    // whether the copy finishes or throws.
                    try {

                    val buffer = ByteArray(1024)
                    // The extension is the text after the last dot of the asset path; without a
                    // dot the whole path is compared.
                    var lastIndex2 = fromAssetPath.lastIndexOf('.')
                    var ext = fromAssetPath
                    if (lastIndex2 != -1)
                        ext = fromAssetPath.substring(lastIndex2 + 1)
                    // A zip asset holds the file as its first entry
                    if (ext == "zip") {
                        val zipIS = ZipInputStream(dbStream)
                        // Only the first entry is positioned and copied; later entries in the
                        // archive are ignored.
                        zipIS.nextEntry
                        while (true) {
                            // read returns -1 at the end of the data; any non-positive count ends
                            // the loop.
                            val length = zipIS.read(buffer)
                            if (length <= 0) {
                                break
                            }
                            outputStream.write(buffer, 0, length)
                        }
                        outputStream.flush()
                        zipIS.close()


                    } else {
                        while (true) {
                            val length = dbStream.read(buffer)
                            if (length <= 0) {
                                break
                            }
                            outputStream.write(buffer, 0, length)
                        }
                        outputStream.flush()
                    }

                    } finally {
                        // Close the streams.
                        dbStream.close()
                        outputStream.close()
                    }

                    Log.i("KoLog", "Copy file: $dbFileName")
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Any IOException from opening or copying is rethrown as an Error, which catch
                    // (Exception) handlers do not intercept.
                    throw Error("Error copying database")
                }
            }

        }

        /**
         * Uses the resource's asset path as source and its file path as target, with all the
         * checks of copyAssetToFile.
         */
        @JvmStatic
        fun copyResource(assetFS: AssetFileStore, res: ResPath) {
            copyAssetToFile(assetFS, res.assetPath, res.filePath)
        }

        /**
         * Builds a start step (id 0) and a completion step (id 1) that share the exception
         * handler, wraps the callable and both steps into an r_2 task, and submits it to the
         * host's executor service. Submission happens before the future lookup, so the task is
         * queued even when an already registered TaskFuture is returned.
         */
        @JvmStatic
        fun submitTask(
            taskExecutorHost: TaskExecutorHost,
            callable: TaskContext,
            exceptionHandler: ResponseCallback): TaskFuture {
            val start = TaskStep(0, exceptionHandler)
            val complete = TaskStep(1, exceptionHandler)
            val task = r_2(
                taskExecutorHost,
                ProgressListener(taskExecutorHost, callable, start, complete, 1),
                TaskCompletion(taskExecutorHost, complete, 0)
            )

            val future2 = taskExecutorHost.executor.executorService.submit(task)
            // Reuse the future already registered on the host, else register a new one
            return (taskExecutorHost.enabledFeatures[TaskFuture.FEATURE_KEY] as? TaskFuture ?: TaskFuture(taskExecutorHost, future2)).also {
                    h2 -> if (taskExecutorHost !== h2) taskExecutorHost.featureMap[TaskFuture.FEATURE_KEY] = h2
            }

        }


        /**
         * The first mask zeroes negative input and the second keeps the difference only while it
         * is negative. For -5: 0 - 255 = -255, kept, and -255 + 255 = 0. For 300: 45, masked to 0,
         * giving 255. For 100: -155, kept, giving 100.
         */
        @JvmStatic
        fun clampColorChannel(value: Int): Int {
            // Branch-free clamp to 0..255
            val shifted = (value and (value shr 31).inv()) - 255
            return (shifted and (shifted shr 31)) + 255
        }

        /**
         * Only a RoundedBackgroundDrawable background is changed; any other or missing background
         * is left alone.
         */
        @JvmStatic
        fun setBackgroundCornerRadius(view: ViewGroup, radius: Float) {
            val drawable = view.background
            if (drawable is RoundedBackgroundDrawable) drawable.setCornerRadius(radius)
        }

        /**
         * Calls the public method "set" + frame.name on the view by reflection, choosing the
         * parameter type from the keyframe's type index. Index 0 passes an int (the float
         * truncated), 1 and 6 a float, 5 a boolean that is true above 0.5, 2 a packed ARGB int and
         * 3 a ColorDrawable of that color. Index 4 throws a RuntimeException that is not caught
         * here, and any other index does nothing. Missing or inaccessible setters are logged with
         * the view's resource name, while exceptions from the setter itself are only printed.
         */
        @JvmStatic
        fun applyPropertyValue(frame: PropertyKeyFrame, viewObject: View, properties: FloatArray) {
            val ClassViewObject: Class<*> = viewObject.javaClass
            val methodName = "set" + frame.name
            try {
                var value = 0
                when (PropertyTypeResolver.typeIndex(frame.type)) {
                    3 -> {
                        val method = ClassViewObject.getMethod(methodName, Drawable::class.java)
                        // Red, green and blue are raised to the power 0.4545… and scaled by 255,
                        // while alpha in properties[3] is scaled linearly, so properties needs at
                        // least four values. For [0.5, 0, 1, 1], red is 0.5^0.4545 ≈ 0.7297, × 255
                        // gives 186, and the packed value is 0xFFBA00FF.
                        val red = (Math.pow(properties[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        val green = (Math.pow(properties[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        val blue = (Math.pow(properties[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        // Each channel is clamped before shifting, so out-of-range input cannot
                        // spill into a neighbouring byte: alpha fills bits 24–31, red 16–23, green
                        // 8–15 and blue 0–7.
                        value = value or (
                                clampColorChannel(red) shl 16 or (
                                        clampColorChannel(properties[3].times(255.0f).toInt()
                                        ) shl 24
                                        ) or (clampColorChannel(green) shl 8) or clampColorChannel(blue)
                                )
                        method.invoke(viewObject, ColorDrawable().also { it.setColor(value) })
                    }
                    1 -> {
                        ClassViewObject.getMethod(methodName, Float::class.javaPrimitiveType).invoke(
                            viewObject, *arrayOf<Any>(properties[0])
                        )
                    }
                    0 -> {
                        ClassViewObject.getMethod(methodName, Integer.TYPE).invoke(
                            viewObject, *arrayOf<Any>(properties[0].toInt())
                        )
                    }
                    5 -> {
                        ClassViewObject.getMethod(methodName, Boolean::class.javaPrimitiveType).invoke(
                            viewObject, *arrayOf<Any>(properties[0] > 0.5f)
                        )
                    }
                    6 -> {
                        ClassViewObject.getMethod(methodName, Float::class.javaPrimitiveType).invoke(
                            viewObject, *arrayOf<Any>(properties[0])
                        )
                    }
                    2 -> {
                        val method2 = ClassViewObject.getMethod(methodName, Integer.TYPE)
                        val red = (Math.pow(properties[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        val green = (Math.pow(properties[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        val blue = (Math.pow(properties[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        // Same conversion and packing as the Drawable case, but the int is passed
                        // straight to an int setter.
                        value = value or(
                                clampColorChannel(red) shl 16 or (
                                        clampColorChannel(properties[3].times(255.0f).toInt()
                                        ) shl 24
                                        ) or (clampColorChannel(green) shl 8) or clampColorChannel(blue)
                                )
                        method2.invoke(viewObject, value)
                    }
                    4 -> {
                        throw RuntimeException("unable to interpolate strings " + frame.name)
                    }
                }
            } catch (e2: NoSuchMethodException) {
                Log.e("CustomSupport", StringBuilderUtil.concat("no method ", methodName, " on View \"")
                    .append(NetworkFetcher.getViewResourceName(viewObject)).append("\"").toString())
                e2.printStackTrace()
            } catch (e3: IllegalAccessException) {
                Log.e("CustomSupport", StringBuilderUtil.concat("cannot access method ", methodName, " on View \"")
                    .append(NetworkFetcher.getViewResourceName(viewObject)).append("\"").toString())
                e3.printStackTrace()
            } catch (e4: InvocationTargetException) {
                e4.printStackTrace()
            }

        }

        /**
         * Finds or builds a full-size overlay under the activity's content view, with a
         * bottom-aligned SlideTouchView inside it, hosts viewGroup in that slide view and records
         * everything in the returned scope. An Int tag on viewGroup offsets both search tags
         * (overlay 999999 + n, slide view 888888 + n), so repeated calls with the same tag reuse
         * the existing views. A missing or non-Int tag counts as 0.
         */
        @JvmStatic
        fun attachSafeAreaOverlay(viewGroup : ViewGroup, activity: BaseActivity, backgroundColor: Int): ActivityScope {
            val activityScope = ActivityScope(7)
            val sceneDuring = viewGroup.tag
            var sceneDuring2 = 0
            if (sceneDuring is Int) {
                sceneDuring2 = sceneDuring
            }

            activityScope.contentView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            // Overlay containers are tagged so they can be reused
            activityScope.overlay = (activityScope.contentView as ViewGroup).findViewWithTag<View>(999999 + sceneDuring2) as RelativeLayout?
            if (activityScope.overlay == null) {
                val context = TEApplication.appContext
                val appContext = AppHelper.getAppContext()
                // A new overlay gets the matching tag, a fixed background color and a click
                // listener bound to the scope. It is added with both sides -1 (MATCH_PARENT), so
                // it covers the content view.
                activityScope.overlay = RelativeLayout(appContext)
                (activityScope.overlay as RelativeLayout).tag = 999999 + sceneDuring2
                (activityScope.overlay as RelativeLayout).setBackgroundColor(0x55555555)
                (activityScope.overlay as RelativeLayout).setOnClickListener(ClickListenerAdapter(14, activityScope))

                (activityScope.contentView as ViewGroup).addView(
                    activityScope.overlay as RelativeLayout,
                    ViewGroup.LayoutParams(-1, -1)
                )
            }

            // Find or create the slide view inside the overlay
            activityScope.slideView = (activityScope.overlay as RelativeLayout?)?.findViewWithTag<View>(sceneDuring2 + 888888) as SlideTouchView?
            if (activityScope.slideView == null) {
                val context = TEApplication.appContext
                val appContext = AppHelper.getAppContext()
                // A new slide view gets a main-thread Handler, zero reference and slide type, and
                // setup() before it is tagged and added at the overlay's bottom with wrap-content
                // size.
                activityScope.slideView = SlideTouchView(appContext)
                (activityScope.slideView as SlideTouchView).mainHandler = Handler(Looper.getMainLooper())
                (activityScope.slideView as SlideTouchView).reference = 0
                (activityScope.slideView as SlideTouchView).slideType = 0
                (activityScope.slideView as SlideTouchView).setup()

                (activityScope.slideView as SlideTouchView).tag = sceneDuring2 + 888888

                val lp2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                (activityScope.overlay as RelativeLayout?)?.addView(activityScope.slideView as SlideTouchView, lp2)

            }
            if (activityScope.slideView != null) {
                // The binding stored on the slide view is kept only while its window is this
                // activity's window and its target passes isSameRoot. Otherwise the old binding is
                // restored and replaced by a new one built with the same arguments as a first-time
                // binding.
                var safeAreaOverlayBinding = (activityScope.slideView as SlideTouchView).getEdgeToEdgeSafeAreaOverlayBinding()
                if (safeAreaOverlayBinding == null) {
                    safeAreaOverlayBinding = EdgeToEdgeDelegate(
                        activityScope.slideView as SlideTouchView,
                        activity.window,
                        13,
                        backgroundColor,
                        true
                    )
                    (activityScope.slideView as SlideTouchView).setEdgeToEdgeSafeAreaOverlayBinding(safeAreaOverlayBinding)
                } else if (safeAreaOverlayBinding.window == null || safeAreaOverlayBinding.window != activity.window || !(safeAreaOverlayBinding.isSameRoot(
                        safeAreaOverlayBinding.target
                    ))
                ) {
                    safeAreaOverlayBinding.restore()
                    safeAreaOverlayBinding = EdgeToEdgeDelegate(
                        activityScope.slideView as SlideTouchView,
                        activity.window,
                        13,
                        backgroundColor,
                        true
                    )
                    (activityScope.slideView as SlideTouchView).setEdgeToEdgeSafeAreaOverlayBinding(safeAreaOverlayBinding)
                } else {
                    // Reused binding: flags, color and bottom extension are overwritten in place
                    // with the values a new binding would get.
                    safeAreaOverlayBinding.insetFlags = 13
                    safeAreaOverlayBinding.backgroundColor = backgroundColor
                    safeAreaOverlayBinding.extendBottom = true

                    val mainView = safeAreaOverlayBinding.target
                    if (mainView != null && safeAreaOverlayBinding.isSameRoot(mainView)) {
                        // Update backgroundColor
                        mainView.setBackgroundColor(backgroundColor)
                        // Match the status bar icon style to the background
                        if (safeAreaOverlayBinding.lightStatusBar != null) {
                            val window = safeAreaOverlayBinding.window
                            if (window != null) {
                                // Controllers are tried from the newest API level down: 35 and up,
                                // 30 and up, 26 and up, then the legacy one. This block runs only
                                // when the binding records a lightStatusBar value and still has a
                                // window.
                                val controller = when {
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> Api35InsetsController(
                                        window
                                    )

                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Api30InsetsController(
                                        window
                                    )

                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> Api26InsetsController(
                                        window
                                    )

                                    else -> LegacyInsetsController(window)
                                }
                                controller.setLightStatusBars(ColorUtil.isLightColor(backgroundColor))
                            }
                        }
                        // Reached whenever the target is non-null and passes isSameRoot, even when
                        // the status bar step was skipped.
                        ViewCompatHelper.requestApplyInsets(mainView)
                    }
                }
                activityScope.overlayBinding = safeAreaOverlayBinding
            }
            // The listener and content are set on every call, including when the overlay and slide
            // view were reused, so a repeated call hands the new viewGroup to the existing slide
            // view.
            if (activityScope.slideView != null) {
                    // action callback
                (activityScope.slideView as SlideTouchView).setListener(AdapterListener(9, activityScope))
            }


            if (activityScope.slideView != null) {
                // put real content view in view hierarchy
                (activityScope.slideView as SlideTouchView).setContentView(viewGroup)
            }

            if (activityScope.overlay != null) {
                android.support.v4.media.session.a_2.z0(activityScope.overlay as RelativeLayout, true)
            }

            return activityScope
        }

        /**
         * Acts only when the drawable's tintHelper exists and is enabled. It then sums the
         * elevation of every View ancestor (not the view itself), stopping at the first non-View
         * parent, and stores the total as parentOffset. Parents with elevations 4 and 2 give 6.
         * updateOffset is called only when the total differs from the stored value, so unchanged
         * hierarchies skip it.
         */
        @JvmStatic
        fun updateParentOffset(
            resolution: View,
            drawable: RoundedBackgroundDrawable
        ) {
            val binding = drawable.drawableState.tintHelper

            if (binding != null && binding.enabled) {
                var z = 0f
                var parent = resolution.parent
                while (parent is View) {
                    z += ViewCompatHelper2.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                if (state.parentOffset != z) {
                    state.parentOffset = z
                    drawable.updateOffset()
                }
            }
        }

        /**
         * Forwards to updateParentOffset only when the view's background is a
         * RoundedBackgroundDrawable.
         */
        @JvmStatic
        fun updateBackgroundOffset(resolution: ViewGroup) {
            val drawable = resolution.background
            if (drawable is RoundedBackgroundDrawable) {
                val RoundedBackgroundDrawable: RoundedBackgroundDrawable = drawable

                updateParentOffset(resolution, RoundedBackgroundDrawable)
            }
        }

        /**
         * Returns an existing zh_cn sound entry for the text when the repository has one; in every
         * other case it returns null, and any download that starts finishes through the result
         * listener and DownloadCallback. Empty text and lack of network are reported to the
         * BoardActionCallback as a null result with a message, and lack of network also calls
         * G_2.L. A text whose key is already in the downloader's tags returns null without any
         * report.
         */
        @JvmStatic
        fun downloadTtsAudio(text: String): SoundEntry? {
            val modelManager = (SoundManager.cachedValue as Lazy<SoundManager>).value
            val sounds = (SoundRepository.lock as Lazy<SoundRepository>).value
            val language = Language.zh_cn
            val soundEntry = sounds.findSound(language.value, text)
            if (soundEntry != null) {
                return soundEntry
            }

            val downFinishListener = BoardActionCallback(modelManager, 1, text)
            val downloader = modelManager.repository

            val downloadingFiles = downloader.tags
            if (text.isEmpty()) {
                downFinishListener.invoke(null, "title is empty")
                return null
            }

            if (!DialogUtils.isNetworkConnected(AppHelper.getAppContext())) {
                G_2.L(2131886501)
                downFinishListener.invoke(null, "Network is not connectable.")
                return null
            }

            // This key is added to the downloader's tags before the transfer starts and is also
            // passed to DownloadCallback. A request arriving while the key is present starts
            // nothing.
            val path = "language:$language, text:$text"

            // Skip texts whose download is already running
            if (downloadingFiles.contains(path)) {
                return null
            } else {
                downloadingFiles.add(path)
                val properties = arrayOf(
                    Pair("language", language.value),
                    Pair("title", text)
                )
                // The analytics event (language and title) and the MobclickAgent
                // soundStartDownload event are sent only when a new download is about to start.
                AnalyticsEventSender.send(*properties)

                MobclickAgent.onEvent(TEApplication.appContext, "soundStartDownload")
            }


            val callback = DownloadCallback(downloader, path, downFinishListener, 4)

            // NFD normalization splits composed characters into base characters plus combining
            // marks. The result plus ".mp3" names both the local file in the cache directory's
            // CosDownloads folder and the last part of the remote object path.
            val subPath = Normalizer.normalize(text, Normalizer.Form.NFD)


            var fileName = subPath + ".mp3"
            var dirPath = AppHelper.getAppContext().cacheDir.path + File.separator
            val targetPath = dirPath + "CosDownloads/"
            var destPath = targetPath + fileName
            var destFile = File(targetPath)
            destFile.mkdirs()
            var cosService = downloader.cosService
            val context = downloader.context
            val transferConfig =
                TransferConfig.Builder().build()
            // A TransferManager with a default-built TransferConfig downloads cosPath from the
            // configured bucket into targetPath as fileName. DownloadResultListener then receives
            // the full destination path together with the callback.
            val transferManager = TransferManager(cosService, transferConfig)
            val buketName = BucketConfig.bucketName
            var cosPath = G_2.G("stsounds/") + fileName


            val cosxmlDownTask = transferManager.download(
                context, buketName, cosPath, targetPath, fileName
            )

            cosxmlDownTask.setTransferStateListener(NoOpProgressListener(9))

            cosxmlDownTask.setCosXmlProgressListener(UploadProgressListener())

            cosxmlDownTask.setCosXmlResultListener(
                DownloadResultListener(
                    destPath,
                    callback
                )
            )

            return null
        }


    }
}
