// Stand-in: android.arch.lifecycle viewmodel/livedata 1.1.x, which support 28.0.0 needs and the registry does not serve.
package android.arch.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
  private final HashMap<String, ViewModel> map = new HashMap<>();

  final void put(String key, ViewModel viewModel) {
    ViewModel old = map.put(key, viewModel);
    if (old != null) old.onCleared();
  }

  final ViewModel get(String key) { return map.get(key); }

  public final void clear() {
    for (ViewModel vm : map.values()) vm.onCleared();
    map.clear();
  }
}
