/*
 * Builds MainViewModel objects for Dagger. Each get call asks the stored provider for an
 * EmailRepository and passes it to newInstance, which calls the constructor directly, so every
 * call returns a new view model. create wraps a provider the same way the public constructor does.
 */
package galvirel.guerrillamail.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvirel.guerrillamail.data.emails.EmailRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Read only inside get, so the repository is requested each time a view model is built, not when
   * the factory is made.
   */
  private final Provider<EmailRepository> emailRepositoryProvider;

  public MainViewModel_Factory(Provider<EmailRepository> emailRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(emailRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<EmailRepository> emailRepositoryProvider) {
    return new MainViewModel_Factory(emailRepositoryProvider);
  }

  public static MainViewModel newInstance(EmailRepository emailRepository) {
    return new MainViewModel(emailRepository);
  }
}
