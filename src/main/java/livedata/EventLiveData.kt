package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData for one-off events: each value set reaches the observers that are active when
 * it is set, not observers that start observing later.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
        val start = version
        super.observe(owner) { if (version != start) observer.onChanged(it) }
    }
}
