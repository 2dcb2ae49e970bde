/*
 * Fills the messageHandler field of an already-created MainActivity from a provider. injectMembers
 * pulls one MessageHandler and delegates to the static setter.
 */
package galvirel.guerrillamail.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import galvirel.guerrillamail.util.MessageHandler;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MessageHandler> messageHandlerProvider;

  public MainActivity_MembersInjector(Provider<MessageHandler> messageHandlerProvider) {
    this.messageHandlerProvider = messageHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MessageHandler> messageHandlerProvider) {
    return new MainActivity_MembersInjector(messageHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMessageHandler(instance, messageHandlerProvider.get());
  }

  public static void injectMessageHandler(MainActivity instance, MessageHandler messageHandler) {
    // Writes the field directly, so MainActivity.messageHandler must stay visible to this package.
    // Renaming it or making it private breaks this assignment.
    instance.messageHandler = messageHandler;
  }
}
