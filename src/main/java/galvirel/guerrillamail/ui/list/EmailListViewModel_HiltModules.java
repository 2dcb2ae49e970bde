/*
 * Registers EmailListViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, places the instance in a string-keyed ViewModel map. KeyModule, in the
 * activity-retained component, adds the same string to a key set. Both literals equal the class's
 * full name and have to stay identical.
 */
package galvirel.guerrillamail.ui.list;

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

public final class EmailListViewModel_HiltModules {
  private EmailListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("galvirel.guerrillamail.ui.list.EmailListViewModel")
    public abstract ViewModel binds(EmailListViewModel vm);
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
      // Matches the StringKey on BindsModule.binds; renaming one requires renaming the other.
      return "galvirel.guerrillamail.ui.list.EmailListViewModel";
    }
  }
}
