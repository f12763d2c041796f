// Stand-in: android.arch.lifecycle viewmodel/livedata 1.1.x, which support 28.0.0 needs and the registry does not serve.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
  @Override public void postValue(T value) { super.postValue(value); }
  @Override public void setValue(T value) { super.setValue(value); }
}
