/*
 * Creates AssignedEmailViewModel objects for Dagger. get reads the repository provider first, then
 * the validator provider, and hands both values to newInstance, which calls the constructor
 * directly. Every get returns a new view model. Whether the dependencies are shared between calls
 * depends only on the providers passed to the constructor or to create.
 */
package galvirel.guerrillamail.ui.assigned;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvirel.guerrillamail.data.emails.EmailRepository;
import galvirel.guerrillamail.util.EmailValidator;

public final class AssignedEmailViewModel_Factory implements Factory<AssignedEmailViewModel> {
  /**
   * Both providers are held unresolved, so neither dependency is built until get runs.
   */
  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public AssignedEmailViewModel_Factory(Provider<EmailRepository> emailRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public AssignedEmailViewModel get() {
    return newInstance(emailRepositoryProvider.get(), emailValidatorProvider.get());
  }

  public static AssignedEmailViewModel_Factory create(
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new AssignedEmailViewModel_Factory(emailRepositoryProvider, emailValidatorProvider);
  }

  /**
   * Static entry that needs no providers and takes already-resolved arguments in constructor
   * order.
   */
  public static AssignedEmailViewModel newInstance(EmailRepository emailRepository,
      EmailValidator emailValidator) {
    return new AssignedEmailViewModel(emailRepository, emailValidator);
  }
}
