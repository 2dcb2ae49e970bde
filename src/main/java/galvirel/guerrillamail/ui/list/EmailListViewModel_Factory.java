/*
 * Builds EmailListViewModel objects for Dagger. get asks the stored provider for an
 * EmailRepository and passes it to newInstance, which calls the constructor directly, so each call
 * returns a new view model.
 */
package galvirel.guerrillamail.ui.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvirel.guerrillamail.data.emails.EmailRepository;

public final class EmailListViewModel_Factory implements Factory<EmailListViewModel> {
  /**
   * Resolved only inside get, not when the factory is constructed.
   */
  private final Provider<EmailRepository> emailRepositoryProvider;

  public EmailListViewModel_Factory(Provider<EmailRepository> emailRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public EmailListViewModel get() {
    return newInstance(emailRepositoryProvider.get());
  }

  public static EmailListViewModel_Factory create(
      Provider<EmailRepository> emailRepositoryProvider) {
    return new EmailListViewModel_Factory(emailRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static EmailListViewModel newInstance(EmailRepository emailRepository) {
    return new EmailListViewModel(emailRepository);
  }
}
