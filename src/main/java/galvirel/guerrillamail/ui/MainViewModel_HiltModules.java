/*
 * Registers MainViewModel with Hilt's view model lookup in two halves. BindsModule, installed in
 * the view model component, puts the instance into a string-keyed ViewModel map. KeyModule,
 * installed in the activity-retained component, adds the same string to a key set. The two
 * literals are identical and equal the class's full name.
 */
package galvirel.guerrillamail.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("galvirel.guerrillamail.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the map key on the binds method in BindsModule.
      return "galvirel.guerrillamail.ui.MainViewModel";
    }
  }
}
