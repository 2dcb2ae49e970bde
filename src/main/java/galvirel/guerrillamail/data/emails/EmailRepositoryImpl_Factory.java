/*
 * Dagger factory that builds an EmailRepositoryImpl from six providers, one per constructor
 * argument. A component calls create once to get the factory. It then calls get whenever it needs
 * a repository, and get pulls a value from every provider and hands them to newInstance.
 * newInstance also lets callers build the repository directly from ready values.
 */
package galvirel.guerrillamail.data.emails;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import galvirel.guerrillamail.data.emails.local.LocalEmailDatabase;
import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase;
import galvirel.guerrillamail.data.preferences.PreferencesRepository;

/**
 * Holds the providers only. No repository is built until get is called.
 */
public final class EmailRepositoryImpl_Factory implements Factory<EmailRepositoryImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The main and backup remote providers share the type RemoteEmailDatabase. Only their position
   * tells them apart, so swapping them in create or the constructor still compiles but gives the
   * repository the wrong roles.
   */
  private final Provider<RemoteEmailDatabase> mainRemoteEmailDatabaseProvider;

  private final Provider<RemoteEmailDatabase> backupRemoteEmailDatabaseProvider;

  private final Provider<LocalEmailDatabase> localEmailDatabaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EmailRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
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

  @Override
  public EmailRepositoryImpl get() {
    // Calls get on every provider on each invocation, in constructor order: scope, dispatcher,
    // main remote, backup remote, local, preferences. Whether the results are shared instances
    // depends on how each provider is bound.
    return newInstance(externalScopeProvider.get(), ioDispatcherProvider.get(), mainRemoteEmailDatabaseProvider.get(), backupRemoteEmailDatabaseProvider.get(), localEmailDatabaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static EmailRepositoryImpl_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteEmailDatabase> mainRemoteEmailDatabaseProvider,
      Provider<RemoteEmailDatabase> backupRemoteEmailDatabaseProvider,
      Provider<LocalEmailDatabase> localEmailDatabaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // A plain constructor call. It keeps the six providers in the same order they were received.
    return new EmailRepositoryImpl_Factory(externalScopeProvider, ioDispatcherProvider, mainRemoteEmailDatabaseProvider, backupRemoteEmailDatabaseProvider, localEmailDatabaseProvider, preferencesRepositoryProvider);
  }

  public static EmailRepositoryImpl newInstance(CoroutineScope externalScope,
      CoroutineDispatcher ioDispatcher, RemoteEmailDatabase mainRemoteEmailDatabase,
      RemoteEmailDatabase backupRemoteEmailDatabase, LocalEmailDatabase localEmailDatabase,
      PreferencesRepository preferencesRepository) {
    // Argument order must match EmailRepositoryImpl's constructor.
    return new EmailRepositoryImpl(externalScope, ioDispatcher, mainRemoteEmailDatabase, backupRemoteEmailDatabase, localEmailDatabase, preferencesRepository);
  }
}
