package uttarpradesh.citizen.app.data.resource

/**
 * One state of a request as observers see it: its status, the data it carries and, for a failed
 * request, the message to show. Fields, so Java observers read them as written.
 */
class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val problem: ProblemModel?
) {

    /**
     * ERROR_DISCONNECTED: the request was stopped for want of a network connection; ERROR_UNKNOWN:
     * any other failure.
     */
    enum class Status {
        SUCCESS,
        LOADING,
        ERROR_UNKNOWN,
        ERROR_DISCONNECTED
    }
}
