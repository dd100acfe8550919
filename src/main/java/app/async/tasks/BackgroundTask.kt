/*
 * Runs one of six actions picked by an integer kind, casting the untyped owner and payload to the
 * types that action needs, so each kind must be paired with matching owner and payload types or
 * the cast throws. Kind 0 downloads an avatar over HTTP, stores it on the owner, saves it as PNG
 * and notifies observers. Kind 2 rebuilds a print preview as one view per page.
 */
package app.async.tasks

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.graphics.Typeface
import android.util.SizeF
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.F0_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.ou.android.network.AppUtil
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity
import com.ou.wc.managers.user.HwLoginManager
import com.ou.wc.root.setting.advice.AdviceActivity
import app.common.util.AppUtils
import display.DisplayHelper
import font.TypefaceConsumer
import app.util2.AppHelper
import app.edgetoedge.NotificationManager2
import app.print.PrintConfig
import app.printpreview.PageView
import holders.PatternHolder
import screen.ScreenUtils
import views.ViewTagHolder
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.min

/**
 * Runs one of several small jobs on [owner] with [payload], chosen by [kind].
 */
class BackgroundTask(val owner: Any?, val kind: Int, val payload: Any?) : Runnable {
    override fun run() {
        // Any kind other than 0 to 4, negatives included, falls to the else branch and finishes a
        // scheduler job.
        when (kind) {
            1 -> (owner as TypefaceConsumer).accept(payload as Typeface)
            2 -> (owner as PrintPreviewActivity).run {
                (binding.container as LinearLayout).removeAllViews()

                val config = settingsHolder.s((payload as PatternHolder).value as List<*>)
                // Large screens reserve 40 more dp for a header; other screens reserve none.
                val headerHeight = if (AppUtils.isLargeScreen(applicationContext)) 40 else 0
                val metrics = DisplayHelper.getDisplayMetrics()
                // Height is the display height in whole dp minus fixed 64 and 300 reservations and
                // the header, e.g. 2400 px at density 3 gives 800 dp, leaving 436 on a small
                // screen.
                val pageSize = SizeF(
                    ScreenUtils.getScreenWidthDp(AppHelper.getAppContext()).toFloat(),
                    (metrics.heightPixels / metrics.density).toInt() - 64f - 300f - headerHeight
                )
                val pageRect = RectF(0f, 0f, pageSize.width, pageSize.height)
                AppUtil.plus(pageRect, (settingsHolder.b as PrintConfig).innerMargins)
                // The smaller ratio makes the whole paper fit the area in both directions, e.g.
                // 400 by 436 over 800 by 1000 paper gives min(0.5, 0.436) = 0.436.
                val scale = min(
                    pageRect.width() / (settingsHolder.b as PrintConfig).paperSize.width,
                    pageRect.height() / (settingsHolder.b as PrintConfig).paperSize.height,
                )

                var pageIndex = 0
                for (pageContents in config) {
                    // Counting before use numbers pages from 1, so the last page reads config.size
                    // of config.size.
                    pageIndex++

                    val pageNumberText = getString(2131886544, pageIndex, config.size)
                    val pageView = PageView(pageContents as List<List<String>>, settingsHolder.b as PrintConfig, pageNumberText, scale, applicationContext)
                    (binding.container as LinearLayout).addView(pageView)
                }
            }
            3 -> (owner as AdviceActivity).showKeyboard((payload as F0_2).g as EditText)
            4 -> (owner as ViewTagHolder).apply {
                // A key of -1 skips its pass, so either tagging step can run alone.
                if (timestampKey != -1) (payload as Array<View>).forEach { it.setTag(timestampKey, System.nanoTime()) }
                if (clearKey != -1) (payload as Array<View>).forEach { it.setTag(clearKey, null) }
            }
            0 -> (owner as HwLoginManager).run {
                val imageUrl = payload as String//传递进来的url
                var bm: Bitmap? = null
                try {
                    val aURL = URL(imageUrl)
                    val conn = aURL.openConnection() as HttpURLConnection
                    conn.doInput = true
                    conn.connect()

                    val `is` = conn.inputStream
                    // decodeStream yields null for bytes it cannot decode, leaving bm null; the
                    // finally block closes the stream and connection either way.
                    bm = try { BitmapFactory.decodeStream(`is`) } finally { `is`.close(); conn.disconnect() }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // A failed download still overwrites avatar with null, clearing any earlier
                // bitmap.
                avatar = bm

                bm?.let {
                    val path = HwLoginManager.getAvatarPath()
                    avatar?.let { avatarBitmap ->
                        try {
                            val fos = FileOutputStream(path)
                            avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                            fos.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Observers are told on success and failure alike, so they must check avatar
                // themselves.
                NotificationManager2.INSTANCE.notifyObservers(null, "Sns_Avatar_download_Finished")
            }
            else -> (owner as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
        }
    }
}
