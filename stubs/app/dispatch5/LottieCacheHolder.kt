// Stand-in: the invented names of Lottie's network cache and its file types.
package app.dispatch5

import java.io.File
import java.io.InputStream

// The kinds of file a network animation comes as.
enum class FileType(val extension: String) {
    JSON(".json"),
    ZIP(".zip")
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
        // lottie_cache_ and the url's letters and digits, then ".temp" for a temporary file, then the type's extension.
        @JvmStatic
        fun filenameForUrl(url: String, type: FileType, temp: Boolean): String =
            "lottie_cache_" + url.replace("\\W+".toRegex(), "") + (if (temp) ".temp" else "") + type.extension
    }
}
