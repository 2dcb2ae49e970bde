/*
 * Fills two fields of an existing AssignedEmailFragment, emailValidator and messageHandler, from
 * their providers. create wraps the providers in an injector, and injectMembers pulls one value
 * from each and passes it to a static setter. The static setters can also set a single field
 * alone.
 */
package galvirel.guerrillamail.ui.assigned;

import dagger.MembersInjector;

import javax.inject.Provider;

import galvirel.guerrillamail.util.EmailValidator;
import galvirel.guerrillamail.util.MessageHandler;

public final class AssignedEmailFragment_MembersInjector implements MembersInjector<AssignedEmailFragment> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<MessageHandler> messageHandlerProvider;

  public AssignedEmailFragment_MembersInjector(Provider<EmailValidator> emailValidatorProvider,
      Provider<MessageHandler> messageHandlerProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  public static MembersInjector<AssignedEmailFragment> create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<MessageHandler> messageHandlerProvider) {
    return new AssignedEmailFragment_MembersInjector(emailValidatorProvider, messageHandlerProvider);
  }

  @Override
  public void injectMembers(AssignedEmailFragment instance) {
    // The validator is set before the message handler, and each provider is queried once per
    // injectMembers call.
    injectEmailValidator(instance, emailValidatorProvider.get());
    injectMessageHandler(instance, messageHandlerProvider.get());
  }

  public static void injectEmailValidator(AssignedEmailFragment instance,
      EmailValidator emailValidator) {
    // Both setters assign fields directly, so those fields must stay visible to this package.
    instance.emailValidator = emailValidator;
  }

  public static void injectMessageHandler(AssignedEmailFragment instance,
      MessageHandler messageHandler) {
    instance.messageHandler = messageHandler;
  }
}
