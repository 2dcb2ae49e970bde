/*
 * Creates EmailDetailsViewModel objects for Dagger. get resolves the email repository, then the
 * preferences repository, from the stored providers and passes both to newInstance, which calls
 * the constructor directly. Each get builds a new view model. Whether the repositories are shared
 * depends on the providers given to the constructor or to create.
 */
package galvirel.guerrillamail.ui.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvirel.guerrillamail.data.emails.EmailRepository;
import galvirel.guerrillamail.data.preferences.PreferencesRepository;

public final class EmailDetailsViewModel_Factory implements Factory<EmailDetailsViewModel> {
  /**
   * Kept as a provider so the repository is only obtained inside get.
   */
  private final Provider<EmailRepository> emailRepositoryProvider;

  /**
   * Resolved second in get, after the email repository.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EmailDetailsViewModel_Factory(Provider<EmailRepository> emailRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public EmailDetailsViewModel get() {
    return newInstance(emailRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static EmailDetailsViewModel_Factory create(
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EmailDetailsViewModel_Factory(emailRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Takes already-resolved arguments in the constructor's order, email repository first.
   */
  public static EmailDetailsViewModel newInstance(EmailRepository emailRepository,
      PreferencesRepository preferencesRepository) {
    return new EmailDetailsViewModel(emailRepository, preferencesRepository);
  }
}
