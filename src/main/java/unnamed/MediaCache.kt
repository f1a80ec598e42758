/*
 * Builds a shared ExoPlayer media cache when the object is first used: a database provider, an
 * HTTP-backed upstream factory, an on-disk cache store under the app cache directory, and a
 * factory that combines them. The init block fills the fields in dependency order, since the store
 * needs the provider and the final factory needs both the store and the upstream. The fields are
 * public and mutable, and each step runs only if its field is still null.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.FileDataSource
import java.io.File

object MediaCache {

    @JvmField
    var databaseProvider: ExoDatabaseProvider? = null
    @JvmField
    var dataSourceFactory: DataSourceFactory? = null
    @JvmField
    var cacheDir: File? = null
    @JvmField
    var cacheStore: CacheStore? = null
    @JvmField
    var cacheFactory: CacheFactory? = null

    init {
        if (databaseProvider == null) {
            val app = Utils.getApp()
            databaseProvider = ExoDatabaseProvider(app)
        }
        if (dataSourceFactory == null) {
            val app = Utils.getApp()
            // The user agent for HTTP requests is read from preferences under a fixed key.
            val userAgent = PrefsHelper.getString(Utils.getApp(), StringDecoder.decode(""))
            val httpFactory = HttpDataSourceFactory(userAgent, null)
            dataSourceFactory = DataSourceFactory(app, httpFactory)
        }
        if (cacheStore == null) {
            // The base directory and the media subdirectory are each created only if missing.
            if (cacheDir == null) {
                cacheDir = File(Utils.getApp().cacheDir.absolutePath + File.separator + StringDecoder.decode(""))
                if (!cacheDir!!.exists()) {
                    cacheDir?.mkdirs()
                }
            }
            val dir = cacheDir
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            val mediaDir = File(dir, StringDecoder.decode(""))
            if (!mediaDir.exists()) {
                mediaDir.mkdirs()
            }
            cacheStore = CacheStore(mediaDir, MediaCacheEvictor(), databaseProvider)
        }
        if (cacheFactory == null) {
            val cache = cacheStore
            val upstreamFactory = dataSourceFactory
            val cacheReadFactory = FileDataSource.Factory()
            cacheFactory = CacheFactory(cache, upstreamFactory, cacheReadFactory, null, 2, null)
        }
    }

    /**
     * Returns the preference value stored under key, read through PrefsHelper.
     */
    fun readCachedString(context: Context, key: String): String {
        val result: String = PrefsHelper.getString(context, key)
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return result
    }

}
