// Stand-in for DownloadX (zlc.season.downloadx), not the library: fetches the URL into the file on the IO dispatcher; state() emits State.Succeed when the download has finished.
package zlc.season.downloadx.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import zlc.season.downloadx.Progress
import zlc.season.downloadx.State
import java.io.File
import java.net.URL

class DownloadTask(private val scope: CoroutineScope, private val url: String, private val file: File) {
    private val state = MutableStateFlow(State())

    fun state(): StateFlow<State> = state

    fun start() {
        scope.launch(Dispatchers.IO) {
            try {
                file.parentFile?.mkdirs()
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                state.value = State.Succeed(Progress(file.length(), file.length()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
