package reactive

/** The name the repositories use for an API call's RxJava 2 Observable. */
typealias ApiCall<T> = io.reactivex.Observable<T>
