// Stand-in for DownloadX (zlc.season.downloadx), not the library: a task that downloads a URL into savePath/saveName in the given scope.
package zlc.season.downloadx

import kotlinx.coroutines.CoroutineScope
import zlc.season.downloadx.core.DownloadTask
import java.io.File

fun CoroutineScope.download(url: String, saveName: String, savePath: String): DownloadTask =
    DownloadTask(this, url, File(savePath, saveName))

@JvmName("downloadIn")
fun download(scope: CoroutineScope, url: String, saveName: String, savePath: String): DownloadTask =
    scope.download(url, saveName, savePath)
