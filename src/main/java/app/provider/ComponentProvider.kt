/*
 * Builds one app-wide component for each providerId, and the caller must cast the returned Any to
 * the type that belongs to that id. Most branches build and return an object: a sound player,
 * config settings, reading and style settings, database holders, or cloud clients. Branches 0, 6
 * and 7 only run side effects, or nothing, and return Unit. Branches 3 and 5 first set every value
 * to its default and then overwrite it with whatever SharedPreferences holds, so a missing
 * preference keeps the default. Branches 8 and 12 create their SQLite tables with IF NOT EXISTS,
 * so running them again leaves existing data alone.
 */
package app.provider

import android.media.AudioManager
import android.media.SoundPool
import app.common.util.AppUtils
import app.config2.ConfigKeys
import app.config2.ConfigSettings
import app.config2.ServerConfigHolder
import app.core.ConfigAccess
import app.core.ContextHolder
import app.resource.DatabaseRegistry
import app.color.ColorResolver
import app.haptic.PrefsHolder
import app.database.DatabaseConfig as ConfigReader
import app.model3.ConfigHolder as RecorderHolder
import app.recording.MyDataDatabase as MyDataDatabaseHolder
import app.sound.SoundRepository
import app.sound2.SoundManager
import app.soundfx.SoundEffect
import app.soundfx.SoundPlayer
import app.style.ElementSize
import app.style.Font
import app.style.NumberOrganicMode
import app.style.Shape
import app.style.StrokeWeight
import app.viewutil.ViewUtils
import cloud.BucketConfig
import cloud.CosClientHolder
import cloud.PollyClientHolder
import cloud.RegionConfig
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.services.polly.AmazonPollyPresigningClient
import com.android.billingclient.api.G_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ou.android.network.AppHelper
import com.ou.android.network.AppUtil
import com.ou.wc.app.ate.TEApplication
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider

// Creates the shared component selected by providerId; used as a lazy initializer.
class ComponentProvider(val providerId: Int) : () -> Any {
    companion object {
        /** The application context (the sound repository builds its folder path from it). */
        @JvmStatic
        fun getAppContext(): android.content.Context = ContextHolder.getAppContext()
    }

    override fun invoke(): Any {
        when (providerId) {
            0 -> {
                // Clears the cached sounds
                SoundManager.cachedValue
                // The repository is read through its lazy value rather than built here, so the
                // rows deleted are in the shared instance's table.
                val soundRepository = (SoundRepository.lock as Lazy<SoundRepository>).value
                // Removes every row but keeps the table that branch 8 creates, so later inserts
                // still work. The settings object is then notified that the cache was cleared.
                AppHelper.executeUpdate(soundRepository, "DELETE  FROM  CSounds ", emptyArray<Any?>())
                ConfigAccess.getConfigSettings().onSoundCacheCleared()
                G_2.L(2131886620)
                return Unit
            }
            1 -> {
                val soundPlayer = SoundPlayer()
                // The second setMaxStreams call replaces the first, so the pool allows 3
                // concurrent streams.
                soundPlayer.soundPool = SoundPool.Builder().setMaxStreams(4).setMaxStreams(3).build()
                soundPlayer.soundMap = mutableMapOf()
                val appContext = TEApplication.appContext
                soundPlayer.context = ContextHolder.getAppContext()
                // "audio" is the value of Context.AUDIO_SERVICE, which is why the result can be
                // cast to AudioManager.
                val audioManager = soundPlayer.context.getSystemService("audio")
                val mediaPlayer = audioManager as AudioManager
                soundPlayer.audioManager = mediaPlayer
                // The three effects are loaded before the player is returned, each keyed by its
                // SoundEffect.
                soundPlayer.load(SoundEffect.Corrected, 2131820548)
                soundPlayer.load(SoundEffect.Wrang, 2131820549)
                soundPlayer.load(SoundEffect.Clicked, 2131820545)
                return soundPlayer
            }
            2 -> {
                val recorderHolder = RecorderHolder()
                recorderHolder.groups = arrayListOf<Any>()
                recorderHolder.values = arrayListOf<Any>()
                recorderHolder.pending = arrayListOf<Any>()
                return recorderHolder
            }
            3 -> {
                val webViewMessage = ConfigSettings()
                // LinkedHashMap keeps keys in the order ConfigKeys.getAllKeys() returns them.
                val map = LinkedHashMap<String, Int>()
                webViewMessage.configValues = map
                val map2 = webViewMessage.configValues
                // The first pass puts every key in the map with its default, so a lookup such as
                // AccountFragment's AutoRefreshSubscriptionInfo_is_ON finds a value even with no
                // preferences saved.
                val allKeysCheckNaN = ConfigKeys.getAllKeys()
                val iterator = allKeysCheckNaN.iterator()
                while (iterator.hasNext()) {
                    val configKey = iterator.next()
                    map2.put(configKey.name, configKey.defaultValue)
                }
                val appContext = TEApplication.appContext
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = ContextHolder.getAppContext().getSharedPreferences("S_AppCfg_Manager_pref", 0)
                if (sharedPreferences != null) {
                    val allKeysCheckNaN2 = ConfigKeys.getAllKeys()
                    val iterator2 = allKeysCheckNaN2.iterator()
                    while (iterator2.hasNext()) {
                        val configKey = iterator2.next()
                        // Stored ints override the defaults key by key. For example, a default of
                        // 1 with a stored 0 gives 0, while a key never stored keeps 1.
                        map2.put(configKey.name, sharedPreferences.getInt(configKey.name, configKey.defaultValue))
                    }
                }
                // Runs only after the stored values are merged, so it sees the user's settings
                // rather than the bare defaults.
                webViewMessage.checkForUpdate()
                return webViewMessage
            }
            4 -> {
                val holder = ServerConfigHolder()
                return holder
            }
            5 -> {
                // loading stays true while the stored preferences are applied, and is cleared only
                // just before the holder is returned. Every field that differs from its default
                // calls notifyChanged, so one load can fire it several times.
                val holder = app.settings.AppHolder()
                holder.values = HashMap()
                holder.primaryId = 2
                holder.secondaryId = -1
                holder.font = Font.Kaiti
                holder.mode = NumberOrganicMode.NumberOff_OrganicOn
                holder.cellSize = ElementSize.Small
                holder.cardShape = Shape.Square
                val appContext = TEApplication.appContext
                var entryMap: Map<String, Int>? = null
                holder.penColor = ColorResolver.getColor(2131034162, null)
                holder.strokeWeight = StrokeWeight.Weight4
                holder.loading = true
                val context = ContextHolder.getAppContext()
                val prefs = context.getSharedPreferences("Settings", 0)
                if (prefs != null) {
                    // The value is a JSON object mapping keys to ints. The keys are turned into
                    // Ints, so {"3":5} gives values {3=5}. Bad JSON is caught and logged, which
                    // leaves entryMap null and values empty.
                    val string = prefs.getString("LastBook_PartIndex", null)
                    if (string != null) {
                        try {
                            val entryType = object : TypeToken<Map<String, Int>>() {}.type
                            entryMap = Gson().fromJson<Map<String, Int>>(string, entryType)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            val str = e2.localizedMessage
                            AppUtil.logDebugTag(str)
                        }
                    }
                    if (entryMap != null && holder.values != entryMap.mapKeys { it.key.toInt() }) {
                        holder.values = entryMap.mapKeys { it.key.toInt() }.toMutableMap()
                        holder.notifyChanged()
                    }
                    // If no book id is stored, the current primaryId (2) is used.
                    val bookId = prefs.getInt("Current_Book_Id", holder.primaryId)
                    if (holder.primaryId != bookId) {
                        holder.primaryId = bookId
                        holder.notifyChanged()
                    }
                    val bookId2 = holder.primaryId
                    // Any id of 0 or below is reset to 2. For example, a stored -1 or 0 becomes 2,
                    // and a stored 7 is kept.
                    if (bookId2 <= 0 && bookId2 != 2) {
                        holder.primaryId = 2
                        holder.notifyChanged()
                    }
                    val lessonId = prefs.getInt("Current_Book_LastStudy_LessonId", holder.secondaryId)
                    if (holder.secondaryId != lessonId) {
                        holder.secondaryId = lessonId
                        holder.notifyChanged()
                    }
                    // Without a stored id, the current font's value is used and mapped back
                    // through the when. An unknown id gives Black.
                    val fontId = prefs.getInt("Current_CardFont_id", holder.font.value)
                    var font = when (fontId) {
                        0 -> Font.Black
                        1 -> Font.Kaiti
                        2 -> Font.Songti
                        3 -> Font.Yuanti
                        4 -> Font.Xinkai
                        else -> Font.Black
                    }
                    if (holder.font != font) {
                        holder.font = font
                        holder.notifyChanged()
                    }
                    val stylePrefId = prefs.getInt("Current_Bihuastyle_id", holder.mode.value)
                    val style = when (stylePrefId) {
                        0 -> NumberOrganicMode.NumberOn_OrganicOff
                        1 -> NumberOrganicMode.NumberOn_OrganicOn
                        2 -> NumberOrganicMode.NumberOff_OrganicOff
                        3 -> NumberOrganicMode.NumberOff_OrganicOn
                        else -> NumberOrganicMode.NumberOn_OrganicOff
                    }
                    if (holder.mode != style) {
                        holder.mode = style
                        holder.notifyChanged()
                    }
                    // An unknown stored size maps to Mid, not to the Small set above.
                    val cellSizeId = prefs.getInt("Current_Cell_item_size", holder.cellSize.value)
                    val cellSize = when (cellSizeId) {
                        0 -> ElementSize.Small
                        1 -> ElementSize.Mid
                        2 -> ElementSize.Big
                        3 -> ElementSize.SBig
                        else -> ElementSize.Mid
                    }
                    if (holder.cellSize != cellSize) {
                        holder.cellSize = cellSize
                        holder.notifyChanged()
                    }
                    val shapeId = prefs.getInt("Current_CardShape_id", holder.cardShape.value)
                    // Only 1 gives Square; any other stored value, including 0, gives Circle.
                    val shape = if (shapeId == 1) Shape.Square else Shape.Circle
                    if (holder.cardShape != shape) {
                        holder.cardShape = shape
                        holder.notifyChanged()
                    }
                    val hideLearnedDefault: Boolean = holder.hideLearned
                    val hideLearned = prefs.getBoolean("Review_list_hide_learned", hideLearnedDefault)
                    if (holder.hideLearned != hideLearned) {
                        holder.hideLearned = hideLearned
                        holder.notifyChanged()
                    }
                    val lineColorDefault = holder.penColor
                    val lineColor = prefs.getInt("Board_canvas_line_color", lineColorDefault)
                    if (holder.penColor != lineColor) {
                        holder.penColor = lineColor
                        holder.notifyChanged()
                    }
                    val lineWeightValue = holder.strokeWeight as StrokeWeight
                    val lineWeightDefault = lineWeightValue.value
                    val lineWeight = prefs.getFloat("Board_canvas_line_weight", lineWeightDefault)
                    // The stored float is turned back into a StrokeWeight, and a change is
                    // reported only when the mapped weight differs.
                    val mapper = app.style.WeightMapper.weightOf(lineWeight)
                    if (holder.strokeWeight != mapper) {
                        holder.strokeWeight = mapper
                        holder.notifyChanged()
                    }
                }
                holder.loading = false
                return holder
            }
            6 -> {
                // Starts a subscription refresh and returns Unit; no component is produced.
                AppUtils.getSubscriptionManager().refreshSubscriptionInfo(true)
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                // CSounds has an autoincrement integer key, two text columns and one blob column.
                // IF NOT EXISTS keeps existing rows when the table is already there.
                val soundRepository = SoundRepository()
                AppHelper.executeUpdate(
                    soundRepository,
                    "CREATE TABLE IF NOT EXISTS \"CSounds\"(\"wcitem0\" INTEGER PRIMARY KEY AUTOINCREMENT, \"wcitem1\" TEXT, \"wcitem2\" TEXT, \"wcitem3\" BLOB )",
                    emptyArray<Any?>()
                )
                return soundRepository
            }
            9 -> {
                val cosClientHolder = CosClientHolder.lazyClient
                val appContext = TEApplication.appContext
                val context = ContextHolder.getAppContext()
                val clientHolder = CosClientHolder(context)
                val bucketName = BucketConfig.bucketName
                // !! throws if G_2.G returns null for this region name.
                val regionEnum = G_2.G("stap-shanghai")!!
                val prefs = PrefsHolder.lazyInstance.value
                // The secret id and key are read from preferences, with built-in fallbacks when
                // they are absent.
                val secretId = prefs.getString("cos_secret_id", "laSYXSFhiYSO0YAnqRFdzz6Kl")
                val secretKey = prefs.getString("cos_secret_key", "kttx7H3FxJiR3Yza1A9AiB=")
                val builder = CosXmlServiceConfig.Builder()
                    .setRegion(regionEnum)
                    .setDebuggable(true)
                    .isHttps(true)
                val config = builder.builder()
                // The credential is given a duration of 300L, which is passed to
                // ShortTimeCredentialProvider.
                val credentialProvider = ShortTimeCredentialProvider(secretId, secretKey, 300L)
                val cosService = CosXmlSimpleService(context, config, credentialProvider)
                clientHolder.cosService = cosService
                return clientHolder
            }
            10 -> {
                // voices starts as an empty set, to be filled later.
                val pollyHolder = PollyClientHolder()
                pollyHolder.voices = mutableSetOf<Any>()
                val prefs = PrefsHolder.lazyInstance.value
                // The identity pool id comes from preferences, with a built-in fallback.
                val identityPoolId = prefs.getString("polly_identity_pool_id", "tNGQ4YS1iZTcwLWFhYThlMDQyYTAwZQ==")
                val appContext = TEApplication.appContext
                val context = ContextHolder.getAppContext()
                val regionEnum = RegionConfig.DEFAULT_REGION
                val credentialsProvider = CognitoCachingCredentialsProvider(
                    context,
                    identityPoolId,
                    regionEnum
                )
                // The client uses Cognito caching credentials for the default region and can
                // produce presigned Polly requests.
                val client = AmazonPollyPresigningClient(credentialsProvider)
                pollyHolder.client = client
                return pollyHolder
            }
            11 -> {
                return SoundManager()
            }
            12 -> {
                // wcRecord uses text as its primary key, so each text holds at most one recorded
                // sound blob.
                val myDataDatabaseHolder = MyDataDatabaseHolder()
                AppHelper.executeUpdate(
                    myDataDatabaseHolder,
                    "CREATE TABLE IF NOT EXISTS \"wcRecord\" (\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"sound\" BLOB\n)",
                    emptyArray<Any?>()
                )
                return myDataDatabaseHolder
            }
            else -> {
                // Every id not listed above, including negative ids, gives a ConfigReader after
                // the strokes database resource has been copied into it.
                val configReader = ConfigReader()
                ViewUtils.copyResource(configReader, DatabaseRegistry.strokesDb)
                return configReader
            }
        }
    }
}
