/*
 * Forwards each Long emitted by an RxJava source to the service's onTimerTick, ignoring the value,
 * subscription, completion and errors.
 */
package unnamed

import com.obraren.floatview.service.ForegroundService

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ForegroundServiceObserver(private val service: ForegroundService) : Observer<Long> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Long) {
        service.onTimerTick()
    }

    override fun onError(e: Throwable) {
    }

}
