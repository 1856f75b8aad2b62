/*
 * OkHttp RequestBody whose writeTo wraps the outgoing sink in ProgressSink, then buffers that with
 * Okio, so each write passes through ProgressSink on its way to the network sink.
 */
package uttarpradesh.citizen.app.utility

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio

class ProgressRequestBody : RequestBody() {

    private var mUpdateProgressFlag = false

    override fun contentLength(): Long {

        throw NullPointerException()
    }

    override fun contentType(): MediaType? {
        throw NullPointerException()
    }

    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink)
        val bufferedSink = Okio.buffer(progressSink)
        throw NullPointerException()
    }

    /**
     * ForwardingSink subclass: super.write hands each chunk to the delegate first.
     */
    inner class ProgressSink(delegate: BufferedSink) : ForwardingSink(delegate) {
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            throw NullPointerException()
        }
    }

    interface UploadCallbacks<T>

}
