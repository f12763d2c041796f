// Stand-in: android.arch.lifecycle viewmodel/livedata 1.1.x, which support 28.0.0 needs and the registry does not serve.
package android.arch.lifecycle;

public abstract class ViewModel {
  protected void onCleared() {}
}
