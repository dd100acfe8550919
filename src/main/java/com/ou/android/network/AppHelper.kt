/*
 * Shared helpers for subclasses that handle FAB setup, drag and reset callbacks, plus a companion
 * object of static utilities. The utilities look up strings and version names, build tag label
 * views, pick a decompressing stream for an encoding name, read files into byte arrays, play
 * sounds, and run SQLite reads and writes through a DatabaseProvider. queryOne and queryList open
 * the database and close it again on every call. savePlan flattens a Plan into plan, piece and box
 * rows, and executeBatch writes all of them in one transaction, so a failed save leaves no partial
 * rows.
 */
package com.ou.android.network

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.SQLException
import android.graphics.Typeface
import android.media.AudioManager
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import codec.TextCodec
import com.android.billingclient.api.G_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ou.android.customui.SelectableTextView
import com.ou.wc.managers.plan.Plan
import com.ou.wc.R
import database.DatabaseProvider
import app.db.LocalDatabase
import app.db2.DbBox
import app.db2.DbPiece
import dialog.DialogUtils
import drag.DragTarget
import holder.AppHolder
import app.resource.DisplayDimens
import app.soundfx.SoundPlayer as SoundManager
import app.soundfx.SoundEffect as SoundType
import tags.TagClickListener
import tags.TagViewListener
import util.AppUtils
import util2.AppGlobals
import app.util2.appContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/**
 * Subclasses must implement onDragged; setupFab and onReset are optional hooks that do nothing by
 * default.
 */
abstract class AppHelper {

    open fun setupFab(fab : FloatingActionButton) {}

    abstract fun onDragged(target: DragTarget, x: Float, y: Float)

    open fun onReset() {}



    companion object
    {

        // Resolves through the application context held by AppGlobals, so callers need no Context
        // of their own.
        fun getString2(id: Int) : String {
            return AppGlobals.getAppContext().getString(id)
        }

        // Never throws: returns an empty string when appContext is null, the package is not
        // installed, versionName is null, or any other Throwable occurs.
        fun getVersionName(packageName: String) : String {
            try
            {
                appContext?.let { return it.packageManager.getPackageInfo(packageName, 0).versionName ?: "" }
                return ""
            }
            catch (e: PackageManager.NameNotFoundException)
            {
                Logger2.logError("f", "getVersion NameNotFoundException : ${e.message}")
                return ""
            }
            catch (e: Exception)
            {
                Logger2.logError("f", "getVersion: ${e.message}")
                return ""
            }
            catch (t: Throwable)
            {
                Logger2.logError("f", "throwable")
                return ""
            }
        }

        // The format callback takes precedence for every value, null included; otherwise null goes
        // through append(CharSequence?), which writes "null", and a Char is appended as a
        // character rather than as its numeric code.
        fun appendValue(sb: StringBuilder, value: Any?,
                        format: ((Any?) -> CharSequence)?) {
            when {
                format != null ->
                    sb.append(format(value))

                value == null || value is CharSequence ->
                    sb.append(value as CharSequence?)

                value is Char ->
                    sb.append(value as Char)

                else ->
                    sb.append(value.toString())
            }

        }


        // Returns an empty list for null tags; otherwise one FrameLayout per non-empty word, so "a
        // b" yields two views and the index given to the listener counts only the kept words.
        fun createTagViews(tags: String?, listener: TagViewListener) : List<FrameLayout> {

            if (tags != null) {
                val tagsStringList = AppUtils.split(tags, " ")
                        .filter { it.isNotEmpty() }
                        .toList()

                val retVal = mutableListOf<FrameLayout>()
                // Each tag view stores the offset of its word, counted without the separating spaces
                var tagPosition = -1
                var previousLength = 1
                AppUtils.getScreenWidthDp(AppGlobals.getAppContext())


                tagsStringList.forEachIndexed {
                    index, text ->

                    val frameLayout = FrameLayout(AppGlobals.getAppContext()).apply {
                        clipChildren = false
                        clipToPadding = false
                        layoutParams = ViewGroup.LayoutParams(DisplayDimens.smallItemSize, DisplayDimens.largeItemSize)
                    }

                    val context = AppGlobals.getAppContext()
                    SelectableTextView(context, null).also { stv->
                        stv.initView(context)
                        stv.layoutParams = ViewGroup.MarginLayoutParams(DisplayDimens.smallItemSize, DisplayDimens.largeItemSize).apply {
                            leftMargin = 0
                            topMargin = 0
                        }


                        stv.lbl.includeFontPadding = false

                        stv.lbl.text = text

                        stv.lbl.textSize = DisplayDimens.cornerRadius.toFloat()
                        stv.lbl.maxLines = 1
                        // Only text that AppUtils.isChineseOnly accepts gets the AppHolder font;
                        // mixed or Latin text falls back to the default typeface.
                        stv.lbl.typeface = if (AppUtils.isChineseOnly(text)) getInstance().font.typeFace else Typeface.DEFAULT
                        stv.lbl.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        stv.lbl.gravity = Gravity.CENTER
                        stv.lbl.isEnabled = true
                        stv.lbl.setTextColor(AppGlobals.getAppContext().resources.getColor(R.color.white, null))

                        G_2.J(stv.lbl, null)

                        frameLayout.addView(stv)

                        DialogUtils.prepare(stv)

                        // For "ab cde f" the positions are -1+1=0, then 0+2=2, then 2+3=5, because
                        // previousLength always holds the length of the word before.
                        tagPosition += previousLength

                        stv.tag = tagPosition

                        previousLength = text.length

                        // The listener receives the whole original tags string together with the
                        // word's index, not just the word, both at creation time and on click.
                        listener.onTagViewCreated(stv, tags, index)
                        stv.setOnClickListener(TagClickListener(listener, stv, tags, index))
                    }

                    retVal.add(frameLayout)

                }
                return retVal

            }

            return emptyList()

        }

        // Matching ignores surrounding spaces and case, so " GZip " selects GZIPInputStream; any
        // encoding not listed here is handed to the callback, which decides whether to wrap, pass
        // through or throw.
        fun decodeInputStream(inputStream: InputStream, encoding: String, unsupported: (InputStream, String) -> InputStream) : InputStream {
            when (encoding.trim().lowercase()) {
                "gzip"      -> return GZIPInputStream(inputStream)
                "deflate"   -> return InflaterInputStream(inputStream)
                "", "chunked", "identity" -> return inputStream
            }

            return unsupported(inputStream, encoding)
        }


        // Passes only the first row to fetcher and returns null when the database cannot be
        // opened, no row matches, or an SQLException is caught. requireNoNulls throws
        // IllegalArgumentException for a null argument, and that exception is not caught, but
        // finally still closes the database.
        fun queryOne(db: DatabaseProvider, sql: String, argsStringArray: Array<String?>, fetcher: (Cursor) -> Any?) : Any? {

            db.openDatabase()?.let {
                return try {

                    it.rawQuery(sql, argsStringArray.requireNoNulls()).use { cursor: Cursor ->
                        if (cursor.moveToNext()) fetcher(cursor)
                        else null
                    }

                } catch (e: SQLException) {
                    Log.e("DBManager >>> getData:", e.localizedMessage)
                    null
                } finally {
                    it.close()
                }
            }

            return null
        }


        // Returns null only when the database cannot be opened. After an SQLException it returns
        // the rows collected before the failure, and rows for which fetcher returned null are
        // still added.
        fun queryList(db: DatabaseProvider, sql: String, params: Array<String?>, fetcher: (Cursor) -> Any?) : ArrayList<Any?>? {

            val database = db.openDatabase() ?: return null
            val subclass = ArrayList<Any?>()
            try {
                database.rawQuery(sql, params.requireNoNulls()).use { cursor: Cursor ->
                    while (cursor.moveToNext()) {
                        val row = fetcher(cursor)
                        subclass.add(row)
                    }
                }
            } catch (e: SQLException) {
                Log.e("DBManager >>> getDatas:", e.localizedMessage)
            } finally {
                database.close()
            }
            return subclass
        }


        fun getCallerMethodInfo() : String  {
            // Index 0 is this method's own frame, so index 1 is the function that called it.
            val stackElement = Throwable().stackTrace[1]

            // Produces text such as ".(Main.kt:42) onCreate()".
            return ".(${stackElement.fileName}:${stackElement.lineNumber}) ${stackElement.methodName}()"
        }

        fun getCallerLocation() : String  {
            val stackElement = Throwable().stackTrace[1]

            return ".(${stackElement.fileName}:${stackElement.lineNumber})"
        }

        // The MAX column is aliased to attName so getColumnIndex(attName) can find it in the
        // result.
        fun queryMaxValue(db: LocalDatabase, attName: String) : Int {

            val sql = "SELECT MAX($attName) $attName FROM  myLesson "

            // A null result from queryOne becomes 0 and negative maxima are clamped, so a maximum
            // of -3 also returns 0.
            return (queryOne(db, sql, arrayOf<String?>(), { cursor: Cursor -> cursor.getInt(cursor.getColumnIndex(attName)) }) as Int? ?: 0).let {
                if (it < 0) 0 else it
            }
        }

        // An id of -1 gives "UNKNOWN", and an id that cannot be resolved, such as 123, gives
        // "123?".
        fun getResourceName(context: Context, id: Int) : String = try {
            if (id != -1) {
                context.resources.getResourceEntryName(id)
            } else {
                "UNKNOWN"
            }
        } catch (e: Exception) {
            "${id}?"
        }

        // A view without an id or with an unresolvable id makes getResourceEntryName throw, which
        // ends in "UNKNOWN".
        fun getViewResourceName(view: View): String = try {
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN"
        }

        // Every call returns the same lazily created AppHolder.
        fun getInstance(): AppHolder {
            return AppHolder.lazyInstance.value
        }


        // Codes not listed here, including null, return the caller's default unchanged.
        fun getErrorMessage(errorCode: Int?, default: String?): String? {
            return when (errorCode) {
                -701 -> getString2(R.string.msgOPExceedLessonAmount)
                -702 -> getString2(R.string.msgNewAssessmentSettingCongrats)
                -405 -> getString2(R.string.msgExceedFolderMax)
                -406 -> getString2(R.string.msgExceedLessonMax)
                -410 -> getString2(R.string.msgExceedBookMax)
                -402 -> getString2(R.string.msgExceedTextMax)
                else -> default
            }
        }

        // Needs SoundManager's audioManager and soundPool to be set and an id registered for type;
        // otherwise a !! throws NullPointerException.
        fun playSound(type: SoundType) {
            val manager = SoundManager.lazyInstance.value
            val maxVolume = manager.audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val currentVolume = manager.audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            // Playback follows the music stream level: at 6 of 15 both channels play at 0.4, with
            // priority 1, no loop and normal rate.
            val volume = currentVolume / maxVolume
            val soundPool = manager.soundPool!!
            val soundID = manager.soundIds[type]!!.toInt()
            soundPool.play(soundID, volume, volume, 1, 0, 1f)
        }

        fun readFileBytes(file: File): ByteArray {
            FileInputStream(file).use { input ->
                val length = file.length()
                // The array is sized by an Int, so a declared length above Int.MAX_VALUE cannot be
                // held.
                if (length > Int.MAX_VALUE) {
                    // File is too large
                    throw OutOfMemoryError("File $file is too big ($length bytes) to fit in memory.")
                }
                val size = length.toInt()
                var remaining = size
                var result = ByteArray(remaining)
                var offset = 0
                // read may return fewer bytes than requested, so the loop advances offset until
                // the declared size is filled or the stream ends.
                while (remaining > 0) {
                    val location = input.read(result, offset, remaining)
                    if (location < 0) break
                    offset += location
                    remaining -= location
                }

                // A file that shrank while being read returns only the bytes actually read.
                if (remaining > 0) {
                    // File shrunk, trim result to smaller size
                    return result.copyOf(offset)
                }

                // Reads one byte past the declared size to detect a file that grew after length()
                // was taken.
                val extraByte = input.read()
                if (extraByte != -1) {
                    // File is larger than its size (wrong size from file.length()).
                    val extra = ByteArrayOutputStream(8193)
                    extra.write(extraByte)
                    input.copyTo(extra)
                    val resultingSize = extra.size() + size
                    // If the combined size overflows Int it becomes negative, which is reported as
                    // OutOfMemoryError instead of trying a negative allocation.
                    if (resultingSize < 0) {
                        throw OutOfMemoryError("File $file is too big to fit in memory.")
                    }
                    val extraBytes = extra.toByteArray()
                    // For a declared length of 10 and 3 extra bytes, the array grows to 13 and the
                    // extra bytes are copied in starting at offset 10.
                    result = result.copyOf(resultingSize)
                    System.arraycopy(extraBytes, 0, result, size, extra.size())
                }
                return result
            }
        }


        fun releaseDatabaseResources(dbProvider: DatabaseProvider) {

            // A null primary name or a null list of secondary names is skipped; every name that is
            // present is passed to a_2.B.
            dbProvider.primaryName()?.let { a_2.B(it) }

            dbProvider.secondaryNames()?.forEach { a_2.B(it) }

        }

        @Suppress("ifThenToElvis")
        fun savePlan(plan: Plan) {

            val db = AppGlobals.getPlanDatabase()
            val planId = plan.planId

            val planName = plan.title
            val bookId = plan.groupId
            val countPerDay = plan.weeks
            val startDate = plan.startDate

            // distance to string
            val strDistances = plan.distances.joinToString(",") {
                it.toInt().toString()
            }

            val processedDistances = strDistances

            // one row per text of each piece
            val processedPieces = emptyList<DbPiece>().toMutableList()
            // Each text of a piece becomes its own DbPiece row, with pieceNo taken from the
            // piece's distance.
            plan.pieces.forEach {

                it.texts.forEach { text ->
                    val dbPiece = DbPiece().apply {
                        this.planId = planId
                        pieceNo = it.distance
                        this.text = text
                    }
                    processedPieces.add(dbPiece)
                }
            }

            // one row per box of each day
            val processedDayBoxes = emptyList<DbBox>().toMutableList()
            // Each box of each day becomes a DbBox row keyed by plan id and day number.
            plan.groupByDay()
                    .forEach { dayOf ->
                        dayOf.boxes.forEach { dayBox ->
                            val box = DbBox().apply {
                                this.planId = planId
                                this.num = dayOf.day
                                this.distance = dayBox.distance
                                this.pieceNo = dayBox.num
                            }
                            processedDayBoxes.add(box)
                        }
                    }


            // A plan without an id is not saved at all.
            if (planId != null) {

                val step1 = processedDistances?.let {
                    // A null title is stored as an empty string; otherwise it is encoded with
                    // TextCodec, and an encoding result of null is also stored as an empty string.
                    val planNameAdj = if (planName == null) "" else TextCodec.encode(planName) ?: ""
                    // A null group id is stored as 0.
                    val bookns = if (bookId == null) 0 else bookId
                    val startDateAdj = startDate?.let {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(it)
                    }


                    val rowValues: ArrayList<Any?> = arrayListOf(planId
                            , planNameAdj
                            , bookns
                            , countPerDay
                            , startDateAdj ?: Unit
                            , TextCodec.encode(processedDistances) ?: ""
                    )

                    "REPLACE INTO wcPlan (wcplanId, wcplanName, wcbookId, wccountPerDay, wcstartDate, wcdistances ) VALUES(?, ?, ?, ?, ?, ?)" to rowValues
                }

                // Statement order matters: replace the plan row, delete all of the plan's existing
                // pieces and boxes, then insert the new ones, so a save fully rewrites the plan's
                // child rows instead of merging them.
                step1?.let {
                    val sqlList = arrayListOf<String>()
                    val argsList = arrayListOf<Array<Any?>>()

                    sqlList.add(step1.first)
                    argsList.add(step1.second.toTypedArray())


                    val pieceParams = arrayOf<Any?>(planId)
                    val deletePiecesStep = "DELETE FROM wcPiece  WHERE wcplanId = ? "

                    sqlList.add(deletePiecesStep)
                    argsList.add(pieceParams)


                    val boxParams = arrayOf<Any?>(planId)
                    val deleteBoxesStep = "DELETE FROM wcBox  WHERE wcplanId = ? "

                    sqlList.add(deleteBoxesStep)
                    argsList.add(boxParams)



                    processedPieces.forEach {
                        val piecePlanId = it.planId
                        val pieceNo = it.pieceNo
                        val text = it.text
                        // Pieces with any null field are left out of the batch instead of failing
                        // the whole save.
                        if (piecePlanId != null && pieceNo != null && text != null) {
                            val rowValues: ArrayList<Any?> = arrayListOf(piecePlanId, pieceNo, text)

                            val pieceStep = "INSERT INTO wcPiece (wcplanId, wcpieceNo, wctext ) VALUES(?, ?, ?)" to rowValues

                            sqlList.add(pieceStep.first)
                            argsList.add(pieceStep.second.toTypedArray())
                        }


                    }

                    processedDayBoxes.forEach {
                        val boxPlanId = it.planId
                        val num = it.num
                        val distance = it.distance
                        val pieceNo = it.pieceNo
                        // Boxes missing any of the four fields are skipped in the same way.
                        if (boxPlanId != null && num != null && distance != null && pieceNo != null) {
                            val rowValues: ArrayList<Any?> = arrayListOf(boxPlanId, num, distance, pieceNo)

                            val boxStep = "INSERT INTO wcBox (wcplanId, wcnum, wcdistance, wcpieceNo ) VALUES(?, ?, ?, ?)" to rowValues

                            sqlList.add(boxStep.first)
                            argsList.add(boxStep.second.toTypedArray())
                        }
                    }

                    // All statements run in a single transaction, so they either all take effect
                    // or, on an SQLException, none of them do.
                    AppHelper.executeBatch(db, sqlList.toTypedArray(), argsList.toTypedArray())

                }

            }
        }


        // sqls and paramsList are paired by index, and paramsList must be at least as long as sqls
        // or indexing throws.
        fun executeBatch(db: DatabaseProvider, sqls: Array<String>, paramsList: Array<Array<Any?>>) {
            db.openDatabase()?.use {
                it.beginTransaction()
                try {
                    sqls.forEachIndexed { index, s ->
                        it.execSQL(s, paramsList[index].requireNoNulls())
                    }

                    // This is reached only if every statement succeeded; after an SQLException the
                    // transaction is never marked successful, so endTransaction rolls back all
                    // statements. The error is only logged and never rethrown, so callers cannot
                    // tell that the batch failed.
                    it.setTransactionSuccessful()

                } catch (e: SQLException) {
                    Log.e("DBManager >>> updateDb:", e.localizedMessage ?: "Unknown error")
                } finally {
                    it.endTransaction()
                }
            }

        }

        // Returns true only when execSQL completed; it returns false if the database cannot be
        // opened or an SQLException is caught, and use closes the database in both cases.
        fun executeUpdate(db: DatabaseProvider, sql: String, params: Array<Any?>) : Boolean {

            var result = false

            db.openDatabase()?.use {
                try {
                    it.execSQL(sql, params.requireNoNulls())
                    result = true
                } catch (e: SQLException) {
                    Log.e("DBManager >>> updateDb:", e.localizedMessage ?: "Unknown error")
                }
            }
            return result

        }
    }
}
