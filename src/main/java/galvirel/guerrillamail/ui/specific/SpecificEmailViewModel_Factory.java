/*
 * Dagger factory for SpecificEmailViewModel. It takes providers for the saved state handle, the
 * email repository and the preferences repository. get pulls one value from each provider and
 * passes them to newInstance in constructor order. create builds the factory from the same three
 * providers.
 */
package galvirel.guerrillamail.ui.specific;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvirel.guerrillamail.data.emails.EmailRepository;
import galvirel.guerrillamail.data.preferences.PreferencesRepository;

public final class SpecificEmailViewModel_Factory implements Factory<SpecificEmailViewModel> {
  /**
   * The SavedStateHandle carries the view model's saved arguments and state. Each get pulls
   * whichever handle the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SpecificEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SpecificEmailViewModel get() {
    // A new view model is constructed on every call; nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), emailRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SpecificEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SpecificEmailViewModel_Factory(savedStateHandleProvider, emailRepositoryProvider, preferencesRepositoryProvider);
  }

  public static SpecificEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      EmailRepository emailRepository, PreferencesRepository preferencesRepository) {
    // Argument order must match SpecificEmailViewModel's constructor.
    return new SpecificEmailViewModel(savedStateHandle, emailRepository, preferencesRepository);
  }
}
