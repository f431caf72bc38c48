package yk

/** The short name the push page uses for RxJava 2's Observable. */
typealias m_2<T> = io.reactivex.Observable<T>
