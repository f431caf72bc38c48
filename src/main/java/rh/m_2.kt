package rh

/** The short name the API interfaces use for RxJava 2's Observable. */
typealias m_2<T> = io.reactivex.Observable<T>
