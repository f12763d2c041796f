// Stand-in: android.arch.lifecycle viewmodel/livedata 1.1.x, which support 28.0.0 needs and the registry does not serve.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class LiveData<T> {
  private static final Object NOT_SET = new Object();
  private final Object dataLock = new Object();
  private final Map<Observer<T>, ObserverWrapper> observers = new LinkedHashMap<>();
  private volatile Object data = NOT_SET;
  private volatile Object pendingData = NOT_SET;
  private int version = -1;
  private int activeCount;
  private boolean dispatching;
  private boolean invalidated;
  private final Runnable postValueRunnable = () -> {
    Object value;
    synchronized (dataLock) {
      value = pendingData;
      pendingData = NOT_SET;
    }
    setValue((T) value);
  };

  private void considerNotify(ObserverWrapper w) {
    if (!w.active) return;
    if (!w.shouldBeActive()) {
      w.activeStateChanged(false);
      return;
    }
    if (w.lastVersion >= version) return;
    w.lastVersion = version;
    w.observer.onChanged((T) data);
  }

  private void dispatchingValue(ObserverWrapper initiator) {
    if (dispatching) {
      invalidated = true;
      return;
    }
    dispatching = true;
    do {
      invalidated = false;
      if (initiator != null) {
        considerNotify(initiator);
        initiator = null;
      } else {
        for (ObserverWrapper w : new ArrayList<>(observers.values())) {
          considerNotify(w);
          if (invalidated) break;
        }
      }
    } while (invalidated);
    dispatching = false;
  }

  public void observe(LifecycleOwner owner, Observer<T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
    ObserverWrapper existing = observers.get(observer);
    if (existing != null && !existing.isAttachedTo(owner)) {
      throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
    }
    if (existing != null) return;
    LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
    observers.put(observer, wrapper);
    owner.getLifecycle().addObserver(wrapper);
  }

  public void observeForever(Observer<T> observer) {
    ObserverWrapper existing = observers.get(observer);
    if (existing instanceof LiveData.LifecycleBoundObserver) {
      throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
    }
    if (existing != null) return;
    AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
    observers.put(observer, wrapper);
    wrapper.activeStateChanged(true);
  }

  public void removeObserver(Observer<T> observer) {
    assertMainThread("removeObserver");
    ObserverWrapper removed = observers.remove(observer);
    if (removed == null) return;
    removed.detachObserver();
    removed.activeStateChanged(false);
  }

  public void removeObservers(LifecycleOwner owner) {
    assertMainThread("removeObservers");
    for (Map.Entry<Observer<T>, ObserverWrapper> e : new ArrayList<>(observers.entrySet())) {
      if (e.getValue().isAttachedTo(owner)) removeObserver(e.getKey());
    }
  }

  protected void postValue(T value) {
    boolean postTask;
    synchronized (dataLock) {
      postTask = pendingData == NOT_SET;
      pendingData = value;
    }
    // Posts straight to a Handler on the main Looper, unlike the library, which posts through
    // ArchTaskExecutor. So in this stub InstantTaskExecutorRule does not make postValue apply at
    // once.
    if (postTask) new Handler(Looper.getMainLooper()).post(postValueRunnable);
  }

  protected void setValue(T value) {
    assertMainThread("setValue");
    version++;
    data = value;
    dispatchingValue(null);
  }

  public T getValue() {
    Object d = data;
    return d != NOT_SET ? (T) d : null;
  }

  protected void onActive() {}

  protected void onInactive() {}

  public boolean hasObservers() { return !observers.isEmpty(); }

  public boolean hasActiveObservers() { return activeCount > 0; }

  private static void assertMainThread(String method) {
    // Compares Loopers directly, while the library asks ArchTaskExecutor, so swapping the executor
    // changes nothing here.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
    }
  }

  private abstract class ObserverWrapper {
    final Observer<T> observer;
    boolean active;
    int lastVersion = -1;

    ObserverWrapper(Observer<T> observer) { this.observer = observer; }

    abstract boolean shouldBeActive();

    boolean isAttachedTo(LifecycleOwner owner) { return false; }

    void detachObserver() {}

    void activeStateChanged(boolean newActive) {
      if (newActive == active) return;
      active = newActive;
      boolean wasInactive = activeCount == 0;
      activeCount += active ? 1 : -1;
      if (wasInactive && active) onActive();
      if (activeCount == 0 && !active) onInactive();
      if (active) dispatchingValue(this);
    }
  }

  private class LifecycleBoundObserver extends ObserverWrapper implements GenericLifecycleObserver {
    final LifecycleOwner owner;

    LifecycleBoundObserver(LifecycleOwner owner, Observer<T> observer) {
      super(observer);
      this.owner = owner;
    }

    @Override boolean shouldBeActive() {
      return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
        removeObserver(observer);
        return;
      }
      activeStateChanged(shouldBeActive());
    }

    @Override boolean isAttachedTo(LifecycleOwner o) { return owner == o; }

    @Override void detachObserver() { owner.getLifecycle().removeObserver(this); }
  }

  private class AlwaysActiveObserver extends ObserverWrapper {
    AlwaysActiveObserver(Observer<T> observer) { super(observer); }

    @Override boolean shouldBeActive() { return true; }
  }
}
