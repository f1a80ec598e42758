// Stand-in for AndroidX lifecycle-runtime: a Lifecycle that its owner moves and that tells its observers.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike AndroidX, no method here checks that it runs on the main thread, and the owner is held
 * strongly rather than through a weak reference.
 */
public class LifecycleRegistry extends Lifecycle {

    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState holder = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, holder);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public int getObserverCount() {
        return observers.size();
    }

    public void setCurrentState(State next) {
        moveToState(next);
    }

    public void markState(State next) {
        moveToState(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    /** Brings every observer to the current state, one event at a time. */
    private void sync() {
        List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
        boolean down = false;
        for (ObserverWithState holder : snapshot) {
            if (holder.state.compareTo(state) > 0) {
                down = true;
            }
        }
        if (down) {
            Collections.reverse(snapshot);
        }
        for (ObserverWithState holder : snapshot) {
            while (holder.state.compareTo(state) != 0 && observers.get(holder.observer) == holder) {
                Event event = holder.state.compareTo(state) < 0
                        ? Event.upFrom(holder.state) : Event.downFrom(holder.state);
                if (event == null) {
                    holder.state = state;
                    break;
                }
                holder.dispatch(owner, event);
            }
        }
    }

    private static final class ObserverWithState {
        final LifecycleObserver observer;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver full = (DefaultLifecycleObserver) observer;
                switch (event) {
                    case ON_CREATE: full.onCreate(owner); break;
                    case ON_START: full.onStart(owner); break;
                    case ON_RESUME: full.onResume(owner); break;
                    case ON_PAUSE: full.onPause(owner); break;
                    case ON_STOP: full.onStop(owner); break;
                    case ON_DESTROY: full.onDestroy(owner); break;
                    default: break;
                }
            }
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
            if (!(observer instanceof DefaultLifecycleObserver) && !(observer instanceof LifecycleEventObserver)) {
                callAnnotated(owner, event);
            }
        }

        /** Calls the observer's @OnLifecycleEvent methods for this event and for ON_ANY. */
        private void callAnnotated(LifecycleOwner owner, Event event) {
            // Only the class chain is searched; AndroidX also collects annotated methods declared
            // in the observer's interfaces.
            for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
                    if (mark == null || (mark.value() != event && mark.value() != Event.ON_ANY)) {
                        continue;
                    }
                    method.setAccessible(true);
                    try {
                        int count = method.getParameterCount();
                        if (count == 0) {
                            method.invoke(observer);
                        } else if (count == 1) {
                            method.invoke(observer, owner);
                        } else {
                            // Here a method with two or more parameters gets the event as its
                            // second argument for any event. AndroidX rejects a two-parameter
                            // method unless it is marked ON_ANY, and rejects any method with more
                            // than two parameters.
                            method.invoke(observer, owner, event);
                        }
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
