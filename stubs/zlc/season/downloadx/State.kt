// Stand-in for DownloadX (zlc.season.downloadx), not the library: a download's state and its progress in bytes; Succeed once it has finished.
package zlc.season.downloadx

open class State(val progress: Progress = Progress()) {
    class Succeed(progress: Progress) : State(progress)
}

class Progress(val downloadSize: Long = 0, val totalSize: Long = 0) {
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize
}
