package listener

/** Receives the exceptions the RN layer reports (RnExceptionReporter). */
interface JlRnExceptionListener {
    fun onException(e: Exception)
}
