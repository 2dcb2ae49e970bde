/*
 * Supplies the EmailDao by having the module obtain it from a LocalEmailDatabase, so the database
 * must be resolvable before the DAO can be provided.
 */
package galvirel.guerrillamail.data.emails.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalEmailDatabaseModule_ProvideEmailDaoFactory implements Factory<EmailDao> {
  private final Provider<LocalEmailDatabase> localEmailDatabaseProvider;

  public LocalEmailDatabaseModule_ProvideEmailDaoFactory(
      Provider<LocalEmailDatabase> localEmailDatabaseProvider) {
    this.localEmailDatabaseProvider = localEmailDatabaseProvider;
  }

  /**
   * Resolves the database provider afresh on each call and keeps no DAO of its own. If the module
   * returns a null DAO, an exception is thrown instead of null reaching the caller.
   */
  @Override
  public EmailDao get() {
    return provideEmailDao(localEmailDatabaseProvider.get());
  }

  public static LocalEmailDatabaseModule_ProvideEmailDaoFactory create(
      Provider<LocalEmailDatabase> localEmailDatabaseProvider) {
    return new LocalEmailDatabaseModule_ProvideEmailDaoFactory(localEmailDatabaseProvider);
  }

  public static EmailDao provideEmailDao(LocalEmailDatabase localEmailDatabase) {
    return Preconditions.checkNotNullFromProvides(LocalEmailDatabaseModule.INSTANCE.provideEmailDao(localEmailDatabase));
  }
}
