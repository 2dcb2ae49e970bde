/*
 * Builds an EmailRepository for the injection graph from six dependencies: an external coroutine
 * scope, an IO dispatcher, a main and a backup remote email database, a local email database and a
 * preferences repository. The constructor only stores the providers. get() resolves all six at
 * that moment and passes them to the module's provideEmailRepository, which must not return null.
 * The static provideEmailRepository lets a caller that already holds the instances skip the
 * providers.
 */
package galvirel.guerrillamail.data.emails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import galvirel.guerrillamail.data.emails.local.LocalEmailDatabase;
import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase;
import galvirel.guerrillamail.data.preferences.PreferencesRepository;

public final class EmailRepositoryModule_ProvideEmailRepositoryFactory implements Factory<EmailRepository> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Main and backup have the same type, RemoteEmailDatabase, so only their position in the
   * constructor and in create() tells them apart. Swapping those two arguments would swap their
   * roles without any compile error.
   */
  private final Provider<RemoteEmailDatabase> mainRemoteEmailDatabaseProvider;

  private final Provider<RemoteEmailDatabase> backupRemoteEmailDatabaseProvider;

  private final Provider<LocalEmailDatabase> localEmailDatabaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EmailRepositoryModule_ProvideEmailRepositoryFactory(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteEmailDatabase> mainRemoteEmailDatabaseProvider,
      Provider<RemoteEmailDatabase> backupRemoteEmailDatabaseProvider,
      Provider<LocalEmailDatabase> localEmailDatabaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainRemoteEmailDatabaseProvider = mainRemoteEmailDatabaseProvider;
    this.backupRemoteEmailDatabaseProvider = backupRemoteEmailDatabaseProvider;
    this.localEmailDatabaseProvider = localEmailDatabaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Each call fetches fresh values from every provider and asks the module again. This factory
   * keeps no repository between calls.
   */
  @Override
  public EmailRepository get() {
    // Provider values are passed in the same order as the module's parameters, main remote before
    // backup remote.
    return provideEmailRepository(externalScopeProvider.get(), ioDispatcherProvider.get(), mainRemoteEmailDatabaseProvider.get(), backupRemoteEmailDatabaseProvider.get(), localEmailDatabaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static EmailRepositoryModule_ProvideEmailRepositoryFactory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteEmailDatabase> mainRemoteEmailDatabaseProvider,
      Provider<RemoteEmailDatabase> backupRemoteEmailDatabaseProvider,
      Provider<LocalEmailDatabase> localEmailDatabaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EmailRepositoryModule_ProvideEmailRepositoryFactory(externalScopeProvider, ioDispatcherProvider, mainRemoteEmailDatabaseProvider, backupRemoteEmailDatabaseProvider, localEmailDatabaseProvider, preferencesRepositoryProvider);
  }

  /**
   * If the module returns null, an exception is thrown here instead of null reaching the injection
   * target.
   */
  public static EmailRepository provideEmailRepository(CoroutineScope externalScope,
      CoroutineDispatcher ioDispatcher, RemoteEmailDatabase mainRemoteEmailDatabase,
      RemoteEmailDatabase backupRemoteEmailDatabase, LocalEmailDatabase localEmailDatabase,
      PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(EmailRepositoryModule.INSTANCE.provideEmailRepository(externalScope, ioDispatcher, mainRemoteEmailDatabase, backupRemoteEmailDatabase, localEmailDatabase, preferencesRepository));
  }
}
