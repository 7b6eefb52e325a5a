// Stand-in: the invented names of Lottie's network cache and its file types.
package app.dispatch5

import java.io.File
import java.io.InputStream

// The kinds of file a network animation comes as.
enum class FileType(val extension: String) {
    JSON(".json"),
    ZIP(".zip");

    // The same extension under DispatchHolder's name
    val spec = CacheSpec(extension)
}

// Writes downloaded animations to files in a cache directory.
class LottieCacheHolder(private val dir: File) {
    fun parentDir(): File {
        dir.mkdirs()
        return dir
    }

    // Copies the stream to the url's temporary cache file and gives the file back.
    fun writeTempCacheFile(url: String, stream: InputStream, type: FileType): File {
        val file = File(parentDir(), filenameForUrl(url, type, true))
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    companion object {
        // DispatchHolder's cache file name: lottie_cache_ and the url's letters and digits, ".temp" for a temporary file, the extension.
        @JvmStatic
        fun filenameForUrl(url: String, type: FileType, temp: Boolean): String =
            DispatchHolder.buildCacheFileName(url, type.spec, temp)
    }
}
