/*
 * Registers SpecificEmailViewModel with Hilt's view model lookup through two modules keyed by the
 * same class-name string. BindsModule puts the view model into a map under that key. KeyModule
 * adds the same key to a set in the activity-retained component. Both strings must stay identical
 * for the view model to be found.
 */
package galvirel.guerrillamail.ui.specific;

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

public final class SpecificEmailViewModel_HiltModules {
  private SpecificEmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key string to this view model as a ViewModel inside the view model component.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("galvirel.guerrillamail.ui.specific.SpecificEmailViewModel")
    public abstract ViewModel binds(SpecificEmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to the set of known view model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galvirel.guerrillamail.ui.specific.SpecificEmailViewModel";
    }
  }
}
